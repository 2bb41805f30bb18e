/*
 * Holds a fixed reference to a HealthQuestionAdapter so that an alternatives list can reach the
 * question list that owns it.
 */
package app.questionnaire.ui;

public final class HealthQuestionAdapterRef {

    public final HealthQuestionAdapter adapter;

    public HealthQuestionAdapterRef(HealthQuestionAdapter healthQuestionAdapter) {
        this.adapter = healthQuestionAdapter;
    }
}
