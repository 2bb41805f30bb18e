/*
 * Concrete database behind MyDataBase. createOpenHelper wires a RoomOpenHelper around a
 * RoomSchemaDelegate that holds this instance. createInvalidationTracker names the tables whose
 * changes observers are told about. clearAllTables empties them all in one transaction. Each DAO
 * getter builds its DAO lazily and at most once per database, locking on the instance, and caches
 * it in a volatile field.
 */
package co.priveria.admin.autoshkolla.architecture.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

import app.db.RoomSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class MyDataBase_Impl extends MyDataBase {
    /**
     * Every DAO field stays null until its getter first runs; volatile makes the getter's unlocked
     * first read see an instance that another thread has fully published.
     */
    public volatile DashboardStatsDao userDao;

    public volatile ExamDao examDao;

    public volatile ExamResultDao questionsDao;

    public volatile GameDao dashboardStatsDao;

    public volatile GameDao2 gameDao;

    public volatile QuestionResultDao trophyDao;

    public volatile ClearTableDaoState examResultDao;

    public volatile EventStore questionResultDao;

    public volatile UserDao winTrophyDao;

    public volatile WinTrophyDao questionnaireDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper serves as the SQLite helper's callback for creating, upgrading and
        // opening the file, and passes schema work to the RoomSchemaDelegate, which is handed this
        // database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomSchemaDelegate(this), "8b5215e8500b59daf468087745a3e3e9", "62646e6c558c87ee0b7f31ed64f78cdf");
        // Context and file name come from the builder configuration, and the callback above is
        // attached here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory carried in the configuration picks the concrete SQLite helper, so changing
        // the factory in the builder swaps the backing implementation without touching this
        // method.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is tracked through a shadow table and no view maps to
        // tables, so only the names passed below are watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for the eleven names listed here, the same count as the
        // entity list in MyDataBase; a table left out would change without telling them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "exam_table", "questions_table", "dashboard_stats_table", "game_table", "trophy_table", "exam_result_table", "question_result_table", "win_trophy_table", "questionnaire_table","lecture_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread unless the builder allows main-thread queries,
        // because deleting every table can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes run in one transaction. If any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back, so
            // tables are never left half-cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `exam_table`");
            _db.execSQL("DELETE FROM `questions_table`");
            _db.execSQL("DELETE FROM `dashboard_stats_table`");
            _db.execSQL("DELETE FROM `game_table`");
            _db.execSQL("DELETE FROM `trophy_table`");
            _db.execSQL("DELETE FROM `exam_result_table`");
            _db.execSQL("DELETE FROM `question_result_table`");
            _db.execSQL("DELETE FROM `win_trophy_table`");
            _db.execSQL("DELETE FROM `questionnaire_table`");
            _db.execSQL("DELETE FROM `lecture_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike. After the transaction ends, the FULL checkpoint
            // copies WAL contents into the main file, and the cursor is closed at once because
            // only the side effect matters.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the connection is
            // still in one, for example when clearAllTables was called inside an outer
            // transaction; otherwise it rebuilds the file to reclaim freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the ten DAO classes to the provided type converters it needs from the
        // builder; every list is empty, so none requires one.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DashboardStatsDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExamDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExamResultDao.class, Collections.emptyList());
        _typeConvertersMap.put(GameDao.class, Collections.emptyList());
        _typeConvertersMap.put(GameDao2.class, Collections.emptyList());
        _typeConvertersMap.put(QuestionResultDao.class, Collections.emptyList());
        _typeConvertersMap.put(WinTrophyDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(EventStore.class, Collections.emptyList());
        _typeConvertersMap.put(ClearTableDaoState.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, since no auto-migration needs a spec class.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are returned, so moving between schema versions relies only on the
        // migrations or fallback set in the builder configuration.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path.
     * Inside synchronized(this) the null test is repeated, so two threads that both pass the first
     * check still build only one instance. Every getter below follows the same pattern with its
     * own field.
     */
    @Override
    public DashboardStatsDao getUserDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new DashboardStatsDao(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public ExamDao getExamDao() {
        if (examDao != null) {
            return examDao;
        } else {
            synchronized(this) {
                if(examDao == null) {
                    examDao = new ExamDao(this);
                }
                return examDao;
            }
        }
    }

    @Override
    public ExamResultDao getQuestionsDao() {
        if (questionsDao != null) {
            return questionsDao;
        } else {
            synchronized(this) {
                if(questionsDao == null) {
                    questionsDao = new ExamResultDao(this);
                }
                return questionsDao;
            }
        }
    }

    @Override
    public GameDao getDashboardStatsDao() {
        if (dashboardStatsDao != null) {
            return dashboardStatsDao;
        } else {
            synchronized(this) {
                if(dashboardStatsDao == null) {
                    dashboardStatsDao = new GameDao(this);
                }
                return dashboardStatsDao;
            }
        }
    }

    @Override
    public GameDao2 getGameDao() {
        if (gameDao != null) {
            return gameDao;
        } else {
            synchronized(this) {
                if(gameDao == null) {
                    gameDao = new GameDao2(this);
                }
                return gameDao;
            }
        }
    }

    @Override
    public QuestionResultDao getTrophyDao() {
        if (trophyDao != null) {
            return trophyDao;
        } else {
            synchronized(this) {
                if(trophyDao == null) {
                    trophyDao = new QuestionResultDao(this);
                }
                return trophyDao;
            }
        }
    }

    @Override
    public ClearTableDaoState getExamResultDao() {
        if (examResultDao != null) {
            return examResultDao;
        } else {
            synchronized(this) {
                if(examResultDao == null) {
                    examResultDao = new ClearTableDaoState(this);
                }
                return examResultDao;
            }
        }
    }

    @Override
    public EventStore getQuestionResultDao() {
        if (questionResultDao != null) {
            return questionResultDao;
        } else {
            synchronized(this) {
                if(questionResultDao == null) {
                    questionResultDao = new EventStore(this);
                }
                return questionResultDao;
            }
        }
    }

    @Override
    public UserDao getWinTrophyDao() {
        if (winTrophyDao != null) {
            return winTrophyDao;
        } else {
            synchronized(this) {
                if(winTrophyDao == null) {
                    winTrophyDao = new UserDao(this);
                }
                return winTrophyDao;
            }
        }
    }

    @Override
    public WinTrophyDao getQuestionnaireDao() {
        if (questionnaireDao != null) {
            return questionnaireDao;
        } else {
            synchronized(this) {
                if(questionnaireDao == null) {
                    questionnaireDao = new WinTrophyDao(this);
                }
                return questionnaireDao;
            }
        }
    }
}
