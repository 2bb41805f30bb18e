/*
 * Stores the HiltApplication it is given as a final Context, fixed for the holder's lifetime.
 */
package app.context;

import android.content.Context;

import app.di.HiltApplication;

/**
 * Holds the application's {@link Context}.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(HiltApplication context) {
        this.context = context;
    }
}
