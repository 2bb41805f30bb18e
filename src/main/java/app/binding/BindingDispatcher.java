/*
 * Binds list rows for several screens to their model objects, reads typed notification values from
 * a data Bundle, and builds objects for a Gson object factory, all in one class. The integer kind
 * picks the behaviour, and target holds what that behaviour works on. For binding, target is the
 * owning activity or fragment: it is cast per kind and handed to click listeners, and bind sends
 * kinds 1, 2 and 4 to bindLectureItem while handling the rest inline. The Bundle constructor
 * stores a copy, and every notification getter reads through getRawValue, which falls back from
 * the short "gcm.n." key prefix to the long "gcm.notification." form. construct reads target as an
 * EnumSet Type for kind 5 and as a no-arg Constructor otherwise.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.binding2.ArticleCardBindingBase;
import app.binding2.ArticleCardLayoutBinding;
import app.binding2.CardItemBinding2;
import app.binding2.ExamItemBinding;
import app.binding2.LectureCardBinding;
import app.binding2.LectureItemBaseBinding;
import app.binding2.MembershipBinding2;
import app.binding2.QuestionnaireItemBinding;
import app.binding2.StatsBindingBase;
import app.binding2.EmojiItemBinding;
import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import app.catalog.LicensePackage;
import app.catalog.OperationStatus;
import kotlin.collections.CollectionsKt;
import app.resultreceiver.BuildFlags;
import app.data.DataCache;
import app.database.ClearTableDaoState;
import intrinsics.KotlinIntrinsics;
import app.learning.navigation.LectureItemClickListener;
import app.questionnaire.ui.ActionClickListener;
import app.questionnaire.ui.ItemBinder;
import kotlin.text.StringsKt;
import app.ui.ExamsFragment;
import app.ui.ExerciseFragment2;
import app.ui.GameStatsFragment;
import app.ui.ItemClickListener;
import app.ui.LearningFragment;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.GiftCardFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.TrophiesFragment;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.game.Player;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each instance serves one role fixed by its constructor. The notification getters never check
 * kind; they only need target to be a Bundle.
 */
public final class BindingDispatcher implements ItemBinder, ObjectConstructor {
    /**
     * Fixed at construction; bind, bindLectureItem and construct branch on it.
     */
    public final int kind;
    /**
     * Holds the owner for the current role: an activity or fragment for binding, a Bundle copy for
     * the notification getters, or a Type or Constructor for construct. It is public and not
     * final, so it can be reassigned after construction.
     */
    public Object target;

    /**
     * Kind 4 sends bind to the default branch of bindLectureItem, which reads target as a
     * BookmarkedLecturesFragment; target starts out null here.
     */
    public BindingDispatcher() {
        this.kind = 4;
        this.target = null;
    }

