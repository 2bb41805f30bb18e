/*
 * Starts the membership order flow against the server: purchase posts a new order to v5/orders,
 * and approve, cancel and decline each post to a sub-path under an existing order id. Every call
 * wraps this view model in a callback tagged with an integer and hands the request to the exam
 * API's client, returning nothing itself. The LiveData fields are the observable slots a screen
 * can watch for results, loading, errors, payment data, voucher and user. This class sets none of
 * them after construction.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.general;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.tabbar.tasks.MembershipCallback;
import app.tabbar.tasks.MembershipPaymentCallback;

import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentMethod;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.network.callbacks.ApiRequest;
import app.network.callbacks.ExamApi;
import app.network.callbacks.HttpMethod;
import app.network.callbacks.MembershipResponseCallback;
import app.network.callbacks.ResponseCallback;

import app.catalog.PaymentProvider;

import requests.RequestBuilder;

import kotlin.Pair;

public final class MembershipViewModel extends ViewModel {

    public final ExamApi repository;
    public final RequestBuilder userRepository;
    public final MutableLiveData purchaseResult;
    public final MutableLiveData approveResult;
    public final MutableLiveData cancelResult;
    public final MutableLiveData loading;
    public final MutableLiveData declineResult;
    public final MutableLiveData errorMessage;
    public final MutableLiveData paymentInfo;
    public final MutableLiveData voucher = new MutableLiveData<>();
    public final MutableLiveData voucherValid = new MutableLiveData<>();
    public final MutableLiveData user = new MutableLiveData<>();

    public MembershipViewModel(ExamApi repository, RequestBuilder userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.purchaseResult = new MutableLiveData<>();
        this.approveResult = new MutableLiveData<>();
        this.cancelResult = new MutableLiveData<>();
        // loading alone starts with a value, FALSE, so an observer sees a defined not-loading
        // state before any request; the other slots hold nothing until something posts to them.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.declineResult = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.paymentInfo = new MutableLiveData<>();
    }

    public final void purchase(MembershipProduct product, boolean isGift) {
        // Kotlin default-argument constructor: only the payment type is given
        PaymentMethod paymentMethod = new PaymentMethod(PaymentProvider.PRO_CREDIT.toString(), null, null);
        // The product's key is sent unchanged as product_type.
        String productType = product.getKey();
        MembershipPaymentCallback callback = new MembershipPaymentCallback(this, 0);
        ExamApi repository = this.repository;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("product_type", productType);
        String paymentType = paymentMethod.getPaymentType();
        pairs[1] = new Pair("method", paymentType);
        // mutableMapOf gives a mutable map, which the optional is_gift entry needs. For example, a
        // non-gift purchase sends two entries, product_type and method, while isGift true adds a
        // third, is_gift=true; when isGift is false the key is left out rather than sent as false.
        Map params = MapsKt.mutableMapOf(pairs);
        if (isGift) {
            params.put("is_gift", Boolean.TRUE);
        }
        // POST to v5/orders with the parameter map, unlike the constructor with a trailing 2 used
        // by the other actions, which passes no map.
        ApiRequest request = new ApiRequest("v5/orders", params, HttpMethod.POST);
        MembershipResponseCallback responseCallback = new MembershipResponseCallback(callback, 0);
        // Nothing is returned to the caller; any outcome reaches the view model only through
        // responseCallback.
        repository.api.execute(request, responseCallback);
    }

    /**
     * Posts to v5/orders/{orderId}/approved. orderId is joined into the path as given, so a null
     * id yields the segment "null".
     */
    public final void approve(String orderId) {
        // Uses the same two callback classes as purchase, with tag 1 instead of 0.
        MembershipPaymentCallback callback = new MembershipPaymentCallback(this, 1);
        ExamApi repository = this.repository;
        ApiRequest request = new ApiRequest("v5/orders/" + orderId + "/approved", HttpMethod.POST, 2);
        MembershipResponseCallback responseCallback = new MembershipResponseCallback(callback, 1);
        repository.api.execute(request, responseCallback);
    }

    /**
     * cancel and decline pair a MembershipCallback with a plain ResponseCallback, tagged 2 with 7
     * and 3 with 8, instead of the payment callback pair used by purchase and approve.
     */
    public final void cancel(String orderId) {
        MembershipCallback callback = new MembershipCallback(this, 2);
        ExamApi repository = this.repository;
        ApiRequest request = new ApiRequest("v5/orders/" + orderId + "/cancelled", HttpMethod.POST, 2);
        ResponseCallback responseCallback = new ResponseCallback(callback, 7);
        repository.api.execute(request, responseCallback);
    }

    /**
     * Same shape as cancel; only the path suffix declined and the integer tags differ.
     */
    public final void decline(String orderId) {
        MembershipCallback callback = new MembershipCallback(this, 3);
        ExamApi repository = this.repository;
        ApiRequest request = new ApiRequest("v5/orders/" + orderId + "/declined", HttpMethod.POST, 2);
        ResponseCallback responseCallback = new ResponseCallback(callback, 8);
        repository.api.execute(request, responseCallback);
    }
}
