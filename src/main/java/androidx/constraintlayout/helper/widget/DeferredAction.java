/*
 * Runnable that performs one UI step later, for example when posted to a view or a handler; kind
 * picks the step, and target is cast to the type that step needs.
 */
package androidx.constraintlayout.helper.widget;

import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.health.HealthExamFragment;

/**
 * 6 hides the view, 7 shows the bank page's declined notice, 8 finishes the health exam.
 */
public final class DeferredAction implements Runnable {
    /**
     * Set once in the constructor; run switches on it, and only 6 and 7 have their own branches.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                ((View) this.target).setVisibility(View.GONE);
                return;
            }
            case 7: {
                ((BankViewActivity) this.target).getBinding().declinedLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Every kind other than 6 and 7 lands here, not just 8, and target must then be a
            // HealthExamFragment for the cast to succeed.
            default: {
                ((HealthExamFragment) this.target).finishExam();
                return;
            }
        }
    }
}
