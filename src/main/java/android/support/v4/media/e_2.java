package android.support.v4.media;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * String building helpers.
 */
public final class e_2 {
    private e_2() {
    }

    public static String A(String a, Object b) {
        return a + b;
    }

    public static String B(String a, Object b, String c) {
        return a + b + c;
    }

    public static String h(String a, Object b, String c) {
        return a + b + c;
    }

    public static String l(String a, Object b) {
        return a + b;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String o(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String q(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static void y(Object closeable) {
        try {
            ((Closeable) closeable).close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
