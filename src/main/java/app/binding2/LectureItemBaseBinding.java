/*
 * Abstract binding base that holds an item layout's two images, progress bar and three text views
 * as public final fields, plus a LectureItem variable whose setter, setLectureItem, each concrete
 * subclass must implement.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

public abstract class LectureItemBaseBinding extends ViewDataBinding {
  public final ImageView thumbnailImage;

  public final ProgressBar progressBar;

  public final ImageView lockImage;

  public final TextView titleText;

  public final TextView durationText;

  public final TextView subtitleText;

  /**
   * Not assigned in this class; setLectureItem, implemented by subclasses, is the setter declared
   * for it.
   */
  public LectureItem mLectureItem;

  public LectureItemBaseBinding(Object _bindingComponent, View _root,
      ImageView thumbnailImage, ProgressBar progressBar, ImageView lockImage, TextView titleText,
      TextView durationText, TextView subtitleText) {
    // 0 observed local fields, so this base does not track changes inside a LectureItem.
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.lockImage = lockImage;
    this.titleText = titleText;
    this.durationText = durationText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLectureItem(LectureItem lectureItem);
}
