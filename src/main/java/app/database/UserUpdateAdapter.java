/*
 * Supplies Room with the SQL and bindings that delete or rewrite one user_table row per User,
 * choosing the form by a variant fixed at construction. The update form writes all 34 columns,
 * turning the four list fields into strings through static Converters calls reached via a
 * UserDao's Converters fields. It repeats the identifier as the WHERE key. Room's adapter base
 * prepares the createQuery statement and then calls bind for each entity.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import converters.Converters;
import dao.UserDao;

import java.util.ArrayList;

public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * 0 selects the delete by user_id, and any other value selects the full-row update.
     */
    public final int variant;
    /**
     * This is held only to reach its four Converters fields when binding the list columns. The
     * update form dereferences it, so it must be non-null for any variant other than 0.
     */
    public final UserDao converters;

    public UserUpdateAdapter(UserDao converters, RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;

        this.converters = converters;
    }

    // Variant 0 binds the delete statement, any other variant the update statement.
    public final void bindUser(SupportSQLiteStatement statement, User user) {
        switch (this.variant){
            case 0:
                // Placeholder 1 is the only one in the delete SQL. A null identifier binds NULL,
                // which matches no row because user_id = NULL is never true in SQL.
                if (user.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getIdentifier());
                }
                break;
            default:
                // Placeholders 1 to 34 follow the SET column order in createQuery exactly.
                // Changing one side without the other writes values into the wrong columns.
                if (user.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getIdentifier());
                }
                if (user.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getName());
                }

                if (user.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.getEmail());
                }
                if (user.getPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getPhone());
                }
                if (user.getCity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getCity());
                }

                if (user.getRole() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, user.getRole());
                }
                if (user.getVerifiedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, user.getVerifiedAt());
                }
                // Flags bind 1 for true and 0 for false. gamesCount goes through bindLong as a
                // whole number.
                statement.bindLong(8, user.isCompleted() ? 1L : 0L);
                statement.bindLong(9, user.getGamesCount());
                statement.bindLong(10, user.isBasic() ? 1L : 0L);
                statement.bindLong(11, user.isPlus() ? 1L : 0L);
                if (user.getBasicValidTo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, user.getBasicValidTo());
                }
                if (user.getPlusValidTo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, user.getPlusValidTo());
                }
                // From here each is-flag is followed by its ValidTo string: isA is at 14 and
                // aValidTo at 15, and a null date binds NULL.
                statement.bindLong(14, user.isA() ? 1L : 0L);
                if (user.getAValidTo() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, user.getAValidTo());
                }
                statement.bindLong(16, user.isC1() ? 1L : 0L);
                if (user.getC1ValidTo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, user.getC1ValidTo());
                }
                statement.bindLong(18, user.isC() ? 1L : 0L);
                if (user.getCValidTo() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, user.getCValidTo());
                }
                statement.bindLong(20, user.isD() ? 1L : 0L);
                if (user.getDValidTo() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, user.getDValidTo());
                }
                statement.bindLong(22, user.isHealth() ? 1L : 0L);
                if (user.getHealthValidTo() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, user.getHealthValidTo());
                }
                statement.bindLong(24, user.isCode95C() ? 1L : 0L);
                if (user.getCode95CValidTo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, user.getCode95CValidTo());
                }
                statement.bindLong(26, user.isCode95D() ? 1L : 0L);
                if (user.getCode95DValidTo() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, user.getCode95DValidTo());
                }
                statement.bindLong(28, user.isTrial() ? 1L : 0L);
                if (user.getTrialValidTo() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, user.getTrialValidTo());
                }
                // surveyCompleted, at 30, is the last scalar column. Positions 31 to 34 hold the
                // list fields serialised to strings.
                statement.bindLong(30, user.getSurveyCompleted() ? 1L : 0L);

                Converters trophyConverter = this.converters.converters;
                ArrayList<UserTrophy> trophies = user.getTrophies();
                // getClass throws NullPointerException if that Converters field is null, even
                // though the conversion below is a static call that does not use the instance.
                trophyConverter.getClass();
                String s = Converters.userTrophiesToJson(trophies);
                // A null result binds NULL. Any other string is stored as returned.
                if (s == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, s);
                }

                Converters questionConverter = this.converters.converters2;
                ArrayList<UserQuestion> questions = user.getQuestions();
                questionConverter.getClass();
                String s2 = Converters.userQuestionsToJson(questions);
                if (s2 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, s2);
                }

                Converters examConverter = this.converters.converters3;
                ArrayList<UserExam> exams = user.getExams();
                examConverter.getClass();
                String s3 = Converters.userExamsToJson(exams);
                if (s3 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, s3);
                }

                Converters lectureItemConverter = this.converters.converters4;
                ArrayList<Integer> lectureItems = user.getLectureItems();
                lectureItemConverter.getClass();
                // Lecture items are a list of Integer, so they go through intsToJson, followed by
                // the same null check.
                String s4 = Converters.intsToJson(lectureItems);
                if (s4 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, s4);
                }
                // Placeholder 35 is the WHERE key. For a User whose identifier is u7, the row u7
                // is selected and its user_id is rewritten to u7, so the key itself never changes
                // through this update.
                if (user.getIdentifier() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, user.getIdentifier());
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        // Both cases cast to User and delegate, and the delete-or-update split happens inside
        // bindUser. Passing any other entity type throws ClassCastException.
        switch (this.variant){
            case 0:
                bindUser(supportSQLiteStatement, (User) object);
                break;
            default:
                bindUser(supportSQLiteStatement, (User) object);
                break;
        }
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort this statement with an error instead
        // of replacing or skipping the row.
        switch (this.variant){
            case 0:
                // The delete matches on user_id alone, so only the identifier of the passed User
                // matters.
                return "DELETE FROM `user_table` WHERE `user_id` = ?";
            default:
                return "UPDATE OR ABORT `user_table` SET `user_id` = ?,`name` = ?,`email` = ?,`phone` = ?,`city` = ?,`role` = ?,`verifiedAt` = ?,`isCompleted` = ?,`gamesCount` = ?,`isBasic` = ?,`isPlus` = ?,`basicValidTo` = ?,`plusValidTo` = ?,`isA` = ?,`aValidTo` = ?,`isC1` = ?,`c1ValidTo` = ?,`isC` = ?,`cValidTo` = ?,`isD` = ?,`dValidTo` = ?,`isHealth` = ?,`healthValidTo` = ?,`isCode95C` = ?,`code95CValidTo` = ?,`isCode95D` = ?,`code95DValidTo` = ?,`isTrial` = ?,`trialValidTo` = ?,`surveyCompleted` = ?,`trophies` = ?,`questions` = ?,`exams` = ?,`lectureItems` = ? WHERE `user_id` = ?";
        }
    }
}
