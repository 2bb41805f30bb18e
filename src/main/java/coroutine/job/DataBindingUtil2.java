/*
 * Inflates a data-binding layout through DataBindingUtil and fails fast with Kotlin's null-check
 * exceptions when the checked inflater or the resulting binding is null.
 */
package coroutine.job;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

/** DataBindingUtil.inflate with the Kotlin null checks of the parameter and of the result. */
public final class DataBindingUtil2 {

    private DataBindingUtil2() {
    }

    public static ViewDataBinding inflate(LayoutInflater checked, String parameterName, LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        // Only checked is tested, and parameterName is what the failure names; the inflater
        // actually used is the separate inflater argument.
        Intrinsics.checkNotNullParameter(checked, parameterName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
