/*
 * Runs the learning tab screen, built on fragment_learning: a header button names the current
 * learning category above a vertical, spaced list of lectures. EventBus events arrive on the main
 * thread and either redraw every row or refresh the header and swap in the category's lectures
 * from LectureRepository. The binding is stored in onCreateView and getBinding throws before that,
 * so every method that touches views relies on the view existing. learningData is observed only
 * for the lifetime of the view.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDispatcher;
import app.binding.GenericLambdaDispatcher;
import app.binding.ObserverWrapper;
import app.binding2.ProfileBinding;
import app.catalog.AppSettings;
import app.catalog.EventType;
import app.data.LectureRepository;
import app.questionnaire.ui.QuestionResultAdapter;
import decoration.SpacingDecorations;

import co.priveria.admin.autoshkolla.R;

import coroutine.job.DataBindingUtil2;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"NotifyDataSetChanged"})
public final class LearningFragment extends HiltFragmentBaseA {
    // Assigned in the static block, so reading it initializes the class.
    public static final int $r8$clinit;
    public ProfileBinding binding;
    // Lives as long as the fragment, so its items survive when the view is recreated and are
    // attached again to each new list.
    public final QuestionResultAdapter adapter = new QuestionResultAdapter(R.layout.item_learning, new BindingDispatcher(11, this));

    static {
        $r8$clinit = 0;
    }

    public final ProfileBinding getBinding() {
        ProfileBinding lowerBinding = this.binding;
        if (lowerBinding != null) {
            return lowerBinding;
        }
        // Throws for a null binding; the following throw null cannot run and just closes the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void bindHeader() {
        // Re-reads the category from AppSettings on every call, so the button shows whatever
        // category is current at that moment.
        getBinding().buttonChangeCategory.setText(AppSettings.getLearnCategoryEnum().getShortTitle());
        getBinding().buttonChangeCategory.setIconResource(AppSettings.getLearnCategoryEnum().getImage());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProfileBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_learning, container, false, "inflate(...)");
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindHeader();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter updates never change its own dimensions.
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(SpacingDecorations.spacing(12));
        recyclerView.setAdapter(this.adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusCallback(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventType eventType = event instanceof EventType ? (EventType) event : null;
        if (eventType != null) {
            // Uses raw ordinals, so only the constants at positions 0 and 7 have an effect, and
            // changing the order of EventType changes the behaviour here.
            switch (eventType.ordinal()) {
                case 0:
                    this.adapter.notifyDataSetChanged();
                    return;
                case 7:
                    bindHeader();
                    // Replaces the whole list with the lectures the repository returns for the
                    // current category.
                    this.adapter.setItems(LectureRepository.getCategoryLectures());
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void bindData() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        getTabBarViewModel().learningData.observe(getViewLifecycleOwner(), new ObserverWrapper(17, new GenericLambdaDispatcher(9, this)));
    }

    @Override
    public final void initViews() {
        getBinding().buttonProfile.setOnClickListener(new LearningClickListener(this, 0));
        getBinding().buttonChangeCategory.setOnClickListener(new LearningClickListener(this, 1));
    }
}
