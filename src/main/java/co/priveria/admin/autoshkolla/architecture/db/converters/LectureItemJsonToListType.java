/*
 * Subclassing TypeToken keeps ArrayList<LectureItem> available to Gson at runtime despite generic
 * erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LectureItemJsonToListType extends TypeToken<ArrayList<LectureItem>> {
}
