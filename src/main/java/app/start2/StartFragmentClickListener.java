/*
 * Runs one of three actions for StartFragment, chosen by clickType. Value 0 navigates to the
 * introduction screen if the fragment reports it has started; otherwise it resets the stored data
 * version to 0 and begins authentication. Value 1 opens one fixed web page, and every other value
 * opens a second one.
 */
package app.start2;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.catalog.AppSettings;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.start.StartFragment;

/**
 * Handles the clicks from {@link StartFragment}; clickType selects the action.
 */
public final class StartFragmentClickListener implements View.OnClickListener {

    public final int clickType;
    public final StartFragment fragment;

    public StartFragmentClickListener(StartFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.clickType) {
            case 0:
                if (fragment.getHasStarted()) {
                    com.bumptech.glide.AppHelpers.navigate(fragment,
                            new ActionOnlyNavDirections(R.id.action_startFragment_to_introductionFragment));
                } else {
                    // The reset runs before startAuthentication, so the stored version is already
                    // 0 when authentication begins.
                    AppSettings.setDataCurrentVersion(0);
                    fragment.startAuthentication();
                }
                break;
            case 1:
                com.bumptech.glide.AppHelpers.openUrl(fragment, "https://app.example/perkrahja/termat-dhe-kushtet");
                break;
            // Any clickType other than 0 and 1 falls here, so an unexpected value still opens the
            // second page instead of doing nothing.
            default:
                com.bumptech.glide.AppHelpers.openUrl(fragment, "https://app.example/perkrahja/politikat-e-privatesise");
                break;
        }
    }
}
