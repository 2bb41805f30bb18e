/*
 * Holds one alternative row's binding, whose root becomes the item view, plus the owning adapter
 * from which onBindViewHolder reads showingResults.
 */
package app.questionnaire.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AlternativeAnswerBinding;

public final class AlternativeViewHolder extends RecyclerView.ViewHolder {

    public final AlternativeAdapter adapter;
    public final AlternativeAnswerBinding binding;

    public AlternativeViewHolder(final AlternativeAdapter adapter, final AlternativeAnswerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
