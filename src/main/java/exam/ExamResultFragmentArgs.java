/*
 * Keeps the two arguments of the exam result screen in one map and moves them between a Bundle, a
 * SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle read both keys and throw if
 * either is absent, while toBundle and toSavedStateHandle write only the keys the map holds.
 * equals, hashCode and toString read the map through the getters.
 */
package exam;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Arguments of examResultFragment (navigation_exams), read with the keys that
 * app.exam.ExamResultDirections writes: exam (the exam as JSON) and isRandomExam.
 */
public class ExamResultFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name: a String or null under exam and a Boolean under isRandomExam.
   * A key that is absent is not the same as a key holding null.
   */
  private final HashMap arguments = new HashMap();

  private ExamResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExamResultFragmentArgs(HashMap argumentsMap) {
    // Reached only from Builder.build; the copy means later setter calls on that builder leave
    // this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExamResultFragmentArgs __result = new ExamResultFragmentArgs();
    // Setting the class loader lets the bundle unparcel its values with this app's classes.
    bundle.setClassLoader(ExamResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("exam")) {
      String exam;
      // getString gives null when the key is present with a null value, and that null is stored as
      // it is.
      exam = bundle.getString("exam");
      __result.arguments.put("exam", exam);
    } else {
      throw new IllegalArgumentException("Required argument \"exam\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isRandomExam")) {
      boolean isRandomExam;
      isRandomExam = bundle.getBoolean("isRandomExam");
      __result.arguments.put("isRandomExam", isRandomExam);
    } else {
      throw new IllegalArgumentException("Required argument \"isRandomExam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExamResultFragmentArgs __result = new ExamResultFragmentArgs();
    if (savedStateHandle.contains("exam")) {
      String exam;
      exam = savedStateHandle.get("exam");
      __result.arguments.put("exam", exam);
    } else {
      throw new IllegalArgumentException("Required argument \"exam\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isRandomExam")) {
      boolean isRandomExam;
      isRandomExam = savedStateHandle.get("isRandomExam");
      __result.arguments.put("isRandomExam", isRandomExam);
    } else {
      throw new IllegalArgumentException("Required argument \"isRandomExam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getExam() {
    return (String) arguments.get("exam");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRandomExam() {
    // Unboxed from the Boolean in the map; every public way of making an instance stores this key.
    return (boolean) arguments.get("isRandomExam");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys missing from the map are left out of the bundle rather than written as defaults, so
    // fromBundle on such a bundle would throw.
    if (arguments.containsKey("exam")) {
      String exam = (String) arguments.get("exam");
      __result.putString("exam", exam);
    }
    if (arguments.containsKey("isRandomExam")) {
      boolean isRandomExam = (boolean) arguments.get("isRandomExam");
      __result.putBoolean("isRandomExam", isRandomExam);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("exam")) {
      String exam = (String) arguments.get("exam");
      __result.set("exam", exam);
    }
    if (arguments.containsKey("isRandomExam")) {
      boolean isRandomExam = (boolean) arguments.get("isRandomExam");
      __result.set("isRandomExam", isRandomExam);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExamResultFragmentArgs that = (ExamResultFragmentArgs) object;
    // Each key's presence is compared before its value, so a missing key and a key holding null
    // count as different.
    if (arguments.containsKey("exam") != that.arguments.containsKey("exam")) {
      return false;
    }
    // Null-aware string comparison: two null exams are equal, and a null and a non-null are not.
    if (getExam() != null ? !getExam().equals(that.getExam()) : that.getExam() != null) {
      return false;
    }
    if (arguments.containsKey("isRandomExam") != that.arguments.containsKey("isRandomExam")) {
      return false;
    }
    if (getIsRandomExam() != that.getIsRandomExam()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination; with exam null and isRandomExam true, 31 * (31 * 1
    // + 0) + 1 = 962.
    result = 31 * result + (getExam() != null ? getExam().hashCode() : 0);
    result = 31 * result + (getIsRandomExam() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExamResultFragmentArgs{"
        + "exam=" + getExam()
        + ", isRandomExam=" + getIsRandomExam()
        + "}";
  }

  /**
   * Mutable form used to make or change arguments before build; its getters read the builder's own
   * map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExamResultFragmentArgs original) {
      // Copies every key of the given instance, so which keys are present stays the same.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String exam, boolean isRandomExam) {
      // Both keys are always set here, so an instance built this way passes fromBundle again after
      // toBundle.
      this.arguments.put("exam", exam);
      this.arguments.put("isRandomExam", isRandomExam);
    }

    @NonNull
    public ExamResultFragmentArgs build() {
      ExamResultFragmentArgs result = new ExamResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExam(@Nullable String exam) {
      // Overwrites the exam entry; null is allowed and is stored as a present key holding null.
      this.arguments.put("exam", exam);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsRandomExam(boolean isRandomExam) {
      this.arguments.put("isRandomExam", isRandomExam);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getExam() {
      return (String) arguments.get("exam");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsRandomExam() {
      return (boolean) arguments.get("isRandomExam");
    }
  }
}
