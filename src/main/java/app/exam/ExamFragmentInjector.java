package app.exam;

/**
 * Hilt injector of ExamFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ExamFragmentInjector {
}
