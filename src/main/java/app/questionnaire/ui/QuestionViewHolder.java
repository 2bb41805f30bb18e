/*
 * Row holder for QuestionAdapter that keeps the inflated item binding, whose root is the row view,
 * and the owning adapter, which click listeners use to notify rows and reach the callback.
 */
package app.questionnaire.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemQuestionBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;

    public final QuestionAdapter adapter;
    public final ItemQuestionBinding binding;

    public QuestionViewHolder(QuestionAdapter questionAdapter, ItemQuestionBinding itemQuestionBinding) {
        super(itemQuestionBinding.getRoot());
        this.adapter = questionAdapter;
        this.binding = itemQuestionBinding;
    }
}
