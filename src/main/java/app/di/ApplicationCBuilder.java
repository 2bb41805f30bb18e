/*
 * The fields are public and start unset; nothing here checks or fills them.
 */
package app.di;

/**
 * Builder of ApplicationCImpl, filled in by DataDispatcher (kind 2) for HiltApplication.
 */
public final class ApplicationCBuilder {

  public app.context.ContextHolder contextHolder;

  public Object appContext;
}
