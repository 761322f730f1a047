/*
 * Writes log messages to both the Android system log and a private app file, with a size-based
 * rollover to one older file and a way to bundle the files, a system log dump and device details
 * into a zip. Every public level method builds the same decorated text, sends it to
 * android.util.Log, then passes it to writeLog, which buffers lines and calls flush on every
 * twentieth entry. The buffer, open stream, file size and context are static state shared by all
 * threads and guarded by the class lock. init must run first; until then writeLog drops every file
 * line.
 */
package com.garsadex.ssl.service.utils.logger;

import android.content.Context;
import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Log {
	private static final String TAG = Log.class.getSimpleName();

	public static final int DEBUG = 1;
	public static final int INFO  = 2;
	public static final int WARN  = 3;
	public static final int ERROR = 4;

	/**
	 * A message is kept only when its level is at least this value. With the INFO default, debug
	 * returns at once because 1 < 2, while info, warn and error pass. It is public and mutable, so
	 * it can be changed at run time.
	 */
	public static int LEVEL = INFO ;
	private static final boolean PRINT_TID = true;
	private static final boolean PRINT_FILE_LINE = true;	

	/**
	 * 128 shifted left by 10 gives 131072, the size at which flush or closeLogFile moves the
	 * current file aside.
	 */
	private static final long LOG_SIZE_LIMIT = (1 * 128L) << 10;
	private static final int FLUSH_LOG_INTERVAL = 20;

	private static final String LOG_FILE_NAME = "AndroidClient.log";
	private static final String OLD_LOG_FILE_NAME = "AndroidClient.old.log";

	private static Context mContext;
	private static FileOutputStream mLogFile;
	/**
	 * Running size of the current file: its length on disk when opened, plus the length of each
	 * buffer written since. It is compared against LOG_SIZE_LIMIT.
	 */
	private static long mLogFileSize;
	private static SimpleDateFormat mDateFormat;
	private static StringBuilder mLogBuffer;
	/**
	 * Number of lines buffered since the last write; it is reset to zero whenever the buffer goes
	 * to disk.
	 */
	private static int mBufferCount;

	private static final CharSequence LV_ERROR = "ERROR";
	/**
	 * Padded to five characters, like the other level labels, so the bracketed levels line up in
	 * the file.
	 */
	private static final CharSequence LV_WARN  = " WARN";
	private static final CharSequence LV_INFO  = " INFO";
	private static final CharSequence LV_DEBUG = "DEBUG";



	public static void init(Context context) throws FileNotFoundException {
		// Only the first call takes effect; later calls keep the first context and file.
		if (mContext != null) return;

		mContext = context;
		mDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
		mLogBuffer = new StringBuilder(512);
		mBufferCount = 0;

		openLogFile(LOG_FILE_NAME);

		info(TAG, "Log module initialized.");
	}

	public static void shutdown() {
		closeLogFile();
	}

	public static void error(String tag, String msg) {
		if (ERROR < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.e(tag, str);
		writeLog(LV_ERROR, tag, str);
	}

	public static void error(String tag, String msg, Throwable throwable) {
		if (ERROR < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		// The system log receives the full throwable, but the file line gets only its message
		// after a colon, so stack traces are kept in logcat alone.
		android.util.Log.e(tag, str, throwable);
		writeLog(LV_ERROR, tag, str + ':' + throwable.getMessage());
	}

	public static void warn(String tag, String msg) {
		if (WARN < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.w(tag, str);
		writeLog(LV_WARN, tag, str);
	}

	public static void warn(String tag, String msg, Throwable throwable) {
		if (WARN < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.w(tag, str, throwable);
		writeLog(LV_WARN, tag, str + ':' + throwable.getMessage());
	}

	public static void info(String tag, String msg) {
		if (INFO < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.i(tag, str);
		writeLog(LV_INFO, tag, str);
	}

	public static void info(String tag, String msg, Throwable throwable) {
		if (INFO < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.i(tag, str, throwable);
		writeLog(LV_INFO, tag, str + ':' + throwable.getMessage());
	}

	public static void debug(String tag, String msg) {
		if (DEBUG < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.d(tag, str);
		writeLog(LV_DEBUG, tag, str);
	}

	public static void debug(String tag, String msg, Throwable throwable) {
		if (DEBUG < LEVEL) return;

		String str = msg;
		if (PRINT_FILE_LINE) {
			Throwable t = new Throwable();
			str = String.format("%s {%s:%d}", str,
				t.getStackTrace()[1].getFileName(), t.getStackTrace()[1].getLineNumber());
		}
		if (PRINT_TID)
			str = String.format("[tid=%d] %s", Thread.currentThread().getId(), str);

		android.util.Log.d(tag, str, throwable);
		writeLog(LV_DEBUG, tag, str + ':' + throwable.getMessage());
	}

	public static void flush() {
		try {
			// Writes and empties the buffer, forces it to disk, then rolls over if needed. The
			// lock is reentrant, so writeLog can call this while already holding it.
			synchronized(Log.class) {
				if (mLogBuffer.length() > 0) {
					mLogFile.write(mLogBuffer.toString().getBytes());
					mLogFileSize += mLogBuffer.length();
					mLogBuffer.setLength(0);
					mBufferCount = 0;
				}

				mLogFile.flush();

				// check file size, rollover if exceed limit
				if (mLogFileSize >= LOG_SIZE_LIMIT) {
					// close current log file
					mLogFile.close();				
					// delete old log file
					mContext.deleteFile(OLD_LOG_FILE_NAME);
					// rename current log file
					File log = new File(mContext.getFilesDir(), OLD_LOG_FILE_NAME);
					// The rollover order is: close, delete the previous old file, rename the
					// current one to the old name, then reopen. After the rename openLogFile finds
					// no current file, so the size restarts at zero. For example, at 131200 the
					// file becomes the old log and a fresh one begins.
					mContext.getFileStreamPath(LOG_FILE_NAME).renameTo(log);
					// create new log file
					openLogFile(LOG_FILE_NAME);
				}
			}
		} catch (IOException e) {
			android.util.Log.w(TAG, "Unable to flush log file!", e);
		}
	}

	/**
	 * Appends one line of the form "MM-dd HH:mm:ss [LEVEL] [tag] message" to the buffer. Nothing
	 * reaches the file until twenty lines accumulate or flush is called directly.
	 */
	private static void writeLog(CharSequence level, String tagName, String msg) {
		// A null stream means init has not run or the file has been closed, for example by
		// shutdown, so the line appears only in the system log.
		if (mLogFile == null) return;

		synchronized(Log.class) {
			String str = mDateFormat.format(new Date());
			mLogBuffer.append(str).append(" [").append(level)
				.append("] [").append(tagName).append("] ").append(msg).append('\n');
			if (++mBufferCount >= FLUSH_LOG_INTERVAL)
				flush();
		}
	}

	public static String getLogcat() {
		StringBuilder logcat = new StringBuilder(65 * 1024);
		try {
			// The -d option makes logcat dump its current buffer and exit, so the read loop ends
			// when the process output closes. On an IOException the caller gets null instead of
			// partial text.
			java.lang.Process p = Runtime.getRuntime().exec("logcat -d -v threadtime");
			BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				logcat.append(line).append('\n');
			}
		} catch (IOException e) {
			android.util.Log.e(TAG, "Unable to fetch system logcat!", e);
			return null;
		}
		return logcat.toString();
	}

	public static String getDeviceInfo() {
		// Builds a fixed multi-line text from Build fields; packLogs stores it as its own zip
		// entry.
		String str = String.format("Android version: %s(%s), API: %d\n" +
			"Manufacturer:    %s\n" + 
			"Model:           %s\n" +
			"Product:         %s\n" +
			"ID:              %s\n" +
			"Board/CPU:       %s/%s\n",

			Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL,
				Build.VERSION.SDK_INT,
			Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
			Build.ID, Build.BOARD, Build.CPU_ABI);
		return str;
	}

	/**
	 * Overwrites the given file with a zip of up to four entries: the current log, the old log, a
	 * logcat dump and device info. Closing the log first pushes buffered lines to disk and may
	 * roll the file over, so the zip sees complete files. The stream is reopened at the end, and
	 * an IOException is logged and rethrown to the caller.
	 */
	public static void packLogs(File file) throws IOException {
		byte[] dataBuf = new byte[8192];
		FileInputStream fis = null;
		ZipOutputStream zos = null;

		try {
			synchronized (Log.class) {
				// close current log file
				closeLogFile();

				// create zip file for packed logs
				FileOutputStream fos = new FileOutputStream(file, false);
				zos = new ZipOutputStream(new BufferedOutputStream(fos));

				// Each log file is added only if it exists, so a first run, or one with no
				// rollover yet, gives fewer entries.
				if (mContext.getFileStreamPath(LOG_FILE_NAME).exists()) {
					// pack current log file
					zos.putNextEntry(new ZipEntry(LOG_FILE_NAME));
					fis = mContext.openFileInput(LOG_FILE_NAME);
					int len;
					while ((len = fis.read(dataBuf)) > 0) {
						zos.write(dataBuf, 0, len);
					}
					zos.flush();
					zos.closeEntry();
					fis.close();
				}
				if (mContext.getFileStreamPath(OLD_LOG_FILE_NAME).exists()) {
					// pack old log file
					zos.putNextEntry(new ZipEntry(OLD_LOG_FILE_NAME));
					fis = mContext.openFileInput(OLD_LOG_FILE_NAME);
					int len;
					while ((len = fis.read(dataBuf)) > 0) {
						zos.write(dataBuf, 0, len);
					}
					zos.flush();
					zos.closeEntry();
					fis.close();
				}

				// A failure to run logcat is logged and skipped, so the zip still gets the log
				// files and device info.
				try {
					InputStream is = Runtime.getRuntime().exec("logcat -d -v threadtime").getInputStream();
					zos.putNextEntry(new ZipEntry("logcat.log"));
					int len;
					while ((len = is.read(dataBuf)) > 0)
						zos.write(dataBuf, 0, len);
					zos.flush();
					zos.closeEntry();
				} catch (IOException e) {
					android.util.Log.e(TAG, "Unable to get system logcat.", e);
				}					

				String info = getDeviceInfo();
				if (info != null) {
					zos.putNextEntry(new ZipEntry("DeviceInfo.log"));
					zos.write(info.getBytes());
					zos.flush();
					zos.closeEntry();					
				}
				zos.finish();
				zos.close();

				// create new log file
				openLogFile(LOG_FILE_NAME);
			}
		} catch (IOException e) {
			android.util.Log.e(TAG, "Unable to pack log files!", e);
			throw e;
		} finally {
			if (zos != null) zos.close();
			if (fis != null) fis.close();
		}
	}


	private static void openLogFile(String name) throws FileNotFoundException {
		// The starting size is the existing file's length, which is 0 when the file does not
		// exist. MODE_APPEND keeps earlier lines across restarts.
		mLogFileSize = mContext.getFileStreamPath(LOG_FILE_NAME).length();

		mLogFile = mContext.openFileOutput(name,
			Context.MODE_PRIVATE | Context.MODE_APPEND);
	}

	/**
	 * Does the same write-out as flush but leaves the stream null. A file that has reached the
	 * limit is renamed to the old name here and not reopened, so the next openLogFile starts an
	 * empty file.
	 */
	private static void closeLogFile() {
		if (mLogFile == null) {
			android.util.Log.w(TAG, "Trying to close file pointer null, not initialized?!");
			return;
		}

		try {
			if (mLogBuffer.length() > 0) {
				mLogFile.write(mLogBuffer.toString().getBytes());
				mLogFileSize += mLogBuffer.length();
				mLogBuffer.setLength(0);
				mBufferCount = 0;
			}
			mLogFile.flush();
			mLogFile.close();
			mLogFile = null;
		} catch (IOException e) {
			android.util.Log.w(TAG, "Unable to close log file!", e);
		}

		// check file size, remove old file if exceed limit
		if (mLogFileSize >= LOG_SIZE_LIMIT) {
			// delete old log file
			mContext.deleteFile(OLD_LOG_FILE_NAME);
			// rename current log file
			mContext.getFileStreamPath(LOG_FILE_NAME)
				.renameTo(mContext.getFileStreamPath(OLD_LOG_FILE_NAME));
		}
	}

	public static void SCOV() {}
}
