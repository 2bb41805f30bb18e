package app.di;

/**
 * Returns a new CloseableRegistry on every call and caches nothing itself.
 */
public final class DefaultProvider implements inject.Provider {

  @Override
  public final Object get() {
    return new app.viewmodel.CloseableRegistry();
  }
}
