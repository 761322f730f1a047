/*
 * Reads a whole file into a byte array in 1024-byte chunks. A missing file or a read error is
 * logged and yields an empty array rather than an exception, so callers cannot tell a failure from
 * an empty file.
 */
package com.fr.android.base;

import com.fr.android.stable.IFLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class IFFileUtils {
	
	public static byte[] getBytes(String filePath) {

		byte[] buffer = new byte[0];
		FileInputStream fis;

		try {
			File file = new File(filePath);
			fis = new FileInputStream(file);

			ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
			byte[] b = new byte[1024];
			int n;

			while ((n = fis.read(b)) != -1) {
				bos.write(b, 0, n);
			}

			fis.close();
			bos.close();

			buffer = bos.toByteArray();

		} catch (FileNotFoundException e) {
			IFLogger.error(e.getMessage());
		} catch (IOException e) {
			IFLogger.error(e.getMessage());
		}

		return buffer;
	}
}
