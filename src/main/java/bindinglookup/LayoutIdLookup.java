/*
 * Gives data binding a map from the tag on a bound layout's root view to that layout's resource
 * id. The map is filled once, in a static initializer, when the class is first used, and JVM class
 * initialization completes it before any code can read layoutIds. A lookup is an exact string
 * match on the key, so a tag that is not in the table gets null from HashMap.get. The class keeps
 * no instances, and everything goes through the static field.
 */
package bindinglookup;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

/**
 * Root view tags ("layout/<name>_0") of this module's bound layouts and their layout ids, for
 * DataBinderMapperImpl.getLayoutId.
 */
public final class LayoutIdLookup {
    /**
     * Capacity 83 is the entry count. HashMap rounds it up to a 128-slot table whose resize
     * threshold at the default 0.75 load factor is 96, so all 83 puts below fit without rehashing.
     * Only a 97th entry would cause one resize, which costs time but does not change any lookup
     * result.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(83);

    static {
        // Each key wraps the layout file's name, and its value is the R.layout constant of the
        // same name: for example, the tag layout/activity_bank_view_0 yields
        // R.layout.activity_bank_view.
        layoutIds.put("layout/activity_bank_view_0", R.layout.activity_bank_view);
        layoutIds.put("layout/activity_cdmembership_0", R.layout.activity_cdmembership);
        layoutIds.put("layout/activity_code95_membership_0", R.layout.activity_code95_membership);
        layoutIds.put("layout/activity_exams_0", R.layout.activity_exams);
        layoutIds.put("layout/activity_exercises_0", R.layout.activity_exercises);
        layoutIds.put("layout/activity_full_image_0", R.layout.activity_full_image);
        layoutIds.put("layout/activity_game_0", R.layout.activity_game);
        layoutIds.put("layout/activity_health_0", R.layout.activity_health);
        layoutIds.put("layout/activity_health_membership_0", R.layout.activity_health_membership);
        layoutIds.put("layout/activity_learning_0", R.layout.activity_learning);
        layoutIds.put("layout/activity_membership_0", R.layout.activity_membership);
        layoutIds.put("layout/activity_new_features_0", R.layout.activity_new_features);
        layoutIds.put("layout/activity_profile_0", R.layout.activity_profile);
        layoutIds.put("layout/activity_register_0", R.layout.activity_register);
        layoutIds.put("layout/activity_start_0", R.layout.activity_start);
        // activity_tab_bar is the layout TabBarActivity.setupBinding passes to
        // DataBindingUtil.setContentView.
        layoutIds.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
        layoutIds.put("layout/activity_trophy_details_0", R.layout.activity_trophy_details);
        layoutIds.put("layout/activity_video_0", R.layout.activity_video);
        // The order of these lines has no effect: a HashMap keeps no insertion order, and each key
        // is distinct.
        layoutIds.put("layout/dialog_part_two_exam_0", R.layout.dialog_part_two_exam);
        layoutIds.put("layout/dialog_redeem_gift_card_0", R.layout.dialog_redeem_gift_card);
        layoutIds.put("layout/dialog_update_0", R.layout.dialog_update);
        // Fragment, bottom-sheet and dialog layouts get entries exactly like activity layouts,
        // because the lookup is keyed only by the root tag string and not by the kind of screen.
        layoutIds.put("layout/fragment_appearance_0", R.layout.fragment_appearance);
        layoutIds.put("layout/fragment_ban_0", R.layout.fragment_ban);
        layoutIds.put("layout/fragment_bookmarked_lectures_0", R.layout.fragment_bookmarked_lectures);
        layoutIds.put("layout/fragment_bookmarked_questions_0", R.layout.fragment_bookmarked_questions);
        // Seven bottom-sheet layouts, from category to survey, each resolved by the tag on its own
        // root view.
        layoutIds.put("layout/fragment_bottom_sheet_category_0", R.layout.fragment_bottom_sheet_category);
        layoutIds.put("layout/fragment_bottom_sheet_code_95_info_0", R.layout.fragment_bottom_sheet_code_95_info);
        layoutIds.put("layout/fragment_bottom_sheet_finish_game_0", R.layout.fragment_bottom_sheet_finish_game);
        layoutIds.put("layout/fragment_bottom_sheet_gift_info_0", R.layout.fragment_bottom_sheet_gift_info);
        layoutIds.put("layout/fragment_bottom_sheet_health_exam_result_0", R.layout.fragment_bottom_sheet_health_exam_result);
        layoutIds.put("layout/fragment_bottom_sheet_payment_info_0", R.layout.fragment_bottom_sheet_payment_info);
        layoutIds.put("layout/fragment_bottom_sheet_survey_0", R.layout.fragment_bottom_sheet_survey);
        layoutIds.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
        layoutIds.put("layout/fragment_exam_0", R.layout.fragment_exam);
        layoutIds.put("layout/fragment_exam_instructions_0", R.layout.fragment_exam_instructions);
        layoutIds.put("layout/fragment_exam_overview_dialog_0", R.layout.fragment_exam_overview_dialog);
        layoutIds.put("layout/fragment_exam_questions_result_0", R.layout.fragment_exam_questions_result);
        layoutIds.put("layout/fragment_exam_result_0", R.layout.fragment_exam_result);
        layoutIds.put("layout/fragment_exams_0", R.layout.fragment_exams);
        layoutIds.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
        layoutIds.put("layout/fragment_exercise_category_0", R.layout.fragment_exercise_category);
        layoutIds.put("layout/fragment_exercises_0", R.layout.fragment_exercises);
        layoutIds.put("layout/fragment_game_0", R.layout.fragment_game);
        layoutIds.put("layout/fragment_game_instructions_0", R.layout.fragment_game_instructions);
        layoutIds.put("layout/fragment_game_stats_0", R.layout.fragment_game_stats);
        layoutIds.put("layout/fragment_gift_card_0", R.layout.fragment_gift_card);
        layoutIds.put("layout/fragment_health_0", R.layout.fragment_health);
        layoutIds.put("layout/fragment_health_exam_0", R.layout.fragment_health_exam);
        layoutIds.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
        layoutIds.put("layout/fragment_learning_0", R.layout.fragment_learning);
        layoutIds.put("layout/fragment_learning_category_0", R.layout.fragment_learning_category);
        layoutIds.put("layout/fragment_learning_details_0", R.layout.fragment_learning_details);
        layoutIds.put("layout/fragment_memberships_0", R.layout.fragment_memberships);
        layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
        layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
        layoutIds.put("layout/fragment_report_0", R.layout.fragment_report);
        // put with a key already present replaces the value without adding an entry, so a repeated
        // key here would leave the map one short of 83.
        layoutIds.put("layout/fragment_reset_bottom_sheet_0", R.layout.fragment_reset_bottom_sheet);
        layoutIds.put("layout/fragment_start_0", R.layout.fragment_start);
        layoutIds.put("layout/fragment_success_gift_0", R.layout.fragment_success_gift);
        layoutIds.put("layout/fragment_time_to_learn_0", R.layout.fragment_time_to_learn);
        layoutIds.put("layout/fragment_trophies_0", R.layout.fragment_trophies);
        layoutIds.put("layout/fragment_vibrations_0", R.layout.fragment_vibrations);
        // The 21 item entries complete the total: 18 activities + 3 dialogs + 41 fragments + 21
        // items = 83, the capacity given above.
        layoutIds.put("layout/item_alternative_0", R.layout.item_alternative);
        layoutIds.put("layout/item_become_pro_0", R.layout.item_become_pro);
        layoutIds.put("layout/item_black_friday_0", R.layout.item_black_friday);
        layoutIds.put("layout/item_bookmark_0", R.layout.item_bookmark);
        layoutIds.put("layout/item_exam_0", R.layout.item_exam);
        layoutIds.put("layout/item_exercise_0", R.layout.item_exercise);
        layoutIds.put("layout/item_free_trial_0", R.layout.item_free_trial);
        layoutIds.put("layout/item_game_results_0", R.layout.item_game_results);
        layoutIds.put("layout/item_health_alternative_0", R.layout.item_health_alternative);
        layoutIds.put("layout/item_health_question_0", R.layout.item_health_question);
        layoutIds.put("layout/item_intro_0", R.layout.item_intro);
        layoutIds.put("layout/item_learn_category_0", R.layout.item_learn_category);
        layoutIds.put("layout/item_learning_0", R.layout.item_learning);
        layoutIds.put("layout/item_learning_content_0", R.layout.item_learning_content);
        layoutIds.put("layout/item_package_0", R.layout.item_package);
        layoutIds.put("layout/item_premium_0", R.layout.item_premium);
        layoutIds.put("layout/item_question_0", R.layout.item_question);
        layoutIds.put("layout/item_question_result_0", R.layout.item_question_result);
        layoutIds.put("layout/item_sign_0", R.layout.item_sign);
        layoutIds.put("layout/item_trophy_0", R.layout.item_trophy);
        // The entries are in alphabetical order of layout name, which makes a missing layout easy
        // to spot; no lookup depends on that order.
        layoutIds.put("layout/item_video_0", R.layout.item_video);
    }

    /**
     * No instance is ever needed, since the class only carries static data.
     */
    private LayoutIdLookup() {
    }
}
