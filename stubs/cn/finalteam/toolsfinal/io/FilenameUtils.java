// Stand-in for toolsfinal (cn.finalteam.toolsfinal), which no registry here serves:
// file name parts.
package cn.finalteam.toolsfinal.io;

public class FilenameUtils {
    /** The text after the last dot of the file name, or "" when it has none. */
    public static String getExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        int dot = filename.lastIndexOf('.');
        return dot > slash ? filename.substring(dot + 1) : "";
    }
}
