/*
 * Queries the media store and groups the rows into PhotoFolderInfo lists. Each public method
 * builds a projection, queries newest first and hands the cursor to toFolders, which filters and
 * groups the rows. The cursor is closed in finally, after toFolders has read it. On any exception
 * they still return the all-files folder, only empty, so callers can always take element 0.
 */
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoFolderInfo;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures and PDF documents from the media store, newest first, as folders:
 * folder 0 holds everything, then one folder per directory.
 */
public class PhotoTools {

    /** The pictures on the device. */
    public static List<PhotoFolderInfo> getAllPhotoFolder(Context context, List<PhotoInfo> selectPhotoList) {
        // Width and height are requested because toFolders reads them for images.
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            // true makes toFolders read WIDTH and HEIGHT, which only this projection contains.
            return toFolders(cursor, "所有图片", GalleryFinal.FILE_TYPE_PICTURE, true);
        } catch (Exception e) {
            e.printStackTrace();
            return toFolders(null, "所有图片", GalleryFinal.FILE_TYPE_PICTURE, true);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The PDF documents on the device. */
    public static List<PhotoFolderInfo> getDocumentData(Context context, List<PhotoInfo> selectPhotoList) {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.PARENT,
                MediaStore.Files.FileColumns.TITLE};
        Cursor cursor = null;
        try {
            // The MIME type is passed as a bound argument, so only application/pdf rows come back,
            // newest modified first.
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    projection, MediaStore.Files.FileColumns.MIME_TYPE + "=?", new String[]{"application/pdf"},
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
            // false skips width and height, which this projection leaves out.
            return toFolders(cursor, "所有文档", GalleryFinal.FILE_TYPE_PDF, false);
        } catch (Exception e) {
            e.printStackTrace();
            return toFolders(null, "所有文档", GalleryFinal.FILE_TYPE_PDF, false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads the rows in cursor order into the all-files folder and into one folder per parent
     * directory, keyed by the directory path. LinkedHashMap keeps directories in the order they
     * are first met, so the newest file's directory becomes folder 1, the next new directory
     * folder 2, and so on. A null cursor yields just the empty all-files folder.
     */
    private static List<PhotoFolderInfo> toFolders(Cursor cursor, String allName, int fileType, boolean images) {
        PhotoFolderInfo all = new PhotoFolderInfo();
        all.setFolderId(0);
        all.setFolderName(allName);
        all.setPhotoList(new ArrayList<PhotoInfo>());
        Map<String, PhotoFolderInfo> byDir = new LinkedHashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows with no path, or whose file is no longer on disk, are skipped.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                PhotoInfo info = new PhotoInfo();
                info.setPhotoId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
                info.setPhotoPath(path);
                // A null display name falls back to the file name from the path, e.g.
                // DCIM/Camera/a.jpg gives a.jpg.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                info.setName(name == null ? new File(path).getName() : name);
                info.setFileType(fileType);
                if (images) {
                    info.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)));
                    info.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)));
                }
                all.getPhotoList().add(info);
                // The first row kept is the newest, so it becomes the cover.
                if (all.getCoverPhoto() == null) {
                    all.setCoverPhoto(info);
                }
                String dir = new File(path).getParent();
                PhotoFolderInfo folder = byDir.get(dir);
                if (folder == null) {
                    folder = new PhotoFolderInfo();
                    // byDir.size() + 1 numbers new folders from 1, leaving 0 for the all-files
                    // folder.
                    folder.setFolderId(byDir.size() + 1);
                    // The name is only the last path segment, e.g. DCIM/Camera gives Camera, so
                    // two directories with the same last name show up as two folders with the same
                    // name.
                    folder.setFolderName(new File(dir).getName());
                    folder.setCoverPhoto(info);
                    folder.setPhotoList(new ArrayList<PhotoInfo>());
                    byDir.put(dir, folder);
                }
                // The same PhotoInfo object goes into both lists.
                folder.getPhotoList().add(info);
            }
        }
        List<PhotoFolderInfo> folders = new ArrayList<>();
        // The all-files folder always comes first, even when no rows were read.
        folders.add(all);
        folders.addAll(byDir.values());
        return folders;
    }
}
