/*
 * Navigation directions for the action whose id leads from the learning category details screen
 * back to itself, carrying two string arguments, "items" and "item". The constructor stores both
 * strings in one map, the getters read them back, and getArguments copies them into a Bundle for
 * the navigation library. equals, hashCode and toString all work from the same map, so two
 * instances built with equal strings compare equal and hash alike.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class LearningCategoryDetailsSelfAction implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts both keys even when a value is null, so
     * getArguments writes both keys into the Bundle.
     */
    public final HashMap arguments = new HashMap();

    public LearningCategoryDetailsSelfAction(String str, String str2) {
        this.arguments.put("items", str);
        this.arguments.put("item", str2);
    }

    public String getItems() {
        return (String) this.arguments.get("items");
    }

    public String getItem() {
        return (String) this.arguments.get("item");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_learningCategoryDetailsFragment_self;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if it is present in the map, and a present key whose value is
        // null is still written as a null string entry.
        if (this.arguments.containsKey("items")) {
            bundle.putString("items", (String) this.arguments.get("items"));
        }
        if (this.arguments.containsKey("item")) {
            bundle.putString("item", (String) this.arguments.get("item"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LearningCategoryDetailsSelfAction.class != obj.getClass()) {
            return false;
        }
        LearningCategoryDetailsSelfAction learningCategoryDetailsSelfAction = (LearningCategoryDetailsSelfAction) obj;
        // Key presence is checked before the values, so a map holding "items" mapped to null is
        // not equal to one with no "items" key at all.
        if (this.arguments.containsKey("items") != learningCategoryDetailsSelfAction.arguments.containsKey("items")) {
            return false;
        }
        if (getItems() != null ? !getItems().equals(learningCategoryDetailsSelfAction.getItems()) : learningCategoryDetailsSelfAction.getItems() != null) {
            return false;
        }
        if (this.arguments.containsKey("item") != learningCategoryDetailsSelfAction.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(learningCategoryDetailsSelfAction.getItem()) : learningCategoryDetailsSelfAction.getItem() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getItems() != null) {
            i = getItems().hashCode();
        } else {
            i = 0;
        }
        // Example: with both strings null, i is 0, which gives (0 + 31) * 31 = 961, then 961 * 31
        // = 29791, plus the action id constant that toString also prints.
        int i3 = (i + 31) * 31;
        if (getItem() != null) {
            i2 = getItem().hashCode();
        }
        return ((i3 + i2) * 31) + 2131361862;
    }

    public String toString() {
        return "ActionLearningCategoryDetailsFragmentSelf(actionId=2131361862){items=" + getItems() + ", item=" + getItem() + "}";
    }
}
