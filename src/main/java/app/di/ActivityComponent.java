/*
 * Serves as the activity-level Hilt component: it holds the application and retained components it
 * was built from, builds the activity's view model factory and hands out fragment component
 * builders. The factory is assembled in two steps: createViewModelFactory gathers the ten view
 * model class names and a ViewModelInitializer, then getHiltInternalFactoryFactory turns those
 * names into a class-keyed map for the library's factory. Nothing is cached, so each factory
 * request rebuilds the set, the map and the factory.
 */
package app.di;

import app.binding.BankViewActivityInjector;
import app.binding.CDMembershipActivityInjector;
import app.binding.Code95MembershipActivityInjector;
import app.binding.HealthMembershipActivityInjector;
import app.binding.MembershipActivityInjector;
import app.binding.NewFeaturesActivityInjector;

import app.tabbar.ExamsActivityInjector;
import app.tabbar.ExercisesActivityInjector;
import app.tabbar.GameActivityInjector;
import app.tabbar.HealthActivityInjector;
import app.tabbar.LearningActivityInjector;
import app.tabbar.ProfileActivityInjector;
import app.tabbar.TabBarActivityInjector;

import app.builders.ViewModelInitializer;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponent implements BankViewActivityInjector, CDMembershipActivityInjector, Code95MembershipActivityInjector, HealthMembershipActivityInjector, MembershipActivityInjector, NewFeaturesActivityInjector, app.register.RegisterActivityInjector, app.start.StartActivityInjector, ExamsActivityInjector, ExercisesActivityInjector, GameActivityInjector, HealthActivityInjector, LearningActivityInjector, ProfileActivityInjector, TabBarActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {

  /**
   * Application-wide component, passed on to ViewModelInitializer and to each FragmentCBuilder.
   */
  public final ApplicationCImpl appComponent;

  /**
   * Retained component this activity component was built under; it is passed only to
   * ViewModelInitializer.
   */
  public final ActivityRetainedCImpl retainedComponent;

  /**
   * Always refers to this instance; fragmentComponentBuilder passes it as the parent component.
   */
  public final ActivityComponent self;

  public ActivityComponent(ApplicationCImpl appComponent, ActivityRetainedCImpl retainedComponent) {
    this.self = this;
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  public final app.viewmodel.ViewModelBindings createViewModelFactory() {
      String[] keyset = { "co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel", "co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel", "co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel", "co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel" };
      // Ten slots: the six names below fill indices 0 to 5, and the arraycopy moves the four
      // keyset names into indices 6 to 9.
      Object[] objArr = new Object[10];
      objArr[0] = "co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel";
      objArr[1] = "co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedQuestionsViewModel";
      objArr[2] = "co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel";
      objArr[3] = "co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel";
      objArr[4] = "co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel";
      objArr[5] = "co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel";
      System.arraycopy(keyset, 0, objArr, 6, 4);
      // The ten names are distinct, so the set has ten entries. They are the same ten names
      // ViewModelCImpl.getHiltViewModelMap maps, so adding a view model means updating both lists.
      java.util.Set mapBuilder = new java.util.HashSet(java.util.Arrays.asList(objArr));
      return new app.viewmodel.ViewModelBindings(mapBuilder,new ViewModelInitializer(appComponent,retainedComponent,0));
    }

  /**
   * The library's factory keys view models by class; the names are those of createViewModelFactory.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    app.viewmodel.ViewModelBindings bindings = createViewModelFactory();
    dagger.internal.MapBuilder keys = dagger.internal.MapBuilder.newMapBuilder(bindings.viewModelClasses.size());
    // Every name maps to TRUE, so the ten names from createViewModelFactory give a ten-entry map,
    // sized exactly by the builder above.
    for (Object name : bindings.viewModelClasses) {
      keys.put(name, Boolean.TRUE);
    }
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(keys.build()), bindings.delegateProvider);
  }

  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder that carries this component as the fragment's parent.
    return new FragmentCBuilder(appComponent, self);
  }
}
