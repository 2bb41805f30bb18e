/*
 * Builds the delegating view model factory for an activity or a fragment from the activity
 * component's view model bindings. The supplied default factory is wrapped to handle the classes
 * Hilt does not list.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.di.ActivityComponent;
import app.di.FragmentCImpl;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

public abstract class HiltViewModelFactories {
    public static DelegatingViewModelFactory createForActivity(ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        ActivityComponent activityComponent = (ActivityComponent) EntryPoints.get(componentActivity, (Class) ActivityEntryPoint.class);
        // A fresh bindings object is requested on each call; it supplies both the class-name set
        // and the component builder.
        ViewModelBindings createViewModelFactory = activityComponent.createViewModelFactory();
        // A null default factory fails here with NullPointerException before anything is built.
        factory.getClass();
        ViewModelComponentBuilder componentBuilder = createViewModelFactory.delegateProvider;
        Set set = createViewModelFactory.viewModelClasses;
        return new DelegatingViewModelFactory(set, factory, componentBuilder);
    }

    public static DelegatingViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        // The fragment path goes through the fragment component only to reach its activity
        // component, so fragments use activity-level view model bindings rather than
        // fragment-specific ones.
        ActivityComponent activityComponent = ((FragmentCImpl) ((FragmentEntryPoint) EntryPoints.get(fragment, (Class) FragmentEntryPoint.class))).activityComponent;
        ViewModelBindings createViewModelFactory = activityComponent.createViewModelFactory();
        factory.getClass();
        ViewModelComponentBuilder componentBuilder = createViewModelFactory.delegateProvider;
        Set set = createViewModelFactory.viewModelClasses;
        return new DelegatingViewModelFactory(set, factory, componentBuilder);
    }
}
