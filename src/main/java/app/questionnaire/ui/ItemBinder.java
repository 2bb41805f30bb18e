/*
 * Contract for filling a data-bound row with its item at a given position.
 */
package app.questionnaire.ui;

import androidx.databinding.ViewDataBinding;

public interface ItemBinder {

    public void bind(final ViewDataBinding binding, final Object item, final int position);

}
