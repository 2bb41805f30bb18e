/*
 * A template for activity setup: onCreate calls every hook exactly once, in a fixed order, right
 * after super.onCreate. Each hook does nothing by default, so a subclass overrides only the ones
 * it needs. Setup runs again whenever the activity is recreated.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. onCreate sets up the binding, then the observers, then the
 * listeners; a subclass overrides the hooks it needs (each under the name its file uses).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before any hook, so hooks can use the activity's framework state.
        super.onCreate(bundle);
        // binding
        setupBinding();
        bindContentView();
        initBinding();
        // All binding hooks finish before any observer hook starts, so observers may rely on views
        // that binding set up.
        h();
        // observers
        observeViewModel();
        initObservers();
        initResultObservers();
        observeLoadingState();
        observeErrorState();
        p();
        q();
        // listeners
        setupClickListeners();
        initListeners();
        setupListeners();
        r();
    }

    public void setupBinding() {
    }

    public void bindContentView() {
    }

    public void initBinding() {
    }

    public void h() {
    }

    public void observeViewModel() {
    }

    public void initObservers() {
    }

    public void initResultObservers() {
    }

    public void observeLoadingState() {
    }

    public void observeErrorState() {
    }

    public void p() {
    }

    public void q() {
    }

    public void setupClickListeners() {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void r() {
    }
}
