package app.fragment;

/**
 * Hilt injector of TabBarFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface TabBarFragmentInjector {
}
