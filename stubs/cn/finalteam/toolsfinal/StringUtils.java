// Stand-in for toolsfinal (cn.finalteam.toolsfinal), which no registry here serves:
// string checks.
package cn.finalteam.toolsfinal;

public class StringUtils {
    /** Whether the text is null, empty or only white space. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
