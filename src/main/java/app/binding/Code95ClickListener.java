/*
 * Handles clicks on the Code95 membership screen. Action 0 opens a web page through an ACTION_VIEW
 * intent, 1 closes the screen, and any other value shows the code info bottom sheet.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity;

import app.sheet.CodeInfoSheet;

import kotlin.jvm.internal.Intrinsics;

public final class Code95ClickListener implements View.OnClickListener {
    public final int action;
    public final Code95MembershipActivity activity;

    public Code95ClickListener(Code95MembershipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultValue = Code95MembershipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // view intent, and nothing here catches it.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.example/kodi-95")));
                return;
            case 1:
                int defaultValue1 = Code95MembershipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            default:
                int defaultValue2 = Code95MembershipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A new CodeInfoSheet is created on every click and shown under the tag
                // BottomSheet.
                new CodeInfoSheet().show(this.activity.getSupportFragmentManager(), "BottomSheet");
        }
    }
}