    /**
     * Returns true only when the "gcm.n.e" entry, or its long form "gcm.notification.e", is
     * exactly the string "1". An absent key or any other value gives false. The method is static,
     * so it reads the given bundle, not target.
     */
    public static boolean isFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character "gcm.n." prefix for log messages; for example, "gcm.n.link" becomes
     * "link". Keys in the long "gcm.notification." form come back unchanged.
     */
    public static String stripPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Fills one lecture row and sets its click handler. Kinds 1 and 2 show progress views for
     * multi-item groups. Kind 4, and any other kind that reaches the default branch, only toggles
     * the seen check and the description. Position i is passed on to the click listener.
     */
    public void bindLectureItem(LectureItemBaseBinding lectureItemBaseBinding, LectureItem lectureItem, int i) {
        // Local names follow what each view shows here: durationText carries the percentage,
        // subtitleText the description, and lockImage the seen check.
        TextView textPercentage = lectureItemBaseBinding.durationText;
        ProgressBar progressBar = lectureItemBaseBinding.progressBar;
        View textDescription = lectureItemBaseBinding.subtitleText;
        View seenCheck = lectureItemBaseBinding.lockImage;
        switch (this.kind) {
            case 1:
                LearningCategoryDetailsFragment learningCategoryDetailsFragment = (LearningCategoryDetailsFragment) this.target;
                lectureItemBaseBinding.setLectureItem(lectureItem);
                // A row counts as a group with progress only when its type is "group" and it holds
                // more than one filtered item. For example, a group of 3 shows the bar and
                // percentage and hides the description, while a group of 1 or a plain lecture
                // hides the bar. Visibility 0 is VISIBLE and 8 is GONE.
                boolean z = KotlinIntrinsics.isSame(lectureItem.getType(), "group") && lectureItem.getFilteredItems().size() > 1;
                progressBar.setVisibility(z ? 0 : 8);
                textPercentage.setVisibility(z ? 0 : 8);
                textDescription.setVisibility(!z && lectureItem.getDescIsNotNull() ? 0 : 8);
                // A group holding a single lecture shows that lecture's seen state.
                if (KotlinIntrinsics.isSame(lectureItem.getType(), "group") && lectureItem.getFilteredItems().size() == 1) {
                    // The size check just above guarantees exactly one element, so first cannot
                    // find an empty list.
                    LectureItem firstItem = (LectureItem) CollectionsKt.first(lectureItem.getFilteredItems());
                    seenCheck.setVisibility(firstItem.getHasSeenLecture() ? 0 : 8);
                } else {
                    // Otherwise the check shows only for a row that is not a multi-item group and
                    // whose own lecture is marked seen.
                    seenCheck.setVisibility(!z && lectureItem.getHasSeenLecture() ? 0 : 8);
                }
                // The percentage colour steps with progress: 0 uses tab_indicator_text, 100 uses
                // holo_green_light, and any value in between uses the accent colour. For example,
                // progress 45 is drawn in accent.
                com.bumptech.glide.AppHelpers.setTextColor(textPercentage, lectureItem.getProgress() == 0 ? android.R.color.tab_indicator_text : lectureItem.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent);
                Context context = learningCategoryDetailsFragment.getContext();
                // The bar tint needs the fragment's Context. When the fragment is not attached,
                // getContext returns null and the tint list is set to null instead of resolving a
                // colour.
                progressBar.setProgressTintList(context != null ? ContextCompat.getColorStateList(context, lectureItem.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent) : null);
                textPercentage.setText(lectureItem.getProgressPercentage());
                progressBar.setProgress(lectureItem.getProgress());
                // The trailing 0 tells this fragment's rows apart from kind 2, whose identical
                // layout logic passes 1 to the same listener class.
                lectureItemBaseBinding.getRoot().setOnClickListener(new LectureItemClickListener(lectureItem, learningCategoryDetailsFragment, i, 0));
                return;
            case 2:
                // Same visibility, colour and progress rules as kind 1, with
                // LearningCategoryFragment as the owner.
                LearningCategoryFragment learningCategoryFragment = (LearningCategoryFragment) this.target;
                lectureItemBaseBinding.setLectureItem(lectureItem);
                boolean z2 = KotlinIntrinsics.isSame(lectureItem.getType(), "group") && lectureItem.getFilteredItems().size() > 1;
                progressBar.setVisibility(z2 ? 0 : 8);
                textPercentage.setVisibility(z2 ? 0 : 8);
                textDescription.setVisibility(!z2 && lectureItem.getDescIsNotNull() ? 0 : 8);
                if (KotlinIntrinsics.isSame(lectureItem.getType(), "group") && lectureItem.getFilteredItems().size() == 1) {
                    LectureItem firstItem2 = (LectureItem) CollectionsKt.first(lectureItem.getFilteredItems());
                    seenCheck.setVisibility(firstItem2.getHasSeenLecture() ? 0 : 8);
                } else {
                    seenCheck.setVisibility(!z2 && lectureItem.getHasSeenLecture() ? 0 : 8);
                }
                com.bumptech.glide.AppHelpers.setTextColor(textPercentage, lectureItem.getProgress() == 0 ? android.R.color.tab_indicator_text : lectureItem.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent);
                Context context2 = learningCategoryFragment.getContext();
                progressBar.setProgressTintList(context2 != null ? ContextCompat.getColorStateList(context2, lectureItem.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent) : null);
                textPercentage.setText(lectureItem.getProgressPercentage());
                progressBar.setProgress(lectureItem.getProgress());
                lectureItemBaseBinding.getRoot().setOnClickListener(new LectureItemClickListener(lectureItem, learningCategoryFragment, i, 1));
                return;
            default:
                // Bookmarked lectures get no progress handling here, only the seen check and
                // description, each hidden for a multi-item group. The click goes to
                // CellClickListener with the fragment, the position and the value 3.
                BookmarkedLecturesFragment bookmarkedLecturesFragment = (BookmarkedLecturesFragment) this.target;
                lectureItemBaseBinding.setLectureItem(lectureItem);
                boolean z3 = KotlinIntrinsics.isSame(lectureItem.getType(), "group") && lectureItem.getFilteredItems().size() > 1;
                seenCheck.setVisibility(!z3 && lectureItem.getHasSeenLecture() ? 0 : 8);
                textDescription.setVisibility(!z3 && lectureItem.getDescIsNotNull() ? 0 : 8);
                lectureItemBaseBinding.getRoot().setOnClickListener(new androidx.navigation.CellClickListener(bookmarkedLecturesFragment, i, 3));
                return;
        }
    }

