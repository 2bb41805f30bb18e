/*
 * Builds random strings of letters and digits, each character drawn on its own from the
 * 62-character alphabet by one shared SecureRandom.
 */
package b.a.a.a.b.a;

import java.security.SecureRandom;

/**
 * Random ids for locally made rows.
 */
public final class f_2 {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private f_2() {
    }

    /** A random letters-and-digits string of the given length. */
    public static String a(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, always a valid index; a length of 0 gives an empty
            // result, and a negative one makes the StringBuilder constructor throw
            // NegativeArraySizeException.
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
