/*
 * Row holder for HealthQuestionAdapter that keeps the inflated binding, whose root becomes the row
 * view, and the adapter that created it, so binding code can pass the parent adapter on.
 */
package app.questionnaire.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AbstractRecyclerTextBinding;

public final class HealthQuestionViewHolder extends RecyclerView.ViewHolder {

    public final HealthQuestionAdapter adapter;
    public final AbstractRecyclerTextBinding binding;

    public HealthQuestionViewHolder(HealthQuestionAdapter healthQuestionAdapter, AbstractRecyclerTextBinding abstractRecyclerTextBinding) {
        super(abstractRecyclerTextBinding.getRoot());
        this.adapter = healthQuestionAdapter;
        this.binding = abstractRecyclerTextBinding;
    }
}
