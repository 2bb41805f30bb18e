/*
 * Holds final references to a SwitchMaterial toggle and a MaterialToolbar, set once by a subclass
 * constructor, with no observable fields registered with ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchToolbarBaseBinding extends ViewDataBinding {
    public final SwitchMaterial switchToggle;
    public final MaterialToolbar toolbar;

    public SwitchToolbarBaseBinding(Object bindingComponent, View root, SwitchMaterial switchToggle, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.switchToggle = switchToggle;
        this.toolbar = toolbar;
    }
}
