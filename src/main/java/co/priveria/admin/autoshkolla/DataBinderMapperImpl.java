/*
 * Maps Android layout resource ids to the data-binding classes that wrap an inflated root view. A
 * static SparseIntArray turns each R.layout id into a dense local number from 1 to 83.
 * getDataBinder(View) reads that number, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding from the view and component. It throws
 * when the tag is missing or differs. The View[] overload only checks a tag and yields null,
 * getLayoutId maps a tag string back to an id through LayoutIdLookup, and convertBrIdToString
 * reads BrIdLookup. The table is filled once in the static initializer, and this class only reads
 * it afterwards.
 */
package co.priveria.admin.autoshkolla;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindinglookup.BrIdLookup;
import bindinglookup.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ActivityBankViewBinding;
import app.binding2.ActivityRegisterBinding;
import app.binding2.ArticleCardBinding;
import app.binding2.ArticleCardBindingImpl;
import app.binding2.AlternativeAnswerBindingImpl;
import app.binding2.AttemptResultBinding;
import app.binding2.BookmarkedLecturesBindingImpl;
import app.binding2.CardProgressBinding;
import app.binding2.CategoryStatsBinding;
import app.binding2.CheckItemBinding;
import app.binding2.CloseListBinding;
import app.binding2.CodeInputBinding;
import app.binding2.ConstraintBinding;
import app.binding2.ConstraintRootBinding;
import app.binding2.ContinueButtonBinding;
import app.binding2.CopyCodeBinding;
import app.binding2.CountdownBinding;
import app.binding2.DaysTimerPickerBinding;
import app.binding2.DialogBinding;
import app.binding2.DialogLinearBinding;
import app.binding2.EmojiItemBinding;
import app.binding2.ExamBinding;
import app.binding2.ExamChoiceBinding;
import app.binding2.ExamIntroBinding;
import app.binding2.ExamIntroBinding2;
import app.binding2.ExamPagerBinding;
import app.binding2.ExamQuestionBinding;
import app.binding2.ExamQuestionsBindingImpl;
import app.binding2.ExamResultBinding2;
import app.binding2.ExamResultScreenBinding;
import app.binding2.FeedbackFormBinding;
import app.binding2.FilterDialogBinding;
import app.binding2.FragmentBottomSheetCode95InfoBinding;
import app.binding2.ResultsBinding;
import app.binding2.FragmentExerciseBinding;
import app.binding2.HomeNavBinding;
import app.binding2.HomeScreenBinding;
import app.binding2.HomeScreenBinding2;
import app.binding2.ImageDialogBinding;
import app.binding2.ImageTextCardBinding;
import app.binding2.ImageViewerBinding;
import app.binding2.InfoCardItemBinding;
import app.binding2.InfoDialogBinding;
import app.binding2.ItemCardBinding;
import app.binding2.LayoutRootBinding;
import app.binding2.LectureItemBinding;
import app.binding2.ListScreenBinding;
import app.binding2.MainBinding;
import app.binding2.MainScreenBinding;
import app.binding2.MessageInputBinding;
import app.binding2.NotificationSettingsBinding;
import app.binding2.OnboardingBinding;
import app.binding2.OnboardingBindingImpl;
import app.binding2.OverviewBinding;
import app.binding2.PackageBinding;
import app.binding2.PlainLayoutBinding;
import app.binding2.PlansBinding;
import app.binding2.PlayerStatsBinding;
import app.binding2.PremiumDialogBinding;
import app.binding2.PricingCardsBinding;
import app.binding2.ProfileBindingImpl;
import app.binding2.ProfileScreenBinding;
import app.binding2.ProUpgradeBindingImpl;
import app.binding2.QuestionBinding;
import app.binding2.QuestionListBinding;
import app.binding2.QuestionListBinding2;
import app.binding2.QuestionNumberBinding;
import app.binding2.QuizSummaryBindingImpl;
import app.binding2.RecyclerScreenBinding;
import app.binding2.RegisterBinding;
import app.binding2.RootLayoutBindingImpl;
import app.binding2.SaleItemBinding;
import app.binding2.ScrollableListBinding;
import app.binding2.SelectableCardBinding;
import app.binding2.SettingsBinding;
import app.binding2.SettingsBindingImpl;
import app.binding2.SimpleBinding;
import app.binding2.SimpleLayoutBinding;
import app.binding2.TabbedPagerBindingImpl;
import app.binding2.ToolbarFooterBinding;
import app.binding2.TopicProgressItemBinding;
import app.binding2.TrophyDialogBinding;
import app.binding2.VideoPlayerBinding;

