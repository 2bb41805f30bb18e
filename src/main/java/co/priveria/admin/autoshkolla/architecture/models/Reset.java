package co.priveria.admin.autoshkolla.architecture.models;

import j.e_2;
import j.m.c;
import j.p.c.f_2;
import j.p.c.h_2;

import java.util.Map;

/**
 * Reset event. Only its type leaves the object through toDictionary; the id stays local.
 */
public final class Reset {

    public static final Companion Companion = new Companion(null);

    private String id = "";
    /**
     * Default used until create() sets a ResetType name.
     */
    private String type = "all";

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String id) {
        h_2.e(id, "<set-?>");
        this.id = id;
    }

    public final void setType(String type) {
        h_2.e(type, "<set-?>");
        this.type = type;
    }

    public final Map<String, Object> toDictionary() {
        e_2[] pairs = new e_2[1];
        // The type travels under the key "event".
        pairs[0] = new e_2("event", this.type);
        return c.d(pairs);
    }

    public static final class Companion {

        private Companion() {
        }

        public final Reset create(ResetType type) {
            h_2.e(type, "type");
            final Reset reset = new Reset();
            reset.setId(b.a.a.a.b.a.f_2.a(64));
            // The stored string is the enum constant's name, so renaming a ResetType constant
            // changes the value sent.
            reset.setType(type.name());
            return reset;
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
