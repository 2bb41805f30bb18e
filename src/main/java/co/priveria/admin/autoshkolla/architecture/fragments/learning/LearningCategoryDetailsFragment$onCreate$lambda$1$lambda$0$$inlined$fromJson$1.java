/*
 * A Gson TypeToken subclass that captures List<? extends LectureItem>, so
 * LearningCategoryDetailsFragment.onCreate can parse its items JSON into that type.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LearningCategoryDetailsFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$1 extends TypeToken<List<? extends LectureItem>> {
}
