package app.start;

/**
 * Hilt injector of StartActivity: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface StartActivityInjector {
}
