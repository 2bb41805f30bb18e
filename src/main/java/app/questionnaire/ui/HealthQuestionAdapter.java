/*
 * Shows a list of health questions in which each row holds the question text and a nested vertical
 * list of its alternatives. onCreateViewHolder inflates item_health_question and gives the inner
 * RecyclerView its layout manager once per row. onBindViewHolder then sets the text and attaches a
 * fresh HealthAlternativeAdapter filled with that question's alternatives. The questions list is a
 * public field that callers replace directly, so they must call a notify method themselves
 * afterwards.
 */
package app.questionnaire.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import java.util.ArrayList;
import java.util.List;

import app.binding2.AbstractRecyclerTextBinding;
import kotlin.jvm.functions.Function1;
import intrinsics.KotlinIntrinsics;

public final class HealthQuestionAdapter extends RecyclerView.Adapter {

    public final Function1<Object, Object> callback;
    /**
     * Starts empty; no setter exists, so whoever assigns a new list here also has to trigger the
     * redraw.
     */
    public List<Question> questions;

    public HealthQuestionAdapter(Function1<Object, Object> examClickListener) {
        this.callback = examClickListener;
        this.questions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HealthQuestionViewHolder healthQuestionViewHolder = (HealthQuestionViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(healthQuestionViewHolder, "holder");
        Question question = (Question) this.questions.get(position);
        KotlinIntrinsics.checkNotNullParameter(question, "item");
        AbstractRecyclerTextBinding binding = healthQuestionViewHolder.binding;
        binding.emptyText.setText(question.getName());
        // A new inner adapter is made for every bind, so a recycled row drops the alternatives of
        // the question it showed before.
        HealthAlternativeAdapter healthAlternativeAdapter = new HealthAlternativeAdapter(new HealthQuestionAdapterRef(healthQuestionViewHolder.adapter));
        List<Alternative> alternatives = question.getAlternatives();
        KotlinIntrinsics.checkNotNullParameter(alternatives, "data");
        healthAlternativeAdapter.alternatives = alternatives;
        healthAlternativeAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = binding.recyclerView;
        // Keeps the inner alternatives list out of nested scrolling with the outer question list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(healthAlternativeAdapter);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration stops the item animator from cross-fading an alternative row
            // when it is rebound.
            itemAnimator.setChangeDuration(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_health_question, viewGroup, false);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AbstractRecyclerTextBinding abstractRecyclerTextBinding = (AbstractRecyclerTextBinding) inflate;
        RecyclerView recyclerView = abstractRecyclerTextBinding.recyclerView;
        Context context = recyclerView.getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Orientation 1 is vertical; setting the layout manager here runs once per created row
        // rather than on every rebind.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        return new HealthQuestionViewHolder(this, abstractRecyclerTextBinding);
    }
}
