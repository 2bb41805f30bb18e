/*
 * Static holders that pass an exam and a starting question index to the questions result screen;
 * as static fields they keep their values until overwritten.
 */
package k5;

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

/**
 * The exam shown on the questions result screen.
 */
public final class k_2 {
    /** The exam that the questions result screen shows; set before it opens. */
    public static Exam resultExam;
    /** The question index that the questions result screen starts at. */
    public static int resultQuestionIndex;

    private k_2() {
    }
}
