/*
 * Converts between cell names and 0-based indexes, reading the letters as a base-26 number with no
 * zero digit and the digits after them as a 1-based row.
 */
package com.fr.android.report;

/**
 * Cell names of a report ("A1", "AB12") and their 0-based column and row: A1 is column 0, row 0.
 */
public class IFColumnRow {

    /**
     * The column of a cell name; -1 when the name has no letters.
     */
    public static int colFromString(String cellName) {
        if (cellName == null) {
            return -1;
        }
        int col = 0;
        int i = 0;
        String name = cellName.trim().toUpperCase();
        // Case and surrounding spaces don't matter, and reading stops at the first character
        // outside A to Z. For "AB12", A gives 1, then 1 * 26 + 2 = 28.
        while (i < name.length() && name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') {
            col = col * 26 + (name.charAt(i) - 'A' + 1);
            i++;
        }
        // So 28 becomes column 27; a name with no leading letters leaves col at 0 and yields -1.
        return col - 1;
    }

    /**
     * The row of a cell name; -1 when the name has no number.
     */
    public static int rowFromString(String cellName) {
        if (cellName == null) {
            return -1;
        }
        String name = cellName.trim().toUpperCase();
        int i = 0;
        while (i < name.length() && name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') {
            i++;
        }
        try {
            // For "AB12" the text "12" parses to row 11; a name with no digits, or with other
            // characters after the digits, fails to parse and gives -1.
            return Integer.parseInt(name.substring(i)) - 1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getStringWithColRow(int col, int row) {
        StringBuilder letters = new StringBuilder();
        // Reverses the two readers. Column 27, row 11 gives value 28; 27 % 26 = 1 puts 'B' in
        // front and value becomes 1, then 0 % 26 puts 'A' in front, giving "AB12". Column -1
        // produces no letters.
        int value = col + 1;
        while (value > 0) {
            int rest = (value - 1) % 26;
            letters.insert(0, (char) ('A' + rest));
            value = (value - 1) / 26;
        }
        return letters.toString() + (row + 1);
    }
}
