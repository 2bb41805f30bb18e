/*
 * Drives the start screen's data loading. fetchContent asks the game API for base data through a
 * TabBarStartCallback, and the store methods hand lists to LoginFailureHandler objects, each tied
 * to this view model, a list and an integer kind. The DAO wrappers built in the constructor give
 * access to the local tables. Observers read progress and outcomes from the StateEvent and
 * LiveData fields.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.start;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.binding3.ReaderAdapter;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;


import events.StateEvent;

import app.network.callbacks.GameApi;

import app.start.LoginFailureHandler;
import app.tabbar.tasks.TabBarStartCallback;

import java.util.List;

import kotlin.coroutines.Continuation;

import requests.RequestBuilder;

import app.storage.DataDispatcher;

public final class StartViewModel extends ViewModel {

    public final GameApi gameRepository;
    public final RequestBuilder analytics;
    public final RequestBuilder repository;
    public final StateEvent loadingState;
    public final MutableLiveData startResult;
    public final StateEvent errorState;
    public final DataDispatcher examProgress;
    public final ReaderAdapter questionnaires;
    public final ReaderAdapter lectures;
    public final DataDispatcher trophies;
    /**
     * state is built at its declaration, while the other StateEvent fields are built in the
     * constructor. Java runs field initialisers before the constructor body, so all of them exist
     * before any method can run.
     */
    public final StateEvent state = new StateEvent();

    public StartViewModel(MyDataBase myDataBase, GameApi gameRepository, RequestBuilder analytics, RequestBuilder requestBuilder) {
        this.gameRepository = gameRepository;
        this.analytics = analytics;
        this.repository = requestBuilder;
        this.loadingState = new StateEvent();
        this.startResult = new MutableLiveData<>();
        this.errorState = new StateEvent();
        this.examProgress = new DataDispatcher(myDataBase.getExamDao());
        this.questionnaires = new ReaderAdapter(myDataBase.getExamResultDao());
        this.lectures = new ReaderAdapter(myDataBase.getGameDao());
        this.trophies = new DataDispatcher(myDataBase.getQuestionResultDao());
    }

    /** GET v6/base-data; TabBarStartCallback kind 1 stores its exams, questionnaires and lectures. */
    public final void fetchContent() {
        gameRepository.loadBaseData(new TabBarStartCallback(this, 1));
    }

    /** Empties trophy_table. */
    public final Object clearTrophies(Continuation continuation) {
        // The caller's continuation is passed straight through, making this a Kotlin suspend call.
        // The Object returned is either the result or the coroutine-suspended marker, and callers
        // must handle it that way. The call goes to the DataDispatcher built over the
        // question-result DAO.
        return trophies.fetchSuspend(continuation);
    }

    /** Writes the trophies into trophy_table, in viewModelScope. */
    public final void insertTrophies(List items) {
        // Builds the handler with this view model, the list and kind 3, then invokes it at once
        // with a null argument; clearDatabase differs only in passing kind 0.
        new LoginFailureHandler(this, items, 3).invoke(null);
    }

    /** Writes the given (merged) exams into exam_table, in viewModelScope. */
    public final void clearDatabase(List exams) {
        new LoginFailureHandler(this, exams, 0).invoke(null);
    }
}
