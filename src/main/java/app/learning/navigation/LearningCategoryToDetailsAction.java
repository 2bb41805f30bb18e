/*
 * Navigation directions for the action from the learning category screen straight to the learning
 * details screen, carrying an int "index" and a string "item". Only the index is given at
 * construction. getArguments fills "item" with a default so the destination's LearningDetailsArgs
 * finds both keys. equals and hashCode compare the index, item presence and item value.
 */
package app.learning.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class LearningCategoryToDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only "index" is stored here, so getItem returns null on instances built by this constructor.
     */
    public LearningCategoryToDetailsAction(int i) {
        this.arguments.put("index", Integer.valueOf(i));
    }

    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public String getItem() {
        return (String) this.arguments.get("item");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_learningCategoryFragment_to_learningDetailsFragment;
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
            // A missing "item" becomes the string "null" in the Bundle, not a Java null.
            bundle.putString("item", "null");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LearningCategoryToDetailsAction.class != obj.getClass()) {
            return false;
        }
        LearningCategoryToDetailsAction learningCategoryToDetailsAction = (LearningCategoryToDetailsAction) obj;
        // Any mismatch in index presence, index value or item presence ends the comparison before
        // the item strings are checked.
        if (this.arguments.containsKey("index") != learningCategoryToDetailsAction.arguments.containsKey("index") || getIndex() != learningCategoryToDetailsAction.getIndex() || this.arguments.containsKey("item") != learningCategoryToDetailsAction.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null) {
            return getItem().equals(learningCategoryToDetailsAction.getItem());
        }
        return learningCategoryToDetailsAction.getItem() == null;
    }

    public int hashCode() {
        int i;
        // Example: index 0 with no item gives (0 + 31) * 31 = 961, then 961 * 31 = 29791, plus the
        // action id constant.
        int index = (getIndex() + 31) * 31;
        if (getItem() != null) {
            i = getItem().hashCode();
        } else {
            i = 0;
        }
        return ((index + i) * 31) + 2131361865;
    }

    public String toString() {
        return "ActionLearningCategoryFragmentToLearningDetailsFragment(actionId=2131361865){index=" + getIndex() + ", item=" + getItem() + "}";
    }
}
