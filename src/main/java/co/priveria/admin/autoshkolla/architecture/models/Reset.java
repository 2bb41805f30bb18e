/*
 * Describes a reset event as an id and a type name that defaults to "all". Companion.create fills
 * it from a ContentType2 value, and toDictionary reduces it to a single "event" entry, so the id
 * is set but never placed in the map.
 */
package co.priveria.admin.autoshkolla.architecture.models;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.catalog.ContentType2;

public final class Reset {

    public static final Companion Companion = new Companion(null);

    private String id = "";
    /**
     * Stays "all" unless setType or create replaces it.
     */
    private String type = "all";

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final Map<String, Object> toDictionary() {
        Pair[] pairs = new Pair[1];
        // Only the type is emitted; a Reset created from a constant named QUIZ would give
        // {event=QUIZ}.
        pairs[0] = new Pair("event", this.type);
        return MapsKt.mapOf(pairs);
    }

    public static final class Companion {

        private Companion() {
        }

        public final Reset create(ContentType2 type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            final Reset reset = new Reset();
            reset.setId(b.a.a.a.b.a.f_2.a(64));
            // The string comes straight from type.name(), so the event value follows
            // ContentType2's naming.
            reset.setType(type.name());
            return reset;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
