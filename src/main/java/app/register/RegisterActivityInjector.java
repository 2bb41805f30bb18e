package app.register;

/**
 * Hilt injector of RegisterActivity: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface RegisterActivityInjector {
}
