/*
 * Carries two string navigation arguments, items and item, in a map. fromBundle is the only shown
 * path that fills the map, and it rejects a bundle unless both keys hold non-null strings. The
 * getters, equals, hashCode and toString all read back through that map.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CategoryDetailsArgs implements NavArgs {
    /**
     * Keyed by "items" and "item". It is public and mutable, so putting a non-String under either
     * key makes the getters' casts throw. A directly constructed instance starts empty, and both
     * getters then return null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CategoryDetailsArgs fromBundle(@NonNull Bundle bundle) {
        CategoryDetailsArgs __result = new CategoryDetailsArgs();
        // Set before any read so the bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(CategoryDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("items")) {
            String items;
            items = bundle.getString("items");
            // A key that is present but maps to null is rejected just like a missing key, each
            // with its own message.
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("items", items);
        } else {
            throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("item")) {
            String item;
            item = bundle.getString("item");
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getItems() {
        return (String) arguments.get("items");
    }

    public final String getItem() {
        return (String) arguments.get("item");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoryDetailsArgs that = (CategoryDetailsArgs) object;
        // Key presence is compared before values. An empty instance is therefore unequal to one
        // holding null under both keys, even though all getters return null on both.
        if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
            return false;
        }
        if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
            return false;
        }
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Standard 31-multiplier combination. A missing or null value adds 0, so equal instances
        // always hash alike.
        result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "LearningCategoryDetailsFragmentArgs{"
                + "items=" + getItems()
                + ", item=" + getItem()
                + "}";
    }
}
