/*
 * Renders the study question list. Each row shows a title with a styled points suffix, an optional
 * photo, the answer text, a seen toggle, a bookmark icon and a nested list of alternatives handled
 * by AlternativeAdapter. setQuestions swaps the data, onCreateViewHolder inflates item_question
 * and configures the inner list once, and onBindViewHolder redraws every part of a row from its
 * Question. Taps go to QuestionClickListener and ActionClickListener, which reach back to this
 * adapter and report to the QuestionEvents callback. The answersRevealed flag changes how the seen
 * button is coloured and is copied into each inner adapter at bind time.
 */
package app.questionnaire.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionType;

import com.bumptech.glide.AppHelpers;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ItemQuestionBinding;
import decoration.SpacingDecorations;
import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import app.ui2.TypefaceSpan;
import intrinsics.KotlinIntrinsics;

public final class QuestionAdapter extends RecyclerView.Adapter {

    /**
     * Receives seen and bookmark changes from QuestionClickListener, which reaches it through this
     * adapter.
     */
    public final QuestionEvents callback;
    /**
     * Read only during binding, so after changing it callers must notify the adapter before
     * visible rows switch between study colours and correct/wrong colours.
     */
    public boolean answersRevealed;
    public List<Question> questions;

    public QuestionAdapter(QuestionEvents questionEvents) {
        this.callback = questionEvents;
        this.questions = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows; an empty list shows no
     * rows.
     */
    public final void setQuestions(List<Question> data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.questions = data;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(questionViewHolder, "holder");
        Question question = (Question) this.questions.get(position);
        KotlinIntrinsics.checkNotNullParameter(question, "item");
        ItemQuestionBinding binding = questionViewHolder.binding;
        // Written questions show only the mixed layout, and every other type shows the image area
        // and the alternatives list instead. Both branches set all three views because a recycled
        // holder may still carry the other type's visibility.
        if (question.getQuestionType() == QuestionType.WRITTEN) {
            View mixedLayout = binding.mixedLayout;
            KotlinIntrinsics.checkNotNullExpressionValue(mixedLayout, "mixedLayout");
            mixedLayout.setVisibility(0);
            View imageConst = binding.imageConst;
            KotlinIntrinsics.checkNotNullExpressionValue(imageConst, "imageConst");
            imageConst.setVisibility(8);
            View recyclerView = binding.recyclerView;
            KotlinIntrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(8);
        } else {
            View mixedLayout = binding.mixedLayout;
            KotlinIntrinsics.checkNotNullExpressionValue(mixedLayout, "mixedLayout");
            mixedLayout.setVisibility(8);
            View imageConst = binding.imageConst;
            KotlinIntrinsics.checkNotNullExpressionValue(imageConst, "imageConst");
            imageConst.setVisibility(0);
            View recyclerView = binding.recyclerView;
            KotlinIntrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(0);
        }
        QuestionAdapter questionAdapter = questionViewHolder.adapter;
        // The seen button has four looks. After answers are revealed, a seen question gets the
        // correct style with a green check and an unseen one gets the wrong style with a red empty
        // check. Before that, a seen question gets the selected style in the accent colour and an
        // unseen one stays grey.
        if (questionAdapter.answersRevealed) {
            if (question.isSeen()) {
                ConstraintLayout seenBtn = binding.seenBtn;
                KotlinIntrinsics.checkNotNullExpressionValue(seenBtn, "seenBtn");
                AppHelpers.setBackgroundDrawable(seenBtn, R.drawable.bg_correct_alternative);
                ImageView seenIcon = binding.seenIcon;
                seenIcon.setImageResource(R.drawable.ic_checked);
                AppHelpers.setColorFilter(seenIcon, android.R.color.holo_green_light);
            } else {
                ConstraintLayout seenBtn = binding.seenBtn;
                KotlinIntrinsics.checkNotNullExpressionValue(seenBtn, "seenBtn");
                AppHelpers.setBackgroundDrawable(seenBtn, R.drawable.bg_wrong_alternative);
                ImageView seenIcon = binding.seenIcon;
                seenIcon.setImageResource(R.drawable.ic_check);
                AppHelpers.setColorFilter(seenIcon, android.R.color.holo_red_light);
            }
        } else if (question.isSeen()) {
            ConstraintLayout seenBtn = binding.seenBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(seenBtn, "seenBtn");
            AppHelpers.setBackgroundDrawable(seenBtn, R.drawable.bg_selected_alternative);
            ImageView seenIcon = binding.seenIcon;
            seenIcon.setImageResource(R.drawable.ic_checked);
            AppHelpers.setColorFilter(seenIcon, R.color.colorAccent);
        } else {
            ConstraintLayout seenBtn = binding.seenBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(seenBtn, "seenBtn");
            AppHelpers.setBackgroundDrawable(seenBtn, R.drawable.bg_unanswered_alternative);
            ImageView seenIcon = binding.seenIcon;
            seenIcon.setImageResource(R.drawable.ic_check);
            AppHelpers.setColorFilter(seenIcon, android.R.color.darker_gray);
        }
        // This argument order builds the seen-toggle listener (type 0); the bookmark listener
        // further down uses the other order.
        binding.seenBtn.setOnClickListener(new QuestionClickListener(question, questionAdapter, questionViewHolder));
        binding.answerText.setText(question.getAnswer());
        // This runs after the type branch, so it sets imageConst's final visibility for every
        // type. It is hidden for written, KC and KD questions without a photo.
        View imageConst = binding.imageConst;
        KotlinIntrinsics.checkNotNullExpressionValue(imageConst, "imageConst");
        // Written, KC and KD questions without a photo hide the image area
        boolean hideImage = AppSettings.getLearnCategoryEnum() == LicenseCategory.KC && question.getPhoto() == null
                || AppSettings.getLearnCategoryEnum() == LicenseCategory.KD && question.getPhoto() == null
                || question.getQuestionType() == QuestionType.WRITTEN && question.getPhoto() == null;
        // Example: a non-written question with a photo keeps the image area visible in any
        // category, while the same question without a photo under KC hides it, overriding the
        // visible state set above.
        imageConst.setVisibility(hideImage ? 8 : 0);
        ImageView bookmarkIcon = binding.bookmarkIcon;
        // The icon follows the stored favorite flag here; on a tap QuestionClickListener swaps the
        // icon directly without a rebind.
        bookmarkIcon.setImageResource(question.isFavorite() ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_outline);
        String name = question.getName();
        // A missing name becomes empty, so the suffix spans start at index 0 and the title shows
        // only the points.
        if (name == null) {
            name = "";
        }
        // Style 1 is bold; the dimension is already resolved to pixels, which is why
        // AbsoluteSizeSpan gets false for its dip flag.
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, 1);
        int dimensionPixelSize = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._11ssp);
        // Non-breaking spaces stop the points suffix from being split across lines or separated
        // from the name.
        SpannableString spannableString = new SpannableString(name + "\u00a0(" + question.getPoints() + "\u00a0pik\u00eb)");
        // Every span runs from name.length() to the end, so only the suffix is bold, resized and
        // accent-coloured. For a name of length 12 and 2 points, the spans cover index 12 through
        // the end. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new TypefaceSpan(typeface), name.length(), spannableString.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(dimensionPixelSize, false), name.length(), spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(binding.getRoot().getContext().getColor(R.color.colorAccent)), name.length(), spannableString.length(), 33);
        binding.titleText.setText(spannableString);
        View textNoImage = binding.textNoImage;
        KotlinIntrinsics.checkNotNullExpressionValue(textNoImage, "textNoImage");
        // Exactly one of the no-image text and the photo view is visible, decided by whether the
        // photo string is null.
        textNoImage.setVisibility(question.getPhoto() != null ? 8 : 0);
        RoundedImageView imageMain = binding.imageMain;
        KotlinIntrinsics.checkNotNullExpressionValue(imageMain, "imageMain");
        imageMain.setVisibility(question.getPhoto() != null ? 0 : 8);
        String photo = question.getPhoto();
        // Loading happens only for a non-null photo; otherwise the view stays gone with whatever
        // image an earlier bind left in it.
        if (photo != null) {
            AppHelpers.loadImage(imageMain, photo);
        }
        // Type 1 listener carrying the question and adapter; it is attached even when the photo
        // view is hidden.
        imageMain.setOnClickListener(new ActionClickListener(1, question, questionAdapter));
        bookmarkIcon.setOnClickListener(new QuestionClickListener(question, questionViewHolder, questionAdapter));
        // A fresh inner adapter per bind means a recycled row never shows another question's
        // alternatives.
        AlternativeAdapter alternativeAdapter = new AlternativeAdapter(new QuestionAdapterRef(questionAdapter));
        List<Alternative> alternatives = question.getAlternatives();
        KotlinIntrinsics.checkNotNullParameter(alternatives, "data");
        alternativeAdapter.alternatives = alternatives;
        alternativeAdapter.notifyDataSetChanged();
        // The reveal flag is copied at bind time, so the inner list picks up a change only when
        // this row is rebound.
        alternativeAdapter.showingResults = questionAdapter.answersRevealed;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(alternativeAdapter);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration avoids a cross-fade when alternative rows are rebound after a
            // tap.
            itemAnimator.setChangeDuration(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_question, viewGroup, false);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ItemQuestionBinding itemQuestionBinding = (ItemQuestionBinding) inflate;
        RecyclerView recyclerView = itemQuestionBinding.recyclerView;
        Context context = recyclerView.getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The vertical layout manager and the 8-unit spacing decoration are set once per holder;
        // adding the decoration during binding would stack another one on every rebind.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.addItemDecoration(SpacingDecorations.create(8));
        return new QuestionViewHolder(this, itemQuestionBinding);
    }
}
