/*
 * Click handler for ExamsFragment whose behaviour is chosen by an int given at construction: 0
 * opens the profile, 1 starts a randomly drawn exam, 2 shows the category sheet, and any other
 * value shows a subscription notice dialog. The random-exam path narrows the fragment's examList
 * using the learning category from AppSettings and the flags of the account manager's user. Users
 * without access to a KC or KD category are sent to openCode95ByCategory instead. Before calling
 * openExam, it writes selectedExam and isRandomOrder on the fragment.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import app.activity.ActivityActionLambda;
import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import kotlin.collections.CollectionsKt;
import app.collections.ElementAtLambda;
import app.ui2.DialogClickListener;
import kotlin.random.Random;
import intrinsics.KotlinIntrinsics;
import app.ui3.DismissDialogListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the dialog branch.
     */
    public final int type;
    public final ExamsFragment fragment;

    public FragmentClickListener(ExamsFragment examsFragment, int type) {
        this.type = type;
        this.fragment = examsFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ExamsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int stable = ExamsFragment.DEFAULT_TAB;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openProfile();
                return;
            }
            case 1: {
                int stable = ExamsFragment.DEFAULT_TAB;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty examList makes the click do nothing. Because examList is non-empty past
                // this point, every list chosen below is non-empty too, whether it is the whole
                // list or takeLast of it.
                if (!fragment.examList.isEmpty()) {
                    List<Exam> list = fragment.examList;
                    User user = fragment.getBaseAccountManager().user;
                    // A null user counts as not premium. Premium users draw from the whole
                    // examList, and the category checks below apply only to other users.
                    if (user != null ? user.getHasPremium() : false) {
                        list = fragment.examList;
                    } else {
                        // Users who are not premium and lack the category's own flag are limited
                        // to the last exams of the list: 2 for A, C1, C and D, and 4 for B. Users
                        // with the flag keep the full list. Example: with 10 exams, a B user
                        // without isExamPremium draws from exams 7 to 10.
                        if (AppSettings.getLearnCategoryEnum() == LicenseCategory.A) {
                            User user2 = fragment.getBaseAccountManager().user;
                            if (!(user2 != null ? user2.isA() : false)) {
                                list = CollectionsKt.takeLast(fragment.examList, 2);
                            }
                        } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                            User user3 = fragment.getBaseAccountManager().user;
                            if (!(user3 != null ? user3.isExamPremium() : false)) {
                                list = CollectionsKt.takeLast(fragment.examList, 4);
                            }
                        } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.C1) {
                            User user4 = fragment.getBaseAccountManager().user;
                            if (!(user4 != null ? user4.isC1() : false)) {
                                list = CollectionsKt.takeLast(fragment.examList, 2);
                            }
                        } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.C) {
                            User user5 = fragment.getBaseAccountManager().user;
                            if (!(user5 != null ? user5.isC() : false)) {
                                list = CollectionsKt.takeLast(fragment.examList, 2);
                            }
                        } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.D) {
                            User user6 = fragment.getBaseAccountManager().user;
                            if (!(user6 != null ? user6.isD() : false)) {
                                list = CollectionsKt.takeLast(fragment.examList, 2);
                            }
                        } else if (AppSettings.getLearnCategoryEnum() != LicenseCategory.KC) {
                            if (AppSettings.getLearnCategoryEnum() != LicenseCategory.KD) {
                                return;
                            }
                            User user7 = fragment.getBaseAccountManager().user;
                            if (!(user7 != null ? user7.isCode95D() : false)) {
                                fragment.openCode95ByCategory(LicenseCategory.KD);
                                return;
                            } else {
                                list = fragment.examList;
                            }
                        } else {
                            User user8 = fragment.getBaseAccountManager().user;
                            if (!(user8 != null ? user8.isCode95C() : false)) {
                                fragment.openCode95ByCategory(LicenseCategory.KC);
                                return;
                            } else {
                                list = fragment.examList;
                            }
                        }
                    }
                    // Pick a random exam from the available ones
                    Collection<Exam> collection = list;
                    Random.Default random = Random.Default;
                    if (collection.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    // nextInt(size) yields 0 to size-1. Example: with a list of 4, the index is
                    // one of 0, 1, 2 or 3.
                    int index = random.nextInt(collection.size());
                    boolean isList = collection instanceof List;
                    Object picked;
                    pick: {
                        // The chosen list is declared as a List and is read by index. The iterator
                        // walk counts positions up to index and invokes ElementAtLambda if the
                        // walk runs out first.
                        if (isList) {
                            picked = ((List<?>) collection).get(index);
                        } else {
                            ElementAtLambda outOfBounds = new ElementAtLambda(index);
                            if (!isList) {
                                if (index >= 0) {
                                    int position = 0;
                                    Iterator<Exam> iterator = collection.iterator();
                                    while (iterator.hasNext()) {
                                        picked = iterator.next();
                                        if (index == position) {
                                            break pick;
                                        }
                                        position++;
                                    }
                                }
                                outOfBounds.invoke(index);
                                throw null;
                            }
                            List<?> elements = (List<?>) collection;
                            if (index < 0 || index > KotlinIntrinsics.lastIndex(elements)) {
                                outOfBounds.invoke(index);
                                throw null;
                            }
                            picked = elements.get(index);
                        }
                    }
                    // isRandomOrder true marks a drawn exam, while ItemClickListener sets it false
                    // for an exam tapped directly; both fields are assigned before openExam runs.
                    fragment.selectedExam = (Exam) picked;
                    fragment.isRandomOrder = true;
                    fragment.openExam();
                    return;
                }
                return;
            }
            case 2: {
                int stable = ExamsFragment.DEFAULT_TAB;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showCategorySheet();
                return;
            }
            // Builds a cancelable notice with a dismiss button and a subscribe button. The
            // subscribe button's click runs an ActivityActionLambda bound to this fragment.
            default: {
                int stable = ExamsFragment.DEFAULT_TAB;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                ActivityActionLambda action = new ActivityActionLambda(8, fragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogThemePositive).setCancelable(true).setNegativeButton("Mbyll", new DismissDialogListener(3));
                builder.setTitle("Njoftim");
                builder.setMessage("Aplikacioni yn\u00eb \u00ebsht\u00eb krejt\u00ebsisht falas p\u00ebr t'u p\u00ebrdorur p\u00ebr dit\u00eb t\u00eb caktuara. Pas k\u00ebsaj mund t\u00eb abonoheni n\u00eb pakon tuaj t\u00eb preferuar.");
                AlertDialog.Builder positiveButton = builder.setPositiveButton("Abonohu", new DialogClickListener(1, action));
                Dialog dialog = positiveButton.create();
                KotlinIntrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                Activity activity = fragment.getActivity();
                // The dialog is shown only while the activity exists and is not finishing;
                // otherwise the click is dropped silently.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Any exception from show is logged under the Dialog tag instead of propagating
                // out of the click handler.
                try {
                    dialog.show();
                    return;
                } catch (Exception exception) {
                    Log.e("Dialog", String.valueOf(exception.getLocalizedMessage()));
                    return;
                }
            }
        }
    }
}
