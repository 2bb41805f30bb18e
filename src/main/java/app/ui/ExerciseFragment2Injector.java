package app.ui;

/**
 * Hilt injector of ExerciseFragment2: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ExerciseFragment2Injector {
}
