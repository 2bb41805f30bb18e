/*
 * Abstract ViewDataBinding base that stores a root ConstraintLayout, two switches, a title
 * TextView and a toolbar as public final fields. It registers zero observable fields with
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class BasePlansBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout ;

    public final SwitchMaterial firstSwitch ;

    public final SwitchMaterial secondSwitch ;

    public final TextView titleText ;

    public final MaterialToolbar toolbar ;

    /**
     * Each argument is stored exactly as given, so a null view passed in stays null in its field.
     * Both switches share one type, so swapping them compiles without error.
     */
    public BasePlansBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
                               SwitchMaterial firstSwitch , SwitchMaterial secondSwitch ,
                               TextView titleText , MaterialToolbar toolbar ) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
