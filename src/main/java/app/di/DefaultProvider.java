package app.di;

/**
 * Returns a new RetainedLifecycleImpl on every call and caches nothing itself.
 */
public final class DefaultProvider implements dagger.internal.Provider {

  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
