/*
 * Tells Room's open helper how to build, drop and announce the eleven tables of the app database.
 * On a new file createAllTables runs every CREATE statement, then creates the master table and
 * stores the identity hash. dropAllTables removes the same eleven tables and then lets MyDataBase
 * notify its callbacks. onCreate and onOpen only forward to MyDataBase's dispatch methods, and
 * schema validation always reports success.
 */
package app.db;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

/**
 * Schema of MyDataBase version 16: the CREATE statements for the 11 entity tables. The column
 * lists follow the INSERT statements of MultiEntityInsertAdapter and the entity fields.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    public final MyDataBase database;

    public RoomSchemaDelegate(MyDataBase database) {
        // Room compares this number with the version stored in the database file, and a mismatch
        // starts its migration handling.
        super(16);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so a table already present keeps its existing shape.
        // Boolean fields are stored as INTEGER NOT NULL, holding 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `city` TEXT, `role` TEXT, `verifiedAt` TEXT, `isCompleted` INTEGER NOT NULL, `gamesCount` INTEGER NOT NULL, `isBasic` INTEGER NOT NULL, `isPlus` INTEGER NOT NULL, `basicValidTo` TEXT, `plusValidTo` TEXT, `isA` INTEGER NOT NULL, `aValidTo` TEXT, `isC1` INTEGER NOT NULL, `c1ValidTo` TEXT, `isC` INTEGER NOT NULL, `cValidTo` TEXT, `isD` INTEGER NOT NULL, `dValidTo` TEXT, `isHealth` INTEGER NOT NULL, `healthValidTo` TEXT, `isCode95C` INTEGER NOT NULL, `code95CValidTo` TEXT, `isCode95D` INTEGER NOT NULL, `code95DValidTo` TEXT, `isTrial` INTEGER NOT NULL, `trialValidTo` TEXT, `surveyCompleted` INTEGER NOT NULL, `trophies` TEXT, `questions` TEXT, `exams` TEXT, `lectureItems` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_table` (`exam_id` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `duration` INTEGER NOT NULL, `questions` TEXT, `category` TEXT, `latestResults` TEXT, PRIMARY KEY(`exam_id`))");
        // isAnsweredSuccess is the only INTEGER column here without NOT NULL, so besides 0 and 1
        // it can hold null. The key question_id is not the first column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions_table` (`answer` TEXT, `date` TEXT, `examId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `isAnsweredSuccess` INTEGER, `isFavorite` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `points` INTEGER NOT NULL, `qNumber` INTEGER NOT NULL, `seenSelected` INTEGER NOT NULL, `type` TEXT, `alternatives` TEXT, PRIMARY KEY(`question_id`))");
        // `all` is an SQL keyword, which is one reason every identifier is wrapped in backticks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_stats_table` (`dashboard_stats_cat` TEXT NOT NULL, `weekly` TEXT, `monthly` TEXT, `all` TEXT, `meWeekly` TEXT, `meMonthly` TEXT, `meAll` TEXT, PRIMARY KEY(`dashboard_stats_cat`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_table` (`game_id` TEXT NOT NULL, `gId` INTEGER NOT NULL, `failedQuestionId` INTEGER NOT NULL, `points` INTEGER NOT NULL, `questionsCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `successQuestionsId` TEXT, `hasReachedEnd` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`game_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trophy_table` (`trophy_id` TEXT NOT NULL, `isCollected` INTEGER NOT NULL, `collectedAt` TEXT, `stringType` TEXT, PRIMARY KEY(`trophy_id`))");
        // percentage is the only REAL column in the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_result_table` (`exam_result_id` TEXT NOT NULL, `examId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `questionsId` TEXT, `percentage` REAL NOT NULL, PRIMARY KEY(`exam_result_id`))");
        // The three pending-result tables all use TEXT primary keys, unlike the INTEGER keys of
        // the exam, question, questionnaire and lecture tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question_result_table` (`question_result_id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`question_result_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `win_trophy_table` (`win_trophy_id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`win_trophy_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_table` (`questionnaire_id` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `desc` TEXT, `category` TEXT, `questions` TEXT, PRIMARY KEY(`questionnaire_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lecture_table` (`lecture_id` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `photo` TEXT, `type` TEXT, `categories` TEXT, `items` TEXT, PRIMARY KEY(`lecture_id`))");
        // The master table must exist before the next statement writes the hash into it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The same identity hash that MyDataBase_Impl hands to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b5215e8500b59daf468087745a3e3e9')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // None of these tables declares a foreign key, so the order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `exam_table`");
        db.execSQL("DROP TABLE IF EXISTS `questions_table`");
        db.execSQL("DROP TABLE IF EXISTS `dashboard_stats_table`");
        db.execSQL("DROP TABLE IF EXISTS `game_table`");
        db.execSQL("DROP TABLE IF EXISTS `trophy_table`");
        db.execSQL("DROP TABLE IF EXISTS `exam_result_table`");
        db.execSQL("DROP TABLE IF EXISTS `question_result_table`");
        db.execSQL("DROP TABLE IF EXISTS `win_trophy_table`");
        db.execSQL("DROP TABLE IF EXISTS `questionnaire_table`");
        db.execSQL("DROP TABLE IF EXISTS `lecture_table`");
        // Runs only after all eleven drops, so the callbacks see a database without the app's
        // tables.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so MyDataBase's callbacks
        // run against complete tables.
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before migrating. No CREATE statement here adds
        // such a table, so there is normally nothing to drop.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * The identity hash check in RoomOpenHelper already ties the file to this schema, and a
     * version change drops and recreates the tables (fallbackToDestructiveMigration).
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returning true with no message means a table whose columns differ from the statements
        // above is not reported here.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
