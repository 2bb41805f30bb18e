package app.start2;

/**
 * Hilt injector of IntroductionFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface IntroductionFragmentInjector {
}
