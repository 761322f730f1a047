package cn.finalteam.toolsfinal.io;

public class FilenameUtils {

    /** The extension of a file name or path without the dot ("a/b.pdf" → "pdf"), "" for none. */
    public static String getExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int dot = filename.lastIndexOf('.');
        int sep = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        return dot > sep ? filename.substring(dot + 1) : "";
    }
}
