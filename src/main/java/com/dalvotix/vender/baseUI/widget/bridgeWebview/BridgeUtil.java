/*
 * Loads an asset file as UTF-8 text into one string, line by line.
 */
package com.dalvotix.vender.baseUI.widget.bridgeWebview;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class BridgeUtil {

    /** The text of a file in the app's assets; null when it cannot be read. */
    public static String assetFile2Str(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each line gets a newline back: CRLF text comes back
                // with LF only, and a last line without a newline gains one.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            // A missing file and a read error both give null.
            return null;
        }
    }
}
