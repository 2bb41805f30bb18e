/*
 * Navigation action from the gift card screen to the success screen that carries one voucher
 * string. The voucher is exposed both through a getter and as a Bundle argument.
 */
package app.ui3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class GiftCardToSuccessGiftDirections implements NavDirections {

    /**
     * Always holds the voucher key, because the constructor puts it even when the value is null.
     */
    public final HashMap arguments = new HashMap();

    public GiftCardToSuccessGiftDirections(String str) {
        arguments.put("voucher", str);
    }

    public String getVoucher() {
        return (String) arguments.get("voucher");
    }

    @Override
    public int getActionId() {
        return R.id.action_giftCardFragment_to_successGiftFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always present, so the bundle always gets a voucher entry, which may be null.
        if (arguments.containsKey("voucher")) {
            bundle.putString("voucher", (String) arguments.get("voucher"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftCardToSuccessGiftDirections giftCardToSuccessGiftDirections = (GiftCardToSuccessGiftDirections) obj;
        // Key presence is compared before the values so that a null voucher is told apart from a
        // missing key.
        if (arguments.containsKey("voucher") != giftCardToSuccessGiftDirections.arguments.containsKey("voucher")) {
            return false;
        }
        return getVoucher() == null ? giftCardToSuccessGiftDirections.getVoucher() == null : getVoucher().equals(giftCardToSuccessGiftDirections.getVoucher());
    }

    @Override
    public int hashCode() {
        // Example: with a null voucher the result is (0 + 31) * 31 + actionId, that is 961 plus
        // the action id.
        return (((getVoucher() != null ? getVoucher().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Includes the action id and the voucher value, printing "null" when the voucher is null.
        return "ActionGiftCardFragmentToSuccessGiftFragment(actionId=" + getActionId() + "){voucher=" + getVoucher() + "}";
    }
}
