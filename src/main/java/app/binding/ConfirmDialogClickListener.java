/*
 * Serves two unrelated confirm dialogs, with action deciding how the two untyped constructor
 * arguments are read. Action 0 is the OK button of the bank SSL error dialog: firstArg is the
 * SslErrorHandler and secondArg is the BankViewActivity. Any other action confirms a progress
 * reset on the profile screen: firstArg is the ProfileFragment and secondArg is the ContentType2
 * to reset.
 */
package app.binding;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.catalog.ContentType2;
import app.catalog.EventType;
import intrinsics.KotlinIntrinsics;
import kotlin.collections.MapsKt;
import app.network.callbacks.ApiRequest;
import app.network.callbacks.GameApi;
import app.network.callbacks.HttpMethod;
import app.network.callbacks.ResponseCallback;
import app.tabbar.tasks.TabBarCallback;
import kotlin.Pair;

import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Both arguments are cast according to action in onClick, so a caller passing the wrong types
     * for that action gets a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int action;

    public ConfirmDialogClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (i2) {
            case 0:
                SslErrorHandler handler = (SslErrorHandler) obj2;
                BankViewActivity activity = (BankViewActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                if (handler != null) {
                    // Cancelling the handler refuses the certificate, so the page load does not go
                    // ahead.
                    handler.cancel();
                }
                BankViewActivity.postProductEvent(activity, EventType.PAYMENT_CANCELLED);
                activity.finish();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) obj2;
                ContentType2 resetType = (ContentType2) obj;
                int i4 = ProfileFragment.DEFAULT_FLAG;
                KotlinIntrinsics.checkNotNullParameter(profileFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(resetType, "$resetType");
                TabBarViewModel tabBarViewModel = profileFragment.getViewModel();
                String resetTypeTitle = resetType.getTitle();
                KotlinIntrinsics.checkNotNullParameter(resetTypeTitle, "resetType");
                TabBarCallback tabBarCallback = new TabBarCallback(tabBarViewModel, 6);
                GameApi api = tabBarViewModel.legacyApi;
                // The reset type's title is sent as the "event" parameter of a DELETE request to
                // v5/reset, and the reply is handed to a TabBarCallback on the same view model.
                Map map = MapsKt.mapOf(new Pair("event", resetTypeTitle));
                ApiRequest request = new ApiRequest("v5/reset", map, HttpMethod.DELETE);
                ResponseCallback responseCallback = new ResponseCallback(tabBarCallback, 9);
                api.api.execute(request, responseCallback);
                // The reset type is stored and the sheet is dismissed right after the request is
                // handed off, without waiting for its reply; if there is no sheet, that step is
                // skipped.
                profileFragment.setResetType(resetType);
                BottomSheetDialogFragment bottomSheetDialogFragment = profileFragment.getResetSheet();
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
