/*
 * Holds the learning screens' shared state in static fields, so each screen reads whatever another
 * screen set last. The values last only as long as the process, and nothing here ever resets them.
 */
package app.resultreceiver;

import java.util.List;

import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

/**
 * State the learning screens hand to each other through static fields instead of intent extras.
 */
public final class BuildFlags {
    // The lecture whose items the learning screens show
    public static Lecture lecture;
    // The items the details pager pages through
    public static List<LectureItem> lectures;
    // True while the health tab is selected: lectures then use category "H" and have no bookmarks
    public static boolean healthTabShown;

    private BuildFlags() {
    }
}
