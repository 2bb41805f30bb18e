/*
 * Splits view model creation between two factories by class name. Classes whose getName appears in
 * the set go to a Hilt saved-state factory built from the component builder, and all others go to
 * the wrapped factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final HiltSavedStateViewModelFactory savedStateFactory;
    /**
     * Fully qualified names matched against Class.getName, so a nested class must be listed in its
     * $ form.
     */
    public final Set viewModelClasses;

    public DelegatingViewModelFactory(Set figureComponents, ViewModelProvider.Factory factory, ViewModelComponentBuilder componentBuilder) {
        this.viewModelClasses = figureComponents;
        this.delegate = factory;
        this.savedStateFactory = new HiltSavedStateViewModelFactory(componentBuilder);
    }

    @Override
    public final ViewModel create(Class cls) {
        String name = cls.getName();
        boolean contains = this.viewModelClasses.contains(name);
        ViewModelProvider.Factory delegate = this.savedStateFactory;
        if (contains) {
            return delegate.create(cls);
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        String name = cls.getName();
        boolean contains = this.viewModelClasses.contains(name);
        ViewModelProvider.Factory delegate = this.savedStateFactory;
        if (contains) {
            return delegate.create(cls, creationExtras);
        }
        return this.delegate.create(cls, creationExtras);
    }
}
