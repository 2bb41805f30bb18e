package app.ui;

import app.catalog.TabType;

// Ordinal lookup table for switches over TabType.
public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$app$catalog$TabType;

    static {
        int[] map = new int[TabType.values().length];
        try {
            // These numbers are case labels for this table only. SwitchMaps gives KC and KD the
            // opposite values.
            map[TabType.B.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.KD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.KC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$catalog$TabType = map;
    }
}
