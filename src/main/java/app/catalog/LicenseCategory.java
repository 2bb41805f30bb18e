/*
 * Driving-licence categories, each with Albanian display text and a drawable resource id.
 * getEntries returns all twelve constants in declaration order. Unlike Section, no getter throws,
 * because each switch ends in a default branch.
 */
package app.catalog;

import co.priveria.admin.autoshkolla.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LicenseCategory {
    A, B, C1, C, D, H, KC, KD, KC1, KC2, KD1, KD2;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Only A, B, C1, C, D, KC and KD have text. H, KC1, KC2, KD1 and KD2 fall to the default and
     * yield an empty string, so callers showing the description can get blank text.
     */
    public final String getDesc() {
        switch (this) {
            case A: return "Të gjitha llojet e motoçikletave.";
            case B: return "Mjetet motorike nën 3500 kg.";
            case C1: return "Mjetet motorike prej 3500 kg deri 7500 kg.";
            case C: return "Mjetet motorike mbi 3500 kg.";
            case D: return "Autobusët me më shumë se 8 ulëse.";
            // The two professional-driver certificates share one description.
            case KC: case KD: return "Çertifikim për shoferët profesionistë në BE.";
            default: return "";
        }
    }

    /**
     * Only A, C1, C, D, KC and KD have their own icon. B and every remaining constant fall to the
     * default and share the car icon; for example, H shows the same image as B.
     */
    public final int getImage() {
        switch (this) {
            case A: return R.drawable.ic_motobike;
            case C1: return R.drawable.ic_truck_c1;
            case C: return R.drawable.ic_truck;
            case D: return R.drawable.ic_bus;
            case KC: case KD: return R.drawable.ic_code_95;
            default: return R.drawable.ic_car;
        }
    }

    /**
     * Same cases as getTitle in abbreviated form. For example, KC gives "Kodi 95 - Kat. C" rather
     * than "Kodi 95 - Kategoria C". Uncovered constants return an empty string.
     */
    public final String getShortTitle() {
        switch (this) {
            case A: return "Kat. A";
            case B: return "Kat. B";
            case C1: return "Kat. C1";
            case C: return "Kat. C";
            case D: return "Kat. D";
            case KC: return "Kodi 95 - Kat. C";
            case KD: return "Kodi 95 - Kat. D";
            default: return "";
        }
    }

    /**
     * H, KC1, KC2, KD1 and KD2 return an empty title, matching their empty short title and
     * description.
     */
    public final String getTitle() {
        switch (this) {
            case A: return "Kategoria A";
            case B: return "Kategoria B";
            case C1: return "Kategoria C1";
            case C: return "Kategoria C";
            case D: return "Kategoria D";
            case KC: return "Kodi 95 - Kategoria C";
            case KD: return "Kodi 95 - Kategoria D";
            default: return "";
        }
    }
}
