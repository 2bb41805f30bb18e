package lectures;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the questions and the title that the exercise screen shows when it is opened for a given
 * set of questions instead of a questionnaire. A null title shows the default one.
 */
public final class LectureDao {
    public static List<Question> questions = new ArrayList<>();
    public static String title;

    private LectureDao() {
    }
}
