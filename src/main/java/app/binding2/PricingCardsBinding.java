/*
 * Binds a pricing screen with five feature rows of icon, title and description, and three plan
 * cards for one, three and six months with duration and price text; the three- and six-month cards
 * also have a save layout and text. The public constructor collects the views into a 34-slot array
 * using viewIdMap and passes 30 of them to MembershipBinding2 in the order its constructor takes.
 * The exam row's three views are not passed up. With no variables or observers, the binding cycle
 * only sets and clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.card.MaterialCardView;

public final class PricingCardsBinding extends MembershipBinding2 {

    /**
     * Slot 0 is the root NestedScrollView; slots 1 to 33 follow the order of the ids put below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll narrows the flags to
     * 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.exam_icon, 1);
        viewIdMap.put(R.id.exam_title, 2);
        viewIdMap.put(R.id.exam_desc, 3);
        viewIdMap.put(R.id.question_icon, 4);
        viewIdMap.put(R.id.question_title, 5);
        viewIdMap.put(R.id.question_desc, 6);
        viewIdMap.put(R.id.learning_icon, 7);
        viewIdMap.put(R.id.learning_title, 8);
        viewIdMap.put(R.id.learning_desc, 9);
        viewIdMap.put(R.id.game_icon, 10);
        viewIdMap.put(R.id.game_title, 11);
        viewIdMap.put(R.id.game_desc, 12);
        viewIdMap.put(R.id.health_icon, 13);
        viewIdMap.put(R.id.health_title, 14);
        viewIdMap.put(R.id.health_desc, 15);
        viewIdMap.put(R.id.monthly_main_layout, 16);
        viewIdMap.put(R.id.monthly_layout, 17);
        viewIdMap.put(R.id.monthly_duration_text_view, 18);
        viewIdMap.put(R.id.monthly_price_text_view, 19);
        viewIdMap.put(R.id.monthly3_main_layout, 20);
        viewIdMap.put(R.id.monthly3_card_layout, 21);
        viewIdMap.put(R.id.monthly3_layout, 22);
        viewIdMap.put(R.id.monthly3_duration_text_view, 23);
        viewIdMap.put(R.id.monthly3_price_text_view, 24);
        viewIdMap.put(R.id.monthly3_save_layout, 25);
        viewIdMap.put(R.id.monthly3_save_text_view, 26);
        viewIdMap.put(R.id.monthly6_main_layout, 27);
        viewIdMap.put(R.id.monthly6_card_layout, 28);
        viewIdMap.put(R.id.monthly6_layout, 29);
        viewIdMap.put(R.id.monthly6_duration_text_view, 30);
        viewIdMap.put(R.id.monthly6_price_text_view, 31);
        viewIdMap.put(R.id.monthly6_save_layout, 32);
        viewIdMap.put(R.id.monthly6_save_text_view, 33);
    }

    public PricingCardsBinding(View root, DataBindingComponent bindingComponent) {
        // 34 slots: the root plus 33 mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 34, null, viewIdMap));
    }

    private PricingCardsBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        // Argument order follows the parent constructor, not slot order: the game row first (12,
        // 10, 11), then health, learning, the three- and six-month cards, the one-month card, and
        // the question row. Each cast must match the view type at that id, or the constructor
        // throws ClassCastException.
        super(bindingComponent, root, (TextView) mappings[12], (ImageView) mappings[10],
                (TextView) mappings[11], (TextView) mappings[15],
                (ImageView) mappings[13], (TextView) mappings[14],
                (TextView) mappings[9], (ImageView) mappings[7], (TextView) mappings[8],
                (MaterialCardView) mappings[21], (TextView) mappings[23],
                (ConstraintLayout) mappings[22], (RelativeLayout) mappings[20],
                (TextView) mappings[24], (MaterialCardView) mappings[25],
                (TextView) mappings[26], (MaterialCardView) mappings[28],
                (TextView) mappings[30], (ConstraintLayout) mappings[29],
                (RelativeLayout) mappings[27], (TextView) mappings[31],
                (MaterialCardView) mappings[32], (TextView) mappings[33],
                (TextView) mappings[18], (ConstraintLayout) mappings[17],
                (MaterialCardView) mappings[16], (TextView) mappings[19],
                (TextView) mappings[6], (ImageView) mappings[4],
                (TextView) mappings[5]);
        final Object[] arr = mappings;
        final TextView textView = (TextView) arr[3];
        final ImageView imageView = (ImageView) arr[1];
        final TextView textView2 = (TextView) arr[2];
        // The root tag is cleared, then replaced by this binding so it can later be found from the
        // root view.
        final Object rootView = mappings[0];
        ((NestedScrollView) rootView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int id2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (((long) dirtyFlags) != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        // 1 marks a full rebind until the rebind scheduled by requestRebind runs executeBindings
        // and sets the flags back to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
