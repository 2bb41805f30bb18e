/*
 * Handles two buttons of ExamResultSheet, told apart by kind. Both finish the sheet's activity if
 * it is still attached and dismiss the sheet, and any non-zero kind first posts an event to the
 * default EventBus.
 */
package app.sheet;

import android.app.Activity;
import android.view.View;

import app.catalog.EventType;

public final class ResultClickListener
implements View.OnClickListener {
    /**
     * 0 only closes; any other value also posts the repeat event.
     */
    public final int kind;
    public final ExamResultSheet owner;

    public ResultClickListener(ExamResultSheet examResultSheet, int kind) {
        this.kind = kind;
        this.owner = examResultSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExamResultSheet owner = this.owner;
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                owner.dismiss();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Publishes a repeat request for the health exam before closing
                org.greenrobot.eventbus.EventBus.getDefault().post(kotlin.collections.CollectionsKt.listOf(EventType.HEALTH_EXAM_REPEAT, owner.exam));
                // getActivity() is null once the sheet is detached; then only the dismiss runs.
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                owner.dismiss();
                return;
            }
        }
    }
}
