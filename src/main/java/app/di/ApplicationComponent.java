package app.di;

/**
 * Hilt injector of App: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ApplicationComponent {
}
