/*
 * Pairs the set of Hilt view model class names with the builder used to create them; both factory
 * methods read these to build a DelegatingViewModelFactory.
 */
package app.viewmodel;

import java.util.Set;

import app.builders.ViewModelInitializer;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelBindings {
    public final Set viewModelClasses;
    public final ViewModelComponentBuilder delegateProvider;

    public ViewModelBindings(Set viewModelClasses, ViewModelInitializer delegateProvider) {
        this.viewModelClasses = viewModelClasses;
        this.delegateProvider = delegateProvider;
    }
}
