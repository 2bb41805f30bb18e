package co.priveria.admin.autoshkolla.architecture.viewmodels.start;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.binding3.ReaderAdapter;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import com.google.android.gms.internal.measurement.n3_2;

import events.StateEvent;

import app.network.callbacks.GameApi;

import requests.RequestBuilder;

import app.storage.DataDispatcher;

/**
 * startResult is LiveData with no initial value, while loading and error go through StateEvent.
 */
public final class StartViewModel extends ViewModel {

    public final GameApi gameRepository;
    public final n3_2 analytics;
    public final RequestBuilder userRepository;
    public final StateEvent loadingState;
    public final MutableLiveData startResult;
    public final StateEvent errorState;
    public final DataDispatcher examProgress;
    public final ReaderAdapter questionnaires;
    public final ReaderAdapter lectures;
    public final DataDispatcher settings;

    public StartViewModel(MyDataBase myDataBase, GameApi gameRepository, n3_2 analytics, RequestBuilder requestBuilder) {
        this.gameRepository = gameRepository;
        this.analytics = analytics;
        this.userRepository = requestBuilder;
        this.loadingState = new StateEvent();
        this.startResult = new MutableLiveData<>();
        this.errorState = new StateEvent();
        this.examProgress = new DataDispatcher(myDataBase.getExamDao());
        // questionnaires reads through the exam-result DAO and lectures through the game DAO, so
        // the field names do not match their DAOs.
        this.questionnaires = new ReaderAdapter(myDataBase.getExamResultDao());
        this.lectures = new ReaderAdapter(myDataBase.getGameDao());
        this.settings = new DataDispatcher(myDataBase.getQuestionResultDao());
    }
}
