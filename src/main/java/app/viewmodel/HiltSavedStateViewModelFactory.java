/*
 * Creates Hilt view models on the saved-state path. Each create call loads the shared component
 * builder with the new SavedStateHandle and a fresh retained lifecycle, builds a view-model
 * component from the builder's application and activity-retained components, and looks the
 * requested class name up in a ten-entry provider table. The view model it finds gets a closeable
 * that dispatches the lifecycle's cleared event; an unlisted class raises IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.builders.ViewModelInitializer;
import app.di.ActivityRetainedCImpl;
import app.di.ApplicationCImpl;
import app.di.ViewModelCImpl;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

public final class HiltSavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Must be a ViewModelInitializer at runtime, because create casts it and writes into its
     * fields.
     */
    public final ViewModelComponentBuilder savedStateProvider;

    public HiltSavedStateViewModelFactory(ViewModelComponentBuilder savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
    }

    @Override
    public final ViewModel create(String s, Class modelClass, SavedStateHandle handle) {
        // A new lifecycle is created per call, so each view model's cleared dispatch reaches only
        // its own lifecycle.
        RetainedLifecycleImpl closeableRegistry = new RetainedLifecycleImpl();
        ViewModelInitializer viewModelInitializer = (ViewModelInitializer) this.savedStateProvider;
        // These getClass calls act as null checks and throw NullPointerException before any
        // builder field is written.
        viewModelInitializer.getClass();
        handle.getClass();
        // Each call overwrites whatever an earlier call left in the shared builder.
        viewModelInitializer.savedStateHandle = handle;
        viewModelInitializer.closeableRegistry = closeableRegistry;
        ViewModelCImpl viewModelCImpl = (ViewModelCImpl) EntryPoints.get(new ViewModelCImpl((ApplicationCImpl) viewModelInitializer.applicationComponent, (ActivityRetainedCImpl) viewModelInitializer.activityRetainedComponent), (Class) HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
        viewModelCImpl.getClass();
        // The table is rebuilt on every call, and its keys are binary class names compared against
        // modelClass.getName.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(10);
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
        Provider provider = (Provider) mapBuilder.build().get(modelClass.getName());
        if (provider != null) {
            ViewModel viewModel = (ViewModel) provider.get();
            // Ties the retained lifecycle to this view model so its cleared callbacks fire when
            // the view model is cleared.
            viewModel.addCloseable(closeableRegistry::dispatchOnCleared);
            return viewModel;
        }
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
