/*
 * Fills in the injected fields of an activity when the activity reports its context as available,
 * through the OnContextAvailableListener callback. The kind given at construction picks a branch,
 * and that branch casts the owner to one concrete activity class, so kind and owner must agree or
 * a ClassCastException is thrown. Each branch checks and sets the owner's injected flag and gets
 * the component from the owner's generatedComponent(). Some branches also copy an AccountManager
 * from the component's appComponent.accountManagerProvider into the activity. InjectableActivity
 * registers an instance of this listener with kind 0 from its constructor.
 */
package app.binding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.NewFeaturesActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExercisesActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.GameActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;

import app.base.BaseActivity;
import app.data.AccountManager;
import app.di.ActivityComponent;
import app.register.HiltComponentActivity;
import app.register.RegisterActivityInjector;
import app.start.HiltStartActivity;
import app.start.StartActivityInjector;
import app.tabbar.ExamsActivityInjector;
import app.tabbar.ExercisesActivityInjector;
import app.tabbar.GameActivityInjector;
import app.tabbar.HealthActivityInjector;
import app.tabbar.HiltActivityBase8;
import app.tabbar.HiltActivityBase9;
import app.tabbar.HiltActivityBase10;
import app.tabbar.HiltActivityBase11;
import app.tabbar.HiltActivityBase12;
import app.tabbar.HiltActivityBase13;
import app.tabbar.HiltActivityBase14;
import app.tabbar.LearningActivityInjector;
import app.tabbar.ProfileActivityInjector;
import app.tabbar.TabBarActivityInjector;

