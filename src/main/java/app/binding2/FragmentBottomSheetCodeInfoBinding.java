/*
 * Abstract binding that keeps only the close button of the Code 95 info sheet.
 * FragmentBottomSheetCode95InfoBinding finds that button by id and passes it in.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * The Code 95 info sheet (fragment_bottom_sheet_code_95_info); only its close button is used.
 */
public abstract class FragmentBottomSheetCodeInfoBinding extends ViewDataBinding {
    public final Button closeButton;

    public FragmentBottomSheetCodeInfoBinding(Object bindingComponent, View root, Button closeButton) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
    }
}
