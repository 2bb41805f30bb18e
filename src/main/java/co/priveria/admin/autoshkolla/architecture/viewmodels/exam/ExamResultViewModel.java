/*
 * Holds the exam API and two wrappers built from the given database, a ReaderAdapter over the
 * questions DAO and a DataDispatcher over the exam DAO, so an exam-results screen reaches both
 * network and local data through one object.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.exam;

import androidx.lifecycle.ViewModel;

import app.binding3.ReaderAdapter;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import app.network.callbacks.ExamApi;

import app.storage.DataDispatcher;

public final class ExamResultViewModel extends ViewModel {

    public final ExamApi repository;
    public final ReaderAdapter examResults;
    public final DataDispatcher userExams;

    public ExamResultViewModel(MyDataBase myDataBase, ExamApi repository) {
        this.repository = repository;
        this.examResults = new ReaderAdapter(myDataBase.getQuestionsDao());
        this.userExams = new DataDispatcher(myDataBase.getExamDao());
    }
}
