/*
 * Holds the arguments of the success-gift screen, which are a single voucher string kept in a map.
 * fromBundle copies voucher from a Bundle and throws IllegalArgumentException when the key is
 * absent. equals, hashCode and toString all follow the voucher value.
 */
package app.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SuccessGiftFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SuccessGiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SuccessGiftFragmentArgs successGiftFragmentArgs = new SuccessGiftFragmentArgs();
        bundle.setClassLoader(SuccessGiftFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("voucher")) {
            // A present key with a null value is accepted, so getVoucher can return null; only a
            // missing key throws.
            successGiftFragmentArgs.arguments.put("voucher", bundle.getString("voucher"));
            return successGiftFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue");
    }

    public String getVoucher() {
        return (String) this.arguments.get("voucher");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuccessGiftFragmentArgs successGiftFragmentArgs = (SuccessGiftFragmentArgs) obj;
        if (this.arguments.containsKey("voucher") != successGiftFragmentArgs.arguments.containsKey("voucher")) {
            return false;
        }
        if (getVoucher() != null) {
            return getVoucher().equals(successGiftFragmentArgs.getVoucher());
        }
        return successGiftFragmentArgs.getVoucher() == null;
    }

    @Override
    public int hashCode() {
        // A null voucher hashes to 31, which agrees with equals treating two null vouchers as
        // equal.
        return 31 + (getVoucher() != null ? getVoucher().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessGiftFragmentArgs{voucher=" + getVoucher() + "}";
    }
}
