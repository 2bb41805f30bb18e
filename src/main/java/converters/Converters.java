/*
 * Converts list-typed entity fields to and from JSON text for Room. Each read converter sends the
 * column text and a type token to fromJson, and each write converter sends the list to toJson. The
 * tokens carry the generic element type that erasure would otherwise lose. Reading always yields a
 * non-null list, so entities never see null lists from the database. Each token pair must name the
 * same element type, or the stored JSON will not read back as the right class.
 */
package converters;

import androidx.room.TypeConverter;

import co.priveria.admin.autoshkolla.architecture.db.converters.AlternativeJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.AlternativeListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.IntJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.IntListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.LectureItemJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.LectureItemListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.PlayerJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.PlayerListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.QuestionJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.QuestionListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserExamJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserExamListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserQuestionJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserQuestionListToJsonType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserTrophyJsonToListType;
import co.priveria.admin.autoshkolla.architecture.db.converters.UserTrophyListToJsonType;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;
import co.priveria.admin.autoshkolla.architecture.models.game.Player;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters: list columns are stored as Gson JSON text. A NULL column reads as an
 * empty list, and a null list is stored as NULL.
 */
public final class Converters {

    /**
     * One shared instance; Gson is thread-safe once built, so all converters can use it.
     */
    private static final Gson gson = new Gson();

    /**
     * Handles both a NULL column and the JSON text "null", for which Gson returns null, by giving
     * back the empty list passed in.
     */
    private static <T> T fromJson(String json, TypeToken<?> token, T empty) {
        if (json == null) {
            return empty;
        }
        // Unchecked: the token decides the runtime type, so a mismatched token fails only when an
        // element is used.
        T value = gson.fromJson(json, token.getType());
        return value == null ? empty : value;
    }

    private static String toJson(Object list, TypeToken<?> token) {
        if (list == null) {
            return null;
        }
        // Serializing with the declared type keeps the element type's fields rather than relying
        // on the runtime class alone.
        Type type = token.getType();
        return gson.toJson(list, type);
    }

    /**
     * Read converters are instance methods, which Room creates through the no-argument
     * constructor; write converters are static.
     */
    @TypeConverter
    public ArrayList<Player> toStatsList(String json) {
        return fromJson(json, new PlayerJsonToListType(), new ArrayList<Player>());
    }

    @TypeConverter
    public static String playersToJson(ArrayList<Player> players) {
        return toJson(players, new PlayerListToJsonType());
    }

    @TypeConverter
    public List<Question> toQuestionList(String json) {
        // The cast makes the empty fallback type List<Question>, matching the declared return
        // type.
        return fromJson(json, new QuestionJsonToListType(), (List<Question>) new ArrayList<Question>());
    }

    @TypeConverter
    public static String questionsToJson(List<Question> questions) {
        return toJson(questions, new QuestionListToJsonType());
    }

    @TypeConverter
    public List<Alternative> toAlternativeList(String json) {
        return fromJson(json, new AlternativeJsonToListType(), (List<Alternative>) new ArrayList<Alternative>());
    }

    @TypeConverter
    public static String alternativesToJson(List<Alternative> alternatives) {
        return toJson(alternatives, new AlternativeListToJsonType());
    }

    @TypeConverter
    public ArrayList<Integer> toIdList(String json) {
        // The element type comes from the token, so numbers come back as Integer rather than
        // Gson's default Double.
        return fromJson(json, new IntJsonToListType(), new ArrayList<Integer>());
    }

    @TypeConverter
    public static String intsToJson(ArrayList<Integer> ids) {
        return toJson(ids, new IntListToJsonType());
    }

    @TypeConverter
    public ArrayList<String> toCategoryList(String json) {
        // An anonymous TypeToken subclass captures ArrayList<String> directly, where the other
        // converters use named token classes.
        return fromJson(json, new TypeToken<ArrayList<String>>() {}, new ArrayList<String>());
    }

    @TypeConverter
    public ArrayList<LectureItem> toLectureItemList(String json) {
        // Nested items are read by the same token, so a whole item tree round-trips through one
        // column.
        return fromJson(json, new LectureItemJsonToListType(), new ArrayList<LectureItem>());
    }

    @TypeConverter
    public static String lectureItemsToJson(ArrayList<LectureItem> items) {
        return toJson(items, new LectureItemListToJsonType());
    }

    @TypeConverter
    public ArrayList<UserTrophy> toUserTrophyList(String json) {
        return fromJson(json, new UserTrophyJsonToListType(), new ArrayList<UserTrophy>());
    }

    @TypeConverter
    public static String userTrophiesToJson(ArrayList<UserTrophy> trophies) {
        return toJson(trophies, new UserTrophyListToJsonType());
    }

    @TypeConverter
    public ArrayList<UserQuestion> toUserQuestionList(String json) {
        return fromJson(json, new UserQuestionJsonToListType(), new ArrayList<UserQuestion>());
    }

    @TypeConverter
    public static String userQuestionsToJson(ArrayList<UserQuestion> questions) {
        return toJson(questions, new UserQuestionListToJsonType());
    }

    @TypeConverter
    public ArrayList<UserExam> toUserExamList(String json) {
        // As with every read converter here, each NULL column gets its own new empty list, so
        // mutating one row's list never affects another.
        return fromJson(json, new UserExamJsonToListType(), new ArrayList<UserExam>());
    }

    @TypeConverter
    public static String userExamsToJson(ArrayList<UserExam> exams) {
        return toJson(exams, new UserExamListToJsonType());
    }
}
