/*
 * Holds the same ArrayList<LectureItem> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LectureItemListToJsonType extends TypeToken<ArrayList<LectureItem>> {
}
