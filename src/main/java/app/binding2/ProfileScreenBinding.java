/*
 * Binds the profile screen: a static table gives each of 52 view ids a slot from 1 to 52,
 * mapBindings fills a 53-entry array from the inflated layout, and the constructor casts views and
 * passes them to the parent binding in its parameter order. The binding holds no variables, so the
 * dirty flags only track whether the first pass has run: invalidateAll sets 1, executeBindings
 * clears to 0, and hasPendingBindings reports any nonzero value.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ProfileScreenBinding extends ScreenContentBaseBinding {
    /**
     * Slot numbers must stay unique and below 53, the size handed to mapBindings; adding a view
     * means adding an entry here and raising that size.
     */
    public static final SparseIntArray indexById;
    /**
     * Every bit is set at start, so a new binding counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into the views, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Slot 0 is kept for the root view, which the constructor reads as a ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.button_change_category, 2);
        sparseIntArray.put(R.id.nestedScrollView, 3);
        sparseIntArray.put(R.id.become_pro_card_view, 4);
        sparseIntArray.put(R.id.profile_card_view, 5);
        sparseIntArray.put(R.id.user_img, 6);
        sparseIntArray.put(R.id.name_text_view, 7);
        sparseIntArray.put(R.id.email_text_view, 8);
        sparseIntArray.put(R.id.stats_card_view, 9);
        sparseIntArray.put(R.id.stats_first_section, 10);
        sparseIntArray.put(R.id.exams_layout, 11);
        sparseIntArray.put(R.id.exams_points_tv, 12);
        sparseIntArray.put(R.id.exams_text_view, 13);
        sparseIntArray.put(R.id.questions_layout, 14);
        sparseIntArray.put(R.id.questions_count_text_view, 15);
        sparseIntArray.put(R.id.questions_text_view, 16);
        sparseIntArray.put(R.id.stats_second_section, 17);
        sparseIntArray.put(R.id.games_layout, 18);
        sparseIntArray.put(R.id.games_count_text_view, 19);
        sparseIntArray.put(R.id.trophies_layout, 20);
        sparseIntArray.put(R.id.trophies_text_view, 21);
        sparseIntArray.put(R.id.abonimet_layout, 22);
        sparseIntArray.put(R.id.memberships_layout, 23);
        sparseIntArray.put(R.id.gift_card_layout, 24);
        sparseIntArray.put(R.id.redeem_gift_card_layout, 25);
        sparseIntArray.put(R.id.aid_layout, 26);
        sparseIntArray.put(R.id.aid_value_text_view, 27);
        sparseIntArray.put(R.id.version_value_text_view, 28);
        sparseIntArray.put(R.id.faq_layout, 29);
        sparseIntArray.put(R.id.main_faq_tv, 30);
        sparseIntArray.put(R.id.report_layout, 31);
        sparseIntArray.put(R.id.notifications_layout, 32);
        sparseIntArray.put(R.id.active_notifications_text_view, 33);
        sparseIntArray.put(R.id.vibration_layout, 34);
        sparseIntArray.put(R.id.active_vibration_text_view, 35);
        sparseIntArray.put(R.id.vibration_line, 36);
        sparseIntArray.put(R.id.appearance_layout, 37);
        sparseIntArray.put(R.id.appearance_text_view, 38);
        sparseIntArray.put(R.id.bookmarked_questions_layout, 39);
        sparseIntArray.put(R.id.bookmarked_lecture_layout, 40);
        sparseIntArray.put(R.id.share_layout, 41);
        sparseIntArray.put(R.id.rate_layout, 42);
        sparseIntArray.put(R.id.main_rate_tv, 43);
        sparseIntArray.put(R.id.reset_layout, 44);
        sparseIntArray.put(R.id.main_reset_tv, 45);
        sparseIntArray.put(R.id.procedures_layout, 46);
        sparseIntArray.put(R.id.blog_layout, 47);
        sparseIntArray.put(R.id.facebook_layout, 48);
        sparseIntArray.put(R.id.facebook_group_layout, 49);
        sparseIntArray.put(R.id.instagram_layout, 50);
        sparseIntArray.put(R.id.main_ig_tv, 51);
        sparseIntArray.put(R.id.logo, 52);
        indexById = sparseIntArray;
    }

    public ProfileScreenBinding(View root, DataBindingComponent bindingComponent) {
        // 53 is the highest slot, 52, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private ProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent constructor's parameters, not by slot, so slot 22
        // comes first and slot 36 last. Many neighbouring arguments are LinearLayout or TextView,
        // so a misplaced slot still compiles but wires the wrong view.
        super(bindingComponent, root, (LinearLayout) bindings[22], (TextView) bindings[33], (TextView) bindings[35], (LinearLayout) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[37], (TextView) bindings[38], (MaterialCardView) bindings[4], (LinearLayout) bindings[47], (LinearLayout) bindings[40], (LinearLayout) bindings[39], (MaterialButton) bindings[2], (TextView) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[49], (LinearLayout) bindings[48], (LinearLayout) bindings[29], (TextView) bindings[19], (LinearLayout) bindings[18], (LinearLayout) bindings[24], (LinearLayout) bindings[50], (ImageView) bindings[52], (LinearLayout) bindings[23], (TextView) bindings[7], (LinearLayout) bindings[32], (LinearLayout) bindings[46], (MaterialCardView) bindings[5], (TextView) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[16], (LinearLayout) bindings[42], (LinearLayout) bindings[25], (LinearLayout) bindings[31], (LinearLayout) bindings[44], (LinearLayout) bindings[41], (MaterialToolbar) bindings[1], (LinearLayout) bindings[20], (TextView) bindings[21], (ImageView) bindings[6], (TextView) bindings[28], (LinearLayout) bindings[34], (View) bindings[36]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers the binding on the root view, where it can be fetched from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier bits; with no variables, this is the only bit to
            // track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the value is 1, so this returns true; after
            // executeBindings sets 0, it returns false.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and the value is ignored because this binding holds no
        // variables.
        return true;
    }
}
