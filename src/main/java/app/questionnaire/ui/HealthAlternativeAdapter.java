/*
 * Lists a health question's answer alternatives, one row each, showing the alternative's name and
 * a check icon that reflects whether the user has picked it. HealthQuestionAdapter fills the list
 * by assigning the alternatives field directly and then calling notifyDataSetChanged; nothing in
 * this class edits the list. Rows are inflated from item_health_alternative, and taps go to
 * ActionClickListener.
 */
package app.questionnaire.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;

import java.util.ArrayList;
import java.util.List;

import app.binding2.AbstractCheckItemBinding;
import intrinsics.KotlinIntrinsics;

public final class HealthAlternativeAdapter extends RecyclerView.Adapter {

    /**
     * Wraps the parent question adapter; HealthQuestionAdapter builds a new one for every question
     * row it binds.
     */
    public final HealthQuestionAdapterRef questionRef;
    /**
     * Starts empty, so getItemCount returns 0 until the owning row assigns a list, which is held
     * by reference as given.
     */
    public List<Alternative> alternatives;

    public HealthAlternativeAdapter(HealthQuestionAdapterRef questionRef) {
        this.questionRef = questionRef;
        this.alternatives = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.alternatives.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(optionViewHolder, "holder");
        Alternative alternative = (Alternative) this.alternatives.get(position);
        KotlinIntrinsics.checkNotNullParameter(alternative, "item");
        AbstractCheckItemBinding binding = optionViewHolder.binding;
        binding.alternativeText.setText(alternative.getName());
        // The user's answer picks between the checked and unchecked icon on every bind, so a
        // recycled row never keeps the previous alternative's state.
        int iconRes = alternative.getUserAnswer() ? R.drawable.ic_health_checked : R.drawable.ic_health_check;
        ImageView imageView = binding.checkImage;
        imageView.setImageResource(iconRes);
        // The listener is rebuilt on each bind so that a tap always carries the alternative this
        // row now shows.
        binding.container.setOnClickListener(new ActionClickListener(0, optionViewHolder.adapter, alternative));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_health_alternative, viewGroup, false);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new OptionViewHolder(this, (AbstractCheckItemBinding) inflate);
    }
}
