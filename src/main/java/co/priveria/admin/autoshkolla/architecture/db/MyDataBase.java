/*
 * Declares the Room database of eleven entity tables at schema version 16, with Converters
 * registered for field types SQLite cannot store directly. Its abstract getters hand out the DAOs
 * that MyDataBase_Impl creates. Three dispatch methods pass create, open and destructive-migration
 * events on to the callbacks registered with the builder.
 */
package co.priveria.admin.autoshkolla.architecture.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import converters.Converters;

import app.database.ClearTableDaoState;
import app.database.DashboardStatsDao;
import app.database.EventStore;
import dao.ExamDao;
import app.database.ExamResultDao;
import dao.GameDao;
import app.database.GameDao2;
import app.database.QuestionResultDao;
import dao.UserDao;
import app.database.WinTrophyDao;

import app.db.DatabaseProvider;

import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult;
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;
import co.priveria.admin.autoshkolla.architecture.models.game.Game;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy;

/**
 * Adding or removing an entity changes the schema, so version has to rise with it; exportSchema
 * false means no schema file is written for this version.
 */
@Database(entities = {User.class, Exam.class, Question.class, DashboardStats.class, Game.class, Trophy.class, ExamResult.class, QuestionResult.class, WinTrophy.class, Questionnaire.class, Lecture.class}, version = 16, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class MyDataBase extends RoomDatabase {
    // Static and volatile, so a value written by one thread is visible to readers on others that
    // don't hold a lock.
    public static volatile MyDataBase instance;
    public static final DatabaseProvider lock = new DatabaseProvider();

    // The return type, not the getter's name, decides which DAO a caller gets: for example,
    // getUserDao yields a DashboardStatsDao and getWinTrophyDao yields a UserDao.
    public abstract DashboardStatsDao getUserDao();

    public abstract ExamDao getExamDao();

    public abstract ExamResultDao getQuestionsDao();

    public abstract GameDao getDashboardStatsDao();

    public abstract GameDao2 getGameDao();

    public abstract QuestionResultDao getTrophyDao();

    public abstract ClearTableDaoState getExamResultDao();

    public abstract EventStore getQuestionResultDao();

    public abstract UserDao getWinTrophyDao();

    public abstract WinTrophyDao getQuestionnaireDao();

    // RoomSchemaDelegate (app.db) calls these, since the members they use are protected.
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered, so every dispatch loop checks for
        // null before iterating.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void dispatchOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialised before any onOpen
        // callback runs, so callbacks receive a database that is already wired up.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

}
