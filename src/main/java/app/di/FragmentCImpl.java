/*
 * Acts as the component for a single fragment and is reached through the owning ActivityComponent
 * it was built with. Its one method forwards view model factory requests to that activity
 * component. The activity component rebuilds the name set, the class-keyed map and the factory on
 * each call, so two requests give two factories over the same ten names. The application component
 * is only stored.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component. It only keeps references to the application and activity components
 * and has no providers of its own.
 */
public final class FragmentCImpl implements app.start2.StartFragmentInjector, app.start2.IntroductionFragmentInjector, app.start2.BanFragmentInjector, app.fragment.TabBarFragmentInjector, app.ui.ExamsFragmentInjector, app.ui.LearningFragmentInjector, app.ui.ExerciseFragment2Injector, app.ui.GameStatsFragmentInjector, app.ui.HealthFragmentInjector, app.ui3.ProfileFragmentEntryPoint, app.ui3.ReportFragmentEntryPoint, app.ui3.MembershipsEntryPoint, app.ui3.BookmarkedLecturesEntryPoint, app.ui3.BookmarkedQuestionsFragmentInjector, app.ui3.AppearanceFragmentInjector, app.ui3.EditProfileFragmentInjector, app.ui3.NotificationsEntryPoint, app.ui3.VibrationsFragmentComponent, app.ui3.TrophiesFragmentComponent, app.ui3.TimeToLearnFragmentComponent, app.ui3.SuccessGiftFragmentComponent, app.exam.ExamResultEntryPoint, app.exam.ExamFragmentInjector, app.exam.ExamQuestionsResultFragmentInjector, app.exam.ExamInstructionsFragmentInjector, app.exercise.fragments.ExerciseFragment_GeneratedInjector, app.exercise.fragments.ExerciseCategoryFragment_GeneratedInjector, app.learning.navigation.LearningCategoryFragmentInjector, app.learning.navigation.LearningCategoryDetailsFragmentInjector, app.learning.navigation.LearningDetailsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {

  /**
   * Parent activity component; getHiltInternalFactoryFactory depends on it being non-null.
   */
  public final ActivityComponent activityComponent;

  public final ApplicationCImpl appComponent;

  /**
   * Both arguments are stored as given, with no null check, so a null activityComponent shows up
   * only when a factory is requested.
   */
  public FragmentCImpl(final ApplicationCImpl appComponent, final ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * A fragment's view models come from its activity's factory.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
