/*
 * Makes time-based string IDs: encode writes a long in base 64 using the 64 ALPHABET characters as
 * digits, and nextId encodes the current epoch milliseconds, keeping the last ID and a counter in
 * shared static fields so that repeated calls within one millisecond still differ.
 */
package app.encoding;

import java.util.Date;
import java.util.HashMap;

public abstract class UniqueIdGenerator {

    public static final char[] ALPHABET;

    public static final int BASE;

    public static final HashMap<Character, Integer> digitIndex;

    static {
        ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
        BASE = ALPHABET.length;
        digitIndex = new HashMap<>(BASE);
        for (int i = 0; i < BASE; ++i) {
            digitIndex.put(ALPHABET[i], i);
        }
    }

    public static String lastId;
    public static int counter = 0;

    /**
     * The do-while always emits at least one digit, so 0 becomes "0"; for 65 the loop emits digit
     * 1, divides to 1, emits 1 again and yields "11".
     */
    public static String encode(long time) {
        StringBuilder encoded = new StringBuilder();
        do {
            int digit = (int) (time % BASE);
            encoded.insert(0, UniqueIdGenerator.ALPHABET[digit]);
            time /= BASE;
        } while (time > 0);
        return encoded.toString();
    }

    /**
     * The first call in a given millisecond returns the bare time and resets counter; later calls
     * in that millisecond append ".0", ".1" and so on.
     */
    public static String nextId() {
        String timeId = encode(new Date().getTime());
        if (!timeId.equals(lastId)) {
            counter = 0;
            lastId = timeId;
            return timeId;
        }
        return timeId + "." + encode(counter++);
    }

}
