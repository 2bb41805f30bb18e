/*
 * A single OnClickListener shared by many screens. kind is fixed at construction and chooses the
 * branch, and target is cast to the activity, fragment, dialog or sheet that the branch acts on.
 * Some branches first write a flag to the preferences from AppSettings or post to the default
 * EventBus, and only then navigate, close or finish. Kinds 14, 15 and 18-20 have no case of their
 * own and reach the default branch.
 */
package androidx.navigation;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import app.catalog.AppSettings;
import app.catalog.EventType;
import app.catalog.LicenseCategory;
import app.sheet.CategoryPickerSheet;
import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.start.IntroductionFragment;

/**
 * Click listener for the buttons of several screens, chosen by kind: 2 and 3 finish the activity,
 * 4 applies the picked category, 5-8, 10 and 12 dismiss the dialog, 11 and 13 start the exam and
 * the game, 14, 15 and 18-20 are toolbar back arrows, 21 is the intro's action button.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
            case 3: {
                ((android.app.Activity) this.target).finish();
                return;
            }
            case 4: {
                CategoryPickerSheet sheet = (CategoryPickerSheet) this.target;
                // The button reads "Ndrysho" when another category is picked: store it and tell
                // the screens. Otherwise it only closes.
                LicenseCategory selected = sheet.selectedCategory;
                // A null pick, or the category already in use, skips saving and posting. For
                // example, tapping the current category again changes nothing, and the sheet still
                // closes below.
                if (selected != null && selected != sheet.category) {
                    // Stored as the enum constant's name under "learnCategory".
                    AppSettings.getPrefs().edit().putString("learnCategory", selected.name()).apply();
                    // Posted after the write; apply updates the in-memory preferences at once, so
                    // subscribers that read the setting see the new category.
                    EventBus.getDefault().post(EventType.CATEGORY_CHANGED);
                }
                // Runs on every path through this case, whether or not anything was saved.
                sheet.dismiss();
                return;
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12: {
                ((DialogFragment) this.target).dismiss();
                return;
            }
            case 11: {
                com.bumptech.glide.AppHelpers.navigate((Fragment) this.target, new ActionOnlyNavDirections(R.id.examFragment));
                return;
            }
            case 13: {
                // The flag is set before navigating, so it is already stored when the game screen
                // opens.
                AppSettings.getPrefs().edit().putBoolean("hasSeenGameInstructions", true).apply();
                com.bumptech.glide.AppHelpers.navigate((Fragment) this.target, new ActionOnlyNavDirections(R.id.gameFragment));
                return;
            }
            case 21: {
                IntroductionFragment fragment = (IntroductionFragment) this.target;
                // Pages forward; on the last page the intro is marked seen and the tab bar opens.
                if (fragment.getCurrentPage() < fragment.getSections().size() - 1) {
                    // With 3 sections, pages 0 and 1 step forward; on page 2, which equals size
                    // minus 1, the code falls through and ends the intro.
                    fragment.getBinding().viewPager.setCurrentItem(fragment.getCurrentPage() + 1);
                    return;
                }
                AppSettings.getPrefs().edit().putBoolean("hasSeenIntro", true).apply();
                FragmentActivity activity = fragment.requireActivity();
                activity.startActivity(new Intent(activity, TabBarActivity.class));
                // Finishing removes the intro activity, so back from the tab bar does not return
                // to it.
                activity.finish();
                return;
            }
            // Every kind without its own case ends here, including the toolbar arrows. getActivity
            // is null when the fragment is detached, and then the click does nothing.
            default: {
                FragmentActivity activity = ((Fragment) this.target).getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
        }
    }
}
