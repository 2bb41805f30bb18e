package app.ui3;

import android.content.DialogInterface;

/**
 * The listener only dismisses the dialog. The clicked button index is ignored by every id.
 */
public final /* synthetic */ class DismissDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int id;

    public /* synthetic */ DismissDialogListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 calls dismiss directly. Every other id skips the call when the dialog is null.
        switch (this.id) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 2:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
