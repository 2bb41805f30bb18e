package app.ui3;

/**
 * Hilt injector of AppearanceFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface AppearanceFragmentInjector {
}
