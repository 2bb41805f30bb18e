/*
 * Binds the main screen layout, which includes a free-trial card layout that has its own binding.
 * The public constructor maps the view tree into a 26-slot array, using viewIdMap for plain views
 * and includedLayouts to create the nested card binding in slot 2, then passes selected entries to
 * AbstractMainBinding. Rebinding, pending-change checks, invalidation and the lifecycle owner are
 * all forwarded to the nested binding, so one pass refreshes both. dirtyFlags uses bit 0 for a
 * change reported by the nested binding and bit 1 for a full invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding extends AbstractMainBinding {

    /**
     * 26 matches the slot count passed to mapBindings: the root, the main layout, the included
     * binding and 23 mapped ids.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(26);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 1, the inner ConstraintLayout, contains the include tagged item_free_trial; its
        // binding is inflated from R.layout.item_free_trial and stored in slot 2.
        includedLayouts.setIncludes(1, new String[]{"item_free_trial"}, new int[]{2},
                new int[]{R.layout.item_free_trial});
        viewIdMap.put(R.id.collapsing_toolbar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.button_profile, 5);
        viewIdMap.put(R.id.button_change_category, 6);
        viewIdMap.put(R.id.nestedScrollView, 7);
        viewIdMap.put(R.id.stats_layout, 8);
        viewIdMap.put(R.id.card_view_main, 9);
        viewIdMap.put(R.id.text_progress, 10);
        viewIdMap.put(R.id.text_passed, 11);
        viewIdMap.put(R.id.text_fails, 12);
        viewIdMap.put(R.id.textView2, 13);
        viewIdMap.put(R.id.text_unanswered, 14);
        viewIdMap.put(R.id.textView, 15);
        viewIdMap.put(R.id.layout_random_exam, 16);
        viewIdMap.put(R.id.button_random_exam, 17);
        viewIdMap.put(R.id.line, 18);
        viewIdMap.put(R.id.tabs, 19);
        viewIdMap.put(R.id.tab_card_view_kc, 20);
        viewIdMap.put(R.id.tab_layout_kc, 21);
        viewIdMap.put(R.id.tab_card_view_kd, 22);
        viewIdMap.put(R.id.tab_layout_kd, 23);
        viewIdMap.put(R.id.progress_bar, 24);
        viewIdMap.put(R.id.recycler_view, 25);
    }

    public MainBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills slot 2 with the nested binding object rather than a view, which is why
        // slot 2 is cast to AbstractEvaporateCardBinding below.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    private MainBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        // Each cast must agree with viewIdMap; R.id.button_profile is 5 and
        // R.id.button_change_category is 6, both MaterialButtons, so a wrong number either throws
        // ClassCastException or quietly wires the wrong view.
        super(bindingComponent, root, (AbstractEvaporateCardBinding) mappings[2],
                (MaterialButton) mappings[6], (MaterialButton) mappings[5],
                (Button) mappings[17], (RecyclerView) mappings[25],
                (ConstraintLayout) mappings[8], (MaterialCardView) mappings[20],
                (MaterialCardView) mappings[22], (TabLayout) mappings[21],
                (TabLayout) mappings[23], (TextView) mappings[12],
                (TextView) mappings[11], (TextView) mappings[10],
                (TextView) mappings[14]);
        final Object[] arr = mappings;
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) arr[3];
        final RelativeLayout relativeLayout = (RelativeLayout) arr[16];
        final MaterialCardView materialCardView = (MaterialCardView) arr[9];
        final View view = (View) arr[18];
        final NestedScrollView nestedScrollView = (NestedScrollView) arr[7];
        final ProgressBar progressBar = (ProgressBar) arr[24];
        final TextView textView = (TextView) arr[15];
        final TextView textView2 = (TextView) arr[13];
        final LinearLayout linearLayout = (LinearLayout) arr[19];
        final MaterialToolbar materialToolbar = (MaterialToolbar) arr[4];
        // Links the nested binding to this one so that its changes are routed back here.
        setContainedBinding(this.itemFreeTrial);
        final Object rootView = mappings[0];
        ((CoordinatorLayout) rootView).setTag(null);
        // The root and the main layout were placed by their tags, so both tags are cleared;
        // setRootTag then records this binding on the root.
        final Object mainLayout = mappings[1];
        ((ConstraintLayout) mainLayout).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the nested binding runs, so a change
        // reported during that run sets them again and is not lost.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of the included card within this same pass.
        executeBindingsOn(itemFreeTrial);
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int id2) {
        // Only local field 0, the included card binding, is observed; any other id reports no
        // change.
        switch (id) {
            case 0: {
                final AbstractEvaporateCardBinding changedBinding = (AbstractEvaporateCardBinding) o;
                // Property id 0 is the data binding library's id for all properties; other
                // property changes of the card are ignored. Returning true after setting bit 0
                // makes the base class request a rebind.
                if (id2 == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | (long) 1;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty or, failing that, if the included card has work of
            // its own.
            if ((((long) dirtyFlags) != 0)) {
                return true;
            }
        }
        if ((itemFreeTrial.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the full-invalidation bit, leaving bit 0 for nested-card changes; the
            // initial -1 has both bits set.
            dirtyFlags = 2;
        }
        // Invalidating the card as well means the one scheduled rebind refreshes both layouts.
        itemFreeTrial.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card observes with the same lifecycle as this screen.
        itemFreeTrial.setLifecycleOwner(lifecycleOwner);
    }
}
