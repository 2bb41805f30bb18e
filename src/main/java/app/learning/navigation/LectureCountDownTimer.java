/*
 * Countdown that fires once per lecture view. When the lecture's duration elapses, it marks the
 * lecture seen, sets BuildFlags.lecture from LectureRepository.findParentLecture, appends the id
 * to the fragment's seenLectureIds, and saves that whole list as JSON through AppSettings.
 */
package app.learning.navigation;

import app.resultreceiver.BuildFlags;

import app.data.LectureRepository;

import app.catalog.AppSettings;

import com.google.gson.Gson;

import android.os.CountDownTimer;
import android.util.Log;

import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import java.util.ArrayList;

public final class LectureCountDownTimer extends CountDownTimer {
    public final LearningDetailsFragment fragment;
    public final LectureItem lecture;

    public void onTick(long j) {
    }

    public LectureCountDownTimer(LectureItem lectureItem, LearningDetailsFragment learningDetailsFragment, long j) {
        // The total time is the lecture duration in milliseconds, with a 1000 ms tick. onTick is
        // empty, so only onFinish has any effect.
        super(j, 1000);
        this.lecture = lectureItem;
        this.fragment = learningDetailsFragment;
    }

    public void onFinish() {
        this.lecture.setHasSeenLecture(true);
        BuildFlags.lecture = LectureRepository.findParentLecture(this.lecture);
        this.fragment.seenLectureIds.add(Integer.valueOf(this.lecture.getId()));
        String sdkVersion = AppSettings.sdkVersion;
        Gson instance = new Gson();
        ArrayList arrayList = this.fragment.seenLectureIds;
        // The full accumulated list is serialized, not just this id: seen ids 3 and 7 produce the
        // JSON array [3,7].
        String json = instance.toJson(arrayList, ArrayList.class);
        // Persist the ids of all seen lectures
        AppSettings.setSeenLectureIds(json);
        Log.e("TAG3222", "onFinish: lessons ids count: " + arrayList.size() + " is seen");
    }
}
