package app.value;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ValueSupplier {

    /**
     * Nothing here forbids returning null.
     */
    public abstract Object supply();

}
