/*
 * Lists a question's answer alternatives and styles each row from two inputs: whether results are
 * being shown, and the alternative's correct and chosen flags. Rows are inflated through data
 * binding, each holder keeps a reference back to this adapter, and every bind attaches an
 * ItemClickListener of kind 0 that toggles the tapped alternative and reports through listener.
 * Callers replace alternatives or flip showingResults directly, so they must notify the adapter
 * for rows to redraw.
 */
package app.questionnaire.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;

import app.binding2.AlternativeAnswerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeAdapter extends RecyclerView.Adapter<AlternativeViewHolder> {
    
    /**
     * May be null; the click handler then skips the question callback.
     */
    public final QuestionAdapterRef listener;
    public List<Alternative> alternatives;
    /**
     * Switches rows from picking mode to marking mode and, while true, makes row clicks do
     * nothing.
     */
    public boolean showingResults;

    public AlternativeAdapter(final QuestionAdapterRef listener) {
        this.listener = listener;
        this.alternatives = new ArrayList<>();
    }

    @NonNull
    @Override
    public AlternativeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the cast below
        // relies on item_alternative producing an AlternativeAnswerBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_alternative, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AlternativeViewHolder((AlternativeAdapter) this, (AlternativeAnswerBinding) binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AlternativeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Alternative item = this.alternatives.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        AlternativeAnswerBinding binding = holder.binding;
        binding.textAlternative.setText(item.getName());
        final AlternativeAdapter adapter = holder.adapter;

        boolean showingResults = adapter.showingResults;
        ImageView checkImage = binding.checkImage;
        ConstraintLayout parentLayout = binding.parentLayout;

        // In results mode there are four cases: correct but unchosen gets the correct background
        // with ic_check in green, correct and chosen the same background with ic_checked in green,
        // wrong and chosen the wrong background with ic_checked in red, and wrong and unchosen the
        // neutral background with ic_check in gray.
        if (showingResults) {
            if (item.getCorrectAnswer() && !item.getUserAnswer()) {
                Intrinsics.checkNotNullExpressionValue(parentLayout, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parentLayout, R.drawable.bg_correct_alternative);
                checkImage.setImageResource(R.drawable.ic_check);
                com.bumptech.glide.AppHelpers.setColorFilter(checkImage, android.R.color.holo_green_light);
            } else if (item.getCorrectAnswer() && item.getUserAnswer()) {
                Intrinsics.checkNotNullExpressionValue(parentLayout, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parentLayout, R.drawable.bg_correct_alternative);
                checkImage.setImageResource(R.drawable.ic_checked);
                com.bumptech.glide.AppHelpers.setColorFilter(checkImage, android.R.color.holo_green_light);
            } else if (!item.getCorrectAnswer() && item.getUserAnswer()) {
                Intrinsics.checkNotNullExpressionValue(parentLayout, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parentLayout, R.drawable.bg_wrong_alternative);
                checkImage.setImageResource(R.drawable.ic_checked);
                com.bumptech.glide.AppHelpers.setColorFilter(checkImage, android.R.color.holo_red_light);
            } else {
                ConstraintLayout parent = binding.parentLayout;
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parent, R.drawable.bg_unanswered_alternative);
                ImageView imageView = binding.checkImage;
                imageView.setImageResource(R.drawable.ic_check);
                com.bumptech.glide.AppHelpers.setColorFilter(imageView, android.R.color.darker_gray);
            }
        } else {
            // Before results only the user's choice matters: a chosen row gets the selected
            // background with ic_checked in the accent colour, any other row the neutral gray
            // style.
            if (item.getUserAnswer()) {
                Intrinsics.checkNotNullExpressionValue(parentLayout, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parentLayout, R.drawable.bg_selected_alternative);
                checkImage.setImageResource(R.drawable.ic_checked);
                com.bumptech.glide.AppHelpers.setColorFilter(checkImage, R.color.colorAccent);
            } else {
                ConstraintLayout parent = binding.parentLayout;
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                com.bumptech.glide.AppHelpers.setBackgroundDrawable(parent, R.drawable.bg_unanswered_alternative);
                ImageView imageView2 = binding.checkImage;
                imageView2.setImageResource(R.drawable.ic_check);
                com.bumptech.glide.AppHelpers.setColorFilter(imageView2, android.R.color.darker_gray);
            }
        }
        // A fresh listener is attached on every bind, so a recycled holder's click always refers
        // to the item it now shows.
        parentLayout.setOnClickListener(new ItemClickListener(adapter, item, 0, holder));
    }

    @Override
    public int getItemCount() {
        return this.alternatives.size();
    }
}
