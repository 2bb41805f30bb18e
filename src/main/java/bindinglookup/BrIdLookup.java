/*
 * Maps each data-binding variable id to its name, e.g. 2 to viewModel, with 0, _all, standing for
 * every variable at once; SparseArray.get gives null for an id not listed.
 */
package bindinglookup;

import android.util.SparseArray;

/**
 * BR variable ids of this module and their names, for DataBinderMapperImpl.convertBrIdToString.
 */
public final class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(3);

    static {
        brIds.put(0, "_all");
        brIds.put(1, "lectureItem");
        brIds.put(2, "viewModel");
    }

    private BrIdLookup() {
    }
}
