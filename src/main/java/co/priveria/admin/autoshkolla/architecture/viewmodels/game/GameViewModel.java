/*
 * Keeps the game API for network calls and a DataDispatcher built over the dashboard-stats DAO.
 * Both are set once in the constructor from the injected database and repository, and neither can
 * be replaced afterwards.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.game;

import androidx.lifecycle.ViewModel;

import app.binding3.ReaderAdapter;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import events.StateEvent;

import app.network.callbacks.GameApi;

import app.storage.DataDispatcher;

public final class GameViewModel extends ViewModel {

    public final GameApi repository;
    public final DataDispatcher stats;

    public GameViewModel(MyDataBase myDataBase, GameApi repository) {
        this.repository = repository;
        // Created but never stored
        new StateEvent();
        new ReaderAdapter(myDataBase.getUserDao());
        this.stats = new DataDispatcher(myDataBase.getDashboardStatsDao());
    }
}
