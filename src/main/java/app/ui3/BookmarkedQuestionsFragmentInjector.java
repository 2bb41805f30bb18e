package app.ui3;

/**
 * Hilt injector of BookmarkedQuestionsFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface BookmarkedQuestionsFragmentInjector {
}
