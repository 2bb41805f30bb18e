/*
 * Supplies Gson with the PaymentInfo type so one JSON object can be read into it.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo;

import com.google.gson.reflect.TypeToken;

public final class MembershipREST$getPaymentInfo$1$invoke$$inlined$fromJson$2 extends TypeToken<PaymentInfo> {
}
