/*
 * Handles a click on one lecture item in either of two list fragments, which clickKind selects,
 * and acts on the item's type string. "youtube" opens VideoActivity with the item as JSON. "item"
 * stores the fragment's list in the static BuildFlags.lectures and navigates to details at the
 * clicked position. A "group" with several filtered items opens a category-details screen with the
 * items and the group item as JSON. A smaller group goes straight to details at index 0. Any other
 * type does nothing.
 */
package app.learning.navigation;

import app.resultreceiver.BuildFlags;

import android.content.Intent;
import android.view.View;

import app.fragment.BaseFragment;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.VideoActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryFragment;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import com.google.gson.Gson;
import intrinsics.KotlinIntrinsics;

import java.util.List;

public final class LectureItemClickListener implements View.OnClickListener {

    /**
     * 0 means the fragment is a LearningCategoryDetailsFragment. Any other value requires a
     * LearningCategoryFragment, or the cast in onClick throws ClassCastException.
     */
    public final int clickKind;
    public final LectureItem item;
    public final BaseFragment fragment;
    /**
     * Row position, used only as the argument of the details action for type "item".
     */
    public final int position;

    public LectureItemClickListener(LectureItem item,BaseFragment  fragment,int position, int clickKind) {
        this.clickKind = clickKind;
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // clickKind 0: item shown in LearningCategoryDetailsFragment, anything else: in LearningCategoryFragment
        switch (this.clickKind) {
            case 0 -> {
                LearningCategoryDetailsFragment fragment = (LearningCategoryDetailsFragment) this.fragment;
                final int position = this.position;
                final LectureItem item = this.item;
                KotlinIntrinsics.checkParameter(item, "$item");
                KotlinIntrinsics.checkParameter(fragment, "this$0");
                String type = item.getType();
                // The case constants are the String.hashCode values of the literals, and the
                // equals check in each case rules out a collision. A mismatch returns with no
                // effect, and a null type throws here.
                switch (type.hashCode()) {
                    case -991745245:
                        if (type.equals("youtube")) {
                            // The whole item is serialized with Gson into the extra named
                            // BundleKey.LECTURE_ITEM.name().
                            Intent intent = new Intent(fragment.getContext(), VideoActivity.class);
                            String quoteString = new Gson().toJson(item, LectureItem.class);
                            KotlinIntrinsics.checkExpressionValue(quoteString, "toJson(...)");
                            intent.putExtra(BundleKey.LECTURE_ITEM.name(), quoteString);
                            fragment.startActivity(intent);
                            return;
                        }
                        return;
                    case 3242771:
                        if (type.equals("item")) {
                            // The static list is written just before navigating, so it holds this
                            // fragment's items when the action runs. The action itself carries
                            // only the position.
                            BuildFlags.lectures = fragment.items;
                            LearningCategoryDetailsToDetailsAction details = new LearningCategoryDetailsToDetailsAction(position);
                            // When non-null, the fragment's own lectureItem is attached as JSON
                            // under "item"; when it is null, the action has no such argument.
                            if (fragment.lectureItem != null) {
                                String quoteString2 = new Gson().toJson(fragment.lectureItem, LectureItem.class);
                                KotlinIntrinsics.checkExpressionValue(quoteString2, "toJson(...)");
                                details.arguments.put("item", quoteString2);
                            }
                            com.bumptech.glide.AppHelpers.navigate(fragment, details);
                            return;
                        }
                        return;
                    case 98629247:
                        if (type.equals("group")) {
                            // With more than one filtered item, this same screen opens again for
                            // the group. Example: a group with 3 filtered items navigates here,
                            // while a group with 1 goes straight to details.
                            if (item.getFilteredItems().size() > 1) {
                                List<LectureItem> items = item.getFilteredItems();
                                String quoteString3 = new Gson().toJson(items, List.class);
                                KotlinIntrinsics.checkExpressionValue(quoteString3, "toJson(...)");
                                String quoteString4 = new Gson().toJson(item, LectureItem.class);
                                KotlinIntrinsics.checkExpressionValue(quoteString4, "toJson(...)");
                                com.bumptech.glide.AppHelpers.navigate(fragment, new LearningCategoryDetailsSelfAction(quoteString3, quoteString4));
                                return;
                            }
                            // With 0 or 1 filtered items, that list becomes BuildFlags.lectures
                            // and details opens at index 0, even when the list is empty.
                            List<LectureItem> items2 = item.getFilteredItems();
                            BuildFlags.lectures = items2;
                            com.bumptech.glide.AppHelpers.navigate(fragment, new LearningCategoryDetailsToDetailsAction(0));
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            default -> {
                // Same dispatch for a LearningCategoryFragment, using its own action classes.
                // Unlike the branch above, the "item" case attaches no item JSON.
                LearningCategoryFragment fragment2 = (LearningCategoryFragment) this.fragment;
                final int position2 = this.position;
                final LectureItem item2 = this.item;
                KotlinIntrinsics.checkParameter(item2, "$item");
                KotlinIntrinsics.checkParameter(fragment2, "this$0");
                String type2 = item2.getType();
                switch (type2.hashCode()) {
                    case -991745245:
                        if (type2.equals("youtube")) {
                            Intent intent2 = new Intent(fragment2.getContext(), VideoActivity.class);
                            String quoteString5 = new Gson().toJson(item2, LectureItem.class);
                            KotlinIntrinsics.checkExpressionValue(quoteString5, "toJson(...)");
                            intent2.putExtra(BundleKey.LECTURE_ITEM.name(), quoteString5);
                            fragment2.startActivity(intent2);
                            return;
                        }
                        return;
                    case 3242771:
                        if (type2.equals("item")) {
                            BuildFlags.lectures = fragment2.items;
                            com.bumptech.glide.AppHelpers.navigate(fragment2, new LearningCategoryToDetailsAction(position2));
                            return;
                        }
                        return;
                    case 98629247:
                        if (type2.equals("group")) {
                            if (item2.getFilteredItems().size() > 1) {
                                List<LectureItem> items3 = item2.getFilteredItems();
                                String quoteString6 = new Gson().toJson(items3, List.class);
                                KotlinIntrinsics.checkExpressionValue(quoteString6, "toJson(...)");
                                String quoteString7 = new Gson().toJson(item2, LectureItem.class);
                                KotlinIntrinsics.checkExpressionValue(quoteString7, "toJson(...)");
                                // The filtered list and the group item travel as two JSON strings
                                // on the category-to-category-details action.
                                com.bumptech.glide.AppHelpers.navigate(fragment2, new LearningCategoryToCategoryDetailsAction(quoteString6, quoteString7));
                                return;
                            }
                            List<LectureItem> items4 = item2.getFilteredItems();
                            BuildFlags.lectures = items4;
                            com.bumptech.glide.AppHelpers.navigate(fragment2, new LearningCategoryToDetailsAction(0));
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
