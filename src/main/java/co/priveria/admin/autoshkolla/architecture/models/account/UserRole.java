/*
 * The four account roles that User.getUserRole parses from its uppercased role string; getEntries
 * exposes them as a read-only list.
 */
package co.priveria.admin.autoshkolla.architecture.models.account;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserRole {
    USER,
    ADMIN,
    MARKETING,
    INSTRUCTOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
