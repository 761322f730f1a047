/*
 * Inherits a shared file helper and adds a name extractor that strips the query, the directory
 * part and the extension, in that order.
 */
package base.library.util;

/**
 * 文件工具：createFileDir、parseSuffix 等来自 foodhundred FileUtil，这里加上 getFileName。
 */
public class FileUtil extends com.dalvotix.cloud.freshstore.util.foodhundred.FileUtil {

    /**
     * The name part of a path or URL, without query and extension: ".../a/b.pdf?x" → "b".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path;
        // The query is cut first so a '/' or '.' inside it can't be taken for the path:
        // "a/b.pdf?x=1/c.d" becomes "a/b.pdf", then "b.pdf", then "b".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        // Using dot > 0 rather than >= 0 keeps names that start with a dot: ".hidden" stays
        // ".hidden", while "a.tar.gz" becomes "a.tar".
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }
}
