/*
 * Keeps Map from String to MembershipProduct at runtime so Gson can parse a JSON object keyed by
 * product.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class UserREST$getProducts$1$productMap$1 extends TypeToken<Map<String, ? extends MembershipProduct>> {
}
