/*
 * Backs the bookmarked questions screen by publishing the questionnaires held in DataCache once,
 * at construction.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.DataCache;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import java.util.List;

/**
 * State of the bookmarked questions screen. bookmarkedQuestions delivers the loaded questionnaires,
 * from which the screen (GenericLambdaDispatcher 5) lists the favourite questions.
 */
public final class BookmarkedQuestionsViewModel extends ViewModel {
    public final MyDataBase database;
    public final MutableLiveData<List<Questionnaire>> bookmarkedQuestions = new MutableLiveData<>();

    public BookmarkedQuestionsViewModel(MyDataBase database) {
        this.database = database;
        // Posted rather than set, so observers receive the cached list on the main thread after
        // construction.
        this.bookmarkedQuestions.postValue(DataCache.INSTANCE.getQuestionnaires());
    }
}
