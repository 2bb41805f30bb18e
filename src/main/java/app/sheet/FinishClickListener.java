/*
 * Handles the two buttons of FinishGameSheet, told apart by kind. Both finish the activity of the
 * fragment held in the sheet's ResultHost and dismiss the sheet; only a non-zero kind first sets
 * RESULT_OK with an empty Intent, so the activity's result separates a confirm from a plain close.
 */
package app.sheet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.host.ResultHost;

public final class FinishClickListener
implements View.OnClickListener {
    /**
     * 0 is the close button and any other value the confirm button, as FinishGameSheet wires them.
     */
    public final int kind;
    public final FinishGameSheet owner;

    public FinishClickListener(FinishGameSheet finishGameSheet, int kind) {
        this.kind = kind;
        this.owner = finishGameSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FinishGameSheet owner = this.owner;
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ResultHost host = owner.host;
                // getActivity() is null once the host fragment is detached; then only the sheet is
                // dismissed.
                Activity activity = host.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                owner.dismiss();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ResultHost host = owner.host;
                // The button is disabled while the result is set and enabled again within this
                // same click.
                view.setEnabled(false);
                Intent intent = new Intent();
                Fragment fragment = host.fragment;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK; the Intent carries no extras.
                    activity.setResult(-1, intent);
                }
                view.setEnabled(true);
                Activity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                owner.dismiss();
                return;
            }
        }
    }
}
