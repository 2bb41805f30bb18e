package app.exercise.fragments;

/**
 * Hilt injector of ExerciseCategoryFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ExerciseCategoryFragment_GeneratedInjector {
}
