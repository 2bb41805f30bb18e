/*
 * Models one node of a lecture tree, either a leaf entry or a group, read by Gson from the same
 * short keys as Lecture plus duration and props. It repeats Lecture's progress logic on its own
 * children: getFilteredItems keeps those tagged with the current learn category,
 * getAllLectureItems gathers every non-group entry in the filtered subtree, and getProgress
 * reports the seen share as a whole percent. The hasSeenLecture and isFavorite flags and the date
 * have no SerializedName, so Gson matches them by their Java names, and they can also be set
 * through setters.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import co.priveria.admin.autoshkolla.R;

import com.google.gson.annotations.SerializedName;

import app.resultreceiver.BuildFlags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.AppSettings;

public final class LectureItem {

    @SerializedName("cats")
    private ArrayList<String> categories = new ArrayList<>();

    private Date date;

    @SerializedName("d")
    private String desc;

    @SerializedName("du")
    private long duration;

    /**
     * Each leaf's flag is what the progress of every enclosing group and lecture counts.
     */
    private boolean hasSeenLecture;

    private int id;

    private boolean isFavorite;

    @SerializedName("itms")
    private ArrayList<LectureItem> items = new ArrayList<>();

    @SerializedName("n")
    private String name;

    @SerializedName("url")
    private String photo;

    @SerializedName("prps")
    private Props props;

    /**
     * Defaults to empty, so an entry without a ty key is treated as a leaf.
     */
    @SerializedName("ty")
    private String type = "";

    private List<LectureItem> getAllLectureItems() {
        return getAllLectureItems(this);
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public Date getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public long getDuration() {
        return duration;
    }

    public boolean getHasSeenLecture() {
        return hasSeenLecture;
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

    /**
     * Example: 2 seen of 8 leaves gives 25, and 2 of 3 gives 66 because the cast truncates; no
     * leaves gives 0.
     */
    public int getProgress() {
        return getAllLectureItems().isEmpty()
                ? 0
                : ((int) ((float) getHasSeenLectureItems().size() / (float) getAllLectureItems().size() * 100));
    }

    public String getProgressPercentage() {
        return String.valueOf(getProgress()) + "%";
    }

    public Props getProps() {
        return props;
    }

    public String getType() {
        return type;
    }

    private List<LectureItem> getHasSeenLectureItems() {
        Iterable allItems = getAllLectureItems();
        Collection seenItems = new ArrayList();
        for (Object element : allItems) {
            if (((LectureItem) element).hasSeenLecture) {
                seenItems.add(element);
            }
        }
        return (List) seenItems;
    }

    /**
     * Same walk as in Lecture: leaves of this level first, then each filtered entry's children
     * wrapped in a throwaway LectureItem so the category filter repeats at every depth.
     */
    private List<LectureItem> getAllLectureItems(final LectureItem item) {
        List<LectureItem> tempItems = new ArrayList<>();

        // Leaf items (everything that is not a group) of this level
        for (LectureItem filteredItem : item.getFilteredItems()) {
            if (!Intrinsics.areEqual(filteredItem.type, "group")) {
                tempItems.add(filteredItem);
            }
        }

        for (LectureItem subLectureItem : item.getFilteredItems()) {
            // create temp Lecture item to recursive
            LectureItem temp = new LectureItem();
            // A leaf's default empty list makes its recursion add nothing.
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
            if (((LectureItem) element).categories.contains(category)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setCategories(ArrayList<String> categories) {
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setHasSeenLecture(boolean hasSeenLecture) {
        this.hasSeenLecture = hasSeenLecture;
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

    public void setProps(Props props) {
        this.props = props;
    }

    public void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    /**
     * Returns either the photo String or a boxed drawable id for ic_quote when photo is null, so
     * callers receive Object and must accept both kinds; an empty string is returned as is.
     */
    public final Object urlOrResource() {
        return photo == null ? Integer.valueOf(R.drawable.ic_quote) : photo;
    }

    /**
     * Only a null check: an empty description still counts as present.
     */
    public final boolean getDescIsNotNull() {
        return desc != null;
    }
}
