/*
 * Shows a bottom sheet that lists every exam question as a numbered cell in a six-column grid,
 * with a title counting how many have been answered. The question list and the holder come in
 * through the constructor and are kept as given. The adapter is created with the field and uses a
 * QuestionResultBinder in mode 0, so each cell shows whether its question was answered and sends
 * clicks back to this dialog. The binding is set in onCreateView and read through getBinding in
 * onViewCreated, so views are touched only after inflation.
 */
package app.exam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ButtonListBaseBinding;
import app.questionnaire.ui.QuestionResultAdapter;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public final class ExamOverviewDialogFragment extends BottomSheetDialogFragment {
    public final QuestionResultAdapter adapter = new QuestionResultAdapter(R.layout.item_question_result, new QuestionResultBinder(this, 0));
    public final List<Question> items;
    public final ExamFragmentHolder listener;
    public ButtonListBaseBinding binding;

    public ExamOverviewDialogFragment(List<Question> items, ExamFragmentHolder fragment) {
        super();
        this.items = items;
        this.listener = fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes how the sheet looks.
        setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding must be assigned here, before onViewCreated runs, because getBinding throws
        // while it is still null.
        this.binding = (ButtonListBaseBinding) coroutine.job.DataBindingUtil2.inflate(inflater, "inflater", inflater,
                R.layout.fragment_exam_overview_dialog, viewGroup, false, "inflate(...)");
        // Tying the binding to the view lifecycle lets bound data stop updating once the sheet's
        // view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = recyclerView.getContext();
        // Six columns: with 30 questions the grid shows five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        this.adapter.setItems(this.items);
        getBinding().recyclerView.setAdapter(this.adapter);
        // Counts the answered questions: selected, or for written ones seen. With 12 of 30 answered
        // the title reads "12 / 30".
        int selectedCount = 0;
        for (Question question : this.items) {
            if (question.isSelected() || question.isSeen()) {
                selectedCount++;
            }
        }
        int size = this.items.size();
        ButtonListBaseBinding binding = getBinding();
        StringBuilder countText = new StringBuilder();
        countText.append(selectedCount);
        countText.append(" / ");
        countText.append(size);
        binding.titleText.setText(countText.toString());
        ButtonListBaseBinding binding2 = getBinding();
        // The handler receives this dialog, and the code passed with it selects its behaviour.
        binding2.actionButton.setOnClickListener(new androidx.navigation.ButtonClickListener(12, this));
    }

    /**
     * Returns the inflated binding. Before onCreateView has assigned it, the Kotlin intrinsic
     * throws an UninitializedPropertyAccessException naming binding, so the throw null after it is
     * never reached.
     */
    public final ButtonListBaseBinding getBinding() {
        ButtonListBaseBinding buttonListBaseBinding = this.binding;
        if (buttonListBaseBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return buttonListBaseBinding;
    }
}
