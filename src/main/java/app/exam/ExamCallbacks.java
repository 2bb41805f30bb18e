/*
 * Reacts to question events from an exam screen and branches on kind. Kind 0 expects the host to
 * be an ExamFragment, and any other kind expects an ExamQuestionsResultFragment; the constructor's
 * fragment is cast to match. Clicks and seen changes recount the answered questions into the
 * fragment's pendingAnswers list and refresh its answered counter. Favourite changes write the
 * question to DataCache, and photo taps open a full-screen image activity with a fade animation.
 * Only kind 0 updates the counter, so on the results screen click and seen events do nothing.
 */
package app.exam;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import app.binding2.ExamPagerBase;
import app.data.DataCache;
import app.fragment.BaseFragment;
import intrinsics.KotlinIntrinsics;
import app.questionnaire.ui.QuestionEvents;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.FullImageActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamQuestionsResultFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

public final class ExamCallbacks implements QuestionEvents {
    /**
     * A value of 0 selects exam-screen behaviour and any other value selects results-screen
     * behaviour; if this does not match the fragment's real class, the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public ExamCallbacks(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onQuestionClicked() {
        switch (kind) {
            case 0: {
                ExamFragment fragment = (ExamFragment) this.fragment;
                // Rebuilt from scratch on each event, so its size equals the number of answered
                // (selected, or written and seen) questions. ExamClickListener compares that size
                // to decide whether the exam is complete.
                fragment.pendingAnswers.clear();

                // A question counts when it is selected or seen, and each counted question adds
                // exactly one entry, so the list size never exceeds the question count.
                for (Question question: fragment.questions) {
                    if (question.isSelected() || question.isSeen()) {
                        fragment.pendingAnswers.add(true);
                    }
                }

                ExamPagerBase binding = fragment.getBinding();
                String pattern = fragment.getString(R.string.format_two_values);
                KotlinIntrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
                // Values are answered count, then total: 7 answered of 30 gives 7 and 30.
                String label = String.format(pattern, fragment.pendingAnswers.size(),
                        fragment.questions.size());
                binding.answeredCounterText.setText(label);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSeenChanged() {
        // A written question counts once seen, so the count is rebuilt as after a click.
        onQuestionClicked();
    }

    @Override
    public final void onFavoriteChanged(Question question) {
        switch (kind) {
            case 0:
                // Both kinds save the changed favourite flag through the same DataCache call.
                DataCache.updateQuestion(question);
                return;
            default:
                DataCache.updateQuestion(question);
                return;
        }
    }

    @Override
    public final void onPhotoClicked(String imageUrl) {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Context context = ((ExamFragment) fragment).getContext();
                // getContext() returns null for a detached fragment, so the tap is dropped instead
                // of starting an activity without a context.
                if (context != null) {
                    Intent intent = new Intent(context, FullImageActivity.class);
                    // The extra key is the enum constant's name, so the reading side must use
                    // BundleKey.FULL_IMAGE_URL.name() as well.
                    intent.putExtra(BundleKey.FULL_IMAGE_URL.name(), imageUrl);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(
                            context, co.priveria.admin.autoshkolla.R.anim.abc_fade_in, co.priveria.admin.autoshkolla.R.anim.abc_fade_out
                    );
                    ContextCompat.startActivity(context, intent, options.toBundle());
                }
                return;
            default:
                // This is the same launch as kind 0, but the host is cast to the results fragment.
                Context resultContext = ((ExamQuestionsResultFragment) fragment).getContext();
                if (resultContext != null) {
                    Intent intent = new Intent(resultContext, FullImageActivity.class);
                    intent.putExtra(BundleKey.FULL_IMAGE_URL.name(), imageUrl);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(
                            resultContext, co.priveria.admin.autoshkolla.R.anim.abc_fade_in, co.priveria.admin.autoshkolla.R.anim.abc_fade_out
                    );
                    ContextCompat.startActivity(resultContext, intent, options.toBundle());
                }
                return;
        }
    }
}
