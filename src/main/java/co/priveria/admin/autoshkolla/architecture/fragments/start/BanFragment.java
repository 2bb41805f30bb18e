/*
 * Inflates the fragment_ban layout with data binding, keeps the generated binding in a public
 * field and returns its root view as the fragment's view. The binding's lifecycle owner is the
 * view lifecycle owner, so LiveData bound in the layout updates only while the view exists.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.ToolbarFooterBaseBinding;

import app.start2.HiltBanFragmentBase;

import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.R;

public final class BanFragment extends HiltBanFragmentBase {

    public ToolbarFooterBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the inflater comes from the container's context, not the inflater parameter.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(container != null ? container.getContext() : null), R.layout.fragment_ban, container, false);
        KotlinIntrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // The cast requires fragment_ban's generated binding to be a ToolbarFooterBaseBinding; any
        // other binding class fails here with ClassCastException.
        this.binding = (ToolbarFooterBaseBinding) inflated;

        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());

        if (this.binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = this.binding.getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
