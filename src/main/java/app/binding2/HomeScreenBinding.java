/*
 * Binds the home screen layout, which has no binding expressions. The public constructor has
 * mapBindings fill a 25-slot array, with the root CoordinatorLayout at slot 0 and each id from
 * viewIds at its number. The private constructor casts eleven of those slots and passes them to
 * the superclass. Later calls only move the dirty flag between set and cleared, under the instance
 * lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class HomeScreenBinding extends AbstractHomeScreenBinding  {

    /**
     * Slots 1 to 24 are assigned one per id, so with the root the array needs 25 entries. Adding
     * an id here means raising that count in the constructor.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.collapsing_toolbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.button_profile, 3);
        viewIds.put(R.id.button_change_category, 4);
        viewIds.put(R.id.nestedScrollView, 5);
        viewIds.put(R.id.my_layout, 6);
        viewIds.put(R.id.container_header_tv, 7);
        viewIds.put(R.id.card_view, 8);
        viewIds.put(R.id.text_my_weekly_stats, 9);
        viewIds.put(R.id.text_my_monthly_stats, 10);
        viewIds.put(R.id.text_my_all_stats, 11);
        viewIds.put(R.id.button_start_game, 12);
        viewIds.put(R.id.button_pro, 13);
        viewIds.put(R.id.leader_table_layout, 14);
        viewIds.put(R.id.leader_header_tv, 15);
        viewIds.put(R.id.leader_card_view, 16);
        viewIds.put(R.id.tab_layout, 17);
        viewIds.put(R.id.static_layout, 18);
        viewIds.put(R.id.textView6, 19);
        viewIds.put(R.id.textView7, 20);
        viewIds.put(R.id.textView8, 21);
        viewIds.put(R.id.recycler_view, 22);
        viewIds.put(R.id.no_items, 23);
        viewIds.put(R.id.logo, 24);
    }

    /**
     * -1 marks every bit dirty, so hasPendingBindings is true from construction until
     * executeBindings first sets the flag to 0.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position: slot 4 (button_change_category) is the first
        // argument and slot 9 (text_my_weekly_stats) the last. If a slot holds a view of a
        // different type than its cast, a ClassCastException is thrown here.
        super(
            bindingComponent,
            root,
                (MaterialButton) bindings[4],
                (TextView) bindings[13],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[12],
                (TextView) bindings[15],
                (TextView) bindings[23],
                (RecyclerView) bindings[22],
                (TabLayout) bindings[17],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding as the root view's binding, so it can be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
