package app.coroutine;

import app.assertions.Assertions;
import app.enums.EnumEntries;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values() at class load, so getEntries returns this same instance on every
     * call.
     */
    private static final EnumEntries entries = Assertions.createEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
