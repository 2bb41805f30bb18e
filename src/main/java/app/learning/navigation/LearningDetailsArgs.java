/*
 * Reads the learning details screen's arguments out of the Bundle that the navigation directions
 * above produce, exposing "index" and "item" through getters. fromBundle is the way to fill the
 * map: it requires "index" and substitutes a default for a missing "item". equals and hashCode use
 * the same map and, unlike the directions, add no action id.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LearningDetailsArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static LearningDetailsArgs fromBundle(@NonNull Bundle bundle) {
        LearningDetailsArgs learningDetailsArgs = new LearningDetailsArgs();
        // The class loader is set before anything is read, so values unparceled from the Bundle
        // are loaded with this class's loader.
        bundle.setClassLoader(LearningDetailsArgs.class.getClassLoader());
        // "index" is mandatory. Without it, nothing is stored and an IllegalArgumentException is
        // thrown.
        if (bundle.containsKey("index")) {
            learningDetailsArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
            if (bundle.containsKey("item")) {
                learningDetailsArgs.arguments.put("item", bundle.getString("item"));
            } else {
                // A missing "item" becomes the string "null", the same default the directions
                // write, so both paths give the destination the same value.
                learningDetailsArgs.arguments.put("item", "null");
            }
            return learningDetailsArgs;
        }
        throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }

    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public String getItem() {
        return (String) this.arguments.get("item");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LearningDetailsArgs.class != obj.getClass()) {
            return false;
        }
        LearningDetailsArgs learningDetailsArgs = (LearningDetailsArgs) obj;
        if (this.arguments.containsKey("index") != learningDetailsArgs.arguments.containsKey("index") || getIndex() != learningDetailsArgs.getIndex() || this.arguments.containsKey("item") != learningDetailsArgs.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null) {
            return getItem().equals(learningDetailsArgs.getItem());
        }
        if (learningDetailsArgs.getItem() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: index 2 with item null gives (2 + 31) * 31 = 1023. There is no action id term,
        // unlike the directions' hashCode.
        return ((getIndex() + 31) * 31) + (getItem() != null ? getItem().hashCode() : 0);
    }

    public String toString() {
        return "LearningDetailsFragmentArgs{index=" + getIndex() + ", item=" + getItem() + "}";
    }
}
