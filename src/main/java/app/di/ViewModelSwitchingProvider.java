/*
 * Builds a fresh view model for its id, ids 0 to 9, on every get, since nothing caches the result.
 * The database, API client and account manager come from the application component's DoubleCheck
 * providers and are shared, while the ExamApi, GameApi and RequestBuilder wrappers are new for
 * each view model. applicationCImpl and viewModelCImpl.appComponent are the same object when
 * ViewModelCImpl builds these providers, so both paths reach the same instances.
 */
package app.di;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedQuestionsViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel;
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel;


import app.data.AccountManager;

import app.network.callbacks.ApiClient;
import app.network.callbacks.ExamApi;
import app.network.callbacks.GameApi;

public final class ViewModelSwitchingProvider implements dagger.internal.Provider {

 public ViewModelSwitchingProvider(final ApplicationCImpl applicationCImpl, final ViewModelCImpl viewModelCImpl, final int id) {
    this.applicationCImpl = applicationCImpl;
    this.viewModelCImpl = viewModelCImpl;

    this.id = id;
}

 /**
  * Source of the database and account manager providers used in the cases below.
  */
 public final ApplicationCImpl applicationCImpl;

 /**
  * Used for its appComponent field and for createAccountRepository.
  */
 public final ViewModelCImpl viewModelCImpl;

 public final int id;

  @Override
  public final Object get() {

    switch(id) {
      case 0: {
        // Ids 0, 1 and 4 need only the shared database.
        return new BookmarkedLecturesViewModel((MyDataBase) applicationCImpl.databaseProvider.get());
      }
      case 1: {
        return new BookmarkedQuestionsViewModel((MyDataBase) applicationCImpl.databaseProvider.get());
      }
      case 2: {
        // Ids 2 and 7 each take one RequestBuilder from createAccountRepository.
        return new EditProfileViewModel(ViewModelCImpl.createAccountRepository(viewModelCImpl));
      }
      case 3: {
        // The trailing numbers on ExamApi and GameApi differ per view model and are
        // passed as they stand. Keep each one with its view model.
        return new ExamResultViewModel((MyDataBase) applicationCImpl.databaseProvider.get(),new ExamApi((ApiClient) viewModelCImpl.appComponent.networkRepositoryProvider.get(), 0));
      }
      case 4: {
        return new ExerciseViewModel((MyDataBase) applicationCImpl.databaseProvider.get());
      }
      case 5: {
        return new GameViewModel((MyDataBase) applicationCImpl.databaseProvider.get(),new GameApi((ApiClient) viewModelCImpl.appComponent.networkRepositoryProvider.get(), 1));
      }
      case 6: {
        // MembershipViewModel gets an ExamApi with trailing number 1 plus a new RequestBuilder.
        return new MembershipViewModel(new ExamApi((ApiClient) viewModelCImpl.appComponent.networkRepositoryProvider.get(), 1),ViewModelCImpl.createAccountRepository(viewModelCImpl));
      }
      case 7: {
        return new ReportViewModel(ViewModelCImpl.createAccountRepository(viewModelCImpl));
      }
      case 8: {
        // StartViewModel receives two separate RequestBuilders, one built inline and one from
        // createAccountRepository, both over the same ApiClient and AccountManager.
        ApplicationCImpl appComponent;
        // appComponent is assigned inside the RequestBuilder argument and then read for
        // accountManagerProvider. Java's left-to-right argument evaluation guarantees the
        // assignment comes first.
        return new StartViewModel((MyDataBase) applicationCImpl.databaseProvider.get(),new GameApi((ApiClient) viewModelCImpl.appComponent.networkRepositoryProvider.get(), 0),new requests.RequestBuilder((ApiClient) (appComponent = viewModelCImpl.appComponent).networkRepositoryProvider.get(),(AccountManager) appComponent.accountManagerProvider.get()),ViewModelCImpl.createAccountRepository(viewModelCImpl));
      }
      case 9: {
        ApplicationCImpl appComponent;
        // This case uses the same assign-then-read order as case 8: appComponent is set inside the
        // third argument and read by every later one, and moving a read ahead of the assignment
        // would not compile. TabBarViewModel thus gets five API wrappers and two RequestBuilders,
        // all over the one shared ApiClient, plus the shared AccountManager.
        return new TabBarViewModel((MyDataBase) applicationCImpl.databaseProvider.get(),new GameApi((ApiClient) viewModelCImpl.appComponent.networkRepositoryProvider.get(), 0),new GameApi((ApiClient) (appComponent = viewModelCImpl.appComponent).networkRepositoryProvider.get(), 1),new ExamApi((ApiClient) appComponent.networkRepositoryProvider.get(), 0),new ExamApi((ApiClient) appComponent.networkRepositoryProvider.get(), 2),new GameApi((ApiClient) appComponent.networkRepositoryProvider.get(), 2),new requests.RequestBuilder((ApiClient) appComponent.networkRepositoryProvider.get(),(AccountManager) appComponent.accountManagerProvider.get()),ViewModelCImpl.createAccountRepository(viewModelCImpl),(AccountManager) applicationCImpl.accountManagerProvider.get());
      }
      // Any other id means a provider was created with a number no case handles.
      default: throw new AssertionError(id);
    }
  }
}
