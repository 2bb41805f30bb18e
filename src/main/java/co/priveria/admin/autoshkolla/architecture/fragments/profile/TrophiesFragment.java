/*
 * Shows all trophies from TrophyManager in a five-column grid. onViewCreated configures the
 * RecyclerView, sorts a copy of TrophyManager.trophies with SortComparator(1), stores it in
 * trophies and hands it to the adapter created with the fragment. initViews wires the toolbar's
 * navigation button.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.ButtonClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ui.QuestionResultAdapter;
import app.binding2.ToolbarListBinding;
import app.binding.BindingDispatcher;
import app.data.TrophyManager;
import app.ui2.SpacingItemDecoration;
import app.ui3.HiltTrophiesFragmentBase;
import app.ui3.SortComparator;

import co.priveria.admin.autoshkolla.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TrophiesFragment extends HiltTrophiesFragmentBase {
    public static final int stableVersion = 0;

    public final QuestionResultAdapter adapter = new QuestionResultAdapter(R.layout.item_trophy, new BindingDispatcher(7, this));

    public ToolbarListBinding binding;

    /**
     * Empty until onViewCreated replaces it with the sorted list.
     */
    public List trophies = CollectionsKt.emptyList();

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trophies, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        @NonNull View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getBinding().recyclerView;

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // Five columns, each item one span wide under GridLayoutManager's default span lookup.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        // 8 dp is converted to pixels with the system density and truncated: density 2.0 gives 16
        // px, 1.5 gives 12 px, and 2.625 gives 21 px.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int)(8 * Resources.getSystem().getDisplayMetrics().density), 2 ));

        // sortedWith returns a new sorted list and leaves TrophyManager.trophies untouched. The
        // sort is stable, so trophies that compare equal keep their order.
        this.trophies = CollectionsKt.sortedWith(TrophyManager.trophies, new SortComparator(1));

        adapter.setItems(this.trophies);
        getBinding().recyclerView.setAdapter(adapter);

    }

    @Override
    public void initViews() {
        getBinding().toolbar.setNavigationOnClickListener(new ButtonClickListener(19, this));
    }

    @NotNull
    public final ToolbarListBinding getBinding() {
        return binding;
    }
}
