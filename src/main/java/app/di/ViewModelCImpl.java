/*
 * Serves as the view-model-level component: it keeps one ViewModelSwitchingProvider per view
 * model, ids 0 to 9, and exposes them to the library's HiltViewModelFactory as a map keyed by
 * class name. The providers are not wrapped in DoubleCheck, so each get builds a new view model.
 * The API client, account manager and database they pull come from the application component's
 * shared providers. createAccountRepository is the helper several providers use to build a
 * RequestBuilder.
 */
package app.di;

import app.data.AccountManager;

import app.network.callbacks.ApiClient;

public final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public ViewModelSwitchingProvider bookmarkedLecturesProvider;

  public ViewModelSwitchingProvider bookmarkedQuestionsProvider;

  /**
   * Reached directly and also through ViewModelSwitchingProvider, which receives this same
   * component as its applicationCImpl.
   */
  public final ApplicationCImpl appComponent;

  public ViewModelSwitchingProvider membershipProvider;

  public ViewModelSwitchingProvider editProfileProvider;

  public ViewModelSwitchingProvider examResultProvider;

  public ViewModelSwitchingProvider exerciseProvider;

  public ViewModelSwitchingProvider gameProvider;

  public ViewModelSwitchingProvider reportProvider;

  public ViewModelSwitchingProvider startProvider;

  public ViewModelSwitchingProvider tabBarProvider;

  public ViewModelCImpl(final ApplicationCImpl appComponent,
      final ActivityRetainedCImpl activityRetainedCImpl) {
    this.appComponent = appComponent;
    this.bookmarkedLecturesProvider = new ViewModelSwitchingProvider(appComponent, this, 0);
    this.bookmarkedQuestionsProvider = new ViewModelSwitchingProvider(appComponent, this, 1);
    // Membership takes id 6 although it is assigned third. ViewModelSwitchingProvider dispatches
    // on the id, not on field order, so each id must match the case that builds that view model.
    this.membershipProvider = new ViewModelSwitchingProvider(appComponent, this, 6);
    this.editProfileProvider = new ViewModelSwitchingProvider(appComponent, this, 2);
    this.examResultProvider = new ViewModelSwitchingProvider(appComponent, this, 3);
    this.exerciseProvider = new ViewModelSwitchingProvider(appComponent, this, 4);
    this.gameProvider = new ViewModelSwitchingProvider(appComponent, this, 5);
    this.reportProvider = new ViewModelSwitchingProvider(appComponent, this, 7);
    this.startProvider = new ViewModelSwitchingProvider(appComponent, this, 8);
    this.tabBarProvider = new ViewModelSwitchingProvider(appComponent, this, 9);
  }

  public static requests.RequestBuilder createAccountRepository(ViewModelCImpl viewModelCImpl) {
    ApplicationCImpl appComponent;
    // Each call builds a new RequestBuilder, but both its arguments are application-wide
    // instances, so separate RequestBuilders share one ApiClient and one AccountManager.
    return new requests.RequestBuilder((ApiClient) (appComponent = viewModelCImpl.appComponent).networkRepositoryProvider.get(), (AccountManager) appComponent.accountManagerProvider.get());
  }

  /**
   * The map the library's HiltViewModelFactory reads; keys as in HiltSavedStateViewModelFactory.
   */
  @Override
  public final java.util.Map getHiltViewModelMap() {
    // The map is built anew on each call with capacity ten for its ten entries. The provider
    // objects are the ones created in the constructor, so repeated maps share them.
    return dagger.internal.LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, javax.inject.Provider>newMapBuilder(10)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel", bookmarkedLecturesProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedQuestionsViewModel", bookmarkedQuestionsProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel", editProfileProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel", examResultProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel", exerciseProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel", gameProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel", membershipProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel", reportProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel", startProvider)
        .put("co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel", tabBarProvider)
        .build());
  }

  /**
   * No view model here uses assisted injection.
   */
  @Override
  public final java.util.Map getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
  }
}
