/*
 * Base fragment that, once its view exists, runs the ScreenLifecycle hooks in a fixed order; the
 * three hooks defined here do nothing unless a subclass overrides them.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import intrinsics.KotlinIntrinsics;
import app.screen.ScreenLifecycle;

public abstract class BaseFragment extends Fragment implements ScreenLifecycle {
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, so every hook sees a created view; onPrepared always
        // comes before initViews, and initViews before bindData and callHooks.
        onPrepared();
        initViews();
        bindData();
        callHooks();
    }

    @Override // app.screen.ScreenLifecycle
    public void bindData() {
    }

    @Override // app.screen.ScreenLifecycle
    public void initViews() {
    }

    @Override // app.screen.ScreenLifecycle
    public void onPrepared() {
    }
}
