/*
 * Process-wide static slots for a list, a label and a questionnaire, which start as an empty list
 * and nulls.
 */
package app.ui;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import java.util.List;

public abstract class QuestionnaireState {
    public static List items = kotlin.collections.CollectionsKt.emptyList();
    public static String label = null;
    public static Questionnaire questionnaire = null;
}
