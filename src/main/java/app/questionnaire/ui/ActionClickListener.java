/*
 * Handles clicks for several screens through one listener that picks its action by kind and casts
 * target and item to the types that kind expects, so a mismatched pair throws ClassCastException.
 * Actions include marking a single health-exam answer, opening photos or trophy details, choosing
 * a licence category, launching exercises for a bookmarked question and starting a gift membership
 * purchase, while kind 7 runs another listener and then dismisses a Snackbar. Which object sits in
 * target and which in item changes per kind, as the null-check labels show.
 */
package app.questionnaire.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.architecture.activities.mix.FullImageActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.TrophyDetailsActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExercisesActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.health.HealthExamFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.GiftCardFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.TrophiesFragment;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;

import app.catalog.ContentType;
import app.catalog.LicenseCategory;
import app.catalog.LicensePackage;

import app.binding2.AbstractCloseListBinding;

import app.sheet.CategoryPickerSheet;

import app.ui.QuestionnaireState;

import app.ui2.BundleKey;

import com.google.android.material.snackbar.Snackbar;

import co.priveria.admin.autoshkolla.R;

import java.util.List;

import k5.k_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 7 reach the default branch and do
     * nothing.
     */
    public final int kind;
    /**
     * The owning adapter, sheet or fragment for most kinds, but the clicked model for kinds 1, 3
     * and 5, and the Snackbar for kind 7.
     */
    public final Object target;
    /**
     * The counterpart of target: the clicked model, the owning adapter or fragment for kinds 1, 3
     * and 5, or the wrapped listener for kind 7.
     */
    public final Object item;

    public ActionClickListener(final int kind, final Object target, final Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final HealthAlternativeAdapter adapter = (HealthAlternativeAdapter) target;
                final Alternative alternative = (Alternative) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(alternative, "$item");
                // Clearing every alternative before marking the clicked one keeps exactly one
                // answer chosen: clicking B after A leaves only B marked.
                List<Alternative> alternatives = adapter.alternatives;
                for (Alternative item : alternatives) {
                    item.setUserAnswer(false);
                }

                alternative.setUserAnswer(true);
                // A full refresh is needed because the previously chosen row, wherever it sits,
                // must redraw unchecked too.
                adapter.notifyDataSetChanged();

                final HealthQuestionAdapterRef questionRef = adapter.questionRef;
                if (questionRef != null) {
                    // The hosting HealthExamFragment is found from the clicked view; androidx
                    // throws IllegalStateException if the view is not inside a fragment.
                    final HealthExamFragment fragment = androidx.fragment.app.FragmentManager.findFragment(view);

                    // resultItems is rebuilt from empty with one entry per selected question, each
                    // the boolean true, so its size counts the selected questions: with 3 of 5
                    // selected it ends with three entries.
                    fragment.resultItems.clear();
                    for (Question question : fragment.questions) {
                        if (question.isSelected()) {
                            final List<Object> resultItems = fragment.resultItems;
                            resultItems.add(question.isSelected());
                        }
                    }
                }
                break;
            }
            case 1: {
                // Here target is the Question and item the QuestionAdapter, the reverse of kind
                // 0's order.
                Intrinsics.checkNotNullParameter(target, "$item");
                Intrinsics.checkNotNullParameter(item, "this$0");
                final int none = QuestionViewHolder.NONE;
                String photo = ((Question) target).getPhoto();
                // A question without a photo ignores the click; otherwise the photo value goes to
                // the adapter's callback.
                if (photo != null) {
                    final QuestionAdapter adapter2 = (QuestionAdapter) item;
                    adapter2.callback.onPhotoClicked(photo);
                }
                break;
            }
            case 2: {
                final CategoryPickerSheet sheet = (CategoryPickerSheet) target;
                final LicenseCategory category = (LicenseCategory) item;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(category, "$item");
                // The pick is stored on the sheet first, and the label test below compares it with
                // the sheet's current category.
                sheet.selectedCategory = category;

                boolean same = category == sheet.category;
                // The first label is shown when the pick equals the current category, the second
                // when it differs.
                String text = same ? "Mbyll" : "Ndrysho";
                AbstractCloseListBinding binding = sheet.binding;
                // A null binding ends in Intrinsics.throwUninitializedPropertyAccessException
                // followed by a throw, so execution never continues past this check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.buttonClose.setText(text);
                AbstractCloseListBinding binding2 = sheet.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Refreshing the whole list lets every row redraw against the new selection; with
                // no adapter attached the refresh is skipped.
                final RecyclerView.Adapter adapter3 = binding2.recyclerView.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(target, "$item");
                Intrinsics.checkNotNullParameter(item, "this$0");
                String photo2 = ((LectureItem) target).getPhoto();
                // The full-screen viewer opens only when the lecture has a photo and the fragment
                // still has a Context, which getContext returns as null once the fragment is
                // detached; either miss leaves the click without effect.
                if (photo2 != null) {
                    Context context = ((LearningDetailsFragment) item).getContext();
                    if (context != null) {
                        final Intent intent = new Intent(context, FullImageActivity.class);
                        // The photo is passed under the enum constant's name as the extra key,
                        // with fade-in and fade-out transitions.
                        intent.putExtra(BundleKey.FULL_IMAGE_URL.name(), photo2);
                        ContextCompat.startActivity(context, intent,
                                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.abc_fade_in, R.anim.abc_fade_out).toBundle()
                        );
                        break;
                    }
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                BookmarkedQuestionsFragment fragment = (BookmarkedQuestionsFragment) target;
                int i = BookmarkedQuestionsFragment.DEFAULT_ZERO;
                Context context2 = fragment.getContext();
                Intent intent2 = new Intent(context2, ExercisesActivity.class);
                intent2.putExtra(BundleKey.EXERCISE_DIRECTION.name(), ContentType.EXERCISE);
                Question question = (Question) item;
                // The question does not travel in the intent: it is placed in the static
                // QuestionnaireState as a one-element list, with the label cleared, before the
                // activity is started.
                QuestionnaireState.items = CollectionsKt.listOf(question);
                QuestionnaireState.label = null;
                fragment.startActivity(intent2);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(target, "$item");
                Intrinsics.checkNotNullParameter(item, "this$0");
                LicensePackage licensePackage = (LicensePackage) target;

                final GiftCardFragment fragment = (GiftCardFragment) item;
                // The gift flag is set for every package, including those that match no branch
                // below.
                com.bumptech.glide.AppHelpers.isGiftPurchase = true;

                // Every path of this switch returns, so kind 5 never falls through into kind 6
                // although it has no break.
                switch (licensePackage) {
                    // BASIC and PLUS open the same membership screen and differ only in which
                    // payment option is hidden: BASIC hides plus, PLUS hides basic.
                    case BASIC:
                        fragment.hideBasicPayment = false;
                        fragment.hidePlusPayment = true;
                        fragment.openMembership();
                        return;
                    case PLUS:
                        fragment.hideBasicPayment = true;
                        fragment.hidePlusPayment = false;
                        fragment.openMembership();
                        return;
                    case HEALTH:
                        fragment.openHealthMembership();
                        return;
                    default:
                        LicenseCategory category2;
                        // Packages A, C, C1 and D open membership for the licence category of the
                        // same name; any other package is ignored.
                        switch (licensePackage) {
                            case A:
                                category2 = LicenseCategory.A;
                                fragment.openMembershipByCategory(category2);
                                return;
                            case C:
                                category2 = LicenseCategory.C;
                                fragment.openMembershipByCategory(category2);
                                return;
                            case C1:
                                category2 = LicenseCategory.C1;
                                fragment.openMembershipByCategory(category2);
                                return;
                            case D:
                                category2 = LicenseCategory.D;
                                fragment.openMembershipByCategory(category2);
                                return;
                            default:
                                return;
                        }
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                TrophiesFragment fragment2 = (TrophiesFragment) target;
                int i2 = TrophiesFragment.stableVersion;
                Context context3 = fragment2.getContext();
                Intent intent3 = new Intent(context3, TrophyDetailsActivity.class);
                String name = BundleKey.TROPHY_MODEL.name();
                // The trophy is sent as a Gson JSON string, with a flag saying this is not a
                // winning view and another carrying whether the trophy is already collected.
                com.google.gson.Gson converter = new com.google.gson.Gson();
                Trophy trophy = (Trophy) item;
                String json = converter.toJson(trophy, Trophy.class);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                intent3.putExtra(name, json);
                intent3.putExtra(BundleKey.TROPHY_IS_WINING.name(), false);
                intent3.putExtra(BundleKey.TROPHY_IS_COLLECTED.name(), trophy.isCollected());
                fragment2.startActivity(intent3);
                break;
            }
            // The wrapped action is invoked before the Snackbar is dismissed.
            case 7: {
                ((View.OnClickListener) item).onClick(view);
                ((Snackbar) target).dismiss();
                break;
            }
            default: {
                // The Crisp SDK handler is not served; no app code builds this kind.
                break;
            }
        }
    }
}
