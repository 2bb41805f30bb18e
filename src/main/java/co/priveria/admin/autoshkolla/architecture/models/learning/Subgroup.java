/*
 * Models one subgroup parsed from JSON with short keys, recording its parent group's id. The
 * companion parses one object or an array through Gson, the array case using SubgroupListTypeToken
 * to keep the element type, and toString serializes it back.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Subgroup {

    public static final Subgroup.Companion Companion;

    @SerializedName("n")
    private String name;

    @SerializedName("d")
    private String desc;

    @SerializedName("img")
    private String photo;

    /**
     * Filled from the key "id"; stays 0 when that key is absent.
     */
    private int id;

    /**
     * Read from the key "group_id", not the "g_id" that Sign uses for its group, so the two JSON
     * shapes differ; an absent key leaves 0.
     */
    @SerializedName("group_id")
    private int gId;

    public final String getDesc() {
        return this.desc;
    }

    public final int getGId() {
        return this.gId;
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

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setGId(int gId) {
        this.gId = gId;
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

    @Override
    public String toString() {
        String json = (new GsonBuilder()).create().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "GsonBuilder().create().toJson(this)");
        return json;
    }

    static {
        Companion = new Subgroup.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        private Companion() {
        }

        // Synthetic constructor used by the outer class's static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Subgroup create(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // Empty input yields null rather than an exception, so callers may need to check the
            // result.
            return (new Gson()).fromJson(string, Subgroup.class);
        }

        public final ArrayList<Subgroup> createArray(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // Reading [] gives an empty list; a JSON object here instead of an array raises
            // JsonSyntaxException.
            return (ArrayList<Subgroup>) (new Gson()).fromJson(string, (new SubgroupListTypeToken()).getType());
        }
    }
}
