/*
 * Static helpers for local file work: MD5 hashing of files and streams, copying assets, bitmaps,
 * byte arrays and streams to disk, stream-to-stream copying with optional Handler progress
 * messages, WAV-to-AMR conversion through the platform AmrInputStream reached by reflection,
 * clearing folders recursively and parsing URL suffixes. The class keeps no mutable state beyond
 * constant tables. save and read both go through readData, which closes the streams it is given,
 * and getAssetCache relies on copyFile doing the same, so a stream must not be reused after it is
 * passed in. Many methods print and swallow failures, returning null or false instead of throwing.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.download.DownloadManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtil {

    /**
     * The what value readData passes to Handler.obtainMessage for progress updates; the receiving
     * handler must switch on it, and arg1 then holds a count of 1 KB chunks, not bytes.
     */
    public static final int MSG_PROGRESS = 5;

    /**
     * 以下代码是计算文件的MD5值
     */
    public static String md5(String file) throws IOException {
        // Opens the file and delegates to the stream overload; the finally closes the stream even
        // when hashing fails, and a missing file throws FileNotFoundException to the caller
        // instead of returning null.
        InputStream is = new FileInputStream(file);
        try {
            return md5(is);
        } finally {
            is.close();
        }
    }

    /**
     * Hashes the stream to its end in 4 KB reads and renders the 16-byte digest as 32 lowercase
     * hex characters. Any exception, including a read failure, is printed and becomes a null
     * return. The stream is left open for the caller to close.
     */
    public static String md5(InputStream is) throws IOException {

        try {
            byte[] buffer = new byte[4096];
            MessageDigest m = MessageDigest.getInstance("MD5");

            int count;
            while ((count = is.read(buffer)) != -1) {
                m.update(buffer, 0, count);
            }

            byte[] digest = m.digest();
            char[] str = new char[digest.length * 2];
            int index = 0;
            for (byte b : digest) {
                // Each byte yields two characters, high nibble first; masking after the shift
                // removes sign extension, so byte 0xA3 (-93) gives -93 >> 4 = -6, masked to 10 for
                // 'a', then -93 & 0x0f = 3 for '3', writing "a3".
                str[index++] = hexDigits[b >> 4 & 0x0f];
                str[index++] = hexDigits[b & 0x0f];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lookup table indexed by a nibble value from 0 to 15.
     */
    private static char[] hexDigits = "0123456789abcdef".toCharArray();

    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED, which is the storage root
     * itself and not a cache folder, and falls back to the app's internal cache directory
     * otherwise.
     */
    public static String getCachePath(Context context) {

        String sdPath = Environment.getExternalStorageState();
        if (sdPath.compareTo(Environment.MEDIA_MOUNTED) == 0) {
            File cachePath = Environment.getExternalStorageDirectory();
            if (cachePath != null) {
                return cachePath.getAbsolutePath();
            }
        }

        return context.getCacheDir().getPath();
    }

    /**
     * Copies an asset into <download cache path>/asset/<path> and returns that file's absolute
     * path, or null when the directories cannot be made, the asset cannot be opened or the copy
     * throws.
     */
    public static String getAssetCache(Context context, String path) {
        File pathFile = new File(DownloadManager.getInstance(context).getCachePath() + "/asset/" +
                path);
        File pathDir = new File(pathFile.getAbsolutePath());
        boolean isDir = true;
        // mkdirs is applied to the full target path; if it reports failure the method returns null
        // before the asset is opened.
        if (!pathDir.exists()) {
            isDir = pathDir.mkdirs();
        }
        if (!isDir) {
            return null;
        }

        InputStream is = getAssetFileStream(context, path);
        if (is == null) {
            return null;
        }

        try {
            // The byte count the asset stream reports as available is compared with the cached
            // file's length: on a match the cached copy is kept and only the stream is closed,
            // otherwise the old file is deleted and rewritten. A missing file has length 0, so any
            // non-empty asset is copied on first use.
            if (is.available() != pathFile.length()) {
                if (pathFile.exists()) {
                    pathFile.delete();
                }

                FileOutputStream fos = new FileOutputStream(pathFile);
                // copyFile closes both is and fos when the copy succeeds.
                copyFile(is, fos);
            } else {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return pathFile.getAbsolutePath();
    }

    /**
     * Opens an asset by its path relative to the assets folder; an IOException is printed and
     * yields null, so callers must check for null.
     */
    public static InputStream getAssetFileStream(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;

        try {
            is = assetManager.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * Writes the bitmap as PNG to path, creating parent directories first; failures are printed
     * and not reported to the caller.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path) {

        BufferedOutputStream bos = null;
        File file;
        try {
            file = new File(path);
            // Everything before the last separator is taken as the directory; a path with no
            // separator makes lastIndexOf return -1 and substring throw
            // StringIndexOutOfBoundsException, which neither catch block handles.
            String dir = path.substring(0, path.lastIndexOf(File.separator));

            File createDir = new File(dir);
            if (!createDir.exists()) {
                createDir.mkdirs();
            }

            // 创建文件
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes it and closes fos beneath it; errors from close
            // are ignored.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }


        }
    }

    /**
     * Copies is into fos in 1 KB chunks until read returns -1, then closes both streams and
     * returns true; an exception during the copy is printed and gives false.
     */
    public static boolean copyFile(InputStream is, FileOutputStream fos) {
        try {
            byte[] b = new byte[1024];

            int in = -1;
            do {
                in = is.read(b);
                if (in == -1) {
                    break;
                }
                fos.write(b, 0, in);
            } while (true);

            try {
                is.close();
            } catch (Exception se) {
                se.printStackTrace();
            }
            try {
                fos.close();
            } catch (Exception se) {
                se.printStackTrace();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }


    /**
     * Copies a file by path, creating the target's parent directories and an empty target when
     * needed; identical path strings return true without touching the disk. Any exception, a
     * missing source included, returns false.
     */
    public static boolean copyFile(String oldPathFile, String newPathFile) {
        if (oldPathFile.equals(newPathFile)) {
            return true;
        }
        try {
            File file = new File(newPathFile);
            if (!file.exists()) {
                // getParentFile is null for a bare file name, so the resulting
                // NullPointerException lands in the catch and the method returns false.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            int byteRead = 0;
            FileInputStream inStream = new FileInputStream(oldPathFile);
            FileOutputStream fs = new FileOutputStream(newPathFile);
            byte[] buffer = new byte[1024];
            while ((byteRead = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteRead);
            }
            inStream.close();
            fs.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * 将输入流写入指定路径
     */
    public static void save(InputStream is, String path, Handler handler, long fileSize) throws IOException {
        // A null stream or path returns quietly without writing. FileOutputStream truncates an
        // existing file at path, and readData closes both streams when it finishes.
        if (is == null || path == null) {
            return;
        }
        FileOutputStream fos = new FileOutputStream(path);
        readData(is, fos, handler, fileSize);
    }

    /**
     * 以字节数组的方式返回数据
     */
    public static byte[] read(InputStream is) throws IOException {
        // Drains the stream into memory through readData without progress reporting; a null stream
        // returns null and an empty one an empty array.
        byte[] buffer = null;
        if (is != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            readData(is, baos, null, 0);
            buffer = baos.toByteArray();
        }
        return buffer;
    }

    /**
     * Copies is to os through buffered wrappers in reads of up to 1 KB, flushing after every
     * chunk, and closes both wrappers and both underlying streams once read returns -1. An
     * IOException during the copy propagates to the caller before any of those closes run.
     */
    public static void readData(InputStream is, OutputStream os, Handler handler, long fileSize) throws IOException {
        if (is == null || os == null) {
            return;
        }
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = new BufferedOutputStream(os);
        byte[] b = new byte[1024];
        int len = 0;

        int count = 0;
        while ((len = bis.read(b)) != -1) {
            bos.write(b, 0, len);

            count++;

            // Every 12th chunk builds MSG_PROGRESS with arg1 set to the chunks copied so far, so
            // after 24 reads arg1 is 24 with at most 24576 bytes written. It is sent only with a
            // handler, a positive fileSize and a chunk count still below fileSize, comparing
            // fileSize as given against that chunk count.
            if (count % 12 == 0) {
                if (handler != null) {
                    Message msg = handler.obtainMessage(FileUtil.MSG_PROGRESS);
                    msg.arg1 = count;
                    if (fileSize > 0 && count < fileSize)
                        handler.sendMessage(msg);
                }
            }

            bos.flush();
        }
        bos.close();
        os.close();
        bis.close();
        is.close();
    }


    /**
     * Converts a WAV file to AMR by writing the six-byte AMR header and then copying what
     * android.media.AmrInputStream produces when wrapped around the WAV input, reaching the class
     * and its methods by reflection. Any exception is printed, and amrPath is returned whether or
     * not the conversion succeeded.
     */
    public static String systemWav2Amr(String wavPath, String amrPath) {
        try {
            FileInputStream fis = new FileInputStream(wavPath);
            FileOutputStream fos = new FileOutputStream(amrPath);
            // 通过反射使用 AmrInputStream
            Class<?> clz = Class.forName("android.media.AmrInputStream");
            Method[] methods = clz.getMethods();
            // The header is written before the encoder is constructed, so a failure after this
            // point leaves a file holding only the header or a partial stream.
            fos.write(header);
            Object amrInputStream = null;

            amrInputStream = clz.getConstructor(InputStream.class).newInstance(fis);

            // The first public method named read with three parameters is called as read(byte[],
            // int, int), looping until it returns 0 or -1.
            for (Method method : methods) {
                Class<?>[] p = method.getParameterTypes();
                if ("read".equals(method.getName()) && p.length == 3) {
                    byte[] buffer = new byte[1024];
                    int num = 0;
                    while ((num = (Integer) method.invoke(amrInputStream, buffer, 0, 1024)) > 0) {
                        fos.write(buffer, 0, num);
                    }
                    break;
                }
            }
            // Closes the encoder through its first public close method, then the output file.
            for (Method method : methods) {
                if ("close".equals(method.getName())) {
                    method.invoke(amrInputStream);
                    break;
                }
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amrPath;
    }

    /**
     * The bytes "#!AMR\n" that open a single-channel AMR file, written ahead of the encoded
     * frames.
     */
    private static final byte[] header = new byte[]{'#', '!', 'A', 'M', 'R', '\n'};

    /**
     * 文件是否存在
     */
    public static boolean isFileExits(String filePath) {
        // Null or empty paths give false; any exception while checking, such as a
        // SecurityException from exists, also gives false.
        if (filePath == null || filePath.equals("")) {
            return false;
        }

        boolean isExist;
        try {
            File f = new File(filePath);
            isExist = f.exists();
        } catch (Exception e) {
            return false;
        }
        if (!isExist) {
            return false;
        }

        return true;
    }

    /**
     * 删除文件夹内的所有文件
     */
    public static void deleteAllFiles(File delFolder) {
        // Deletes everything inside delFolder depth first but keeps delFolder itself. Directories
        // are emptied before they are deleted; plain files also pass through the recursive call,
        // where listFiles returns null and nothing happens, and are then deleted. Delete results
        // are ignored, so an entry that cannot be removed is skipped silently.
        File oldFile;
        if (null == delFolder) {
            return;
        }
        File oldFiles[] = delFolder.listFiles();
        if (null != oldFiles) {
            for (File oldFile1 : oldFiles) {
                oldFile = oldFile1;
                if (oldFile.isDirectory()) {
                    deleteAllFiles(oldFile);
                    try {
                        oldFile.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (oldFile.exists()) {
                        deleteAllFiles(oldFile);
                        try {
                            oldFile.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断sd卡是否已连接
     */
    public static boolean isConnSDcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建文件目录
     */
    public static File createFileDir(String fileName) {
        // Returns the named folder under the shared DCIM directory, creating it when absent, or
        // logs and returns null when external storage is not mounted.
        if (isConnSDcard()) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File dirFile = new File(dir, fileName);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            return dirFile;
        } else {
            LogUtils.e("===sd卡连接失败=");
            return null;
        }
    }

    /**
     * 返回URL中的文件类型后缀
     */
    public static String parseSuffix(String mUrl) {
        String suffix = null;
        Pattern p = Pattern.compile("\\S*[?]\\S*");
        Matcher m = p.matcher(mUrl);
        String[] pathSegments = mUrl.toString().split("/");
        String lastSegment = pathSegments[pathSegments.length - 1];

        if (m.find()) {
            lastSegment = lastSegment.split("\\?")[0];

        }
        int dot = lastSegment.lastIndexOf('.');
        if (dot >= 0) {
            suffix = lastSegment.substring(dot + 1);
        }
        return suffix;
    }

    /**
     * 保存文件
     */
    public static String saveFile(byte[] bytes, File file, String fileName) {
        // Writes bytes to fileName inside file, replacing any existing file, and returns its path.
        // An empty name or null directory returns null at once, and any exception also returns
        // null because the path is only assigned after the flush succeeds.
        String filePath = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        if (TextUtils.isEmpty(fileName) || file == null) {
            return filePath;
        }
        File saveFile = new File(file, fileName);
        try {
            if (saveFile.exists()) {
                saveFile.delete();
            }
            saveFile.createNewFile();
            fos = new FileOutputStream(saveFile);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
            filePath = saveFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

}
