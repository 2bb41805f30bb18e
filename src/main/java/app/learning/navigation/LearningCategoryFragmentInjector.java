package app.learning.navigation;

/**
 * Hilt injector of LearningCategoryFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface LearningCategoryFragmentInjector {
}
