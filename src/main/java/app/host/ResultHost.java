/*
 * Holds the fragment given at construction; the field is final, so one holder always refers to the
 * same fragment.
 */
package app.host;

import androidx.fragment.app.Fragment;

/** The fragment that opened FinishGameSheet; the sheet's buttons finish its activity. */
public final class ResultHost {
    public final Fragment fragment;

    public ResultHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
