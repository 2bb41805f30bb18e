/*
 * Models a lecture that Room stores as a row of lecture_table and Gson reads from JSON under short
 * keys, holding a tree of LectureItem children. Progress is computed on each call rather than
 * stored. getFilteredItems keeps the children tagged with the current category, getAllLectureItems
 * walks that filtered tree collecting every non-group entry, and getProgress divides the seen ones
 * by that total. The category comes from global state: the fixed code H when
 * BuildFlags.healthTabShown is set, otherwise AppSettings.getLearnCategory(). So the same object
 * can report different progress after that setting changes.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import app.resultreceiver.BuildFlags;

import converters.Converters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.AppSettings;

@Entity(tableName = "lecture_table")
@TypeConverters({Converters.class})
public final class Lecture {

    @PrimaryKey
    @ColumnInfo(name = "lecture_id")
    private int id;

    @SerializedName("cats")
    private ArrayList<String> categories = new ArrayList<>();

    @SerializedName("d")
    private String desc;

    @SerializedName("itms")
    private ArrayList<LectureItem> items = new ArrayList<>();

    @SerializedName("n")
    private String name;

    @SerializedName("url")
    private String photo;

    // Defaults to group and keeps that value when the JSON has no ty key, since Gson builds the
    // object through the no-arg constructor.
    @SerializedName("ty")
    private String type = "group";

    private List<LectureItem> getAllLectureItems() {
        return getAllLectureItems(this);
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public ArrayList<LectureItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    // Whole percent of seen leaves, truncated: 1 seen of 3 gives 33.33, cast to 33. An empty
    // filtered tree returns 0 without dividing, and the tree is walked afresh for each count.
    public int getProgress() {
        return getAllLectureItems().isEmpty()
                ? 0
                : ((int) ((float) getHasSeenLectureItems().size() / (float) getAllLectureItems().size() * 100));
    }

    public String getProgressPercentage() {
        return String.valueOf(getProgress()) + "%";
    }

    public String getType() {
        return type;
    }

    private List<LectureItem> getHasSeenLectureItems() {
        Iterable allItems = getAllLectureItems();
        Collection seenItems = new ArrayList();
        for (Object element : allItems) {
            if (((LectureItem) element).getHasSeenLecture()) {
                seenItems.add(element);
            }
        }
        return (List) seenItems;
    }

    // Lists the leaves of one level first, then recurses into every filtered entry by wrapping its
    // children in a throwaway Lecture, so the same category filter is applied again at each depth.
    private List<LectureItem> getAllLectureItems(final Lecture lecture) {
        List<LectureItem> tempItems = new ArrayList<>();

        // Leaf items (everything that is not a group) of this level
        for (LectureItem filteredItem : lecture.getFilteredItems()) {
            // Only entries whose type equals group are skipped here; the comparison is null-safe,
            // so a null type counts as a leaf.
            if (!Intrinsics.areEqual(filteredItem.getType(), "group")) {
                tempItems.add(filteredItem);
            }
        }

        for (LectureItem subLectureItem : lecture.getFilteredItems()) {
            // create temp Lecture item to recursive
            Lecture temp = new Lecture();
            temp.items = subLectureItem.getItems();
            tempItems.addAll(getAllLectureItems(temp));
        }

        return tempItems;
    }

    public final List<LectureItem> getFilteredItems() {
        String category = BuildFlags.healthTabShown ? "H" : AppSettings.getLearnCategory();
        // Keep only lecture items of the current category
        Iterable lectureItems = items;
        Collection filtered = new ArrayList();

        for (Object element : lectureItems) {
            // An entry lacking the category is dropped together with its whole subtree, since the
            // recursion only follows kept entries.
            if (((LectureItem) element).getCategories().contains(category)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public void setCategories(ArrayList<String> categories) {
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(ArrayList<LectureItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
