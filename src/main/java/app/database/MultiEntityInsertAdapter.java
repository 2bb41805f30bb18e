/*
 * Fills the placeholders of an INSERT OR REPLACE statement for one of ten entity types, with kind
 * fixing both the entity class and the target table. Room builds the statement from createQuery
 * and calls bind for each entity, so in every case the order of binding must match the column list
 * for the same kind. List fields become JSON text through converters held by the DAO passed in,
 * and the DAO's class also depends on kind. Rows are replaced on conflict, so inserting an entity
 * whose key already exists overwrites the stored row.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult;
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;
import co.priveria.admin.autoshkolla.architecture.models.game.Game;
import co.priveria.admin.autoshkolla.architecture.models.game.Player;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy;

import converters.Converters;
import dao.ExamDao;
import dao.GameDao;
import dao.UserDao;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
   // Selects which entity type and table this adapter handles.
   public final int kind;
   // The DAO owning the type converters for the selected entity.
   public final Object dao;

   public MultiEntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // flag holds the 0 or 1 written for a boolean, because SQLite has no separate boolean
      // storage type and bindLong takes a number.
      int kind = this.kind;
      Object dao = this.dao;
      int flag = 0;
      // entity and dao are cast without a check. Pairing a kind with the wrong entity or DAO class
      // throws ClassCastException when bind runs.
      switch(kind) {
      case 0:
         // Seven columns: category, three JSON player lists, then three plain strings. Unlike the
         // update adapter there is no trailing key, because an insert has no WHERE clause.
         DashboardStats stats = (DashboardStats)entity;
         if(stats.getCategory() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, stats.getCategory());
         }

         DashboardStatsDao statsDao = (DashboardStatsDao)dao;
         Converters weeklyConverters = (Converters)statsDao.converters;
         ArrayList<Player> weekly = stats.getWeekly();
         // getClass throws a NullPointerException when the DAO's converters field is null, so a
         // missing converter fails at this point. The same call comes before each conversion
         // below.
         weeklyConverters.getClass();
         String statsJson = Converters.playersToJson(weekly);
         // A null JSON result is stored as SQL NULL. Every converted column in this method has the
         // same fallback.
         if(statsJson == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, statsJson);
         }

         // The monthly and all lists repeat the weekly steps with the same converters field, into
         // columns 3 and 4.
         Converters monthlyConverters = (Converters)statsDao.converters;
         ArrayList<Player> monthly = stats.getMonthly();
         monthlyConverters.getClass();
         statsJson = Converters.playersToJson(monthly);
         if(statsJson == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, statsJson);
         }

         Converters allConverters = (Converters)statsDao.converters;
         ArrayList<Player> all = stats.getAll();
         allConverters.getClass();
         statsJson = Converters.playersToJson(all);
         if(statsJson == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, statsJson);
         }

         if(stats.getMeWeekly() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, stats.getMeWeekly());
         }

         if(stats.getMeMonthly() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, stats.getMeMonthly());
         }

         if(stats.getMeAll() == null) {
            statement.bindNull(7);
            // Each case returns as soon as its last column is bound, so no case runs on into the
            // next entity's bindings.
            return;
         }

         statement.bindString(7, stats.getMeAll());
         return;
      case 1:
         Exam exam = (Exam)entity;
         // Exam columns, in order: exam_id, name, desc, duration, questions, category,
         // latestResults. The numeric id and duration are widened to long for bindLong.
         statement.bindLong(1, (long)exam.getId());
         if(exam.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, exam.getName());
         }

         if(exam.getDesc() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, exam.getDesc());
         }

         statement.bindLong(4, (long)exam.getDuration());
         ExamDao examDao = (ExamDao)dao;
         Converters examQuestionsConverters = (Converters)examDao.converters;
         List<Question> examQuestions = exam.getQuestions();
         examQuestionsConverters.getClass();
         String examJson = Converters.questionsToJson(examQuestions);
         if(examJson == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, examJson);
         }

         if(exam.getCategory() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, exam.getCategory());
         }

         // latestResults uses the DAO's second field, converters2, not the one used for questions,
         // so both fields of the ExamDao must be set.
         Converters latestResultsConverters = (Converters)examDao.converters2;
         ArrayList<Integer> latestResults = exam.getLatestResults();
         latestResultsConverters.getClass();
         examJson = Converters.intsToJson(latestResults);
         if(examJson == null) {
            statement.bindNull(7);
            return;
         } else {
            statement.bindString(7, examJson);
            return;
         }
      case 2:
         // Five columns. The id here is a string and may be NULL. examId and duration are numbers,
         // and percentage is bound as a double so it keeps its fraction, for example 87.5.
         ExamResult examResult = (ExamResult)entity;
         if(examResult.getId() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, examResult.getId());
         }

         statement.bindLong(2, (long)examResult.getExamId());
         statement.bindLong(3, (long)examResult.getDuration());
         // The question ids are stored as a JSON list of integers in column 4.
         Converters examResultConverters = (Converters)((ExamResultDao)dao).converters;
         ArrayList<Integer> questionsId = examResult.getQuestionsId();
         examResultConverters.getClass();
         String examResultJson = Converters.intsToJson(questionsId);
         if(examResultJson == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, examResultJson);
         }

         statement.bindDouble(5, examResult.getPercentage());
         return;
      case 3:
         // Nine columns. staticId fills the string key game_id, followed in order by gId, the
         // failed question id, points, the question count and duration, all bound as numbers.
         Game game = (Game)entity;
         if(game.getStaticId() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, game.getStaticId());
         }

         statement.bindLong(2, (long)game.getGId());
         statement.bindLong(3, (long)game.getFailedQuestionId());
         statement.bindLong(4, (long)game.getPoints());
         statement.bindLong(5, (long)game.getQuestionsCount());
         statement.bindLong(6, (long)game.getDuration());
         Converters gameConverters = (Converters)((GameDao)dao).converters;
         ArrayList<Integer> successQuestionsId = game.getSuccessQuestionsId();
         gameConverters.getClass();
         String gameJson = Converters.intsToJson(successQuestionsId);
         if(gameJson == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, gameJson);
         }

         // hasReachedEnd is turned into 1 or 0 inline, not through flag.
         statement.bindLong(8, (long)(game.getHasReachedEnd()?1:0));
         if(game.getCategory() == null) {
            statement.bindNull(9);
            return;
         }

         statement.bindString(9, game.getCategory());
         return;
      case 4:
         // Seven columns. Here desc is bound before photo, the same order as the lecture_table
         // column list.
         Lecture lecture = (Lecture)entity;
         statement.bindLong(1, (long)lecture.getId());
         if(lecture.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, lecture.getName());
         }

         if(lecture.getDesc() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, lecture.getDesc());
         }

         if(lecture.getPhoto() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, lecture.getPhoto());
         }

         if(lecture.getType() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, lecture.getType());
         }

         // Lecture rows use a DAO cast to GameDao2. Its converters and converters2 fields serve
         // the categories and items columns.
         GameDao2 lectureDao = (GameDao2)dao;
         Converters categoriesConverters = (Converters)lectureDao.converters;
         ArrayList<String> categories = lecture.getCategories();
         categoriesConverters.getClass();
         // A new Gson instance serializes the categories list directly instead of a Converters
         // helper, and the result is bound as text with bindString.
         String categoriesJson = new Gson().toJson(categories);
         statement.bindString(6, categoriesJson);
         Converters itemsConverters = (Converters)lectureDao.converters2;
         ArrayList<LectureItem> items = lecture.getItems();
         itemsConverters.getClass();
         String itemsJson = Converters.lectureItemsToJson(items);
         if(itemsJson == null) {
            statement.bindNull(7);
            return;
         } else {
            statement.bindString(7, itemsJson);
            return;
         }
      case 5:
         QuestionResult questionResult = (QuestionResult)entity;
         if(questionResult.getId() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, questionResult.getId());
         }

         statement.bindLong(2, (long)questionResult.getQuestionId());
         // flag is still 0 from its first assignment, because the switch jumps straight here. It
         // is raised to 1 only on success, so a failed result stores 0.
         if(questionResult.isSuccess()) {
            flag = 1;
         }

         statement.bindLong(3, (long)flag);
         return;
      case 6:
         // Six columns. For questionnaires photo comes before desc, matching questionnaire_table's
         // column order in createQuery.
         Questionnaire questionnaire = (Questionnaire)entity;
         statement.bindLong(1, (long)questionnaire.getId());
         if(questionnaire.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, questionnaire.getName());
         }

         if(questionnaire.getPhoto() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, questionnaire.getPhoto());
         }

         if(questionnaire.getDesc() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, questionnaire.getDesc());
         }

         if(questionnaire.getCategory() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, questionnaire.getCategory());
         }

         // The questions list goes through the converters of a DAO cast to ClearTableDaoState,
         // using the same questionsToJson as exams.
         Converters questionnaireConverters = (Converters)((ClearTableDaoState)dao).converters;
         List<Question> questionnaireQuestions = questionnaire.getQuestions();
         questionnaireConverters.getClass();
         String questionnaireJson = Converters.questionsToJson(questionnaireQuestions);
         if(questionnaireJson == null) {
            statement.bindNull(6);
            return;
         } else {
            statement.bindString(6, questionnaireJson);
            return;
         }
      case 7:
         Trophy trophy = (Trophy)entity;
         if(trophy.getId() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, trophy.getId());
         }

         // From here on, flag is set in both branches, so each boolean column gets exactly the
         // value of its own getter.
         if(trophy.isCollected()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(2, (long)flag);
         // collectedAt and stringType are stored as text, exactly as their getters return them.
         if(trophy.getCollectedAt() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, trophy.getCollectedAt());
         }

         if(trophy.getStringType() == null) {
            statement.bindNull(4);
            return;
         } else {
            statement.bindString(4, trophy.getStringType());
            return;
         }
      case 8:
         // Thirty-four columns in total: seven strings, the completion flag, the games count, the
         // plan flags with their dates, then flag and valid-to pairs, survey completion and four
         // JSON lists. Indices 1 to 34 must stay aligned with the column list in createQuery.
         User user = (User)entity;
         if(user.getIdentifier() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, user.getIdentifier());
         }

         if(user.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, user.getName());
         }

         if(user.getEmail() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, user.getEmail());
         }

         if(user.getPhone() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, user.getPhone());
         }

         if(user.getCity() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, user.getCity());
         }

         if(user.getRole() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, user.getRole());
         }

         if(user.getVerifiedAt() == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, user.getVerifiedAt());
         }

         if(user.isCompleted()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(8, (long)flag);
         // gamesCount is the only plain number in the user row, bound between the completion flag
         // and the plan flags.
         statement.bindLong(9, (long)user.getGamesCount());
         // isBasic and isPlus go to 10 and 11, and their valid-to strings follow at 12 and 13. In
         // the later flags, each valid-to string comes right after its own flag.
         if(user.isBasic()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(10, (long)flag);
         if(user.isPlus()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(11, (long)flag);
         if(user.getBasicValidTo() == null) {
            statement.bindNull(12);
         } else {
            statement.bindString(12, user.getBasicValidTo());
         }

         if(user.getPlusValidTo() == null) {
            statement.bindNull(13);
         } else {
            statement.bindString(13, user.getPlusValidTo());
         }

         // From column 14 on, each flag is followed at the next index by its valid-to string. For
         // example, isA is at 14 and aValidTo at 15, up to isTrial at 28 and trialValidTo at 29.
         if(user.isA()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(14, (long)flag);
         if(user.getAValidTo() == null) {
            statement.bindNull(15);
         } else {
            statement.bindString(15, user.getAValidTo());
         }

         if(user.isC1()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(16, (long)flag);
         if(user.getC1ValidTo() == null) {
            statement.bindNull(17);
         } else {
            statement.bindString(17, user.getC1ValidTo());
         }

         if(user.isC()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(18, (long)flag);
         if(user.getCValidTo() == null) {
            statement.bindNull(19);
         } else {
            statement.bindString(19, user.getCValidTo());
         }

         if(user.isD()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(20, (long)flag);
         if(user.getDValidTo() == null) {
            statement.bindNull(21);
         } else {
            statement.bindString(21, user.getDValidTo());
         }

         if(user.isHealth()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(22, (long)flag);
         if(user.getHealthValidTo() == null) {
            statement.bindNull(23);
         } else {
            statement.bindString(23, user.getHealthValidTo());
         }

         if(user.isCode95C()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(24, (long)flag);
         if(user.getCode95CValidTo() == null) {
            statement.bindNull(25);
         } else {
            statement.bindString(25, user.getCode95CValidTo());
         }

         if(user.isCode95D()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(26, (long)flag);
         if(user.getCode95DValidTo() == null) {
            statement.bindNull(27);
         } else {
            statement.bindString(27, user.getCode95DValidTo());
         }

         if(user.isTrial()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(28, (long)flag);
         if(user.getTrialValidTo() == null) {
            statement.bindNull(29);
         } else {
            statement.bindString(29, user.getTrialValidTo());
         }

         // surveyCompleted at 30 is the last boolean before the four list columns.
         if(user.getSurveyCompleted()) {
            flag = 1;
         } else {
            flag = 0;
         }

         statement.bindLong(30, (long)flag);
         // The trophies, questions, exams and lectureItems columns use converters, converters2,
         // converters3 and converters4 of the UserDao in that order, so all four fields must be
         // set for a user insert.
         UserDao userDao = (UserDao)dao;
         Converters trophiesConverters = (Converters)userDao.converters;
         ArrayList<UserTrophy> trophies = user.getTrophies();
         trophiesConverters.getClass();
         String userJson = Converters.userTrophiesToJson(trophies);
         if(userJson == null) {
            statement.bindNull(31);
         } else {
            statement.bindString(31, userJson);
         }

         Converters userQuestionsConverters = (Converters)userDao.converters2;
         ArrayList<UserQuestion> userQuestions = user.getQuestions();
         userQuestionsConverters.getClass();
         userJson = Converters.userQuestionsToJson(userQuestions);
         if(userJson == null) {
            statement.bindNull(32);
         } else {
            statement.bindString(32, userJson);
         }

         Converters userExamsConverters = (Converters)userDao.converters3;
         ArrayList<UserExam> userExams = user.getExams();
         userExamsConverters.getClass();
         userJson = Converters.userExamsToJson(userExams);
         if(userJson == null) {
            statement.bindNull(33);
         } else {
            statement.bindString(33, userJson);
         }

         Converters lectureItemsConverters = (Converters)userDao.converters4;
         ArrayList<Integer> lectureItems = user.getLectureItems();
         lectureItemsConverters.getClass();
         String lectureItemsJson = Converters.intsToJson(lectureItems);
         if(lectureItemsJson == null) {
            statement.bindNull(34);
            return;
         } else {
            statement.bindString(34, lectureItemsJson);
            return;
         }
      default:
         // Every kind other than 0 to 8 comes here and binds the two string columns of a
         // WinTrophy, id and name, storing NULL for either one when it is null.
         WinTrophy winTrophy = (WinTrophy)entity;
         if(winTrophy.getId() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, winTrophy.getId());
         }

         if(winTrophy.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, winTrophy.getName());
         }

      }
   }

   @Override
   public final String createQuery() {
      // Each string lists its columns in the order bind fills them and has one placeholder per
      // column. The default branch matches bind, so any kind not listed goes to win_trophy_table.
      String query;
      switch(this.kind) {
      case 0:
         query = "INSERT OR REPLACE INTO `dashboard_stats_table` (`dashboard_stats_cat`,`weekly`,`monthly`,`all`,`meWeekly`,`meMonthly`,`meAll`) VALUES (?,?,?,?,?,?,?)";
         break;
      case 1:
         query = "INSERT OR REPLACE INTO `exam_table` (`exam_id`,`name`,`desc`,`duration`,`questions`,`category`,`latestResults`) VALUES (?,?,?,?,?,?,?)";
         break;
      case 2:
         query = "INSERT OR REPLACE INTO `exam_result_table` (`exam_result_id`,`examId`,`duration`,`questionsId`,`percentage`) VALUES (?,?,?,?,?)";
         break;
      case 3:
         query = "INSERT OR REPLACE INTO `game_table` (`game_id`,`gId`,`failedQuestionId`,`points`,`questionsCount`,`duration`,`successQuestionsId`,`hasReachedEnd`,`category`) VALUES (?,?,?,?,?,?,?,?,?)";
         break;
      case 4:
         query = "INSERT OR REPLACE INTO `lecture_table` (`lecture_id`,`name`,`desc`,`photo`,`type`,`categories`,`items`) VALUES (?,?,?,?,?,?,?)";
         break;
      case 5:
         query = "INSERT OR REPLACE INTO `question_result_table` (`question_result_id`,`questionId`,`isSuccess`) VALUES (?,?,?)";
         break;
      case 6:
         query = "INSERT OR REPLACE INTO `questionnaire_table` (`questionnaire_id`,`name`,`photo`,`desc`,`category`,`questions`) VALUES (?,?,?,?,?,?)";
         break;
      case 7:
         query = "INSERT OR REPLACE INTO `trophy_table` (`trophy_id`,`isCollected`,`collectedAt`,`stringType`) VALUES (?,?,?,?)";
         break;
      case 8:
         // The user insert has 34 placeholders, matching bind indices 1 to 34.
         query = "INSERT OR REPLACE INTO `user_table` (`user_id`,`name`,`email`,`phone`,`city`,`role`,`verifiedAt`,`isCompleted`,`gamesCount`,`isBasic`,`isPlus`,`basicValidTo`,`plusValidTo`,`isA`,`aValidTo`,`isC1`,`c1ValidTo`,`isC`,`cValidTo`,`isD`,`dValidTo`,`isHealth`,`healthValidTo`,`isCode95C`,`code95CValidTo`,`isCode95D`,`code95DValidTo`,`isTrial`,`trialValidTo`,`surveyCompleted`,`trophies`,`questions`,`exams`,`lectureItems`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         break;
      default:
         query = "INSERT OR REPLACE INTO `win_trophy_table` (`win_trophy_id`,`name`) VALUES (?,?)";
      }

      return query;
   }
}
