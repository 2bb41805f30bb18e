package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.builders.ViewModelInitializer;
import app.di.ActivityRetainedCImpl;
import app.di.ApplicationCImpl;
import app.di.ViewModelCImpl;
import app.entry.EntryPointResolver;
import app.factory.ComponentBuilder;
import app.inject.ValueProvider;
import app.maps.MapBuilder;

public final class HiltSavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ComponentBuilder savedStateProvider;

    public HiltSavedStateViewModelFactory(ComponentBuilder savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
    }

    @Override
    public final ViewModel create(String s, Class modelClass, SavedStateHandle handle) {
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        ViewModelInitializer viewModelInitializer = (ViewModelInitializer) this.savedStateProvider;
        // These getClass calls make a null builder or a null handle fail before either is stored.
        viewModelInitializer.getClass();
        handle.getClass();
        // The handle and the registry are written into the shared builder just before
        // ViewModelCImpl reads its components from it.
        viewModelInitializer.savedStateHandle = handle;
        viewModelInitializer.closeableRegistry = closeableRegistry;
        ViewModelCImpl viewModelCImpl = (ViewModelCImpl) EntryPointResolver.get(new ViewModelCImpl((ApplicationCImpl) viewModelInitializer.applicationComponent, (ActivityRetainedCImpl) viewModelInitializer.activityRetainedComponent), (Class) ExamDao.class);
        viewModelCImpl.getClass();
        com.bumptech.glide.c_2.g(10, "expectedSize");
        // Sized for the ten entries below. Adding a view model means adding a put here with its
        // exact class name.
        MapBuilder mapBuilder = new MapBuilder(10);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel", viewModelCImpl.bookmarkedLecturesProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedQuestionsViewModel", viewModelCImpl.bookmarkedQuestionsProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel", viewModelCImpl.editProfileProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel", viewModelCImpl.examResultProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel", viewModelCImpl.exerciseProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel", viewModelCImpl.gameProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel", viewModelCImpl.membershipProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel", viewModelCImpl.reportProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel", viewModelCImpl.startProvider);
        mapBuilder.put("co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel", viewModelCImpl.tabBarProvider);
        // Keys are Class.getName() strings. Renaming or moving a view model class without updating
        // its key leads to the exception below.
        ValueProvider provider = (ValueProvider) mapBuilder.build().get(modelClass.getName());
        if (provider != null) {
            ViewModel viewModel = (ViewModel) provider.get();
            // When the view model is cleared, the closeables in this call's registry run as well.
            viewModel.addCloseable(closeableRegistry::runCloseables);
            return viewModel;
        }
        // Reached for any class that has no entry in the map.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
