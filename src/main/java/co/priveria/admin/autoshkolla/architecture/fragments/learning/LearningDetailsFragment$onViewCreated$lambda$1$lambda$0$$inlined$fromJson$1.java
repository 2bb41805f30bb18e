/*
 * A Gson TypeToken subclass that captures LectureItem; LearningDetailsFragment.onViewCreated uses
 * it to parse the item navigation argument.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import com.google.gson.reflect.TypeToken;

public final class LearningDetailsFragment$onViewCreated$lambda$1$lambda$0$$inlined$fromJson$1 extends TypeToken<LectureItem> {
}
