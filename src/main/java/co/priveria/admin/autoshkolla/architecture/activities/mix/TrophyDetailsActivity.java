/*
 * Shows one trophy's name, status heading, win date and emoji, read from the launching intent. The
 * trophy arrives as a JSON string, parsed with Gson. Two boolean extras then pick the heading
 * text, whether the date row shows, and whether the real emoji or a lock is drawn. The close
 * button is wired on every path, including when no trophy was passed.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ButtonClickListener;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding2.AbstractTrophyDialogBinding;

import app.ui2.BundleKey;

import com.google.gson.Gson;

/**
 * TrophyDetailsActivity - Shfaq detajet e një trofe
 * Show details of a trophy
 */
public final class TrophyDetailsActivity extends Activity {
    public AbstractTrophyDialogBinding binding;
    public boolean isCollected;
    public boolean isWinning;
    public Trophy trophy;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.
        setContentView(this, R.layout.activity_trophy_details);
        this.binding = (AbstractTrophyDialogBinding) viewDataBindingInflate;
        // A null or blank extra skips all parsing and view setup, leaving the layout's default
        // content with only the close button active.
        String stringExtra = getIntent().getStringExtra(BundleKey.TROPHY_MODEL.name());
        if (!(stringExtra == null || StringsKt.isBlank(stringExtra))) {
            this.trophy = (Trophy) new Gson().fromJson(stringExtra, Trophy.class);
            // Both flags default to false when absent, which gives the uncollected heading with
            // the date hidden.
            this.isWinning = getIntent().getBooleanExtra
                    (BundleKey.TROPHY_IS_WINING.name(), false);
            this.isCollected = getIntent().getBooleanExtra
                    (BundleKey.TROPHY_IS_COLLECTED.name(),false);
            Trophy trophy2 = this.trophy;
            String str = null;
            if (trophy2 != null) {
                TrophyType type = trophy2.getType();
                this.binding.nameText.setText(type != null ? type.getTitle() : null);
                // The heading is chosen from two flags: collected and winning gives the first
                // text, collected but not winning the second, and not collected the third whatever
                // isWinning holds.
                String string = this.isCollected ? (this.isWinning ?
                        "FITUAT TROFEUN" : "TROFE I FITUAR") : "TROFE I PAFITUAR";
                this.binding.titleText.setText(string);
                if (this.isCollected) {
                    // A collected trophy with no wonAt value shows the current date instead.
                    Date creationDate = trophy2.getWonAt();
                    if (creationDate == null) {
                        creationDate = new Date();
                    }
                    // The pattern is fixed as day.month.four-digit year; the default locale only
                    // affects locale-dependent symbols.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                    str = simpleDateFormat.format(creationDate);
                }
                // str stays null when the trophy is not collected, so the date text is cleared.
                this.binding.dateText.setText(str);
                // 0 and 8 are View.VISIBLE and View.GONE, so the date row takes no space for
                // uncollected trophies.
                this.binding.dateText.setVisibility(this.isCollected ? 0 : 8);
                // A lock emoji stands in for trophies that are not yet collected
                this.binding.emojiText.setText(this.isCollected ? trophy2.getEmoji() : "\ud83d\udd12");
            }
        }
        // The close handler is a ButtonClickListener built with the integer 3 and this activity.
        this.binding.closeButton.setOnClickListener(new ButtonClickListener(3,this));
    }
}
