/*
 * Holds public final references to a package screen's close and info buttons, footer text, main
 * package button and progress bar, set once by a subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PackageBaseBinding extends ViewDataBinding {
    public final ImageButton buttonClose;
    public final ImageButton buttonInfo;
    public final TextView footerText;
    public final MaterialButton packageButton;
    public final ProgressBar progressBar;

    public PackageBaseBinding(Object bindingComponent, View root, ImageButton buttonClose, ImageButton buttonInfo, TextView footerText, MaterialButton packageButton, ProgressBar progressBar) {
        // Zero tells ViewDataBinding to track no observable fields, so no field-change callbacks
        // reach subclasses.
        super(bindingComponent, root, 0);
        this.buttonClose = buttonClose;
        this.buttonInfo = buttonInfo;
        this.footerText = footerText;
        this.packageButton = packageButton;
        this.progressBar = progressBar;
    }
}
