package base.library.util;

/**
 * JSON text helpers for the HTTP log.
 */
public class JsonUtils {

    /**
     * Indents json by four spaces a level; strings (with their escapes) stay as they are.
     */
    public static String formatJson(String json) {
        if (json == null || json.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        // last holds the previous character and is used to tell an escaped quote from the closing
        // quote.
        char last = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                sb.append(c);
                // Inside a string every character is copied as is; a quote ends the string only
                // when the character before it is not an escaping backslash.
                if (c == '"' && last != '\\') {
                    inString = false;
                }
                // A doubled backslash resets last to 0, so in the JSON text "a\\" the quote after
                // the escaped backslash still closes the string.
                last = (c == '\\' && last == '\\') ? 0 : c;
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                case '{':
                case '[':
                    // Opening bracket: newline, one level deeper, then indent the first member, so
                    // {"a":1} becomes "{", then four spaces and "a": 1, then "}" on its own line.
                    sb.append(c).append('\n');
                    indent++;
                    addIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    // A closing bracket goes on its own line one level shallower; on unbalanced
                    // input the depth can go negative, and addIndent then writes nothing.
                    sb.append('\n');
                    indent--;
                    addIndent(sb, indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    addIndent(sb, indent);
                    break;
                case ':':
                    sb.append(c).append(' ');
                    break;
                default:
                    // Whitespace outside strings is dropped, so already-formatted input is
                    // re-indented instead of getting doubled spacing.
                    if (!Character.isWhitespace(c)) {
                        sb.append(c);
                    }
            }
            last = c;
        }
        return sb.toString();
    }

    private static void addIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }

    /**
     * Turns \\uXXXX escapes into the characters they stand for: "\\u4e2d" → "中".
     */
    public static String decodeUnicode(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Requires a backslash, then 'u', then room for four more characters; i + 6 <= length
            // keeps substring(i + 2, i + 6) in range.
            if (c == '\\' && i + 6 <= text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, i + 6);
                try {
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the text as it is
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
