/*
 * Runs a prepared Room query later through the Callable interface and turns every row of its
 * result into one app model object, collected in a list. The integer kind selects the branch,
 * which fixes the owner type that supplies the database and the Converters, the table columns, and
 * the model class. call hands every kind to queryRows, which opens a cursor, resolves the column
 * indexes, maps the rows and closes the cursor. The three fields are set once in the constructor
 * and only read afterwards. The query object in arg stays held until finalize hands it back to
 * Room.
 */
package app.database;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.Converters;
import dao.ExamDao;
import dao.GameDao;

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult;
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;
import co.priveria.admin.autoshkolla.architecture.models.game.Game;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs one of several deferred Room queries, chosen by {@code kind} (0-8).
 */
public final class DaoQueryTask implements Callable {
    /**
     * Selects the branch in queryRows and in finalize. It is never checked against owner or arg,
     * so a mismatched kind only shows up later as a ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * Holds the prepared query to run. It is cast to RoomSQLiteQuery both when the rows are read
     * and when the query is released in finalize. A query that finalize has released must not be
     * run again, so this task must not be called after that point.
     */
    public final Object arg;
    /**
     * The DAO-like object whose database and converters fields are read on every call. Its fields
     * are read again each time they are needed, so a converters value swapped on the owner takes
     * effect from the next column read onward.
     */
    public final Object owner;
    
    /**
     * Only stores its arguments; it does no validation and no database work. A null owner or arg
     * therefore fails later, in queryRows or finalize, not here.
     */
    public DaoQueryTask(int kind, Object owner, Object arg){
        this.kind=kind;
        this.owner=owner;
        this.arg=arg;
        
    }
    
