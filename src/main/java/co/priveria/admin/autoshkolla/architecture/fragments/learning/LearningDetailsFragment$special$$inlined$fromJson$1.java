/*
 * A Gson TypeToken for ArrayList<Integer>, used to parse the JSON stored under seenLectureIds.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LearningDetailsFragment$special$$inlined$fromJson$1 extends TypeToken<ArrayList<Integer>> {
}
