/*
 * HTTP verbs for ApiRequest; ApiClient sends GET as a query and any other name with a JSON body.
 */
package app.network.callbacks;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    HEAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
