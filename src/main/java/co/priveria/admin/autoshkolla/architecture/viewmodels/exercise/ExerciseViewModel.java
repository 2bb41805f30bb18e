/*
 * Exposes one DataDispatcher built over the database's trophy DAO; it is created in the
 * constructor and, being final, stays the same for the view model's lifetime.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.exercise;

import androidx.lifecycle.ViewModel;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import app.storage.DataDispatcher;

public final class ExerciseViewModel extends ViewModel {

    public final DataDispatcher exercises;

    public ExerciseViewModel(MyDataBase myDataBase) {
        this.exercises = new DataDispatcher(myDataBase.getTrophyDao());
    }
}
