/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus two linear
 * scaling formulas and one conversion of a duration to milliseconds wrapped by b_2.a. None of them
 * keep state. The capacity arguments only size the builder's first buffer and never cut off the
 * output. A null string is appended as "null", as in string concatenation.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.c.b_2;

import java.util.concurrent.TimeUnit;

public class StringUtils {
    /**
     * Shifts x by oldMin, multiplies by oldRange and adds newMin, so oldRange acts as a factor,
     * not a divisor. Example: x 5, oldMin 1, oldRange 2, newMin 10 gives 18.
     */
    public static float scaleFloat(float x, float oldMin, float oldRange, float newMin) {
        return (x - oldMin) * oldRange + newMin;
    }

    /**
     * Multiplies before dividing, so integer division truncates only once; num2 of 0 throws
     * ArithmeticException and a large x * num1 can overflow int. Example: 7, 3, 2, 1 gives 21 / 2
     * = 10, plus 1 is 11.
     */
    public static int scaleInt(int x, int num1, int num2, int newMin) {
        return x * num1 / num2 + newMin;
    }

    public static String concatStrings(String prefix, String name) {
        return prefix + name;
    }

    public static String concatThreeStrings(String relative, String packageName, String suffix) {
        return relative + packageName + suffix;
    }

    /**
     * Returns the builder's whole content, including anything it held before the call.
     */
    public static String appendIntAndString(StringBuilder builder, int pageNumber, String title) {
        builder.append(pageNumber);
        builder.append(title);
        return builder.toString();
    }

    /**
     * Used by the billing handler to grow its SKU text one entry at a time.
     */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Returns the builder so callers can keep appending; the int suffix is written as decimal
     * digits.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String prefix, String packageName, String separator, int suffix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(packageName)
                .append(separator)
                .append(suffix);
    }

    public static StringBuilder newBuilderFrom(String name) {
        return new StringBuilder().append(name);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int suffix, String name) {
        return new StringBuilder().append(prefix).append(suffix).append(name);
    }

    public static StringBuilder newBuilderFromTwo(String prefix, String name) {
        return new StringBuilder().append(prefix).append(name);
    }

    public static StringBuilder newBuilderFromThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Appends in place and returns nothing, so the caller reads the result from its own builder.
     */
    public static void appendWithChar(StringBuilder builder, String name, char separator, String title) {
        builder.append(name);
        builder.append(separator);
        builder.append(title);
    }

    /**
     * A null key counts as the four characters of "null". Example: "abc" with 5 gives 8.
     */
    public static int lengthPlus(String key, int extra) {
        return String.valueOf(key).length() + extra;
    }

    /**
     * Converts value from timeUnit to milliseconds, e.g. 2 seconds gives 2000, boxes it and passes
     * it with the key to b_2.a; toMillis saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static b_2 toMillisOption(TimeUnit timeUnit, long value, String key) {
        return b_2.a(key, Long.valueOf(timeUnit.toMillis(value)));
    }

    public static String joinWithCapacity(int capacity, String prefix, String name, String suffix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(name)
                .append(suffix)
                .toString();
    }

    public static String joinFourWithCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    /**
     * Appends a leading space, then the view, adapter, layout manager and context, each through
     * its string form.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    public static String concatInt(String prefix, int num1) {
        return prefix + num1;
    }

    public static String concatLong(String dimensionValue, long homeScreenDpi) {
        return dimensionValue + homeScreenDpi;
    }

    public static String concatFragment(String previous, Fragment fragment, String prefix) {
        return previous + fragment + prefix;
    }
}