    /**
     * Maps every row of the query in arg to a model object, with owner supplying the database and
     * the converters. Each kind needs its own owner type: 0 DashboardStatsDao, 1 ExamDao, 2
     * ExamResultDao, 3 GameDao, 4 GameDao2, 5 QuestionResultDao, 6 ClearTableDaoState, 7
     * EventStore, anything else WinTrophyDao. A mismatch throws ClassCastException. A query with
     * no rows gives an empty list, never null. The query itself is not released here; finalize
     * does that.
     */
    public final ArrayList queryRows(){
        // Every branch follows the same steps: open a cursor on the owner's database, resolve all
        // column indexes, read each row into a new model object, and close the cursor in finally.
        // A branch differs from the others only in its columns, its model class and its
        // converters.
        switch (this.kind){
            case 0:{
                // The null cancellation signal means that this query cannot be cancelled from
                // outside once it starts. Any exception thrown here propagates before the try
                // block, so there is no cursor left to close.
                Cursor _cursor = DBUtil.query((RoomDatabase)((DashboardStatsDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    // All column indexes are resolved before the first row is read. A column
                    // missing from the query's result therefore throws IllegalArgumentException
                    // before any object is built, and the finally block still closes the cursor.
                    final int _cursorIndexOfDashboardStatsCat = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_stats_cat");
                    final int _cursorIndexOfWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly");
                    final int _cursorIndexOfMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly");
                    final int _cursorIndexOfAll = CursorUtil.getColumnIndexOrThrow(_cursor, "all");
                    final int _cursorIndexOfMeWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "meWeekly");
                    final int _cursorIndexOfMeMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "meMonthly");
                    final int _cursorIndexOfMeAll = CursorUtil.getColumnIndexOrThrow(_cursor, "meAll");
                    // The list is presized to the cursor's row count, so adding rows never grows
                    // it. For example, 12 rows give capacity 12, and 0 rows give an empty list of
                    // capacity 0.
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one. The loop ends when moveToNext returns false after the last row, or
                    // at once when there are no rows.
                    while(_cursor.moveToNext()) {
                        final DashboardStats _item;
                        _item = new DashboardStats();
                        final String _tmpCat;
                        // A SQL NULL is kept as a Java null instead of being passed to getString,
                        // so a missing category reaches setCategory as null.
                        if (_cursor.isNull(_cursorIndexOfDashboardStatsCat)) {
                            _tmpCat = null;
                        } else {
                            _tmpCat = _cursor.getString(_cursorIndexOfDashboardStatsCat);
                        }
                        _item.setCategory(_tmpCat);
                        final String _tmpWeekly;
                        if (_cursor.isNull(_cursorIndexOfWeekly)) {
                            _tmpWeekly = null;
                        } else {
                            _tmpWeekly = _cursor.getString(_cursorIndexOfWeekly);
                        }
                        // The three period columns, weekly, monthly and all, are strings parsed by
                        // the owner's toStatsList before they are stored. What toStatsList returns
                        // for a null string depends on that converter.
                        _item.setWeekly(((Converters) ((DashboardStatsDao)this.owner).converters).toStatsList(_tmpWeekly));
                        final String _tmpMonthly;
                        if (_cursor.isNull(_cursorIndexOfMonthly)) {
                            _tmpMonthly = null;
                        } else {
                            _tmpMonthly = _cursor.getString(_cursorIndexOfMonthly);
                        }
                        _item.setMonthly(((Converters) ((DashboardStatsDao)this.owner).converters).toStatsList(_tmpMonthly));
                        final String _tmpAll;
                        if (_cursor.isNull(_cursorIndexOfAll)) {
                            _tmpAll = null;
                        } else {
                            _tmpAll = _cursor.getString(_cursorIndexOfAll);
                        }
                        _item.setAll(((Converters) ((DashboardStatsDao)this.owner).converters).toStatsList(_tmpAll));
                        final String _tmpMeWeekly;
                        if (_cursor.isNull(_cursorIndexOfMeWeekly)) {
                            _tmpMeWeekly = null;
                        } else {
                            _tmpMeWeekly = _cursor.getString(_cursorIndexOfMeWeekly);
                        }
                        // Unlike the three period columns, the me columns are stored as raw
                        // strings with no conversion.
                        _item.setMeWeekly(_tmpMeWeekly);
                        final String _tmpMeMonthly;
                        if (_cursor.isNull(_cursorIndexOfMeMonthly)) {
                            _tmpMeMonthly = null;
                        } else {
                            _tmpMeMonthly = _cursor.getString(_cursorIndexOfMeMonthly);
                        }
                        _item.setMeMonthly(_tmpMeMonthly);
                        final String _tmpMeAll;
                        if (_cursor.isNull(_cursorIndexOfMeAll)) {
                            _tmpMeAll = null;
                        } else {
                            _tmpMeAll = _cursor.getString(_cursorIndexOfMeAll);
                        }
                        _item.setMeAll(_tmpMeAll);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor on every path, both after the normal
                    // return and when a column lookup or a converter throws.
                    _cursor.close();
                }
            }
            case 1:{
                // Each row of exam_id, name, desc, duration, questions, category and latestResults
                // becomes one Exam.
                Cursor _cursor = DBUtil.query((RoomDatabase)((ExamDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLatestResults = CursorUtil.getColumnIndexOrThrow(_cursor, "latestResults");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Exam _item;
                        _item = new Exam();
                        final int _tmpId;
                        // Integer columns are read with getInt and no isNull check, so what a SQL
                        // NULL yields here depends on the Cursor implementation instead of
                        // becoming null.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        _item.setDesc(_tmpDesc);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpQuestions;
                        if (_cursor.isNull(_cursorIndexOfQuestions)) {
                            _tmpQuestions = null;
                        } else {
                            _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions);
                        }
                        // The questions column holds an encoded string that toQuestionList turns
                        // into the exam's question list.
                        _item.setQuestions(((Converters) ((ExamDao)this.owner).converters).toQuestionList(_tmpQuestions));
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item.setCategory(_tmpCategory);
                        final String _tmpLatestResults;
                        if (_cursor.isNull(_cursorIndexOfLatestResults)) {
                            _tmpLatestResults = null;
                        } else {
                            _tmpLatestResults = _cursor.getString(_cursorIndexOfLatestResults);
                        }
                        // Latest results use the separate converters2 field, not
                        // converters.
                        _item.setLatestResults(((Converters) ((ExamDao)this.owner).converters2).toIdList(_tmpLatestResults));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 2:{
                // Each row becomes an ExamResult. Its exam_result_id is read as a String, while
                // examId and duration are read as ints.
                Cursor _cursor = DBUtil.query((RoomDatabase)((ExamResultDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_result_id");
                    final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfQuestionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsId");
                    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExamResult _item;
                        _item = new ExamResult();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmpExamId;
                        // examId is read as a plain int, so nothing here checks that it matches an
                        // existing exam_id.
                        _tmpExamId = _cursor.getInt(_cursorIndexOfExamId);
                        _item.setExamId(_tmpExamId);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpQuestionsId;
                        if (_cursor.isNull(_cursorIndexOfQuestionsId)) {
                            _tmpQuestionsId = null;
                        } else {
                            _tmpQuestionsId = _cursor.getString(_cursorIndexOfQuestionsId);
                        }
                        // questionsId is stored as a string and expanded into an id list by the
                        // owner's toIdList.
                        _item.setQuestionsId(((Converters) ((ExamResultDao)this.owner).converters).toIdList(_tmpQuestionsId));
                        final float _tmpPercentage;
                        // percentage is read with getFloat and copied unchanged. No range is
                        // enforced here, so a stored value outside 0 to 100 passes through as it
                        // is.
                        _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
                        _item.setPercentage(_tmpPercentage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 3:{
                // Each row becomes a Game. Its id column game_id is a String stored through
                // setStaticId, and gId is a separate int column.
                Cursor _cursor = DBUtil.query((RoomDatabase)((GameDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfStaticId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
                    final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfFailedQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "failedQuestionId");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSuccessQuestionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "successQuestionsId");
                    final int _cursorIndexOfHasReachedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReachedEnd");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Game _item;
                        _item = new Game();
                        final String _tmpStaticId;
                        if (_cursor.isNull(_cursorIndexOfStaticId)) {
                            _tmpStaticId = null;
                        } else {
                            _tmpStaticId = _cursor.getString(_cursorIndexOfStaticId);
                        }
                        _item.setStaticId(_tmpStaticId);
                        final int _tmpGId;
                        _tmpGId = _cursor.getInt(_cursorIndexOfGId);
                        _item.setGId(_tmpGId);
                        final int _tmpFailedQuestionId;
                        _tmpFailedQuestionId = _cursor.getInt(_cursorIndexOfFailedQuestionId);
                        _item.setFailedQuestionId(_tmpFailedQuestionId);
                        final int _tmpPoints;
                        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        _item.setPoints(_tmpPoints);
                        final int _tmpQuestionsCount;
                        _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
                        _item.setQuestionsCount(_tmpQuestionsCount);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpSuccessQuestionsId;
                        if (_cursor.isNull(_cursorIndexOfSuccessQuestionsId)) {
                            _tmpSuccessQuestionsId = null;
                        } else {
                            _tmpSuccessQuestionsId = _cursor.getString(_cursorIndexOfSuccessQuestionsId);
                        }
                        // successQuestionsId is a string that toIdList decodes into the list of
                        // question ids.
                        _item.setSuccessQuestionsId(((Converters) ((GameDao)this.owner).converters).toIdList(_tmpSuccessQuestionsId));
                        final boolean _tmpHasReachedEnd;
                        final int _tmpHasReachedEndValue;
                        _tmpHasReachedEndValue = _cursor.getInt(_cursorIndexOfHasReachedEnd);
                        // SQLite has no boolean type, so the int column is read as a boolean by
                        // testing for nonzero. For example, 0 gives false, while 1, or any other
                        // nonzero value such as 2 or -1, gives true.
                        _tmpHasReachedEnd = _tmpHasReachedEndValue != 0;
                        _item.setHasReachedEnd(_tmpHasReachedEnd);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item.setCategory(_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 4:{
                // Although the owner is cast to GameDao2, each row of lecture_id, name, desc,
                // photo, type, categories and items becomes a Lecture, not a Game.
                Cursor _cursor = DBUtil.query((RoomDatabase)((GameDao2)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecture_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Lecture _item;
                        _item = new Lecture();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        _item.setDesc(_tmpDesc);
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        _item.setPhoto(_tmpPhoto);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        // Categories and items use two different converter fields on the DAO,
                        // converters and converters2.
                        _item.setCategories(((Converters) ((GameDao2)this.owner).converters).toCategoryList(_tmpCategories));
                        final String _tmpItems;
                        if (_cursor.isNull(_cursorIndexOfItems)) {
                            _tmpItems = null;
                        } else {
                            _tmpItems = _cursor.getString(_cursorIndexOfItems);
                        }
                        _item.setItems(((Converters) ((GameDao2)this.owner).converters2).toLectureItemList(_tmpItems));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 5:{
                // Each row becomes a QuestionResult with a String id, an int questionId and a
                // success flag.
                Cursor _cursor = DBUtil.query((RoomDatabase)((QuestionResultDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_result_id");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuestionResult _item;
                        _item = new QuestionResult();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final int _tmpQuestionId;
                        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                        _item.setQuestionId(_tmpQuestionId);
                        final boolean _tmpIsSuccess;
                        final int _tmpIsSuccessValue;
                        _tmpIsSuccessValue = _cursor.getInt(_cursorIndexOfIsSuccess);
                        // A stored 0 gives a failed result, and any nonzero value gives a success.
                        _tmpIsSuccess = _tmpIsSuccessValue != 0;
                        _item.setSuccess(_tmpIsSuccess);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 6:{
                // Each row becomes a Questionnaire. Its int questionnaire_id and its questions
                // string are decoded through toQuestionList, just as for an Exam.
                Cursor _cursor = DBUtil.query((RoomDatabase)((ClearTableDaoState)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Questionnaire _item;
                        _item = new Questionnaire();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        _item.setPhoto(_tmpPhoto);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        _item.setDesc(_tmpDesc);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item.setCategory(_tmpCategory);
                        final String _tmpQuestions;
                        if (_cursor.isNull(_cursorIndexOfQuestions)) {
                            _tmpQuestions = null;
                        } else {
                            _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions);
                        }
                        _item.setQuestions(((Converters) ((ClearTableDaoState)this.owner).converters).toQuestionList(_tmpQuestions));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 7:{
                // Each row of trophy_id, isCollected, collectedAt and stringType becomes a Trophy.
                Cursor _cursor = DBUtil.query((RoomDatabase)((EventStore)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophy_id");
                    final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
                    final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
                    final int _cursorIndexOfStringType = CursorUtil.getColumnIndexOrThrow(_cursor, "stringType");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Trophy _item;
                        _item = new Trophy();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final boolean _tmpIsCollected;
                        final int _tmpIsCollectedValue;
                        _tmpIsCollectedValue = _cursor.getInt(_cursorIndexOfIsCollected);
                        // The collected flag follows the same nonzero rule: 0 means not collected,
                        // and any other value means collected.
                        _tmpIsCollected = _tmpIsCollectedValue != 0;
                        _item.setCollected(_tmpIsCollected);
                        final String _tmpCollectedAt;
                        if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
                            _tmpCollectedAt = null;
                        } else {
                            _tmpCollectedAt = _cursor.getString(_cursorIndexOfCollectedAt);
                        }
                        // collectedAt is copied as the stored string without parsing, so its
                        // format is whatever was written to the column.
                        _item.setCollectedAt(_tmpCollectedAt);
                        final String _tmpStringType;
                        if (_cursor.isNull(_cursorIndexOfStringType)) {
                            _tmpStringType = null;
                        } else {
                            _tmpStringType = _cursor.getString(_cursorIndexOfStringType);
                        }
                        _item.setStringType(_tmpStringType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            default:{
                // This branch handles kind 8 and every value with no case of its own, including
                // negative kinds, reading the win_trophy_id and name columns into WinTrophy
                // objects.
                Cursor _cursor = DBUtil.query((RoomDatabase)((WinTrophyDao)this.owner).database, (RoomSQLiteQuery) this.arg, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "win_trophy_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WinTrophy _item;
                        _item = new WinTrophy();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }
    
    /**
     * The Callable is raw, so call is declared to return Object. Callers get the ArrayList that
     * queryRows built and must cast it themselves.
     */
    @Override
    public final Object call(){
        // Kinds 0 to 8 all go through queryRows, which treats 8 as the WinTrophyDao query, and so
        // do unlisted kinds.
        switch (this.kind){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:{
                // Each call runs the query again and builds a new list, so repeated calls before
                // finalize see the current table contents.
                return queryRows();
            }
            default:{
                // Because this branch also calls queryRows, an out-of-range kind never fails here
                // and instead runs the WinTrophy mapping.
                return queryRows();
            }
        }
    }
    
    /**
     * Only the garbage collector triggers this, so the query stays out of Room's pool until the
     * task is collected. An exception thrown while finalizing is ignored by the JVM, so a failed
     * cast here goes unnoticed.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // Casting arg assumes that every kind from 0 to 8 was built with a
                // RoomSQLiteQuery, the same assumption queryRows makes.
                RoomSQLiteQuery query = (RoomSQLiteQuery)this.arg;
                // release returns the query object to Room's shared pool, where it can be reused
                // for another query. The break keeps this path from also reaching super.finalize.
                query.release();
                break;
            }
            // Kinds outside 0 to 8 still ran a query in queryRows, but this branch does not
            // release it.
            default: {
                // Object's finalize does nothing, so for these kinds finalization has no effect.
                super.finalize();
                break;
            }
        }
    }
}
