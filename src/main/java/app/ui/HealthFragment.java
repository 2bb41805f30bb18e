/*
 * Displays health-section exams in a three-column grid and lectures in a vertical list. Each list
 * uses a QuestionResultAdapter whose LectureExamBinder decides per item whether the content is
 * locked. Button clicks go to ActionClickListener, lecture taps to LectureClickListener, and data
 * arrives through the two LiveData observers set up in bindData. EventBus events refresh both
 * lists on a profile reload, and a list-shaped repeat event reopens the given exam in
 * HealthActivity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ObserverWrapper;
import app.binding2.DualListBinding;
import app.catalog.EventType;
import app.catalog.ExamMode;
import decoration.SpacingDecorations;
import com.google.gson.Gson;
import app.questionnaire.ui.QuestionResultAdapter;
import app.ui2.BundleKey;
import kotlin.collections.CollectionsKt;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import coroutine.job.DataBindingUtil2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"NotifyDataSetChanged"})
public final class HealthFragment extends HiltFragmentBaseD {
    public static final int DEFAULT_INDEX;
    // Binder index 1 selects the exam branch of LectureExamBinder and index 0 the lecture branch.
    public final QuestionResultAdapter examAdapter = new QuestionResultAdapter(R.layout.item_exam, new LectureExamBinder(this, 1));
    public final QuestionResultAdapter learningAdapter = new QuestionResultAdapter(R.layout.item_learning, new LectureExamBinder(this, 0));
    public DualListBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    // Throws UninitializedPropertyAccessException if called before onCreateView assigns binding.
    public final DualListBinding getBinding() {
        DualListBinding dualListBinding = this.binding;
        if (dualListBinding != null) {
            return dualListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Opens the dialer with the emergency ambulance number (94 in Kosovo); the user places the call.
    public final void callEmergency() {
        startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:94")));
    }

    // Passes the exam as a Gson JSON string under the EXAM_MODEL key rather than as a Parcelable,
    // with EXAM as the health direction.
    public final void openHealthActivity(Exam exam) {
        Intent intent = new Intent(getContext(), HealthActivity.class);
        intent.putExtra(BundleKey.HEALTH_DIRECTION.name(), ExamMode.EXAM);
        String name = BundleKey.EXAM_MODEL.name();
        Gson jsonConverter = new Gson();
        String json = jsonConverter.toJson(exam, Exam.class);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        intent.putExtra(name, json);
        startActivity(intent);
    }

    // Both checks run for every event: the object is first tested as an EventType for
    // RELOAD_PROFILE, then the same object is tested as a List.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusCallback(Object obj) {
        List list;
        Intrinsics.checkNotNullParameter(obj, "event");
        Object obj2 = null;
        EventType eventType = obj instanceof EventType ? (EventType) obj : null;
        if (eventType != null) {
            switch (eventType) {
                case RELOAD_PROFILE:
                    // Rebinding every item makes LectureExamBinder re-read the user's premium and
                    // health flags, so lock markers and dimming follow the new profile.
                    this.learningAdapter.notifyDataSetChanged();
                    this.examAdapter.notifyDataSetChanged();
                    break;
            }
        }
        if (!(obj instanceof List)) {
            list = null;
        } else {
            list = (List) obj;
        }
        // a list event carries the event type first and the exam last
        if (list != null) {
            Object first = CollectionsKt.first(list);
            if (!(first instanceof EventType)) {
                first = null;
            }
            EventType eventType2 = (EventType) first;
            if (eventType2 != null) {
                Object last = CollectionsKt.last(list);
                // Only a HEALTH_EXAM_REPEAT list whose last element is an Exam opens it. For
                // example, [HEALTH_EXAM_REPEAT, exam] opens the exam, while a list ending in
                // anything else, or starting with another type, does nothing.
                if (last instanceof Exam) {
                    obj2 = (Exam) last;
                }
                Exam exam = (Exam) obj2;
                if (exam != null) {
                    switch (eventType2) {
                        case HEALTH_EXAM_REPEAT:
                            this.openHealthActivity(exam);
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflate = DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_health, container, false, "inflate(...)");
        binding = (DualListBinding) inflate;
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().examsRecyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Exams are laid out three per row; the learning list below is vertical (orientation 1)
        // and spaced by the shared decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(this.examAdapter);
        RecyclerView recyclerView2 = getBinding().learningRecyclerView;
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        Context context = recyclerView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView2.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView2.addItemDecoration(SpacingDecorations.create(12));
        recyclerView2.setAdapter(this.learningAdapter);
    }

    @Override
    public void bindData() {
        // Learning data is tied to the view lifecycle, while stateData uses the fragment itself,
        // so that observer stays registered when the view is destroyed.
        getTabBarViewModel().learningData.observe(getViewLifecycleOwner(), new ObserverWrapper(16, new LectureListCallback(this, 0)));
        getTabBarViewModel().stateData.observe(this, new ObserverWrapper(16, new LectureListCallback(this, 1)));
    }

    @Override
    public void initViews() {
        // Index 0 dials the emergency number; index 1 shows the information dialog.
        getBinding().buttonCall.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().buttonProfile.setOnClickListener(new ActionClickListener(this, 1));
    }
}
