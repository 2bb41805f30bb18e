/*
 * Backs the bookmarked lectures screen. The constructor publishes the lectures held in
 * LectureRepository. The screen then flattens them with toLectureItems and keeps the bookmarked
 * items in lectures. The database reference is exposed for the screen's own updates.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.LectureRepository;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the bookmarked lectures screen. bookmarkedLectures delivers the loaded lectures, from
 * which the screen (GenericLambdaDispatcher 4) keeps the favourite items in lectures;
 * pendingLectures is true while that list is empty, so the empty text shows instead of the list.
 */
public final class BookmarkedLecturesViewModel extends ViewModel {
    public final MyDataBase database;
    public final MutableLiveData<Boolean> pendingLectures = new MutableLiveData<>();
    public final MutableLiveData<List<Lecture>> bookmarkedLectures = new MutableLiveData<>();
    /**
     * Mutable and not observed; the screen replaces or fills it after each delivery of
     * bookmarkedLectures.
     */
    public List<LectureItem> lectures = new ArrayList<>();

    public BookmarkedLecturesViewModel(MyDataBase database) {
        this.database = database;
        // postValue hands the list to the main thread later, so an observer added right after
        // construction still receives it.
        this.bookmarkedLectures.postValue(LectureRepository.INSTANCE.getLectures());
    }

    // Every lecture item of the given lectures, nested group items included
    public static List<LectureItem> toLectureItems(List<Lecture> lectures) {
        // Depth-first and parent before child: a lecture with items A (holding A1, A2) and B gives
        // A, A1, A2, B.
        List<LectureItem> items = new ArrayList<>();
        for (Lecture lecture : lectures) {
            addItems(items, lecture.getItems());
        }
        return items;
    }

    private static void addItems(List<LectureItem> into, List<LectureItem> items) {
        // Leaf items may carry a null child list, which ends the recursion at that branch.
        if (items == null) {
            return;
        }
        for (LectureItem item : items) {
            into.add(item);
            addItems(into, item.getItems());
        }
    }
}
