/*
 * Looks up one user row by id and maps it into a User object, as a coroutine body. invoke makes a
 * fresh copy via create and calls invokeSuspend. invokeSuspend binds the id into a pooled query,
 * runs it on the DAO's database and reads each column by name from the first row. It returns that
 * User, or null when no row matches. Three list columns are parsed from JSON with Gson, while the
 * lecture items go through the DAO's own converter, and the cursor and query are released in a
 * finally block whatever happens.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import dao.UserDao;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserExamJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserQuestionJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserTrophyJsonToListType;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class QueryUserByIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;
    /**
     * May be null; the query then binds SQL NULL instead of a string.
     */
    public final String userId;

    public QueryUserByIdAction(final ReaderAdapter daoHolder, final String userId, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        // The scope value is ignored. Only the holder and id travel into the copy that
        // invokeSuspend runs on.
        return new QueryUserByIdAction(this.daoHolder, this.userId, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((QueryUserByIdAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        // The DAO comes from the holder's delegate. Its database and converters4 are both read
        // from it below.
        UserDao dao = (UserDao) this.daoHolder.delegate;
        // A pooled query with one argument slot. The id is matched with LIKE, not '=', so '%' or
        // '_' inside an id act as wildcards, and SQLite compares ASCII letters case-insensitively.
        // For example, an id 'ab_1' also matches a stored 'AB91'.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from user_table WHERE user_id LIKE ?", 1);
        // Binding indexes start at 1. A null id makes the test user_id LIKE NULL, which is never
        // true, so no row comes back and the method returns null.
        if (this.userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, this.userId);
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // Runs the query directly on the database with no cancellation signal; false leaves the
        // cursor uncopied.
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        User user;
        try {
            // Indexes are looked up by column name before any row is read. A missing column
            // therefore throws even when the result is empty, and the finally block still closes
            // the cursor.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int verifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verifiedAt");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
            int gamesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gamesCount");
            int isBasicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBasic");
            int isPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPlus");
            int basicValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basicValidTo");
            int plusValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plusValidTo");
            int isAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isA");
            int aValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aValidTo");
            int isC1Index = CursorUtil.getColumnIndexOrThrow(cursor, "isC1");
            int c1ValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c1ValidTo");
            int isCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isC");
            int cValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cValidTo");
            int isDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isD");
            int dValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dValidTo");
            int isHealthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHealth");
            int healthValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "healthValidTo");
            int isCode95CIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCode95C");
            int code95CValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code95CValidTo");
            int isCode95DIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCode95D");
            int code95DValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code95DValidTo");
            int isTrialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTrial");
            int trialValidToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trialValidTo");
            int surveyCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyCompleted");
            int trophiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trophies");
            int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
            int examsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exams");
            int lectureItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lectureItems");
            // Only the first matching row is read. If a wildcard id matches several users, the
            // rest are ignored.
            if (cursor.moveToFirst()) {
                user = new User();
                // Text columns keep SQL NULL as Java null instead of turning it into an empty
                // string.
                user.setIdentifier(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
                user.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                user.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                user.setPhone(cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex));
                user.setCity(cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex));
                user.setRole(cursor.isNull(roleIndex) ? null : cursor.getString(roleIndex));
                user.setVerifiedAt(cursor.isNull(verifiedAtIndex) ? null : cursor.getString(verifiedAtIndex));
                // Flag columns are stored as integers: 0 reads as false, and any other value, 1 or
                // 2 alike, reads as true.
                user.setCompleted(cursor.getInt(isCompletedIndex) != 0);
                // Read as a plain int, with no null check, unlike the text columns.
                user.setGamesCount(cursor.getInt(gamesCountIndex));
                user.setBasic(cursor.getInt(isBasicIndex) != 0);
                user.setPlus(cursor.getInt(isPlusIndex) != 0);
                user.setBasicValidTo(cursor.isNull(basicValidToIndex) ? null : cursor.getString(basicValidToIndex));
                user.setPlusValidTo(cursor.isNull(plusValidToIndex) ? null : cursor.getString(plusValidToIndex));
                user.setA(cursor.getInt(isAIndex) != 0);
                user.setAValidTo(cursor.isNull(aValidToIndex) ? null : cursor.getString(aValidToIndex));
                user.setC1(cursor.getInt(isC1Index) != 0);
                user.setC1ValidTo(cursor.isNull(c1ValidToIndex) ? null : cursor.getString(c1ValidToIndex));
                user.setC(cursor.getInt(isCIndex) != 0);
                user.setCValidTo(cursor.isNull(cValidToIndex) ? null : cursor.getString(cValidToIndex));
                user.setD(cursor.getInt(isDIndex) != 0);
                user.setDValidTo(cursor.isNull(dValidToIndex) ? null : cursor.getString(dValidToIndex));
                user.setHealth(cursor.getInt(isHealthIndex) != 0);
                user.setHealthValidTo(cursor.isNull(healthValidToIndex) ? null : cursor.getString(healthValidToIndex));
                user.setCode95C(cursor.getInt(isCode95CIndex) != 0);
                user.setCode95CValidTo(cursor.isNull(code95CValidToIndex) ? null : cursor.getString(code95CValidToIndex));
                user.setCode95D(cursor.getInt(isCode95DIndex) != 0);
                user.setCode95DValidTo(cursor.isNull(code95DValidToIndex) ? null : cursor.getString(code95DValidToIndex));
                user.setTrial(cursor.getInt(isTrialIndex) != 0);
                user.setTrialValidTo(cursor.isNull(trialValidToIndex) ? null : cursor.getString(trialValidToIndex));
                user.setSurveyCompleted(cursor.getInt(surveyCompletedIndex) != 0);

                // JSON list columns: a missing value becomes an empty list
                String trophiesJson = cursor.isNull(trophiesIndex) ? null : cursor.getString(trophiesIndex);
                ArrayList trophies;
                if (trophiesJson == null) {
                    trophies = new ArrayList<>();
                } else {
                    // The converter class supplies the generic list type that Gson needs, and the
                    // result is cast to ArrayList. Malformed JSON makes fromJson throw, and the
                    // cursor is still closed.
                    trophies = (ArrayList) new Gson().fromJson(trophiesJson, new UserTrophyJsonToListType().getType());
                }
                user.setTrophies(trophies);

                String questionsJson = cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex);
                ArrayList questions;
                if (questionsJson == null) {
                    questions = new ArrayList<>();
                } else {
                    // Same pattern for the questions column, with its own list type.
                    questions = (ArrayList) new Gson().fromJson(questionsJson, new UserQuestionJsonToListType().getType());
                }
                user.setQuestions(questions);

                String examsJson = cursor.isNull(examsIndex) ? null : cursor.getString(examsIndex);
                ArrayList exams;
                if (examsJson == null) {
                    exams = new ArrayList<>();
                } else {
                    // Exams parse the same way. The JSON text [] gives an empty list, just as a
                    // NULL column does.
                    exams = (ArrayList) new Gson().fromJson(examsJson, new UserExamJsonToListType().getType());
                }
                user.setExams(exams);

                String lectureItemsJson = cursor.isNull(lectureItemsIndex) ? null : cursor.getString(lectureItemsIndex);
                // Unlike the three lists above, a null column is passed straight to converters4
                // instead of being replaced here by an empty list.
                user.setLectureItems(dao.converters4.toIdList(lectureItemsJson));
            } else {
                // No row matched, so the caller receives null.
                user = null;
            }
        } finally {
            // The cursor is closed before the query is released. release returns the query object
            // to Room's shared pool, so it must not be touched afterwards.
            cursor.close();
            query.release();
        }
        // Returned as the coroutine's result: the filled User, or null.
        return user;
    }
}
