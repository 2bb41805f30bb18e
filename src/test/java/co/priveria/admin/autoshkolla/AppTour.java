/*
 * Walks the app through a first launch and every bottom tab, printing each screen's visible texts
 * and writing a PNG of it. AppRun prepares the server and database, and the tour waits on the app
 * with AppRun.waitFor between steps. show renders the whole window into a fixed-size bitmap before
 * saving it. The finally block stops the server even when a wait times out.
 */
package co.priveria.admin.autoshkolla;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test (surefire leaves it out unless named): launches StartActivity
 * against the stand-in server as a user would, prints what each screen shows and saves a screenshot of each
 * in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    @Test
    public void tour() throws Exception {
        AppRun run = new AppRun();
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            show("start", start);
            AppRun.waitFor("the content", () -> AppSettings.getPrefs().getBoolean("hasDownloadedContent", false));
            View next = start.findViewById(R.id.button_next);
            // Unlike AppRun.home, this does not wait for the button to be enabled, so the
            // screenshot may show it still disabled.
            AppRun.waitFor("the next button", () -> next.getVisibility() == View.VISIBLE);
            show("start, content downloaded", start);
            next.performClick();
            // Here the view pager appearing marks the introduction as shown, where AppRun.home
            // waits for its continue button.
            AppRun.waitFor("the introduction", () -> start.findViewById(R.id.view_pager) != null);
            show("introduction", start);
            Activity home = AppRun.endIntroduction(start);
            com.google.android.material.bottomnavigation.BottomNavigationView tabs = home.findViewById(R.id.navigation_tab);
            for (int i = 0; i < tabs.getMenu().size(); i++) {
                android.view.MenuItem tab = tabs.getMenu().getItem(i);
                // The click goes to the menu item's own view, found by the item id, as a tap
                // would.
                home.findViewById(tab.getItemId()).performClick();
                AppRun.waitFor("the tab", () -> tabs.getSelectedItemId() == tab.getItemId());
                show("home, " + tab.getTitle().toString().toLowerCase(), home);
            }
        } finally {
            run.stop();
        }
    }

    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")" + texts);
        // Measuring and laying out the decor view at exactly 1080 by 1920 px gives every
        // screenshot the same size, whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Lowercase letters and digits are kept and each other run of characters becomes one dash,
        // so "home, tests" gives home-tests.png.
        File file = new File(dir, name.replaceAll("[^a-z0-9]+", "-") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden and gone views are skipped with all their children, so only text on visible views
        // is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