    /**
     * Binds one list row. Kind fixes the binding class, the model class and the owner cast, so an
     * adapter built with the wrong kind fails with ClassCastException. Position i drives the
     * free-item rules for exams, questionnaires and lectures.
     */
    @Override
    public void bind(ViewDataBinding viewDataBinding, Object obj, int i) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                MembershipBinding2 membershipBinding2 = (MembershipBinding2) viewDataBinding;
                MembershipSelection membershipSelection = (MembershipSelection) obj;
                MembershipActivity membershipActivity = (MembershipActivity) this.target;
                // When the selection is marked selected, icons and texts all turn darker_gray.
                // Otherwise icons take the accent colour and texts the on-primary colour.
                int i3 = membershipSelection.isSelected ? android.R.color.darker_gray : R.color.colorAccent;
                int i4 = membershipSelection.isSelected ? android.R.color.darker_gray : R.color.colorOnPrimary;
                ImageView imageView = membershipBinding2.questionIcon;
                com.bumptech.glide.AppHelpers.setColorFilter(imageView, i3);
                TextView textView = membershipBinding2.questionTitle;
                com.bumptech.glide.AppHelpers.setTextColor(textView, i4);
                TextView textView2 = membershipBinding2.questionDesc;
                com.bumptech.glide.AppHelpers.setTextColor(textView2, i4);
                ImageView imageView2 = membershipBinding2.learningIcon;
                com.bumptech.glide.AppHelpers.setColorFilter(imageView2, i3);
                TextView textView3 = membershipBinding2.learningTitle;
                com.bumptech.glide.AppHelpers.setTextColor(textView3, i4);
                TextView textView4 = membershipBinding2.learningDesc;
                com.bumptech.glide.AppHelpers.setTextColor(textView4, i4);
                ImageView imageView3 = membershipBinding2.gameIcon;
                com.bumptech.glide.AppHelpers.setColorFilter(imageView3, i3);
                TextView textView5 = membershipBinding2.gameTitle;
                com.bumptech.glide.AppHelpers.setTextColor(textView5, i4);
                TextView textView6 = membershipBinding2.gameDesc;
                com.bumptech.glide.AppHelpers.setTextColor(textView6, i4);
                View view = membershipBinding2.monthlyMainLayout;
                // Each plan layout shows only when its product exists. A missing product also
                // yields null price and save texts further down.
                view.setVisibility(membershipSelection.monthlyProduct != null ? 0 : 8);
                View view2 = membershipBinding2.monthly3MainLayout;
                view2.setVisibility(membershipSelection.threeMonthProduct != null ? 0 : 8);
                View view3 = membershipBinding2.monthly6MainLayout;
                view3.setVisibility(membershipSelection.sixMonthProduct != null ? 0 : 8);
                // The save badge is hidden when price and gross compare equal, so it shows only
                // for a discounted plan. For example, price 30.0 against gross 36.0 keeps the
                // three-month badge visible.
                View view4 = membershipBinding2.monthly3SaveLayout;
                MembershipProduct membershipProduct = membershipSelection.threeMonthProduct;
                Double valueOf = membershipProduct != null ? Double.valueOf(membershipProduct.getPrice()) : null;
                MembershipProduct membershipProduct2 = membershipSelection.threeMonthProduct;
                view4.setVisibility(KotlinIntrinsics.isSameValue(valueOf, membershipProduct2 != null ? Double.valueOf(membershipProduct2.getGross()) : null) ? 8 : 0);
                View view5 = membershipBinding2.monthly6SaveLayout;
                MembershipProduct membershipProduct3 = membershipSelection.sixMonthProduct;
                Double valueOf2 = membershipProduct3 != null ? Double.valueOf(membershipProduct3.getPrice()) : null;
                MembershipProduct membershipProduct4 = membershipSelection.sixMonthProduct;
                view5.setVisibility(KotlinIntrinsics.isSameValue(valueOf2, membershipProduct4 != null ? Double.valueOf(membershipProduct4.getGross()) : null) ? 8 : 0);
                MembershipProduct membershipProduct5 = membershipSelection.monthlyProduct;
                membershipBinding2.monthlyPrice.setText(membershipProduct5 != null ? membershipProduct5.getPriceFormatted() : null);
                MembershipProduct membershipProduct6 = membershipSelection.threeMonthProduct;
                membershipBinding2.monthly3Price.setText(membershipProduct6 != null ? membershipProduct6.getPriceFormatted() : null);
                MembershipProduct membershipProduct7 = membershipSelection.sixMonthProduct;
                membershipBinding2.monthly6Price.setText(membershipProduct7 != null ? membershipProduct7.getPriceFormatted() : null);
                MembershipProduct membershipProduct8 = membershipSelection.threeMonthProduct;
                membershipBinding2.monthly3SaveText.setText(membershipProduct8 != null ? membershipProduct8.getSavePriceFormatted() : null);
                MembershipProduct membershipProduct9 = membershipSelection.sixMonthProduct;
                membershipBinding2.monthly6SaveText.setText(membershipProduct9 != null ? membershipProduct9.getSavePriceFormatted() : null);
                MembershipProduct membershipProduct10 = membershipSelection.monthlyProduct;
                // String.valueOf on a null Integer gives the text "null", but in that case the
                // plan's layout was already hidden above.
                membershipBinding2.monthlyDuration.setText(String.valueOf(membershipProduct10 != null ? Integer.valueOf(membershipProduct10.getDuration()) : null));
                MembershipProduct membershipProduct11 = membershipSelection.threeMonthProduct;
                membershipBinding2.monthly3Duration.setText(String.valueOf(membershipProduct11 != null ? Integer.valueOf(membershipProduct11.getDuration()) : null));
                MembershipProduct membershipProduct12 = membershipSelection.sixMonthProduct;
                membershipBinding2.monthly6Duration.setText(String.valueOf(membershipProduct12 != null ? Integer.valueOf(membershipProduct12.getDuration()) : null));
                // applyPlanStyles runs after every text is set. Each plan row then gets a
                // PlanSelectClickListener that shares the same selection and binding; the rows are
                // told apart by 0, 1 and 2 for monthly, three-month and six-month.
                MembershipActivity.applyPlanStyles(membershipActivity, membershipBinding2, membershipSelection);
                PlanSelectClickListener planSelectClickListener2 = new PlanSelectClickListener(membershipSelection, membershipActivity, membershipBinding2, 0);
                membershipBinding2.monthlyLayout.setOnClickListener(planSelectClickListener2);
                PlanSelectClickListener planSelectClickListener3 = new PlanSelectClickListener(membershipSelection, membershipActivity, membershipBinding2, 1);
                membershipBinding2.monthly3Layout.setOnClickListener(planSelectClickListener3);
                PlanSelectClickListener planSelectClickListener4 = new PlanSelectClickListener(membershipSelection, membershipActivity, membershipBinding2, 2);
                membershipBinding2.monthly6Layout.setOnClickListener(planSelectClickListener4);
                return;
            case 1:
                // Lecture rows share bindLectureItem, which switches on kind again to choose the
                // owner fragment and the listener.
                bindLectureItem((LectureItemBaseBinding) viewDataBinding, (LectureItem) obj, i);
                return;
            case 2:
                bindLectureItem((LectureItemBaseBinding) viewDataBinding, (LectureItem) obj, i);
                return;
            case 3:
                ArticleCardBindingBase articleCardBindingBase = (ArticleCardBindingBase) viewDataBinding;
                LectureItem lectureItem3 = (LectureItem) obj;
                LearningDetailsFragment learningDetailsFragment = (LearningDetailsFragment) this.target;
                articleCardBindingBase.textTitle.setText(lectureItem3.getName());
                articleCardBindingBase.textDescription.setText(lectureItem3.getDesc());
                // The image loads only for a non-null photo. The container is hidden for a null or
                // blank photo, for example one made only of spaces.
                if (lectureItem3.getPhoto() != null) {
                    RoundedImageView roundedImageView = articleCardBindingBase.imageFull;
                    com.bumptech.glide.AppHelpers.loadImage(roundedImageView, lectureItem3.getPhoto());
                }
                View view10 = articleCardBindingBase.constraintImage;
                String photo = lectureItem3.getPhoto();
                view10.setVisibility((photo == null || StringsKt.isBlank(photo)) ? 8 : 0);
                // Tapping the image area sends action 3 with the lecture and fragment to
                // ActionClickListener.
                view10.setOnClickListener(new ActionClickListener(3, lectureItem3, learningDetailsFragment));
                ImageView imageView4 = articleCardBindingBase.imageFavorite;
                // The star is filled for favourites. It is hidden whenever
                // BuildFlags.healthTabShown is true, whatever the lecture.
                imageView4.setImageResource(lectureItem3.isFavorite() ? R.drawable.ic_star_filled : R.drawable.ic_star);
                imageView4.setVisibility(BuildFlags.healthTabShown ? 8 : 0);
                imageView4.setOnClickListener(new app.questionnaire.ui.ItemClickListener(lectureItem3, articleCardBindingBase, 1, learningDetailsFragment));
                return;
            case 4:
                bindLectureItem((LectureItemBaseBinding) viewDataBinding, (LectureItem) obj, i);
                return;
            case 5:
                ArticleCardLayoutBinding articleCardLayoutBinding = (ArticleCardLayoutBinding) viewDataBinding;
                Question question = (Question) obj;
                View view13 = articleCardLayoutBinding.textNoImage;
                // The "no image" text and the image are shown one at a time, keyed only on whether
                // the photo is null.
                view13.setVisibility(question.getPhoto() != null ? 8 : 0);
                RoundedImageView roundedImageView2 = articleCardLayoutBinding.imageMain;
                roundedImageView2.setVisibility(question.getPhoto() != null ? 0 : 8);
                if (question.getPhoto() != null) {
                    com.bumptech.glide.AppHelpers.loadImage(roundedImageView2, question.getPhoto());
                }
                articleCardLayoutBinding.textTitle.setText(question.getName());
                View root = articleCardLayoutBinding.getRoot();
                BookmarkedQuestionsFragment bookmarkedQuestionsFragment = (BookmarkedQuestionsFragment) this.target;
                // A tap on the whole card sends action 4 with the fragment and the question.
                root.setOnClickListener(new ActionClickListener(4, bookmarkedQuestionsFragment, question));
                return;
            case 6:
                CardItemBinding2 cardItemBinding2 = (CardItemBinding2) viewDataBinding;
                LicensePackage licensePackage = (LicensePackage) obj;
                GiftCardFragment giftCardFragment = (GiftCardFragment) this.target;
                cardItemBinding2.titleText.setText(licensePackage.getTitle());
                cardItemBinding2.descText.setText(licensePackage.getDesc());
                ImageView imageView5 = cardItemBinding2.imageView;
                imageView5.setImageResource(licensePackage.getIcon());
                // The package icon is tinted holo_red_light only for LicensePackage.HEALTH; every
                // other package uses the accent colour.
                com.bumptech.glide.AppHelpers.setColorFilter(imageView5, licensePackage == LicensePackage.HEALTH ? android.R.color.holo_red_light : R.color.colorAccent);
                cardItemBinding2.cardView.setOnClickListener(new ActionClickListener(5, licensePackage, giftCardFragment));
                return;
            case 7:
                EmojiItemBinding trophyItemBinding = (EmojiItemBinding) viewDataBinding;
                Trophy trophy = (Trophy) obj;
                // Trophy cells show only the emoji. A tap sends action 6 with the fragment and the
                // trophy.
                trophyItemBinding.textView.setText(trophy.getEmoji());
                View root2 = trophyItemBinding.getRoot();
                TrophiesFragment trophiesFragment = (TrophiesFragment) this.target;
                root2.setOnClickListener(new ActionClickListener(6, trophiesFragment, trophy));
                return;
            case 8:
                ExamItemBinding examItemBinding = (ExamItemBinding) viewDataBinding;
                Exam exam = (Exam) obj;
                ExamsFragment examsFragment = (ExamsFragment) this.target;
                examItemBinding.textTitle.setText(exam.getName());
                examItemBinding.textFirstQuestion.setText(exam.getFirstQuestionName());
                TextView textView9 = examItemBinding.textPercentage;
                // The percentage is cleared first, then set only when the status is not NONE. %%
                // yields a literal percent sign, so 85 becomes "85%".
                textView9.setText((CharSequence) null);
                String str = null;
                if (exam.getExamStatus() != OperationStatus.NONE) {
                    str = String.format("%d%%", exam.getExamPercentage());
                }
                textView9.setText(str);
                // Any status other than COMPLETED is drawn red, but for NONE the text is null, so
                // no colour shows.
                com.bumptech.glide.AppHelpers.setTextColor(textView9, exam.getExamStatus() == OperationStatus.COMPLETED ? android.R.color.holo_green_light : android.R.color.holo_red_light);
                User user = examsFragment.getBaseAccountManager().user;
                // Full premium alone opens every exam.
                boolean z4 = user != null && user.getHasPremium();
                boolean z5;
                // In category B the first four exams (positions 0 to 3) are free for everyone, and
                // later ones open only for users with exam premium. Other categories gain nothing
                // from this rule.
                if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                    if (i >= 4) {
                        User examUser = examsFragment.getBaseAccountManager().user;
                        z5 = examUser != null && examUser.isExamPremium();
                    } else {
                        z5 = true;
                    }
                } else {
                    z5 = false;
                }
                // Outside categories KC and KD, positions 0 and 1 are free. An exam is open (z6)
                // if any of the three rules holds. For example, a category B exam at position 5,
                // for a user with neither premium, stays locked.
                boolean z12 = AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD && i < 2;
                boolean z6 = z4 || z5 || z12;
                ArrayList<Integer> latestResults = exam.getLatestResults();
                int i5 = R.color.colorPrimary;
                int i6 = R.color.colorPrimary;
                int i7 = R.color.colorPrimary;
                // Three attempt cards start in the primary colour; a value of 1 marks green and
                // any other value red. With one result only the first card is coloured; with
                // exactly two, the first and second. With more, the cards show the first,
                // second-to-last and last results, so [1,0,0,1] gives green, red, green.
                if (latestResults != null) {
                    Integer num = (Integer) CollectionsKt.firstOrNull(latestResults);
                    i5 = num != null ? (num.intValue() == 1 ? 1 : 0) != 0 ? android.R.color.holo_green_light : android.R.color.holo_red_light : R.color.colorPrimary;
                    Integer num2 = latestResults.size() == 2 ? (Integer) CollectionsKt.last(latestResults) : null;
                    i6 = num2 != null ? (num2.intValue() == 1 ? 1 : 0) != 0 ? android.R.color.holo_green_light : android.R.color.holo_red_light : R.color.colorPrimary;
                    if (latestResults.size() > 2) {
                        if (latestResults.size() < 2) {
                            throw new NoSuchElementException("List has less than two elements");
                        }
                        int intValue = latestResults.get(latestResults.size() - 2).intValue();
                        i6 = (intValue == 1 ? 1 : 0) != 0 ? android.R.color.holo_green_light : android.R.color.holo_red_light;
                        Integer num3 = (Integer) CollectionsKt.last(latestResults);
                        i7 = num3 != null ? (num3.intValue() == 1 ? 1 : 0) != 0 ? android.R.color.holo_green_light : android.R.color.holo_red_light : R.color.colorPrimary;
                    }
                }
                MaterialCardView materialCardView = examItemBinding.firstAttemptView;
                com.bumptech.glide.AppHelpers.setCardColor(materialCardView, i5);
                MaterialCardView materialCardView2 = examItemBinding.secondAttemptView;
                com.bumptech.glide.AppHelpers.setCardColor(materialCardView2, i6);
                MaterialCardView materialCardView3 = examItemBinding.thirdAttemptView;
                com.bumptech.glide.AppHelpers.setCardColor(materialCardView3, i7);
                View view14 = examItemBinding.relativeLayout;
                // An open exam drops the top padding to 0. A locked one keeps _10sdp above the
                // content, shows buttonPro, and fades the content to half opacity.
                view14.setPadding(view14.getPaddingLeft(), z6 ? 0 : examsFragment.getResources().getDimensionPixelSize(R.dimen._10sdp), view14.getPaddingRight(), view14.getPaddingBottom());
                View view15 = examItemBinding.buttonPro;
                view15.setVisibility(z6 ? 8 : 0);
                examItemBinding.layoutContent.setAlpha(!z6 ? 0.5f : 1.0f);
                // The open flag travels to ItemClickListener together with the fragment and the
                // exam.
                examItemBinding.getRoot().setOnClickListener(new ItemClickListener(examsFragment, exam, z6));
                return;
            case 9:
                QuestionnaireItemBinding questionnaireItemBinding = (QuestionnaireItemBinding) viewDataBinding;
                Questionnaire questionnaire = (Questionnaire) obj;
                ExerciseFragment2 exerciseFragment2 = (ExerciseFragment2) this.target;
                questionnaireItemBinding.textTitle.setText(questionnaire.getName());
                // questions_count_string gets one argument: the number of correct answers over the
                // total, for example "3 / 10". An empty questionnaire passes a single space
                // instead.
                String string = exerciseFragment2.getString(R.string.questions_count_string);
                Object[] objArr = new Object[1];
                ClearTableDaoState clearTableDaoState = DataCache.questionnaireDatabase;
                List<Question> questions = questionnaire.getQuestions();
                String countText;
                if (questions.isEmpty()) {
                    countText = " ";
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj1 : questions) {
                        // isAnsweredSuccess is compared by value with TRUE, so both a null result
                        // and FALSE are left out of the correct count.
                        if (KotlinIntrinsics.isSame(((Question) obj1).isAnsweredSuccess(), Boolean.TRUE)) {
                            arrayList.add(obj1);
                        }
                    }
                    countText = arrayList.size() + " / " + questions.size();
                }
                objArr[0] = countText;
                String q = String.format(string, objArr);
                TextView textView10 = questionnaireItemBinding.textCount;
                textView10.setText(q);
                if (questionnaire.getPhoto() != null) {
                    ImageView imageView6 = questionnaireItemBinding.imageMain;
                    // With a null photo no image is loaded, so the view keeps whatever image it
                    // already had.
                    com.bumptech.glide.AppHelpers.loadImage(imageView6, questionnaire.getPhoto());
                }
                ClearTableDaoState clearTableDaoState2 = DataCache.questionnaireDatabase;
                List<Question> questions2 = questionnaire.getQuestions();
                String percentText;
                if (!questions2.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : questions2) {
                        Object obj3 = obj2;
                        if (KotlinIntrinsics.isSame(((Question) obj3).isAnsweredSuccess(), Boolean.TRUE)) {
                            arrayList2.add(obj3);
                        }
                    }
                    // The correct share as a percentage is raised to at least 1 whenever any
                    // answer is correct. For example, 1 of 200 gives 0.5 and shows "1%", while 0
                    // correct shows "0%". The int cast truncates, so 2 of 3 shows "66%".
                    float size = (float) arrayList2.size() / questions2.size() * 100.0f;
                    percentText = !arrayList2.isEmpty() ? ((int) Math.max(size, 1.0f)) + "%" : "0%";
                } else {
                    percentText = "0%";
                }
                TextView textView11 = questionnaireItemBinding.textPercentage;
                textView11.setText(percentText);
                ClearTableDaoState clearTableDaoState3 = DataCache.questionnaireDatabase;
                List<Question> questions3 = questionnaire.getQuestions();
                float f2 = 0.0f;
                float max = 0.0f;
                if (!questions3.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : questions3) {
                        Object obj5 = obj4;
                        if (KotlinIntrinsics.isSame(((Question) obj5).isAnsweredSuccess(), Boolean.TRUE)) {
                            arrayList3.add(obj5);
                        }
                    }
                    float size2 = (float) arrayList3.size() / questions3.size() * 100.0f;
                    // Keeps the same correct share as a float for the progress bar, again with a
                    // floor of 1 when any answer is correct.
                    max = !arrayList3.isEmpty() ? Math.max(size2, 1.0f) : 0.0f;
                }
                ClearTableDaoState clearTableDaoState4 = DataCache.questionnaireDatabase;
                List<Question> questions4 = questionnaire.getQuestions();
                if (!questions4.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj6 : questions4) {
                        Object obj7 = obj6;
                        // Wrong answers (value FALSE) are counted separately, with the same floor
                        // of 1 when any exist; null results fall in neither group.
                        if (KotlinIntrinsics.isSame(((Question) obj7).isAnsweredSuccess(), Boolean.FALSE)) {
                            arrayList4.add(obj7);
                        }
                    }
                    float size3 = (float) arrayList4.size() / questions4.size() * 100.0f;
                    if (!arrayList4.isEmpty()) {
                        f2 = Math.max(size3, 1.0f);
                    }
                }
                // The bar and the colour both use the truncated correct share. For example, 3
                // correct and 2 wrong out of 10 give progress 30 and secondary progress 50.
                int i9 = (int) max;
                com.bumptech.glide.AppHelpers.setTextColor(textView11, i9 == 0 ? android.R.color.tab_indicator_text : i9 == 100 ? android.R.color.holo_green_light : R.color.colorAccent);
                ProgressBar progressBar3 = questionnaireItemBinding.progressBar;
                progressBar3.setProgress(i9);
                // Secondary progress stacks the wrong answers on top of the right ones.
                progressBar3.setSecondaryProgress((int) (f2 + max));
                User user2 = exerciseFragment2.getBaseAccountManager().user;
                boolean z13 = user2 != null && user2.getHasPremium();
                // Only position 0 is free, and only in category B; any other questionnaire needs
                // full premium.
                boolean z7 = AppSettings.getLearnCategoryEnum() == LicenseCategory.B && i == 0;
                boolean z8 = z13 || z7;
                View view16 = questionnaireItemBinding.buttonPro;
                view16.setVisibility(z8 ? 8 : 0);
                questionnaireItemBinding.layoutContent.setAlpha(!z8 ? 0.5f : 1.0f);
                // The open flag, fragment and questionnaire go to ItemClickListener with the value
                // 1.
                questionnaireItemBinding.getRoot().setOnClickListener(new ItemClickListener(z8, exerciseFragment2, questionnaire, 1));
                return;
            case 10:
                StatsBindingBase statsBindingBase = (StatsBindingBase) viewDataBinding;
                Player player = (Player) obj;
                User user3 = ((GameStatsFragment) this.target).getBaseAccountManager().user;
                // A row is the signed-in user's own when the identifiers match. With no user, null
                // is compared with the player's identifier.
                boolean isSame = KotlinIntrinsics.isSame(user3 != null ? user3.getIdentifier() : null, player.getIdentifier());
                // Style 1 is bold and style 0 is normal. The own row uses bold with the accent
                // colour, and every other row uses normal with on-primary, applied to all three
                // texts.
                Typeface create = Typeface.create(Typeface.SANS_SERIF, 1);
                Typeface create2 = Typeface.create(Typeface.SANS_SERIF, 0);
                if (!isSame) {
                    create = create2;
                }
                int i10;
                if (isSame) {
                    i10 = R.color.colorAccent;
                } else {
                    i10 = R.color.colorOnPrimary;
                }
                statsBindingBase.primaryText.setText(player.getName());
                statsBindingBase.primaryText.setTypeface(create);
                com.bumptech.glide.AppHelpers.setTextColor(statsBindingBase.primaryText, i10);
                statsBindingBase.secondaryText.setText(player.getPoints());
                statsBindingBase.secondaryText.setTypeface(create);
                com.bumptech.glide.AppHelpers.setTextColor(statsBindingBase.secondaryText, i10);
                statsBindingBase.tertiaryText.setText(String.valueOf(player.getCount()));
                statsBindingBase.tertiaryText.setTypeface(create);
                com.bumptech.glide.AppHelpers.setTextColor(statsBindingBase.tertiaryText, i10);
                return;
            default:
                LectureCardBinding lectureCardBinding = (LectureCardBinding) viewDataBinding;
                Lecture lecture = (Lecture) obj;
                LearningFragment learningFragment = (LearningFragment) this.target;
                lectureCardBinding.textTitle.setText(lecture.getName());
                lectureCardBinding.textDescription.setText(lecture.getDesc());
                // The description text is filled but then always hidden on this card.
                lectureCardBinding.textDescription.setVisibility(8);
                if (lecture.getPhoto() != null) {
                    ImageView imageView7 = lectureCardBinding.imageMain;
                    com.bumptech.glide.AppHelpers.loadImage(imageView7, lecture.getPhoto());
                }
                TextView textView12 = lectureCardBinding.textPercentage;
                com.bumptech.glide.AppHelpers.setTextColor(textView12, lecture.getProgress() == 0 ? android.R.color.tab_indicator_text : lecture.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent);
                ProgressBar progressBar4 = lectureCardBinding.progressBar;
                Context context3 = learningFragment.getContext();
                progressBar4.setProgressTintList(context3 != null ? ContextCompat.getColorStateList(context3, lecture.getProgress() == 100 ? android.R.color.holo_green_light : R.color.colorAccent) : null);
                textView12.setText(lecture.getProgressPercentage());
                progressBar4.setProgress(lecture.getProgress());
                User user4 = learningFragment.getBaseAccountManager().user;
                boolean z9 = user4 != null && user4.getHasPremium();
                // Outside categories KC and KD the lecture at position 0 is free, and full premium
                // opens every lecture. A locked card shows buttonPro and is faded to half opacity.
                boolean z10 = AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD && i == 0;
                boolean z11 = z9 || z10;
                View view17 = lectureCardBinding.buttonPro;
                view17.setVisibility(z11 ? 8 : 0);
                lectureCardBinding.layoutContent.setAlpha(!z11 ? 0.5f : 1.0f);
                lectureCardBinding.getRoot().setOnClickListener(new ItemClickListener(z11, learningFragment, lecture, 3));
                return;
        }
    }

    /**
     * True for the raw value "1" or for "true" in any letter case. An absent key or any other text
     * gives false.
     */
    public boolean getBoolean(String str) {
        String rawValue = getRawValue(str);
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    /**
     * Returns null for an absent or empty value. It also returns null, after a warning, for text
     * that is not a decimal int, such as "12a" or "3000000000".
     */
    public Integer getInteger(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.parseInt(rawValue);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + rawValue + ") into an int");
            return null;
        }
    }

    /**
     * Parses the raw value as a JSON array. An absent or empty value gives null, and malformed
     * JSON gives null after a warning.
     */
    public JSONArray getJsonArray(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new JSONArray(rawValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + rawValue + ", falling back to default");
            return null;
        }
    }

    /**
     * Expects exactly three entries: a colour string, then two ints. For example, ["#FF0000",
     * 1000, 500] gives {0xFFFF0000, 1000, 500}. optInt turns a non-numeric entry into 0.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // A parsed colour equal to -16777216 is rejected. An unknown colour string also throws
            // IllegalArgumentException from Color.parseColor, and both cases land in the first
            // catch and return null.
            if (parseColor != -16777216) {
                iArr[0] = parseColor;
                iArr[1] = jsonArray.optInt(1);
                iArr[2] = jsonArray.optInt(2);
                return iArr;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * The Android-specific link key wins. The generic link is read only when that key is absent or
     * empty, and neither gives null.
     */
    public Uri getLink() {
        String rawValue = getRawValue("gcm.n.link_android");
        if (TextUtils.isEmpty(rawValue)) {
            rawValue = getRawValue("gcm.n.link");
        }
        if (!TextUtils.isEmpty(rawValue)) {
            return Uri.parse(rawValue);
        }
        return null;
    }

    /**
     * Reads "<key>_loc_args" as a JSON array and turns every element into a string, so [3, "x"]
     * becomes {"3", "x"}. A missing array gives null, not an empty array.
     */
    public Object[] getLocalizedArgs(String str) {
        String concat = str.concat("_loc_args");
        JSONArray jsonArray = getJsonArray(concat);
        if (jsonArray == null) {
            return null;
        }
        String[] strArr = new String[jsonArray.length()];
        for (int i = 0; i < strArr.length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    /**
     * Kind 5 expects target to be a Type such as EnumSet<X> and returns an empty EnumSet of X.
     * Every other kind expects a no-arg Constructor. A raw EnumSet, or a type argument that is not
     * a Class (a wildcard or type variable), throws JsonIOException.
     */
    @Override
    public Object construct() {
        int i = this.kind;
        if (i == 5) {
            Type type = (Type) this.target;
            if (type instanceof ParameterizedType) {
                // Only the first type argument is used; for example, EnumSet<TimeUnit> yields
                // EnumSet.noneOf(TimeUnit.class).
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
            }
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        try {
            // Calls the stored constructor with no arguments, and every failure surfaces as a
            // RuntimeException. For InvocationTargetException, the constructor's own exception
            // becomes the cause.
            return ((Constructor) this.target).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    /**
     * Reads "<key>_loc_key" through getRawValue, so the long-prefix fallback applies to it too.
     */
    public String getLocalizationKey(String str) {
        return getRawValue(str.concat("_loc_key"));
    }

    /**
     * Works like getInteger for "gcm.n.event_time", parsed as a long. Absent, empty or non-numeric
     * values give null.
     */
    public Long getEventTime() {
        String rawValue = getRawValue("gcm.n.event_time");
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Long.parseLong(rawValue);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + rawValue + ") into a long");
            return null;
        }
    }

    /**
     * A literal value under the key wins. Otherwise "<key>_loc_key" names a string resource in
     * package str, formatted with "<key>_loc_args" when present. A missing key, an unknown
     * resource (identifier 0) or too few format arguments give null; the last two also log a
     * warning.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String rawValue = getRawValue(str2);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String localizationKey = getLocalizationKey(str2);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizationKey, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(str2);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // Throws MissingFormatArgumentException when the resource has more placeholders than
            // arguments, for example "%1$s %2$s" with one argument.
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(str2) + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * An exact match for the key always wins, and a key without the "gcm.n." prefix is read as
     * given. Bundle.getString returns null for an absent key or a value that is not a String.
     */
    public String getRawValue(String str) {
        // Keys missing in the short "gcm.n." form are looked up in the long "gcm.notification." form.
        if (!((Bundle) this.target).containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            // The long form replaces the key only if it exists; otherwise the original key is read
            // and yields null.
            if (((Bundle) this.target).containsKey(str2)) {
                str = str2;
            }
        }
        return ((Bundle) this.target).getString(str);
    }

    /**
     * Needs at least two entries: [0, 200, 100] gives {0, 200, 100}, while [] or [500] is rejected
     * with a warning. optLong turns a non-numeric entry into 0.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (NumberFormatException | JSONException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Returns a copy holding only "from" and keys that start with "google.c.a."; for example,
     * {from, google.c.a.c_id, gcm.n.title} keeps the first two. The loop walks the original's key
     * set and removes from the copy, so the set being iterated is never changed.
     */
    public Bundle copyFilteredBundle() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String str : ((Bundle) this.target).keySet()) {
            if (!(str.startsWith("google.c.a.") || str.equals("from"))) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Used for binding and for construct: kind picks the branch, and obj must match the type that
     * branch casts target to.
     */
    public BindingDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Sets kind 3 and keeps a copy of the data, so keys later added to or removed from the
     * caller's Bundle are not seen by the getters. A null bundle throws NullPointerException with
     * the message "data".
     */
    public BindingDispatcher(Bundle bundle) {
        this.kind = 3;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.target = new Bundle(bundle);
    }
}
