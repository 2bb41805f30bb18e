/*
 * Shows the summary of one finished Game and stops it from being dismissed by back press or
 * outside touch. onViewCreated writes the points, question count and formatted duration, picks a
 * victory or game-over image from whether the game reached its end, and wires the close and
 * confirm buttons to FinishClickListener kinds 0 and 1. The ResultHost passed in is what those
 * listeners use to reach and finish the hosting activity. onCreateView registers
 * BottomSheetShowListener with kind 2 so the dialog opens expanded.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.game.Game;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding2.FragmentBottomSheetFinishGameBinding;
import app.host.ResultHost;
import app.dialog.DialogHelper;

public final class FinishGameSheet
extends BottomSheetDialogFragment {
    public static final int STYLE_DEFAULT;
    /**
     * Read only in onViewCreated, where a null game throws on the first getter call.
     */
    public final Game game;
    /**
     * Its fragment supplies the activity that FinishClickListener gives a result to and finishes.
     */
    public final ResultHost host;
    public BottomSheetBehavior behavior;
    public FragmentBottomSheetFinishGameBinding binding;

    public FinishGameSheet(Game game, ResultHost resultHost) {
        this.game = game;
        this.host = resultHost;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Kind 2 must match this class, because the listener casts the fragment by kind.
            dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 2));
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_sheet_finish_game, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FragmentBottomSheetFinishGameBinding created = (FragmentBottomSheetFinishGameBinding) inflated;
        this.binding = created;
        // Binding observers follow the view lifecycle, not the fragment's.
        created.setLifecycleOwner(this.getViewLifecycleOwner());
        ViewDataBinding current = this.binding;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = current.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentBottomSheetFinishGameBinding pointsBinding = this.binding;
        if (pointsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Game game = this.game;
        // String.valueOf renders the counts without grouping or locale formatting.
        String points = String.valueOf(game.getPoints());
        pointsBinding.pointsTextView.setText(points);
        FragmentBottomSheetFinishGameBinding questionsBinding = this.binding;
        if (questionsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String questionsCount = String.valueOf(game.getQuestionsCount());
        questionsBinding.questionsCountTextView.setText(questionsCount);
        FragmentBottomSheetFinishGameBinding durationBinding = this.binding;
        if (durationBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String duration = DialogHelper.formatDuration(game.getDuration());
        durationBinding.durationTextView.setText(duration);
        FragmentBottomSheetFinishGameBinding imageBinding = this.binding;
        if (imageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A game that reached its end gets the victory image; every other game gets the game-over
        // image.
        int n = game.getHasReachedEnd() ? R.drawable.ic_victory : R.drawable.ic_game_over;
        imageBinding.resultImageView.setImageResource(n);
        // Back press and outside taps no longer dismiss the sheet; the outside-touch flag is also
        // cleared on the dialog itself.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        FragmentBottomSheetFinishGameBinding closeBinding = this.binding;
        if (closeBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 0 finishes the activity without setting a result.
        FinishClickListener closeListener = new FinishClickListener(this, 0);
        closeBinding.closeButton.setOnClickListener(closeListener);
        FragmentBottomSheetFinishGameBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 1 sets RESULT_OK before finishing.
        FinishClickListener confirmListener = new FinishClickListener(this, 1);
        confirmBinding.confirmButton.setOnClickListener(confirmListener);
    }

    static {
        STYLE_DEFAULT = 0;
    }
}
