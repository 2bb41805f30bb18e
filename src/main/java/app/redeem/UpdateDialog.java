/*
 * Shows the progress of a content update in a dialog that cannot be dismissed by back press. The
 * two flags isUpdated and hasFailed choose between three states (in progress, done, failed), and
 * updateViews redraws the progress bar, continue button, title, description and button label from
 * them. Callers change the flags and call updateViews again to move between states; the continue
 * button's handler receives this fragment and, through it, the callback holder given at
 * construction.
 */
package app.redeem;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.binding2.ButtonProgressBinding;

import co.priveria.admin.autoshkolla.R;

import coroutine.job.DataBindingUtil2;

import intrinsics.KotlinIntrinsics;

import app.tabbar.ActivityHolder;

public final class UpdateDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    /**
     * Supplied by whoever creates the dialog and stored unchanged on the fragment.
     */
    public final ActivityHolder callback;
    public ButtonProgressBinding binding;
    /**
     * Together with isUpdated, this flag selects the state: both false means the update is still
     * running, and isUpdated wins over hasFailed when choosing the title and description.
     */
    public boolean hasFailed;
    public boolean isUpdated;

    public UpdateDialog(ActivityHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonProgressBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater,
                co.priveria.admin.autoshkolla.R.layout.dialog_update, null, false, "inflate(...)");

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        View root = binding.getRoot();
        KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The first draw happens before the click handler is attached; with both flags false by
        // default, the dialog opens in the in-progress state.
        updateViews();
        binding.buttonContinue.setOnClickListener(new androidx.navigation.ButtonClickListener(10, this));
    }

    public final void updateViews() {
        // Back press never closes the dialog; only outside touches are toggled below, and those
        // are allowed only once the update has finished or failed.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isUpdated || hasFailed);
        }

        // Binding is null before onCreateView has run; in that case the dialog, if one exists, is
        // dismissed instead of being redrawn.
        if (binding != null) {
            View progress = binding.progressBar;
            KotlinIntrinsics.checkExpressionNotNull(progress, "progressBar");

            // The progress bar is shown only while the update is still running
            int visibility = isUpdated || hasFailed ? View.GONE : View.VISIBLE;
            progress.setVisibility(visibility);

            Button continueButton = binding.buttonContinue;
            KotlinIntrinsics.checkExpressionNotNull(continueButton, "buttonContinue");

            // The continue button is always the opposite of the progress bar: hidden while
            // running, shown once either flag is set.
            visibility = isUpdated || hasFailed ? View.VISIBLE : View.GONE;
            continueButton.setVisibility(visibility);

            // The choice checks isUpdated first, so with isUpdated true and hasFailed true the
            // success title is shown.
            String title = isUpdated ? "Të dhënat janë përditësuar" :
                    hasFailed ? "Të dhënat kanë dështuar të përditësohen" : "Të dhënat janë duke u përditësuar";
            binding.titleTextView.setText(title);

            String desc = isUpdated ? "Përmbajtja e aplikacionit është përditësuar ku disa nga arsyet për këtë mund të jenë përditësimi i pyetjeve, testeve apo literaturës." :
                    hasFailed ? "Përmbajtja e aplikacionit ka dështuar të përditësohet.\nJu lutem provoni përsëri." :
                            "Përmbajtja e aplikacionit është duke u përditësuar ku disa nga arsyet për këtë mund të jenë përditësimi i pyetjeve, testeve apo literaturës.";
            binding.descTextView.setText(desc);

            // The label depends only on hasFailed: the retry text "Provo përsëri" whenever it is
            // set, even if isUpdated is also true, and "Vazhdo" otherwise.
            String text = hasFailed ? "Provo përsëri" : "Vazhdo";
            continueButton.setText(text);

        } else if ((dialog = getDialog()) != null) {
            dialog.dismiss();
        }
    }
}
