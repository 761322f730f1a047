/*
 * Compares and tests equality of loosely typed values such as numbers, numeric strings, dates,
 * arrays and collections. compare puts nulls first and turns both sides into epoch milliseconds
 * when either is a Date. Otherwise it parses a non-number that faces a number, then ranks numbers
 * with compareNumber and anything else by lowercased text. equals follows a similar path, but text
 * that does not parse is unequal, and arrays, lists and sets are compared element by element
 * through recursion.
 */
package com.fr.android.ifbase;

import android.graphics.drawable.shapes.Shape;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public class IFComparatorUtils {
    private static final double NUMBER_FOR_PRECISE_COMPARE = 1e-9;
    /**
     * Boxed types whose longValue is exact, so they can be compared as longs or wrapped in
     * BigDecimal or BigInteger without losing digits; Float and Double are not listed.
     */
    private static Class[] commonIntNumberType = {
            Integer.class, Long.class, Short.class, Byte.class
    };

    private IFComparatorUtils() {

    }

    public static int compare(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            // Nulls sort before everything else and two nulls tie, so compare(null, 5) is -1 and
            // compare(5, null) is 1.
            return o1 == null && o2 == null ? 0 : (o1 == null ? -1 : 1);
        }
        if (o1 instanceof Date || o2 instanceof Date) {
            // A value that object2Date cannot turn into a date counts as 0 ms, so it ties with a
            // Date at the epoch; each operand is converted twice, once for the null test and once
            // for getTime.
            final long date0 = IFDateUtils.object2Date(o1, true) == null ? 0 : IFDateUtils.object2Date(o1, true).getTime();
            final long date1 = IFDateUtils.object2Date(o2, true) == null ? 0 : IFDateUtils.object2Date(o2, true).getTime();
            return date0 < date1 ? -1 : (date0 == date1 ? 0 : 1);
        } else {
            // Only the non-number side is parsed: compare(5, "10") turns "10" into 10.0 and ranks
            // 5 below it. If parsing fails the value is kept, and the pair falls through to the
            // text comparison.
            if (o1 instanceof Number && !(o2 instanceof Number)) {
                o2 = parseDouble(o2);
            }
            if (o2 instanceof Number && !(o1 instanceof Number)) {
                o1 = parseDouble(o1);
            }
        }

        if ((o1 instanceof Number) && (o2 instanceof Number)) {
            return compareNumber((Number) o1, (Number) o2);
        } else {
            // Case is ignored and the raw String.compareTo difference is returned, not only -1, 0
            // or 1; compare("abc", "ABC") is 0 while equals on the same pair is false.
            return o1.toString().toLowerCase().compareTo(o2.toString().toLowerCase());
        }
    }

    private static Object parseDouble(Object o2) {
        IFNumberParser parser = IFNumberParser.readJavaFormatString(o2.toString());
        // On failure the original object comes back unchanged, and callers detect this by testing
        // instanceof Number.
        return parser != IFNumberParser.EMPTY ? new Double(parser.doubleValue()) : o2;
    }

    private static int compareNumber(Number n0, Number n1) {
        if ((n0 instanceof BigDecimal) || (n1 instanceof BigDecimal)) {
            return compareIfHasBigDecimal(n0, n1);
        } else if ((n0 instanceof BigInteger) || (n1 instanceof BigInteger)) {
            return compareIfHasBigInteger(n0, n1);
        } else {
            // Without a big type, integer types are compared as longs and anything else as
            // doubles, so Integer 1, Long 1 and Double 1.0 are all equal.
            if (isCommonIntNumber(n0) && isCommonIntNumber(n1)) {
                long l0 = n0.longValue();
                long l1 = n1.longValue();
                return l0 < l1 ? -1 : (l0 == l1 ? 0 : 1);
            }
            // Double.compare orders NaN above every other value and -0.0 below 0.0, unlike the <
            // and == operators.
            return Double.compare(n0.doubleValue(), n1.doubleValue());
        }
    }

    private static int compareIfHasBigDecimal(Number n0, Number n1) {
        if (n0 instanceof BigDecimal && n1 instanceof BigDecimal) {
            return ((BigDecimal) n0).compareTo((BigDecimal) n1);
        } else if (n0 instanceof Double && ((Double) n0).isInfinite()) {
            return n1 instanceof Double && ((Double) n1).isInfinite() ? 0 : 1;
        } else if (n1 instanceof Double && ((Double) n1).isInfinite()) {
            return -1;
        } else {
            // When only n1 is a BigDecimal, the comparison runs from its side and is negated to
            // keep the caller's order: Integer 3 against BigDecimal 5 gives
            // compareBigDecimalWithOther(5, 3) = 1, returned as -1.
            return n0 instanceof BigDecimal ? compareBigDecimalWithOther((BigDecimal) n0, n1) : -compareBigDecimalWithOther(
                    (BigDecimal) n1, n0);
        }
    }

    private static int compareBigDecimalWithOther(BigDecimal big, Number other) {
        if (isCommonIntNumber(other)) {
            return big.compareTo(new BigDecimal(other.longValue()));
        } else {
            // Going through toString keeps the digits a Double prints, so Double 0.1 becomes
            // exactly 0.1 instead of the binary expansion new BigDecimal(0.1) gives; compareTo
            // ignores scale, so 1.0 equals 1.00.
            return big.compareTo(new BigDecimal(other.toString()));
        }
    }

    private static int compareIfHasBigInteger(Number n0, Number n1) {
        if (n0 instanceof BigInteger && n1 instanceof BigInteger) {
            return ((BigInteger) n0).compareTo((BigInteger) n1);
        } else {
            return n0 instanceof BigInteger ? compareBigIntegerWithOther((BigInteger) n0, n1) : -compareBigIntegerWithOther((BigInteger) n1, n0);
        }
    }

    private static int compareBigIntegerWithOther(BigInteger bigInteger, Number number) {
        if (isCommonIntNumber(number)) {
            return bigInteger.compareTo(BigInteger.valueOf(number.longValue()));
        } else {
            // Non-integer values are widened to BigDecimal so their fraction survives: BigInteger
            // 2 against Double 2.5 compares 2 with 2.5 and returns -1, where truncating to long
            // would have tied.
            return new BigDecimal(bigInteger).compareTo(new BigDecimal(number.toString()));
        }
    }

    private static boolean isCommonIntNumber(Number o) {
        return isBelongTypeArray(commonIntNumberType, o);
    }

    private static boolean isBelongTypeArray(Class[] typeArray, Number o) {
        for (int i = 0; i < typeArray.length; i++) {
            Class type = typeArray[i];
            if (type.isInstance(o)) {
                return true;
            }
        }
        return false;
    }


    public static boolean equals(Object left, Object right) {
        if (left == right) {
            return true;
        } else if (left == null || right == null) {
            return (left == null && right == null);
        } else if (left instanceof String && right instanceof String) {
            return left.equals(right);
        } else if (left instanceof Date || right instanceof Date) {
            return compare(left, right) == 0;
        } else {
            try {
                // The string is parsed as a BigDecimal, so "1.0" equals BigDecimal 1; text that
                // new BigDecimal cannot parse throws NumberFormatException, which is caught below
                // and gives false.
                if (left instanceof String && right instanceof BigDecimal) {
                    return ((BigDecimal) right).compareTo(new BigDecimal((String) left)) == 0;
                } else if (right instanceof String && left instanceof BigDecimal) {
                    return ((BigDecimal) left).compareTo(new BigDecimal((String) right)) == 0;
                }
            } catch (Exception e) {
                return false;
            }
            // Unlike compare, a number paired with text that does not parse is unequal rather than
            // compared as text.
            if (left instanceof Number && !(right instanceof Number)) {
                right = parseDouble(right);
                if (!(right instanceof Number)) {
                    return false;
                }
            }
            if (right instanceof Number && !(left instanceof Number)) {
                left = parseDouble(left);
                if (!(left instanceof Number)) {
                    return false;
                }
            }
            if ((left instanceof Number) && (right instanceof Number)) {
                return compareNumber((Number) left, (Number) right) == 0;
            } else if ((left instanceof Boolean) || (right instanceof Boolean)) {
                return left.toString().equals(right.toString());
            } else if (left instanceof Shape && right instanceof Shape) {
                return left.equals(right);
            } else if (left.getClass().isArray() && right.getClass().isArray()) {
                int len = Array.getLength(left);
                if (len != Array.getLength(right)) {
                    return false;
                } else {
                    for (int i = 0; i < len; i++) {
                        if (!equals(Array.get(left, i), Array.get(right, i))) {
                            return false;
                        }
                    }
                    return true;
                }
            } else if (left instanceof java.util.List && right instanceof java.util.List) {
                java.util.List l = (java.util.List) left;
                java.util.List r = (java.util.List) right;
                if (l.size() != r.size()) {
                    return false;
                } else {
                    int i = 0;
                    while (i < l.size()) {
                        if (!equals(l.get(i), r.get(i))) {
                            return false;
                        }
                        i++;
                    }
                    return true;
                }
            } else if (left instanceof java.util.Set && right instanceof java.util.Set) {
                java.util.Set l = (java.util.Set) left;
                java.util.Set r = (java.util.Set) right;
                if (l.size() != r.size()) {
                    return false;
                } else {
                    java.util.Iterator lIter = l.iterator();
                    java.util.Iterator rIter = r.iterator();
                    while (lIter.hasNext()) {
                        if (!equals(lIter.next(), rIter.next())) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                // Any other type, such as ComponentName, uses the left object's own equals.
                return left.equals(right);
            }
        }
    }

    public static boolean equalsNoCap(String text1, String text2) {
        // Null and the empty string count as the same text; both sides are lowercased before the
        // exact string match in equals.
        if (text1 == null) {
            text1 = "";
        }

        if (text2 == null) {
            text2 = "";
        }

        text1 = text1.toLowerCase();
        text2 = text2.toLowerCase();
        return IFComparatorUtils.equals(text1, text2);
    }

}
