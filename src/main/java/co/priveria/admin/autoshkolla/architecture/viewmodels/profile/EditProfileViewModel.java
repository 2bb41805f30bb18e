/*
 * Sends profile edits to the server and holds the LiveData a profile screen watches. updateProfile
 * builds a PUT to v6/me and passes it to the request builder's API client, with a ProfileCallback
 * bound to this view model handling the reply.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.profile;

import androidx.lifecycle.ViewModel;

import app.tabbar.tasks.ProfileCallback;

import androidx.lifecycle.MutableLiveData;

import co.priveria.admin.autoshkolla.architecture.models.account.User;
import java.util.Map;

import app.network.callbacks.ApiClient;
import app.network.callbacks.ApiRequest;
import app.network.callbacks.HttpMethod;
import app.network.callbacks.ResponseCallback;

import requests.RequestBuilder;

public final class EditProfileViewModel extends ViewModel {

    public final RequestBuilder repository;
    /**
     * Despite its name, loadingState is typed User, so what it carries is a user object rather
     * than a flag.
     */
    public final MutableLiveData<User> loadingState;
    public final MutableLiveData<Exception> errorState;

    public EditProfileViewModel(RequestBuilder requestBuilder) {
        this.repository = requestBuilder;
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
    }

    public final void updateProfile(Map params) {
        ProfileCallback callback = new ProfileCallback(1, this);
        RequestBuilder repository = this.repository;
        // params goes into the request as given; no keys are checked here, so the fields the
        // caller supplies are exactly what is sent.
        ApiRequest request = new ApiRequest("v6/me", params, HttpMethod.PUT);
        ((ApiClient) repository.apiClient).execute(request, new ResponseCallback((kotlin.jvm.functions.Function2) callback, 16));
    }
}
