/*
 * Callbacks through which the question list reports row events, such as bookmark and seen toggles,
 * to its owner.
 */
package app.questionnaire.ui;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

public interface QuestionEvents {
    void onFavoriteChanged(Question question);

    void onPhotoClicked(String photo);

    void onQuestionClicked();

    void onSeenChanged();
}
