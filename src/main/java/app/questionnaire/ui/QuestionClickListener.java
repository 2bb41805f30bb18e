/*
 * Handles taps on a question row's seen button and bookmark icon, choosing the action by the type
 * fixed at construction. The two constructors take the same arguments in a different order.
 * (question, holder, adapter) gives the bookmark listener and (question, adapter, holder) gives
 * the seen listener, matching how QuestionAdapter builds them.
 */
package app.questionnaire.ui;

import android.view.View;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.bumptech.glide.AppHelpers;

import java.util.Date;
import java.util.Iterator;

import app.binding2.ItemQuestionBinding;
import intrinsics.KotlinIntrinsics;

public final class QuestionClickListener implements View.OnClickListener {

    // 0 toggles the seen state, any other value toggles the bookmark
    public final int type;
    public final QuestionAdapter adapter;
    public final QuestionViewHolder holder;
    public final Question question;

    public QuestionClickListener(Question question, QuestionViewHolder holder, QuestionAdapter adapter) {
        this.type = 1;
        this.question = question;
        this.holder = holder;
        this.adapter = adapter;
    }

    public QuestionClickListener(Question question, QuestionAdapter adapter, QuestionViewHolder holder) {
        this.type = 0;
        this.question = question;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Question question = this.question;
                KotlinIntrinsics.checkNotNullParameter(question, "$item");
                QuestionAdapter questionAdapter = this.adapter;
                KotlinIntrinsics.checkNotNullParameter(questionAdapter, "this$0");
                QuestionViewHolder questionViewHolder = this.holder;
                KotlinIntrinsics.checkNotNullParameter(questionViewHolder, "this$1");
                // Flips the user's seen selection, reports it to the callback, then rebinds only
                // this row so the seen button takes its new look.
                question.setSeenSelected(!question.getSeenSelected());
                Iterator<Question> it = questionAdapter.questions.iterator();
                while (it.hasNext()) {
                    ((Question) it.next()).isSeen();
                }
                questionAdapter.callback.onSeenChanged();
                questionAdapter.notifyItemChanged(questionViewHolder.getAdapterPosition());
                return;
            }
            default: {
                Question question = this.question;
                KotlinIntrinsics.checkNotNullParameter(question, "$item");
                QuestionViewHolder questionViewHolder = this.holder;
                KotlinIntrinsics.checkNotNullParameter(questionViewHolder, "this$0");
                QuestionAdapter questionAdapter = this.adapter;
                KotlinIntrinsics.checkNotNullParameter(questionAdapter, "this$1");
                // Both the date and the new icon are read from the favorite flag before it flips.
                // Adding a bookmark stamps the current formatted date and shows the filled icon;
                // removing one clears the date and shows the outline.
                question.setDate(question.isFavorite() ? null : AppHelpers.formatServerDate(new Date()));
                int iconRes = question.isFavorite() ? R.drawable.ic_bookmark_outline : R.drawable.ic_bookmark;
                ItemQuestionBinding itemQuestionBinding = questionViewHolder.binding;
                // The icon is set directly here instead of rebinding the row.
                itemQuestionBinding.bookmarkIcon.setImageResource(iconRes);
                question.setFavorite(!question.isFavorite());
                // Called after the flag flips, so the listener sees the question's new favorite
                // state and date.
                questionAdapter.callback.onFavoriteChanged(question);
                return;
            }
        }
    }
}
