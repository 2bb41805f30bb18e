/*
 * Abstract binding for a screen with two RecyclerViews, one for exams and one for learning items,
 * a line view, and call and profile buttons. Every field is final and set once from the
 * constructor arguments, so subclasses must locate each view before calling super.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DualListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonProfile;

  @NonNull
  public final RecyclerView examsRecyclerView;

  @NonNull
  public final RecyclerView learningRecyclerView;

  @NonNull
  public final View line;

  public DualListBinding(Object _bindingComponent, View _root,
      MaterialButton buttonCall, MaterialButton buttonProfile, RecyclerView examsRecyclerView,
      RecyclerView learningRecyclerView, View line) {
    super(_bindingComponent, _root, 0);
    this.buttonCall = buttonCall;
    this.buttonProfile = buttonProfile;
    this.examsRecyclerView = examsRecyclerView;
    this.learningRecyclerView = learningRecyclerView;
    this.line = line;
  }
}
