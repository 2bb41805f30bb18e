/*
 * Models one sign parsed from JSON with short keys, carrying the ids of the group and subgroup it
 * belongs to. The companion parses a single object or an array through Gson, the array case using
 * SignListTypeToken so elements come back as Sign, and toString serializes the sign back with the
 * same keys.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Sign {

    public static final Sign.Companion Companion;

    @SerializedName("n")
    private String name;

    @SerializedName("img")
    private String photo;

    @SerializedName("d")
    private String desc;

    private int id;

    /**
     * Missing keys leave these ints at 0: parsing {"n":"Stop","g_id":2} gives groupId 2,
     * subgroupId 0 and id 0, so 0 cannot tell an absent key from a real id of 0.
     */
    @SerializedName("sg_id")
    private int subgroupId;

    @SerializedName("g_id")
    private int groupId;

    public final String getDesc() {
        return this.desc;
    }

    public final int getGroupId() {
        return this.groupId;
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

    public final int getSubgroupId() {
        return this.subgroupId;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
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

    public final void setSubgroupId(int subgroupId) {
        this.subgroupId = subgroupId;
    }

    @Override
    public String toString() {
        // A null name, photo or desc is left out of the output, as Gson skips null fields by
        // default.
        String json = (new GsonBuilder()).create().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "GsonBuilder().create().toJson(this)");
        return json;
    }

    static {
        Companion = new Sign.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        private Companion() {
        }

        // Synthetic constructor used by the outer class's static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Sign create(String string) {
            // The null check throws before Gson runs; malformed JSON raises Gson's
            // JsonSyntaxException instead.
            Intrinsics.checkNotNullParameter(string, "string");
            return (new Gson()).fromJson(string, Sign.class);
        }

        public final ArrayList<Sign> createArray(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            return (ArrayList<Sign>) (new Gson()).fromJson(string, (new SignListTypeToken()).getType());
        }
    }
}
