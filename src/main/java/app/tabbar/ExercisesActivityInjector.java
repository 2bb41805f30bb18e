package app.tabbar;

/**
 * Hilt injector of ExercisesActivity: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface ExercisesActivityInjector {
}
