/*
 * Defines the steps a screen runs once its view exists: every screen must supply onPrepared,
 * initViews and bindData. callHooks gives it ten optional hooks whose default bodies do nothing,
 * so a screen overrides only the ones it needs.
 */
package app.screen;

/**
 * The steps of a screen once its view exists (BaseFragment.onViewCreated). The screens override
 * the observer and listener hooks under their own names; callHooks runs observers, then listeners.
 */
public interface ScreenLifecycle {

    void onPrepared();

    void initViews();

    void bindData();

    /**
     * The order is fixed here, so listeners are attached only after every observer is registered,
     * unless a screen overrides callHooks itself.
     */
    default void callHooks() {
        observeState();
        observeData();
        observeFirstState();
        observeSecondState();
        observeLoadingState();
        observeResults();
        observePaymentResults();
        observePurchaseAndErrors();
        setupListeners();
        setupClickListeners();
    }

    default void observeState() {
    }

    default void observeData() {
    }

    default void observeFirstState() {
    }

    default void observeSecondState() {
    }

    default void observeLoadingState() {
    }

    default void observeResults() {
    }

    default void observePaymentResults() {
    }

    default void observePurchaseAndErrors() {
    }

    default void setupListeners() {
    }

    default void setupClickListeners() {
    }
}
