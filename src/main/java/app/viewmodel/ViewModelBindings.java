package app.viewmodel;

import java.util.Set;

import app.builders.ViewModelInitializer;
import app.common.ViewModelMapBuilder;
import app.factory.ComponentBuilder;

/**
 * Holds the class-name set and the builder that DelegatingViewModelFactory uses to split
 * view-model creation.
 */
public final class ViewModelBindings {
    public final Set viewModelClasses;
    public final ComponentBuilder delegateProvider;

    public ViewModelBindings(ViewModelMapBuilder viewModelClasses, ViewModelInitializer delegateProvider) {
        this.viewModelClasses = viewModelClasses;
        this.delegateProvider = delegateProvider;
    }
}
