/*
 * TypeToken subclass that tells Gson to read a single JSON object as a Voucher.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher;

import com.google.gson.reflect.TypeToken;

public final class MembershipREST$purchaseApproved$1$invoke$$inlined$fromJson$1 extends TypeToken<Voucher> {
}
