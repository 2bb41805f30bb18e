/*
 * Navigation directions for the action from the exam screen to the exam result screen, carrying an
 * exam string and a random-exam flag. Arguments sit in a map keyed by their names, and
 * getArguments copies whichever keys are present into a Bundle for the navigation component.
 * Equality and hashing go through the same accessors, so two instances are equal when both
 * arguments match.
 */
package app.exam;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class ExamResultDirections implements NavDirections {
    @NonNull
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExamResultDirections that = (ExamResultDirections) object;
        if (this.arguments.containsKey("exam") != that.arguments.containsKey("exam")) {
            return false;
        }
        // A null exam on both sides counts as equal; otherwise String equality decides.
        if (getExam() != null ? !getExam().equals(that.getExam()) : that.getExam() != null) {
            return false;
        }
        if (this.arguments.containsKey("isRandomExam") != that.arguments.containsKey("isRandomExam")) {
            return false;
        }
        if (isRandomExam() != that.isRandomExam()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier hash; a null exam contributes 0, and the flag contributes 1
        // or 0.
        result = 31 * result + (getExam() != null ? getExam().hashCode() : 0);
        result = 31 * result + (isRandomExam() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ActionExamFragmentToExamResultFragment(actionId=" + getActionId() + "){"
            + "exam=" + getExam()
            + ", isRandomExam=" + isRandomExam()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public ExamResultDirections(@Nullable String exam, boolean isRandomExam) {
        this.arguments.put("exam", exam);
        this.arguments.put("isRandomExam", isRandomExam);
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_examFragment_to_examResultFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys that are present are copied, so a missing key is left out of the Bundle rather
        // than written. A null exam whose key is present is still written as a null string.
        if (this.arguments.containsKey("exam")) {
            String exam = (String) this.arguments.get("exam");
            __result.putString("exam", exam);
        }
        if (this.arguments.containsKey("isRandomExam")) {
            boolean isRandomExam = (boolean) this.arguments.get("isRandomExam");
            __result.putBoolean("isRandomExam", isRandomExam);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getExam() {
        return (String) arguments.get("exam");
    }

    @SuppressWarnings("unchecked")
    public boolean isRandomExam() {
        return (boolean) arguments.get("isRandomExam");
    }
}
