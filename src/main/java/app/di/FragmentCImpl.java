package app.di;

import ui.MembershipLambdaFactory;
import ui.ResetType;
import ui.UiStateHolder;

import exam.ExamDialogListener;
import exam.ExamObserver;

import learning.MembershipCategory;

import views.ItemCallback;
import views.ItemClickListener;
import views.LifecycleCallbacks;
import views.ReloadCallback;
import views.ResultListener;
import views.ScrollCallback;
import views.SelectionCallback;
import views.TimerCallback;
import views.ValidationListener;

/**
 * Fragment-level component. It only keeps references to the application and activity components
 * and has no providers or methods of its own.
 */
public final class FragmentCImpl implements exam.ExamActions, exam.ExamCallbacks, ExamDialogListener, ExamObserver, exercise.ExerciseListener, exercise.ExerciseCallbacks, routing.Navigator, routing.NavigatorBuilder, lambdas.UiLambdas, learning.LearningNavigator, learning.LearningRouter, MembershipCategory, views.ExtraKey, views.ActionBarHelper, views.DialogHelper, views.ProfileActions, ItemClickListener, LifecycleCallbacks, ResultListener, ValidationListener, TimerCallback, SelectionCallback, ScrollCallback, ItemCallback, ReloadCallback, start.StartActions, start.StartNavigator, start.StartRouter, ui.UiCallbacks, ui.UiObserver, MembershipLambdaFactory, ResetType, UiStateHolder, fragment.FragmentBindings, viewmodel.ViewModelOwner, app.ui.ExamsFragmentInjector, app.ui.LearningFragmentInjector, app.ui.ExerciseFragment2Injector, app.ui.GameStatsFragmentInjector, app.ui.HealthFragmentInjector, app.ui3.ProfileFragmentEntryPoint, app.ui3.ReportFragmentEntryPoint, app.ui3.MembershipsEntryPoint, app.ui3.BookmarkedLecturesEntryPoint, app.ui3.NotificationsEntryPoint, app.ui3.VibrationsFragmentComponent, app.ui3.TrophiesFragmentComponent, app.ui3.TimeToLearnFragmentComponent, app.ui3.SuccessGiftFragmentComponent, app.exam.ExamResultEntryPoint, app.exercise.fragments.ExerciseFragment_GeneratedInjector, app.exercise.fragments.ExerciseCategoryFragment_GeneratedInjector, app.start2.BanFragmentInjector, dagger.hilt.internal.GeneratedComponent {

  public final ActivityComponent activityComponent;

  public final ApplicationCImpl appComponent;

  /**
   * Neither argument is checked for null. A null only shows up once something reads through it.
   */
  public FragmentCImpl(final ApplicationCImpl appComponent, final ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }
}
