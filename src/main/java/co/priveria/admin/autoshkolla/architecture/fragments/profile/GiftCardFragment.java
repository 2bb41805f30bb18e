/*
 * Lists every LicensePackage value in a vertical RecyclerView and reacts to voucher events sent
 * over an EventBus. The adapter and item list are built with the fragment and handed to the
 * RecyclerView each time the view is created. onStart registers the fragment with AppHelpers, and
 * onDestroy unregisters it and clears AppHelpers.isGiftPurchase. eventBusCallback accepts only a
 * List whose first element is an EventType and whose last is a Voucher. For SHOW_VOUCHER it
 * schedules a GiftCardTrophyAction on the activity.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ButtonClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ui.QuestionResultAdapter;
import app.binding2.AbstractRecyclerToolbarBinding;
import app.binding.BindingDispatcher;
import app.catalog.EventType;
import app.catalog.LicensePackage;
import org.greenrobot.eventbus.Subscribe;
import app.ui3.GiftCardTrophyAction;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher;

import com.bumptech.glide.AppHelpers;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import decoration.SpacingDecorations;

public final class GiftCardFragment extends HiltBaseFragment {

    public AbstractRecyclerToolbarBinding binding;
    /**
     * Created once per fragment instance, so it outlives view recreation and gets its items again
     * in onViewCreated.
     */
    public final QuestionResultAdapter adapter = new QuestionResultAdapter(R.layout.item_package, new BindingDispatcher(6, this));

    /**
     * Wraps the array returned by values(), so the list follows the enum's declaration order and
     * cannot grow or shrink.
     */
    public final List<LicensePackage> items = ArraysKt.asList(LicensePackage.values());

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container != null ? container.getContext() : null), R.layout.fragment_gift_card, container, false);
        binding = (AbstractRecyclerToolbarBinding) dataBinding;

        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of AppHelpers.registerEvents(this) in onStart. This runs once when the fragment is destroyed,
        // while onStart can run several times.
        AppHelpers.isGiftPurchase = false;
        AppHelpers.unregisterEvents(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppHelpers.registerEvents(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        // Orientation 1 is vertical, and false keeps items in normal top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.addItemDecoration(SpacingDecorations.spacing(12));

        adapter.setItems(this.items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationOnClickListener(new ButtonClickListener(18, this));
    }

    // Expects a list whose first element is the event type and whose last element is the voucher
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusCallback(Object event) {
        // Each guard returns silently on a mismatch. For example, [SHOW_VOUCHER, voucher] passes,
        // while [SHOW_VOUCHER] alone fails at the Voucher check because its last element is the
        // EventType itself.
        List items = event instanceof List ? (List) event : null;
        if(items == null) return;


        Object _event = items instanceof List ? CollectionsKt.first(items) : null;

        EventType eventType = (EventType) (_event instanceof EventType ? _event : null);
        if(eventType == null) return;


        Object _event2 = items instanceof List ? CollectionsKt.last(items) : null;

        Voucher voucher = (Voucher) (_event2 instanceof Voucher ? _event2 : null);
        if(voucher == null) return;

        // Other event types are ignored even when the list carries a valid voucher.
        if(eventType == EventType.SHOW_VOUCHER) {
            FragmentActivity activity = getActivity();
            // getActivity is null once the fragment is detached, and in that case the voucher is
            // dropped.
            if(activity != null) {
                // The action is given a 600 ms delay along with the voucher and this fragment.
                AppHelpers.postDelayed(activity, 600L, new GiftCardTrophyAction(0, voucher, this));
            }
        }
    }

}