/**
 * One class serves fifteen branches: kinds 0 to 13 each name one activity type, and every other
 * value falls to the default branch.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    /**
     * Fixed at construction: 0 BankView, 1 CDMembership, 2 Code95Membership, 3 HealthMembership, 4
     * Membership, 5 NewFeatures, 6 Register, 7 Start, 8 Exams, 9 Exercises, 10 Game, 11 Health, 12
     * Learning, 13 Profile, and anything else TabBar.
     */
    public final int kind;
    /**
     * The activity being injected. It must be an instance of the class that kind selects, because
     * every branch casts it without an instanceof check.
     */
    public final BaseActivity owner;

    /**
     * Stores the pair only; nothing is injected until the activity calls onContextAvailable.
     */
    public ActivityInjectionListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is never read; every branch works on owner alone.
        switch (this.kind) {
            case 0:
                // Kind 0 treats the owner first as InjectableActivity, whose constructor registers
                // this listener with kind 0, and then as BankViewActivity.
                InjectableActivity bankViewBase = (InjectableActivity)this.owner;
                // The injected flag limits the branch body to one run per activity instance,
                // however many times the callback fires. The flag is set before the component is
                // requested, so it stays true even if generatedComponent() throws.
                if (!bankViewBase.injected) {
                    bankViewBase.injected = true;
                    // For an InjectableActivity this lazily creates the ActivityComponentManager
                    // and returns its component.
                    Object bankViewComponent = bankViewBase.generatedComponent();
                    // The component is cast to the injector interface for this activity; a
                    // component that does not implement that interface throws ClassCastException
                    // here.
                    BankViewActivityInjector bankViewInjector = (BankViewActivityInjector)bankViewComponent;
                    BankViewActivity bankViewActivity = (BankViewActivity)bankViewBase;
                }

                // Each branch returns, so no branch falls through into the next branch's casts.
                return;
            case 1:
                // Kind 1 requires the owner to be both a HiltActivityOne and a
                // CDMembershipActivity.
                HiltActivityOne cdMembershipBase = (HiltActivityOne)this.owner;
                if (!cdMembershipBase.injected) {
                    cdMembershipBase.injected = true;
                    Object cdMembershipComponent = cdMembershipBase.generatedComponent();
                    CDMembershipActivityInjector cdMembershipInjector = (CDMembershipActivityInjector)cdMembershipComponent;
                    CDMembershipActivity cdMembershipActivity = (CDMembershipActivity)cdMembershipBase;
                    // The injector is viewed as an ActivityComponent to reach appComponent, whose
                    // accountManagerProvider supplies the AccountManager stored in
                    // baseAccountManager. Kinds 3, 4, 6 and 8 to 12 use the same chain.
                    cdMembershipActivity.baseAccountManager = (AccountManager)((ActivityComponent)cdMembershipInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 2:
                HiltActivityTwo code95Base = (HiltActivityTwo)this.owner;
                if (!code95Base.injected) {
                    code95Base.injected = true;
                    Object code95Component = code95Base.generatedComponent();
                    Code95MembershipActivityInjector code95Injector = (Code95MembershipActivityInjector)code95Component;
                    Code95MembershipActivity code95Activity = (Code95MembershipActivity)code95Base;
                }

                return;
            case 3:
                HiltActivityThree healthMembershipBase = (HiltActivityThree)this.owner;
                if (!healthMembershipBase.injected) {
                    healthMembershipBase.injected = true;
                    Object healthMembershipComponent = healthMembershipBase.generatedComponent();
                    HealthMembershipActivityInjector healthMembershipInjector = (HealthMembershipActivityInjector)healthMembershipComponent;
                    HealthMembershipActivity healthMembershipActivity = (HealthMembershipActivity)healthMembershipBase;
                    healthMembershipActivity.baseAccountManager = (AccountManager)((ActivityComponent)healthMembershipInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 4:
                HiltActivityFour membershipBase = (HiltActivityFour)this.owner;
                if (!membershipBase.injected) {
                    membershipBase.injected = true;
                    Object membershipComponent = membershipBase.generatedComponent();
                    MembershipActivityInjector membershipInjector = (MembershipActivityInjector)membershipComponent;
                    MembershipActivity membershipActivity = (MembershipActivity)membershipBase;
                    membershipActivity.baseAccountManager = (AccountManager)((ActivityComponent)membershipInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 5:
                HiltActivityFive newFeaturesBase = (HiltActivityFive)this.owner;
                if (!newFeaturesBase.injected) {
                    newFeaturesBase.injected = true;
                    Object newFeaturesComponent = newFeaturesBase.generatedComponent();
                    NewFeaturesActivityInjector newFeaturesInjector = (NewFeaturesActivityInjector)newFeaturesComponent;
                    NewFeaturesActivity newFeaturesActivity = (NewFeaturesActivity)newFeaturesBase;
                }

                return;
            case 6:
                // Kind 6 casts the owner to HiltComponentActivity and then to RegisterActivity.
                // Like kind 1, it ends by filling baseAccountManager.
                HiltComponentActivity registerBase = (HiltComponentActivity)this.owner;
                if (!registerBase.injected) {
                    registerBase.injected = true;
                    Object registerComponent = registerBase.generatedComponent();
                    RegisterActivityInjector registerInjector = (RegisterActivityInjector)registerComponent;
                    RegisterActivity registerActivity = (RegisterActivity)registerBase;
                    registerActivity.baseAccountManager = (AccountManager)((ActivityComponent)registerInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 7:
                // Kind 7 casts the owner to HiltStartActivity and then to StartActivity.
                HiltStartActivity startBase = (HiltStartActivity)this.owner;
                if (!startBase.injected) {
                    startBase.injected = true;
                    Object startComponent = startBase.generatedComponent();
                    StartActivityInjector startInjector = (StartActivityInjector)startComponent;
                    StartActivity startActivity = (StartActivity)startBase;
                }

                return;
            case 8:
                // Kinds 8 to 13 and the default branch each have their own base class, from
                // HiltActivityBase8 through HiltActivityBase14.
                HiltActivityBase8 examsBase = (HiltActivityBase8)this.owner;
                if (!examsBase.injected) {
                    examsBase.injected = true;
                    Object examsComponent = examsBase.generatedComponent();
                    ExamsActivityInjector examsInjector = (ExamsActivityInjector)examsComponent;
                    ExamsActivity examsActivity = (ExamsActivity)examsBase;
                    examsActivity.baseAccountManager = (AccountManager)((ActivityComponent)examsInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 9:
                HiltActivityBase9 exercisesBase = (HiltActivityBase9)this.owner;
                if (!exercisesBase.injected) {
                    exercisesBase.injected = true;
                    Object exercisesComponent = exercisesBase.generatedComponent();
                    ExercisesActivityInjector exercisesInjector = (ExercisesActivityInjector)exercisesComponent;
                    ExercisesActivity exercisesActivity = (ExercisesActivity)exercisesBase;
                    exercisesActivity.baseAccountManager = (AccountManager)((ActivityComponent)exercisesInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 10:
                HiltActivityBase10 gameBase = (HiltActivityBase10)this.owner;
                if (!gameBase.injected) {
                    gameBase.injected = true;
                    Object gameComponent = gameBase.generatedComponent();
                    GameActivityInjector gameInjector = (GameActivityInjector)gameComponent;
                    GameActivity gameActivity = (GameActivity)gameBase;
                    gameActivity.baseAccountManager = (AccountManager)((ActivityComponent)gameInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 11:
                HiltActivityBase11 healthBase = (HiltActivityBase11)this.owner;
                if (!healthBase.injected) {
                    healthBase.injected = true;
                    Object healthComponent = healthBase.generatedComponent();
                    HealthActivityInjector healthInjector = (HealthActivityInjector)healthComponent;
                    HealthActivity healthActivity = (HealthActivity)healthBase;
                    healthActivity.baseAccountManager = (AccountManager)((ActivityComponent)healthInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 12:
                HiltActivityBase12 learningBase = (HiltActivityBase12)this.owner;
                if (!learningBase.injected) {
                    learningBase.injected = true;
                    Object learningComponent = learningBase.generatedComponent();
                    LearningActivityInjector learningInjector = (LearningActivityInjector)learningComponent;
                    LearningActivity learningActivity = (LearningActivity)learningBase;
                    learningActivity.baseAccountManager = (AccountManager)((ActivityComponent)learningInjector).appComponent.accountManagerProvider.get();
                }

                return;
            case 13:
                HiltActivityBase13 profileBase = (HiltActivityBase13)this.owner;
                if (!profileBase.injected) {
                    profileBase.injected = true;
                    Object profileComponent = profileBase.generatedComponent();
                    ProfileActivityInjector profileInjector = (ProfileActivityInjector)profileComponent;
                    ProfileActivity profileActivity = (ProfileActivity)profileBase;
                }

                return;
            default:
                // Any kind outside 0 to 13 lands here. A wrong kind therefore shows up as a
                // ClassCastException on this cast unless the owner is a HiltActivityBase14.
                HiltActivityBase14 tabBarBase = (HiltActivityBase14)this.owner;
                if (!tabBarBase.injected) {
                    tabBarBase.injected = true;
                    Object tabBarComponent = tabBarBase.generatedComponent();
                    TabBarActivityInjector tabBarInjector = (TabBarActivityInjector)tabBarComponent;
                    TabBarActivity tabBarActivity = (TabBarActivity)tabBarBase;
                    // Uses the same provider chain as the other branches, but the target field
                    // here is accountManager rather than baseAccountManager.
                    tabBarActivity.accountManager = (AccountManager)((ActivityComponent)tabBarInjector).appComponent.accountManagerProvider.get();
                }

        }
    }
}
