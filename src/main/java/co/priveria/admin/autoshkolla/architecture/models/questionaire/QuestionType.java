/*
 * Lists the question kinds that Question maps its uppercased type string onto, with a cached
 * entries list.
 */
package co.priveria.admin.autoshkolla.architecture.models.questionaire;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QuestionType {
    REGULAR,
    WRITTEN,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
