/*
 * Keeps the memberships list's views in final fields, set once from the constructor. There are
 * eight licence packages: A, basic, C1, Code 95 C, C, Code 95 D, D, health and plus. Each has a
 * LinearLayout row and a TextView for its validity, so every package is a pair of one row and one
 * text. A toolbar heads the list, and ViewDataBinding gets no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the memberships list (fragment_memberships): for each licence package a row to tap and
 * the text that shows how long it is valid.
 */
public abstract class PlansLayoutBinding extends ViewDataBinding {
    /**
     * Each package below takes two fields: the validity text first, then the row.
     */
    public final TextView aValidityText;
    public final LinearLayout aButton;
    public final TextView basicValidityText;
    public final LinearLayout basicButton;
    public final TextView c1ValidityText;
    public final LinearLayout c1Button;
    /**
     * The Code 95 C pair, kept separate from the plain C pair.
     */
    public final TextView code95CValidityText;
    public final LinearLayout code95CButton;
    public final TextView cValidityText;
    public final LinearLayout cButton;
    /**
     * The Code 95 D pair, kept separate from the plain D pair.
     */
    public final TextView code95DValidityText;
    public final LinearLayout code95DButton;
    public final TextView dValidityText;
    public final LinearLayout dButton;
    /**
     * The health pair, with the same shape as the licence pairs.
     */
    public final TextView healthValidityText;
    public final LinearLayout healthButton;
    public final TextView plusValidityText;
    public final LinearLayout plusButton;
    /**
     * The top bar of the list.
     */
    public final MaterialToolbar toolbar;

    /**
     * Nineteen views arrive as nine text-then-row pairs plus the toolbar. Every text shares a type
     * and every row shares a type, so passing a pair in the wrong place compiles but gives one
     * package's row another package's validity text.
     */
    public PlansLayoutBinding(Object bindingComponent, View root, TextView aValidityText,
            LinearLayout aButton, TextView basicValidityText, LinearLayout basicButton,
            TextView c1ValidityText, LinearLayout c1Button, TextView code95CValidityText,
            LinearLayout code95CButton, TextView cValidityText, LinearLayout cButton,
            TextView code95DValidityText, LinearLayout code95DButton, TextView dValidityText,
            LinearLayout dButton, TextView healthValidityText, LinearLayout healthButton,
            TextView plusValidityText, LinearLayout plusButton, MaterialToolbar toolbar) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.aValidityText = aValidityText;
        this.aButton = aButton;
        this.basicValidityText = basicValidityText;
        this.basicButton = basicButton;
        this.c1ValidityText = c1ValidityText;
        this.c1Button = c1Button;
        this.code95CValidityText = code95CValidityText;
        this.code95CButton = code95CButton;
        this.cValidityText = cValidityText;
        this.cButton = cButton;
        this.code95DValidityText = code95DValidityText;
        this.code95DButton = code95DButton;
        this.dValidityText = dValidityText;
        this.dButton = dButton;
        this.healthValidityText = healthValidityText;
        this.healthButton = healthButton;
        this.plusValidityText = plusValidityText;
        this.plusButton = plusButton;
        this.toolbar = toolbar;
    }
}
