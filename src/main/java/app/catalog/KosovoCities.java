/*
 * Holds a fixed list of 37 municipality names, built once at class load as a public, mutable
 * ArrayList, so a change made through this field is seen by every other reader.
 */
package app.catalog;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

/** Municipalities of Kosovo. */
public abstract class KosovoCities {
    public static final ArrayList cities = KotlinIntrinsics.arrayListOf(new String[]{
            "Deçan", "Dragash", "Drenas", "Ferizaj", "Fushë Kosovë", "Gjakovë", "Gjilan", "Graçanicë",
            "Hani i Elezit", "Istog", "Junik", "Kaçanik", "Kamenicë", "Klinë", "Kllokot", "Leposaviq",
            "Lipjan", "Malishevë", "Mamushë", "Mitrovicë", "Novobërdë", "Obiliq", "Partesh", "Pejë",
            "Podujevë", "Prishtinë", "Prizren", "Rahovec", "Ranillug", "Shtërpcë", "Shtime", "Skenderaj",
            "Therandë", "Viti", "Vushtrri", "Zubin Potok", "Zveçan"
    });
}
