/*
 * Click handler for the report screen; its action code picks between going back through the
 * activity's back dispatcher and submitting the typed message. Submitting disables the clicked
 * view, trims the text, and POSTs it as the single "message" field to v5/reports through the view
 * model's repository, with the view model's callback receiving the response.
 */
package app.ui3;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.ReportFragment;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel;

import java.util.Map;

import app.network.callbacks.ApiClient;
import app.network.callbacks.ApiRequest;
import app.network.callbacks.HttpMethod;
import app.network.callbacks.ResponseCallback;
import requests.RequestBuilder;
import app.tabbar.tasks.ProfileCallback;

public final class ReportClickListener implements View.OnClickListener {
    // 0 navigates back, any other value submits the entered report message
    public final int action;
    public final ReportFragment fragment;

    public ReportClickListener(ReportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        switch (this.action) {
            case 0:
                ReportFragment reportFragment = this.fragment;
                ComponentActivity activity = reportFragment.getActivity();
                // With no activity or no dispatcher, as when the fragment is detached, the click
                // does nothing.
                if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.onBackPressed();
                    break;
                }
                break;
            default:
                ReportFragment reportFragment2 = this.fragment;
                EditText editText = reportFragment2.getBinding().inputLayout.getEditText();
                if (editText != null) {
                    CharSequence text = editText.getText();
                    // The emptiness check uses the untrimmed text, so input of only spaces passes
                    // and is sent as an empty string after trimming.
                    if (text.length() != 0) {
                        // Disabling the view before sending stops repeat taps from sending the
                        // report twice; nothing here enables it again.
                        view.setEnabled(false);
                        String string = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
                        ReportViewModel reportViewModel = reportFragment2.getViewModel();
                        reportViewModel.getClass();
                        // Mode 2 ties the callback to this view model; the ResponseCallback built
                        // below wraps it with code 14.
                        ProfileCallback callback = new ProfileCallback(2, reportViewModel);
                        RequestBuilder repository = reportViewModel.repository;
                        repository.getClass();
                        Map mapOf = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("message", string));
                        ApiRequest request = new ApiRequest("v5/reports", mapOf, HttpMethod.POST);
                        ((ApiClient) repository.apiClient).execute(request, new ResponseCallback((kotlin.jvm.functions.Function2) callback, 14));
                        break;
                    }
                }
                break;
        }
    }
}
