/*
 * TypeToken subclass giving Gson the Order type for parsing a single JSON object.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.membership.Order;

import com.google.gson.reflect.TypeToken;

public final class MembershipREST$getPaymentInfo$1$invoke$$inlined$fromJson$1 extends TypeToken<Order> {
}
