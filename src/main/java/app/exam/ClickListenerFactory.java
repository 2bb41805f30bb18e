/*
 * Sends the app's fixed share text as a plain-text ACTION_SEND intent, aimed at one app package
 * for kinds 0 and 1 and at the system chooser for any other kind.
 */
package app.exam;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The "share" rows: kind 0 shares through Facebook, kind 1 through Instagram, any other kind
 * through the system chooser. A missing app falls back to the chooser.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    public final int kind;

    public ClickListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Aplikacioni ExampleApp, p\u00ebr iOS dhe Android.\nhttps://links.example/app");
        if (kind == 0) {
            intent.setPackage("com.facebook.katana");
        } else if (kind == 1) {
            intent.setPackage("com.instagram.android");
        } else {
            // Other kinds never set a package and return before the try below, so this start has
            // no fallback.
            context.startActivity(Intent.createChooser(intent, ""));
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package removes the target, so the chooser lists every app that accepts
            // plain text; the chooser title is empty.
            intent.setPackage(null);
            context.startActivity(Intent.createChooser(intent, ""));
        }
    }
}
