/*
 * Navigation directions for the action from the learning category details screen to the learning
 * details screen, carrying an int "index" and a string "item". The constructor sets only the
 * index, so the map has no "item" entry and getItem returns null. getArguments still fills "item"
 * so the destination receives it. equals and hashCode combine the index, whether "item" is
 * present, and its value.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class LearningCategoryDetailsToDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public LearningCategoryDetailsToDetailsAction(int i) {
        this.arguments.put("index", Integer.valueOf(i));
    }

    public int getIndex() {
        // Unboxes the stored Integer, which depends on the "index" entry that the constructor puts
        // in the map.
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public String getItem() {
        return (String) this.arguments.get("item");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_learningCategoryDetailsFragment_to_learningDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("index")) {
            bundle.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        if (this.arguments.containsKey("item")) {
            bundle.putString("item", (String) this.arguments.get("item"));
        } else {
            // With no "item" entry, the Bundle gets the literal four-letter string "null" rather
            // than a Java null. This matches the default that LearningDetailsArgs.fromBundle
            // applies.
            bundle.putString("item", "null");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LearningCategoryDetailsToDetailsAction.class != obj.getClass()) {
            return false;
        }
        LearningCategoryDetailsToDetailsAction learningCategoryDetailsToDetailsAction = (LearningCategoryDetailsToDetailsAction) obj;
        // The conditions short-circuit in order: index presence, then index value, then item
        // presence. Any mismatch returns false before the item values are compared.
        if (this.arguments.containsKey("index") != learningCategoryDetailsToDetailsAction.arguments.containsKey("index") || getIndex() != learningCategoryDetailsToDetailsAction.getIndex() || this.arguments.containsKey("item") != learningCategoryDetailsToDetailsAction.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null) {
            return getItem().equals(learningCategoryDetailsToDetailsAction.getItem());
        }
        return learningCategoryDetailsToDetailsAction.getItem() == null;
    }

    public int hashCode() {
        int i;
        // Example: index 3 with no item gives (3 + 31) * 31 = 1054, then (1054 + 0) * 31 = 32674,
        // plus the action id constant.
        int index = (getIndex() + 31) * 31;
        if (getItem() != null) {
            i = getItem().hashCode();
        } else {
            i = 0;
        }
        return ((index + i) * 31) + 2131361863;
    }

    public String toString() {
        return "ActionLearningCategoryDetailsFragmentToLearningDetailsFragment(actionId=2131361863){index=" + getIndex() + ", item=" + getItem() + "}";
    }
}
