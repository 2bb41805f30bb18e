/*
 * Static UI helpers used by screens: resource-based tinting and coloring, server date parsing and
 * formatting in UTC, EventBus registration, navigation, delayed main-thread actions, image
 * loading, and finding a question by id. The gift-purchase flag is global state shared by every
 * screen that reads or sets it.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App UI, navigation, EventBus and date helpers (not part of Glide).
 */
public final class AppHelpers {
    /** True while a membership is being bought as a gift. */
    public static boolean isGiftPurchase;

    private AppHelpers() {
    }

    /** Server dates: "yyyy-MM-dd HH:mm:ss" in UTC. */
    private static SimpleDateFormat serverFormat() {
        // A fresh format on every call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static void setBackgroundTint(MaterialButton button, int colorRes) {
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), colorRes)));
    }

    public static void setCardColor(MaterialCardView cardView, int colorRes) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), colorRes));
    }

    public static void setBackgroundDrawable(View view, int drawableRes) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawableRes));
    }

    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static void setColorFilter(ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes));
    }

    /** Parses a server date; null when it cannot be parsed. */
    public static Date parseServerDate(String date) {
        try {
            // Parsing uses UTC, so the Date marks the same instant whatever the device's zone.
            return serverFormat().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatServerDate(Date date) {
        return serverFormat().format(date);
    }

    /** A server date shown as dd.MM.yyyy; the text itself when it cannot be parsed. */
    public static String formatShownDate(String date) {
        Date parsed = parseServerDate(date);
        // Output uses the device's time zone, so a server time near midnight UTC can show the
        // neighbouring day.
        return parsed != null ? new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(parsed) : date;
    }

    public static void unregisterEvents(Activity activity) {
        EventBus.getDefault().unregister(activity);
    }

    public static void unregisterEvents(Fragment fragment) {
        EventBus.getDefault().unregister(fragment);
    }

    /** Full name with each word starting in upper case. */
    public static String capitalizeWords(String name) {
        StringBuilder builder = new StringBuilder();
        // Splitting on single spaces leaves empty words for repeated spaces, which are skipped, so
        // "first  second" becomes "First Second".
        for (String word : name.split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            // Only the first letter changes; the rest of the word is kept as it is, not
            // lowercased.
            builder.append(word.substring(0, 1).toUpperCase(Locale.getDefault())).append(word.substring(1));
        }
        return builder.toString();
    }

    public static void postDelayed(Activity activity, long delayMillis, Function0<Unit> action) {
        // Always runs on the main thread, whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    /** The first question with this id in the questionnaires, or null. */
    public static Question findQuestion(int id, List<Questionnaire> questionnaires) {
        for (Questionnaire questionnaire : questionnaires) {
            // Questionnaires are searched in list order, so with duplicate ids the earliest
            // questionnaire wins.
            for (Question question : questionnaire.getQuestions()) {
                if (question.getId() == id) {
                    return question;
                }
            }
        }
        return null;
    }

    /** Dims a disabled view. */
    public static void dimWhenDisabled(View view) {
        // Read once: after a later setEnabled the alpha stays stale until this is called again.
        view.setAlpha(view.isEnabled() ? 1.0f : 0.5f);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Glide.with(view) ties the request to the view's lifecycle and recycles the target on a
        // new load.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void openUrl(Fragment fragment, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void registerEvents(Activity activity) {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    public static void registerEvents(Fragment fragment) {
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment);
        }
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        // Resolves the nearest NavController from the fragment's hierarchy.
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
