package app.common;

/**
 * Small object chosen by kind. Kind 5 is the application module that ApplicationCImpl keeps; its
 * bindings are inlined in SwitchingProvider, so that kind has no members of its own.
 */
public final class AppContextHolder {

    public final int kind;

    public AppContextHolder(int kind) {
        this.kind = kind;
    }
}
