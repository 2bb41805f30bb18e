/*
 * Navigation directions for the action from the learning category screen to the learning category
 * details screen, carrying the string arguments "items" and "item". Both values go into one map at
 * construction, and getArguments turns that map into the Bundle the navigation library passes on.
 * equals, hashCode and toString read the same map, so instances with the same two strings are
 * interchangeable as directions.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class LearningCategoryToCategoryDetailsAction implements NavDirections {
    /**
     * The constructor fills both keys, including null values, so the key-presence checks in equals
     * only differ if this public map is changed after construction.
     */
    public final HashMap arguments = new HashMap();

    public LearningCategoryToCategoryDetailsAction(String str, String str2) {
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
        return R.id.action_learningCategoryFragment_to_learningCategoryDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copies only the keys that exist. A null value is stored in the Bundle as a null string
        // under its key.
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
        if (obj == null || LearningCategoryToCategoryDetailsAction.class != obj.getClass()) {
            return false;
        }
        LearningCategoryToCategoryDetailsAction learningCategoryToCategoryDetailsAction = (LearningCategoryToCategoryDetailsAction) obj;
        // Presence is compared first, then the values with null-aware equality: two nulls match,
        // and null against a string does not.
        if (this.arguments.containsKey("items") != learningCategoryToCategoryDetailsAction.arguments.containsKey("items")) {
            return false;
        }
        if (getItems() != null ? !getItems().equals(learningCategoryToCategoryDetailsAction.getItems()) : learningCategoryToCategoryDetailsAction.getItems() != null) {
            return false;
        }
        if (this.arguments.containsKey("item") != learningCategoryToCategoryDetailsAction.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(learningCategoryToCategoryDetailsAction.getItem()) : learningCategoryToCategoryDetailsAction.getItem() != null) {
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
        // Example: items "a" (hash 97) gives (97 + 31) * 31 = 3968. With item null this becomes
        // 3968 * 31 = 123008, plus the action id constant.
        int i3 = (i + 31) * 31;
        if (getItem() != null) {
            i2 = getItem().hashCode();
        }
        return ((i3 + i2) * 31) + 2131361864;
    }

    public String toString() {
        // Prints the action name and id with both values, e.g. {items=null, item=null} when both
        // strings are null.
        return "ActionLearningCategoryFragmentToLearningCategoryDetailsFragment(actionId=2131361864){items=" + getItems() + ", item=" + getItem() + "}";
    }
}
