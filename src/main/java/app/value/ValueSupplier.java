package app.value;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ValueSupplier extends dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Nothing here forbids returning null.
     */
    public abstract Object supply();

    /**
     * Hilt's name for supply(): EntryPoints and the component managers call this.
     */
    @Override
    default Object generatedComponent() {
        return supply();
    }

}
