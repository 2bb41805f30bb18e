package app.ui;

/**
 * Hilt injector of LearningFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface LearningFragmentInjector {
}
