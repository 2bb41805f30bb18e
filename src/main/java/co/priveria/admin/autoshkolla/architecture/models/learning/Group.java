/*
 * Models a group parsed from JSON with short keys (n, d, img, s, sg) and stored as a Room row,
 * holding its own lists of signs and subgroups. The companion turns a JSON object or array into
 * groups through Gson, and toString goes the other way, serializing the whole object with its
 * nested lists.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import converters.Converters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Stored in group_table with group_id as the key. The signs and subgroups lists are persisted
 * as JSON text.
 */
@Entity(
        tableName = "group_table"
)
@TypeConverters({Converters.class})
public final class Group {

    public static final Group.Companion Companion;

    // Without @SerializedName, Gson fills this from the key "id"; Room uses it as the group_id
    // primary key, so two groups with the same id share one row key.
    @ColumnInfo(
            name = "group_id"
    )
    @PrimaryKey
    private int id;

    @SerializedName("n")
    private String name;

    @SerializedName("d")
    private String desc;

    @SerializedName("img")
    private String photo;

    // Gson builds Group through its no-argument constructor, so a JSON object with no "s" or "sg"
    // key keeps these empty lists rather than null.
    @SerializedName("s")
    private ArrayList<Sign> signs = new ArrayList();

    @SerializedName("sg")
    private ArrayList<Subgroup> subgroups = new ArrayList();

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

    public final ArrayList<Sign> getSigns() {
        return this.signs;
    }

    public final ArrayList<Subgroup> getSubgroups() {
        return this.subgroups;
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

    public final void setSigns(ArrayList<Sign> signs) {
        this.signs = signs;
    }

    public final void setSubgroups(ArrayList<Subgroup> subgroups) {
        this.subgroups = subgroups;
    }

    @Override
    public String toString() {
        // A fresh Gson is built on each call; a group with id 3, name "A" and no desc or photo
        // gives {"id":3,"n":"A","s":[],"sg":[]}, since Gson drops null fields by default.
        String json = (new GsonBuilder()).create().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "GsonBuilder().create().toJson(this)");
        return json;
    }

    static {
        Companion = new Group.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        private Companion() {
        }

        // Synthetic constructor used by the outer class's static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Group create(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            return (new Gson()).fromJson(string, Group.class);
        }

        public final ArrayList<Group> createArray(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // The type token keeps the element type that erasure would lose, so the list holds
            // Group objects rather than generic maps.
            return (ArrayList<Group>) (new Gson()).fromJson(string, (new GroupListTypeToken()).getType());
        }
    }
}
