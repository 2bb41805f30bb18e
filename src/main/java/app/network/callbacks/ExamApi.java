/*
 * Sends a finished exam result to the server as a POST of its dictionary form, wrapping the
 * caller's ResultCallback in a ResponseCallback before ApiClient runs the request.
 */
package app.network.callbacks;

import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult;

import app.exam.result.ResultCallback;

import intrinsics.KotlinIntrinsics;

public final class ExamApi {
    public final ApiClient api;

    // every kind stores the client the same way
    public ExamApi(ApiClient serviceREST, int kind) {
        KotlinIntrinsics.checkNotNullParameter(serviceREST, "serviceREST");
        this.api = serviceREST;
    }

    public final void submitExamResult(ExamResult examResult, ResultCallback callback) {
        KotlinIntrinsics.checkNotNullParameter(examResult, "examResult");
        // Parameters come from toDictionary and go out as a JSON body because the method is not
        // GET.
        ApiRequest request = new ApiRequest("v5/my/exams", examResult.toDictionary(), HttpMethod.POST);
        ResponseCallback responseCallback = new ResponseCallback(callback, 2);
        this.api.execute(request, responseCallback);
    }
}
