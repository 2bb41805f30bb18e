/*
 * Holds the request builder and two LiveData slots for a report screen, one carrying an Exception
 * and one a Boolean. No method in this class sets either slot.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.profile;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import requests.RequestBuilder;

public final class ReportViewModel extends ViewModel {

    public final RequestBuilder repository;
    public final MutableLiveData<Exception> reportFormState;
    public final MutableLiveData<Boolean> reportSubmitState;

    public ReportViewModel(RequestBuilder requestBuilder) {
        this.repository = requestBuilder;
        this.reportFormState = new MutableLiveData<>();
        this.reportSubmitState = new MutableLiveData<>();
    }
}
