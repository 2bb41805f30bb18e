/*
 * A Gson TypeToken subclass that captures LectureItem; LearningCategoryDetailsFragment.onCreate
 * uses it to parse the single item argument.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import com.google.gson.reflect.TypeToken;

public final class LearningCategoryDetailsFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$2 extends TypeToken<LectureItem> {
}