/**
 * Each public method is final, so subclasses cannot change the lookup. All state lives in the
 * static layoutIds table, which every instance shares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local numbers the switch in getDataBinder
     * dispatches on. SparseIntArray.get returns 0 for a key that was never put, and both
     * getDataBinder overloads treat 0 as an unknown layout, so no layout may be given the number
     * 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 83 equals the number of puts below, so the array never has to
        // grow while the static initializer runs.
        SparseIntArray sparseIntArray = new SparseIntArray(83);
        // The field is assigned before the first put. The remaining puts go through layoutIds,
        // which refers to this same object.
        layoutIds = sparseIntArray;
        // Numbers run from 1 to 83 without gaps, in the order the layouts are listed, which is
        // alphabetical by layout name. Each number must match a case label in getDataBinder. A
        // layout put here without a matching case passes the tag check, falls through both
        // switches and yields null.
        sparseIntArray.put(R.layout.activity_bank_view, 1);
        // A repeated key would overwrite the earlier value. Each layout name below appears once,
        // so each resource id maps to exactly one number.
        layoutIds.put(R.layout.activity_cdmembership, 2);
        layoutIds.put(R.layout.activity_code95_membership, 3);
        layoutIds.put(R.layout.activity_exams, 4);
        layoutIds.put(R.layout.activity_exercises, 5);
        layoutIds.put(R.layout.activity_full_image, 6);
        layoutIds.put(R.layout.activity_game, 7);
        layoutIds.put(R.layout.activity_health, 8);
        layoutIds.put(R.layout.activity_health_membership, 9);
        layoutIds.put(R.layout.activity_learning, 10);
        layoutIds.put(R.layout.activity_membership, 11);
        layoutIds.put(R.layout.activity_new_features, 12);
        layoutIds.put(R.layout.activity_profile, 13);
        layoutIds.put(R.layout.activity_register, 14);
        layoutIds.put(R.layout.activity_start, 15);
        layoutIds.put(R.layout.activity_tab_bar, 16);
        layoutIds.put(R.layout.activity_trophy_details, 17);
        layoutIds.put(R.layout.activity_video, 18);
        layoutIds.put(R.layout.dialog_part_two_exam, 19);
        layoutIds.put(R.layout.dialog_redeem_gift_card, 20);
        layoutIds.put(R.layout.dialog_update, 21);
        layoutIds.put(R.layout.fragment_appearance, 22);
        layoutIds.put(R.layout.fragment_ban, 23);
        layoutIds.put(R.layout.fragment_bookmarked_lectures, 24);
        layoutIds.put(R.layout.fragment_bookmarked_questions, 25);
        layoutIds.put(R.layout.fragment_bottom_sheet_category, 26);
        layoutIds.put(R.layout.fragment_bottom_sheet_code_95_info, 27);
        layoutIds.put(R.layout.fragment_bottom_sheet_finish_game, 28);
        layoutIds.put(R.layout.fragment_bottom_sheet_gift_info, 29);
        layoutIds.put(R.layout.fragment_bottom_sheet_health_exam_result, 30);
        layoutIds.put(R.layout.fragment_bottom_sheet_payment_info, 31);
        layoutIds.put(R.layout.fragment_bottom_sheet_survey, 32);
        layoutIds.put(R.layout.fragment_edit_profile, 33);
        layoutIds.put(R.layout.fragment_exam, 34);
        layoutIds.put(R.layout.fragment_exam_instructions, 35);
        layoutIds.put(R.layout.fragment_exam_overview_dialog, 36);
        layoutIds.put(R.layout.fragment_exam_questions_result, 37);
        layoutIds.put(R.layout.fragment_exam_result, 38);
        layoutIds.put(R.layout.fragment_exams, 39);
        layoutIds.put(R.layout.fragment_exercise, 40);
        layoutIds.put(R.layout.fragment_exercise_category, 41);
        layoutIds.put(R.layout.fragment_exercises, 42);
        layoutIds.put(R.layout.fragment_game, 43);
        layoutIds.put(R.layout.fragment_game_instructions, 44);
        layoutIds.put(R.layout.fragment_game_stats, 45);
        layoutIds.put(R.layout.fragment_gift_card, 46);
        layoutIds.put(R.layout.fragment_health, 47);
        layoutIds.put(R.layout.fragment_health_exam, 48);
        layoutIds.put(R.layout.fragment_introduction, 49);
        layoutIds.put(R.layout.fragment_learning, 50);
        layoutIds.put(R.layout.fragment_learning_category, 51);
        layoutIds.put(R.layout.fragment_learning_details, 52);
        layoutIds.put(R.layout.fragment_memberships, 53);
        layoutIds.put(R.layout.fragment_notifications, 54);
        layoutIds.put(R.layout.fragment_profile, 55);
        layoutIds.put(R.layout.fragment_report, 56);
        layoutIds.put(R.layout.fragment_reset_bottom_sheet, 57);
        layoutIds.put(R.layout.fragment_start, 58);
        layoutIds.put(R.layout.fragment_success_gift, 59);
        layoutIds.put(R.layout.fragment_time_to_learn, 60);
        layoutIds.put(R.layout.fragment_trophies, 61);
        layoutIds.put(R.layout.fragment_vibrations, 62);
        layoutIds.put(R.layout.item_alternative, 63);
        layoutIds.put(R.layout.item_become_pro, 64);
        layoutIds.put(R.layout.item_black_friday, 65);
        layoutIds.put(R.layout.item_bookmark, 66);
        layoutIds.put(R.layout.item_exam, 67);
        layoutIds.put(R.layout.item_exercise, 68);
        layoutIds.put(R.layout.item_free_trial, 69);
        layoutIds.put(R.layout.item_game_results, 70);
        layoutIds.put(R.layout.item_health_alternative, 71);
        layoutIds.put(R.layout.item_health_question, 72);
        layoutIds.put(R.layout.item_intro, 73);
        layoutIds.put(R.layout.item_learn_category, 74);
        layoutIds.put(R.layout.item_learning, 75);
        layoutIds.put(R.layout.item_learning_content, 76);
        layoutIds.put(R.layout.item_package, 77);
        layoutIds.put(R.layout.item_premium, 78);
        layoutIds.put(R.layout.item_question, 79);
        layoutIds.put(R.layout.item_question_result, 80);
        layoutIds.put(R.layout.item_sign, 81);
        layoutIds.put(R.layout.item_trophy, 82);
        // The last number, 83, falls in the second dispatch group because (83 - 1) / 50 = 1. A
        // number above 100 would land in group 2, which getDataBinder has no case for, so it would
        // return null.
        layoutIds.put(R.layout.item_video, 83);
    }

    /**
     * Returns a new list on every call, holding one fresh instance of the data binding library's
     * base-adapters mapper. The data binding runtime can consult the mappers returned here for
     * layouts and BR ids that this class does not know.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a BR field id into its name by reading the brIds map held by BrIdLookup. This class
     * adds no fallback, so whatever that map returns for an unknown id is passed back unchanged.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return BrIdLookup.brIds.get(id);
    }

    /**
     * Builds the binding for one inflated root view. layoutId is an R.layout resource id,
     * translated through layoutIds to a local number; 0 means the layout is not in the table, and
     * the method returns null without touching the view. For a known layout, the view's tag must
     * be non-null and equal the exact expected string, otherwise a RuntimeException or
     * IllegalArgumentException is thrown. For example, R.layout.fragment_exam maps to 34, the
     * group is (34 - 1) / 50 = 0, and the tag layout/fragment_exam_0 yields a new
     * ExamPagerBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Stays null unless a case below assigns it. This covers unknown layouts and numbers that
        // have no case label.
        ViewDataBinding result = null;
        // SparseIntArray.get returns 0 for an absent key, so the id > 0 test below also serves as
        // the membership check.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // The tag is read only after the layout is known, so views of unlisted layouts are
            // never inspected.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is rejected before any binding class is built. It raises a generic
                // RuntimeException rather than the per-layout IllegalArgumentException used for a
                // wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50
            switch((id - 1) / 50) {
            // Numbers 1 to 50 give (id - 1) / 50 = 0. Id 50 gives 49 / 50 = 0, while 51 gives 50 /
            // 50 = 1 and goes to the next case, so the boundary between the two inner switches
            // falls between fragment_learning and fragment_learning_category.
            case 0:
                // Each inner case compares the tag with the single string its layout expects.
                // String.equals is called on the literal, so a tag that is not a String simply
                // fails the comparison instead of raising a cast error.
                switch(id) {
                case 1: {
                    // Only the tag ending in _0 is accepted, and the comparison is exact. Any
                    // other suffix, or a tag belonging to another layout, reaches the throw below.
                    if ("layout/activity_bank_view_0".equals(tag)) {
                        // The binding receives the same view whose tag was just checked, along
                        // with the caller's component. Nothing else from this mapper is passed in.
                        result = new ActivityBankViewBinding(view, component);
                        // This break leaves only the inner switch. Control then reaches the outer
                        // break after the last inner case and goes on to the return.
                        break;
                    }
                    // Reached only when the tag is non-null but different. The message
                    // concatenates the tag, so its toString output appears in the exception text.
                    throw new IllegalArgumentException("The tag for activity_bank_view is invalid. Received: " + tag);
                }
                // The binding type built here is chosen by the number alone. The put for
                // activity_cdmembership and this case are the only link between that layout and
                // PremiumDialogBinding, so they must change together.
                case 2: {
                    if ("layout/activity_cdmembership_0".equals(tag)) {
                        result = new PremiumDialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_cdmembership is invalid. Received: " + tag);
                }
                // Number 3, activity_code95_membership, builds a FilterDialogBinding. Dispatch
                // depends only on the number, not on any resemblance between layout and class
                // names.
                case 3: {
                    if ("layout/activity_code95_membership_0".equals(tag)) {
                        result = new FilterDialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_code95_membership is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_exams_0".equals(tag)) {
                        result = new PlainLayoutBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_exams is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_exercises_0".equals(tag)) {
                        result = new SimpleLayoutBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_exercises is invalid. Received: " + tag);
                }
                // Worked example: activity_full_image is put with 6, (6 - 1) / 50 = 0 selects the
                // first inner switch, and the tag layout/activity_full_image_0 yields an
                // ImageViewerBinding.
                case 6: {
                    if ("layout/activity_full_image_0".equals(tag)) {
                        result = new ImageViewerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_game_0".equals(tag)) {
                        result = new LayoutRootBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_health_0".equals(tag)) {
                        result = new ConstraintRootBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_health_membership_0".equals(tag)) {
                        result = new PackageBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_health_membership is invalid. Received: " + tag);
                }
                // The constructed type is RootLayoutBindingImpl. It is returned as
                // ViewDataBinding, so callers reach its own members only by casting.
                case 10: {
                    if ("layout/activity_learning_0".equals(tag)) {
                        result = new RootLayoutBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_learning is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_membership_0".equals(tag)) {
                        result = new TabbedPagerBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_new_features_0".equals(tag)) {
                        result = new ContinueButtonBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_new_features is invalid. Received: " + tag);
                }
                // Number 13 builds SimpleBinding, while number 5 builds SimpleLayoutBinding. These
                // are distinct classes, so the two cases are not interchangeable.
                case 13: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        result = new SimpleBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_register_0".equals(tag)) {
                        result = new ActivityRegisterBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_start_0".equals(tag)) {
                        result = new ConstraintBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_tab_bar_0".equals(tag)) {
                        result = new HomeNavBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_trophy_details_0".equals(tag)) {
                        result = new TrophyDialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_trophy_details is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_video_0".equals(tag)) {
                        result = new VideoPlayerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                // Dialog layouts start at 19. Like the activity layouts above, each is identified
                // only by its number and its exact tag string.
                case 19: {
                    if ("layout/dialog_part_two_exam_0".equals(tag)) {
                        result = new InfoDialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for dialog_part_two_exam is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/dialog_redeem_gift_card_0".equals(tag)) {
                        result = new CodeInputBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for dialog_redeem_gift_card is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/dialog_update_0".equals(tag)) {
                        result = new CardProgressBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/fragment_appearance_0".equals(tag)) {
                        result = new SettingsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_appearance is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/fragment_ban_0".equals(tag)) {
                        result = new ToolbarFooterBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_ban is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/fragment_bookmarked_lectures_0".equals(tag)) {
                        result = new BookmarkedLecturesBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bookmarked_lectures is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/fragment_bookmarked_questions_0".equals(tag)) {
                        result = new QuestionListBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bookmarked_questions is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/fragment_bottom_sheet_category_0".equals(tag)) {
                        result = new CloseListBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_category is invalid. Received: " + tag);
                }
                // This tag spells code_95 with an underscore, matching the layout put as 27,
                // whereas activity_code95_membership at 3 has none. The comparison is exact, so
                // the spelling matters.
                case 27: {
                    if ("layout/fragment_bottom_sheet_code_95_info_0".equals(tag)) {
                        result = new FragmentBottomSheetCode95InfoBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_code_95_info is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/fragment_bottom_sheet_finish_game_0".equals(tag)) {
                        result = new ResultsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_finish_game is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/fragment_bottom_sheet_gift_info_0".equals(tag)) {
                        result = new DialogLinearBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_gift_info is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/fragment_bottom_sheet_health_exam_result_0".equals(tag)) {
                        result = new ExamResultBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_health_exam_result is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/fragment_bottom_sheet_payment_info_0".equals(tag)) {
                        result = new DialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_info is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/fragment_bottom_sheet_survey_0".equals(tag)) {
                        result = new FeedbackFormBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_survey is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        result = new RegisterBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/fragment_exam_0".equals(tag)) {
                        result = new ExamPagerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/fragment_exam_instructions_0".equals(tag)) {
                        result = new ExamIntroBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam_instructions is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/fragment_exam_overview_dialog_0".equals(tag)) {
                        result = new QuizSummaryBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam_overview_dialog is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/fragment_exam_questions_result_0".equals(tag)) {
                        result = new ExamQuestionsBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam_questions_result is invalid. Received: " + tag);
                }
                // ExamResultScreenBinding here and ExamResultBinding2 at number 30 are separate
                // classes, built for two different result layouts.
                case 38: {
                    if ("layout/fragment_exam_result_0".equals(tag)) {
                        result = new ExamResultScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam_result is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/fragment_exams_0".equals(tag)) {
                        result = new MainBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exams is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/fragment_exercise_0".equals(tag)) {
                        result = new FragmentExerciseBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/fragment_exercise_category_0".equals(tag)) {
                        result = new CategoryStatsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exercise_category is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/fragment_exercises_0".equals(tag)) {
                        result = new MainScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_exercises is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/fragment_game_0".equals(tag)) {
                        result = new ExamQuestionBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
                }
                // ExamIntroBinding serves fragment_game_instructions at 44, while
                // ExamIntroBinding2 serves fragment_exam_instructions at 35.
                case 44: {
                    if ("layout/fragment_game_instructions_0".equals(tag)) {
                        result = new ExamIntroBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_instructions is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/fragment_game_stats_0".equals(tag)) {
                        result = new HomeScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_stats is invalid. Received: " + tag);
                }
                case 46: {
                    if ("layout/fragment_gift_card_0".equals(tag)) {
                        result = new ListScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/fragment_health_0".equals(tag)) {
                        result = new HomeScreenBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
                }
                // Number 48 builds ExamBinding. After the outer break the method returns it
                // directly, so no later case can replace it.
                case 48: {
                    if ("layout/fragment_health_exam_0".equals(tag)) {
                        result = new ExamBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_health_exam is invalid. Received: " + tag);
                }
                // OnboardingBindingImpl, built here for number 49, is a different class from
                // OnboardingBinding, which is built for fragment_start at 58.
                case 49: {
                    if ("layout/fragment_introduction_0".equals(tag)) {
                        result = new OnboardingBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
                }
                // The last label of group 0: 50 is the largest id for which (id - 1) / 50 is 0.
                case 50: {
                    if ("layout/fragment_learning_0".equals(tag)) {
                        result = new ProfileBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_learning is invalid. Received: " + tag);
                }
                }
                // Leaves the outer switch once group 0 has been handled. The breaks inside the
                // cases exit only the inner switch, so this one is still needed.
                break;
            // Numbers 51 to 100 give (id - 1) / 50 = 1, though only 51 to 83 have labels. For
            // example, 83 gives 82 / 50 = 1.
            case 1:
                switch(id) {
                // The first label of group 1. Its number is 51 because fragment_learning_category
                // follows fragment_learning in the table.
                case 51: {
                    if ("layout/fragment_learning_category_0".equals(tag)) {
                        result = new RecyclerScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_learning_category is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/fragment_learning_details_0".equals(tag)) {
                        result = new OverviewBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_learning_details is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/fragment_memberships_0".equals(tag)) {
                        result = new PlansBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_memberships is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        result = new NotificationSettingsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                // Number 55 gives (55 - 1) / 50 = 1, so this case sits in the second inner switch,
                // even though its layout sorts among the fragments.
                case 55: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        result = new ProfileScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case 56: {
                    if ("layout/fragment_report_0".equals(tag)) {
                        result = new MessageInputBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/fragment_reset_bottom_sheet_0".equals(tag)) {
                        result = new ExamChoiceBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_bottom_sheet is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/fragment_start_0".equals(tag)) {
                        result = new OnboardingBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/fragment_success_gift_0".equals(tag)) {
                        result = new CopyCodeBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_success_gift is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/fragment_time_to_learn_0".equals(tag)) {
                        result = new DaysTimerPickerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_time_to_learn is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/fragment_trophies_0".equals(tag)) {
                        result = new ScrollableListBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_trophies is invalid. Received: " + tag);
                }
                // SettingsBindingImpl, built for fragment_vibrations at 62, differs from
                // SettingsBinding, which is used for fragment_appearance at 22.
                case 62: {
                    if ("layout/fragment_vibrations_0".equals(tag)) {
                        result = new SettingsBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for fragment_vibrations is invalid. Received: " + tag);
                }
                // Item layouts run from 63 to 83, all inside group 1.
                case 63: {
                    if ("layout/item_alternative_0".equals(tag)) {
                        result = new AlternativeAnswerBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_alternative is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/item_become_pro_0".equals(tag)) {
                        result = new ImageDialogBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_become_pro is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/item_black_friday_0".equals(tag)) {
                        result = new SaleItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_black_friday is invalid. Received: " + tag);
                }
                // ArticleCardBinding for item_bookmark at 66 and ArticleCardBindingImpl for
                // item_learning_content at 76 are two separate classes.
                case 66: {
                    if ("layout/item_bookmark_0".equals(tag)) {
                        result = new ArticleCardBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
                }
                case 67: {
                    if ("layout/item_exam_0".equals(tag)) {
                        result = new AttemptResultBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/item_exercise_0".equals(tag)) {
                        result = new TopicProgressItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/item_free_trial_0".equals(tag)) {
                        result = new CountdownBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_free_trial is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/item_game_results_0".equals(tag)) {
                        result = new PlayerStatsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_game_results is invalid. Received: " + tag);
                }
                case 71: {
                    if ("layout/item_health_alternative_0".equals(tag)) {
                        result = new CheckItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_health_alternative is invalid. Received: " + tag);
                }
                // QuestionListBinding serves item_health_question at 72, whereas
                // QuestionListBinding2 serves fragment_bookmarked_questions at 25.
                case 72: {
                    if ("layout/item_health_question_0".equals(tag)) {
                        result = new QuestionListBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_health_question is invalid. Received: " + tag);
                }
                case 73: {
                    if ("layout/item_intro_0".equals(tag)) {
                        result = new ImageTextCardBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/item_learn_category_0".equals(tag)) {
                        result = new SelectableCardBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_learn_category is invalid. Received: " + tag);
                }
                // Number 75 builds ProUpgradeBindingImpl. As elsewhere, only the exact tag
                // layout/item_learning_0 is accepted.
                case 75: {
                    if ("layout/item_learning_0".equals(tag)) {
                        result = new ProUpgradeBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_learning is invalid. Received: " + tag);
                }
                case 76: {
                    if ("layout/item_learning_content_0".equals(tag)) {
                        result = new ArticleCardBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_learning_content is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/item_package_0".equals(tag)) {
                        result = new InfoCardItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
                }
                case 78: {
                    if ("layout/item_premium_0".equals(tag)) {
                        result = new PricingCardsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/item_question_0".equals(tag)) {
                        result = new QuestionBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/item_question_result_0".equals(tag)) {
                        result = new QuestionNumberBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_question_result is invalid. Received: " + tag);
                }
                // Example near the end: item_sign is put with 81, (81 - 1) / 50 = 1, and the
                // matching tag produces a LectureItemBinding.
                case 81: {
                    if ("layout/item_sign_0".equals(tag)) {
                        result = new LectureItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/item_trophy_0".equals(tag)) {
                        result = new EmojiItemBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_trophy is invalid. Received: " + tag);
                }
                // The highest number in the table. Any id in group 1 above 83 matches no label and
                // leaves result null.
                case 83: {
                    if ("layout/item_video_0".equals(tag)) {
                        result = new ItemCardBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                }
                // Ends group 1. An outer value other than 0 or 1, which only a number above 100
                // could produce, has no case and goes straight to the return.
                break;
            }
        }
        // Null here means the layout was unknown or its number had no case label. Every tag
        // mismatch for a known layout has already thrown.
        return result;
    }

    /**
     * Handles the multi-view form of binding. It never builds a binding: it throws for a known
     * layout whose first view has no tag, and in every other case, including a null or empty array
     * or an unknown layout, it returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // No merge layouts are bound here; only the first view's tag is validated
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Uses the same message as the single-view check, so a missing root tag produces the
            // same error whichever overload is called.
            throw new RuntimeException("view must have a tag");
        }
        // Also returned for known layouts whose first view is tagged, so callers must handle null
        // from this overload.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to a layout id, through the map held by
     * LayoutIdLookup. A result of 0 signals no match, the same value layoutIds uses for an absent
     * layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is read, so the lookup never sees a null
        // key.
        if (tag == null) {
            return 0;
        }
        // Kept as a boxed Integer so that a missing key shows up as null rather than as a default
        // number.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // Unboxing happens only after the null check, so an unknown tag returns 0 instead of
        // raising a NullPointerException. A value that is found is returned as it is.
        return tmpVal == null ? 0 : tmpVal;
    }
}
