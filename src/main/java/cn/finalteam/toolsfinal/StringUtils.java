package cn.finalteam.toolsfinal;

public class StringUtils {

    /** Null, empty or only blanks. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
