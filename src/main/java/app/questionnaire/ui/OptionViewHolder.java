/*
 * Holds one health-exam option row's check-item binding, rooted at the row view, plus the
 * HealthAlternativeAdapter that owns it.
 */
package app.questionnaire.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AbstractCheckItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {

    public final HealthAlternativeAdapter adapter;
    public final AbstractCheckItemBinding binding;

    public OptionViewHolder(final HealthAlternativeAdapter adapter, final AbstractCheckItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
