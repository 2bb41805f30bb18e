package app.exercise.fragments;

/**
 * Hilt injector of ExerciseFragment: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ExerciseFragment_GeneratedInjector {
}
