/*
 * Fixed reference to a QuestionAdapter, handed to each AlternativeAdapter that it creates.
 */
package app.questionnaire.ui;

public final class QuestionAdapterRef {

    public final QuestionAdapter adapter;

    public QuestionAdapterRef(QuestionAdapter questionAdapter) {
        this.adapter = questionAdapter;
    }
}
