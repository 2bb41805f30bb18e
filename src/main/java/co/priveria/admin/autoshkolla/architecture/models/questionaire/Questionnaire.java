/*
 * Represents a named set of questions, stored as a Room row in questionnaire_table and read from
 * JSON through short @SerializedName keys. The whole list of Question objects sits in a single
 * field of the row, which Room can only store through the registered type converters.
 */
package co.priveria.admin.autoshkolla.architecture.models.questionaire;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import converters.Converters;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "questionnaire_table")
@TypeConverters({Converters.class})
public final class Questionnaire {

    @ColumnInfo(name = "questionnaire_id")
    @PrimaryKey
    private int id;

    @SerializedName("n")
    private String name;

    @SerializedName("url")
    private String photo;
    // desc and category have defaults, so a new instance, or JSON without d or cat, keeps non-null
    // values here.
    @SerializedName("d")
    private String desc = "";
    @SerializedName("cat")
    private String category = "B";
    // Defaults to an empty read-only Kotlin list, so JSON with no itms key reads as a
    // questionnaire without questions; replace it only through setQuestions.
    @SerializedName("itms")
    private List<Question> questions = CollectionsKt.emptyList();

    public final String getCategory() {
        return this.category;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
