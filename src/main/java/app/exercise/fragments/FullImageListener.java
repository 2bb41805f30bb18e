/*
 * Relays question events from a question list to one of two host fragments, chosen by an index.
 * Index 0 treats the host as an ExerciseFragment, and any other value treats it as a GameFragment.
 * A photo click opens FullImageActivity with the image URL under the FULL_IMAGE_URL key and a
 * fade-in/fade-out transition. Favorite changes are persisted through DataCache, and question
 * clicks and seen changes are ignored.
 */
package app.exercise.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import app.data.DataCache;

import app.fragment.BaseFragment;

import app.questionnaire.ui.QuestionEvents;

import app.ui2.BundleKey;

import co.priveria.admin.autoshkolla.architecture.activities.mix.FullImageActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.exercise.ExerciseFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.game.GameFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import co.priveria.admin.autoshkolla.R;

public final class FullImageListener implements QuestionEvents {
    /**
     * The index must match the host's real type. The casts in onPhotoClicked throw
     * ClassCastException if, for example, index 0 is paired with a GameFragment.
     */
    public final int index;
    public final BaseFragment host;

    public FullImageListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.host = baseFragment;
    }

    @Override
    public final void onQuestionClicked() {
    }

    @Override
    public final void onPhotoClicked(String str) {
        switch (this.index) {
            case 0: {
                Context context = ((ExerciseFragment) this.host).getContext();
                // A detached host has no context, so the photo click is dropped instead of
                // starting the activity.
                if (context != null) {
                    Intent intent = new Intent(context, FullImageActivity.class);
                    // The extra key is the enum constant's name, so the reading side must look up
                    // the same name.
                    intent.putExtra(BundleKey.FULL_IMAGE_URL.name(), str);
                    ContextCompat.startActivity(context, intent,
                            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.abc_fade_in,
                            R.anim.abc_fade_out).toBundle());
                }
                return;
            }
            default: {
                // Same launch as case 0, but it casts the host to GameFragment.
                Context context = ((GameFragment) this.host).getContext();
                if (context != null) {
                    Intent intent = new Intent(context, FullImageActivity.class);
                    intent.putExtra(BundleKey.FULL_IMAGE_URL.name(), str);
                    ContextCompat.startActivity(context, intent,
                            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.abc_fade_in,
                            R.anim.abc_fade_out).toBundle());
                }
                return;
            }
        }
    }

    @Override
    public final void onFavoriteChanged(Question question) {
        // Both hosts save favorite changes the same way, through DataCache.updateQuestion.
        switch (this.index) {
            case 0:
                DataCache.updateQuestion(question);
                return;
            default:
                DataCache.updateQuestion(question);
                return;
        }
    }

    @Override
    public final void onSeenChanged() {
    }
}
