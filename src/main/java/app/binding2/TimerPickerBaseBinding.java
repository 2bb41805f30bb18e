/*
 * Holds direct references to the views of the reminder time layout, so code can read and set them
 * without looking them up. A subclass hands each view to the constructor, which stores it once in
 * a final field. The base class is given 0 observable local fields, so the binding reacts to no
 * data variables, and every change to these views is made by whoever holds the fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the reminder time screen (fragment_time_to_learn): one toggle button per weekday,
 * cancel and save texts, the title and the time picker.
 */
public abstract class TimerPickerBaseBinding extends ViewDataBinding {
    public final MaterialButton buttonFriday;
    public final MaterialButton buttonMonday;
    public final MaterialButton buttonSaturday;
    public final MaterialButton buttonSunday;
    public final MaterialButton buttonThursday;
    public final MaterialButton buttonTuesday;
    public final MaterialButton buttonWednesday;
    public final TextView buttonCancel;
    public final TextView buttonConfirm;
    public final TextView textTitle;
    public final TimePicker timerPicker;

    /**
     * Each argument is stored unchanged in the field of the same name. The seven weekday buttons
     * come in alphabetical order, not week order, so callers must line up positions with care.
     */
    public TimerPickerBaseBinding(Object bindingComponent, View root, MaterialButton buttonFriday,
            MaterialButton buttonMonday, MaterialButton buttonSaturday, MaterialButton buttonSunday,
            MaterialButton buttonThursday, MaterialButton buttonTuesday, MaterialButton buttonWednesday,
            TextView buttonCancel, TextView buttonConfirm, TextView textTitle, TimePicker timerPicker) {
        super(bindingComponent, root, 0);
        this.buttonFriday = buttonFriday;
        this.buttonMonday = buttonMonday;
        this.buttonSaturday = buttonSaturday;
        this.buttonSunday = buttonSunday;
        this.buttonThursday = buttonThursday;
        this.buttonTuesday = buttonTuesday;
        this.buttonWednesday = buttonWednesday;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textTitle = textTitle;
        this.timerPicker = timerPicker;
    }
}
