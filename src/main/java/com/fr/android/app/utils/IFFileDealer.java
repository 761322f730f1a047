/*
 * Builds file paths and writes PNG images in two areas. One is a FineAnalytics folder with an
 * update subfolder under external storage, which createDir makes. The other is a set of
 * app-private directories from Context.getDir (launchImage, cover, share, biview), where each file
 * is "<dir>/<name>.png". Bitmaps are compressed in memory by createFile and then written in one
 * call. IO errors are logged through IFLogger and not rethrown, so callers cannot tell whether a
 * write succeeded.
 */
package com.fr.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.fr.android.stable.IFLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class IFFileDealer {
	private static final String HOME_DIR = "FineAnalytics";
	private static final String UPDATE_DIR = "update";
	
	/**
	 * mkdir creates only one level, so the home folder has to be made before the update folder
	 * inside it. That is why the checks run in this order.
	 */
	public static final void createDir() {
		String homePath = getHomeDirPath();
		String updatePath = getUpdateDirPath();
		File homeDir = new File(homePath);
		File updateDir = new File(updatePath);
		if (!homeDir.exists()) {
			homeDir.mkdir();
		} 
		if (!updateDir.exists()) {
			updateDir.mkdir();
		}
	}
	
	private static String getHomeDirPath() {
	    return Environment.getExternalStorageDirectory().getPath() + "/" + HOME_DIR;
	}
	
	/**
	 * Resolves to "<external storage root>/FineAnalytics/update"; the directory is not created
	 * here.
	 */
	public static String getUpdateDirPath() {
	    return getHomeDirPath() + "/" + UPDATE_DIR;
	}
	
	/**
	 * Context.getDir creates the private launchImage directory if it is missing, so only the file
	 * itself may not exist yet.
	 */
	public static File getLaunchImageFile(Context context) {
	    File backImgDir = context.getDir("launchImage", Context.MODE_PRIVATE);
	    File backImgFile = new File(backImgDir + "/launchImage.png");
	    return backImgFile;
	}
	
	public static void createLaunchImageFile(Context context, byte[] data) {
		File backImgFile = getLaunchImageFile(context);
	    FileOutputStream os = null;
	    try {
	        // exists() is checked first so an existing image is reused. Opening a FileOutputStream
	        // then truncates it, so the new bytes replace the old ones instead of being appended.
	        boolean isCreated = (backImgFile.exists() || backImgFile.createNewFile());
	        if (isCreated) {
	        	os = new FileOutputStream(backImgFile);
		        os.write(data);
	        }
	    } catch (IOException e) {
	        IFLogger.error(e.getMessage());
	    } finally {
	        if (os != null) {
	        	try {
	        		os.close();
	        	} catch(IOException e) {
	        		IFLogger.error(e.getMessage());
	        	}
	        }
	    }
	}
	
	public static File getCover(Context context, String coverName) {
	    return getFile(context, "cover", coverName);
	}
	
	/**
	 * For example, getCover(ctx, "a") resolves to "<cover dir>/a.png". The name must not include
	 * ".png", because it is always appended.
	 */
	public static File getFile(Context context, String fileDir, String fileName) {
	    File coverDir = context.getDir(fileDir, Context.MODE_PRIVATE);
	    File coverFile = new File(coverDir + "/" + fileName + ".png");
	    return coverFile;
	}
	
	/**
	 * Builds the same path that getCover computes, so a cover written here is found by getCover
	 * with the same name.
	 */
	public static void createCoverFile(Context context, Bitmap cover, String coverName) {
	    File coverDir = context.getDir("cover", Context.MODE_PRIVATE);
	    File coverFile = new File(coverDir + "/" + coverName + ".png");
	    createFile(coverFile, cover);
	}
	
	/**
	 * PNG ignores the quality value of 100 because it is lossless. The catch on Exception also
	 * logs runtime failures, such as a null bitmap, instead of passing them to the caller.
	 */
	public static void createFile(File file, Bitmap bitmap) {
		FileOutputStream fos = null;
	    try {
	        fos = new FileOutputStream(file);
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
	        fos.write(baos.toByteArray());
	    } catch (FileNotFoundException e) {
	        IFLogger.error(e.getMessage());
	    } catch (IOException e) {
	        IFLogger.error(e.getMessage());
	    } catch (Exception e) {
	        IFLogger.error(e.getMessage());
	    } finally {
	        if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					IFLogger.error(e.getMessage());
				}
	        }
	    }
	}
	
	/**
	 * The file name is fixed, so each call overwrites the previous share picture.
	 */
	public static void createSharePicture(Context context, Bitmap picture) {
		File shareDir = context.getDir("share", Context.MODE_PRIVATE);
	    File shareFile = new File(shareDir + "/share.png");
		createFile(shareFile, picture);
	}
	
	/**
	 * The result of delete is ignored, so a missing file causes no error.
	 */
	public static void removeLaunchImage(Context context) {
	    getLaunchImageFile(context).delete();
	}
	
	public static void createViewImage(Context context, Bitmap image, String imageName) {
		File imageDir = context.getDir("biview", Context.MODE_PRIVATE);
		File imageFile = new File(imageDir + "/" + imageName + ".png");
		createFile(imageFile, image);
	}
	
	public static File getViewImage(Context context, String imageName) {
	    return getFile(context, "biview", imageName);
	}
	
}
