/*
 * Abstract binding base that holds 44 views of one layout as public final fields: 24 LinearLayouts
 * and 13 TextViews, plus two MaterialCardViews, one MaterialButton, one MaterialToolbar, two
 * ImageViews and a plain View. A concrete subclass maps the inflated layout into an array and
 * passes each view to the constructor, which stores it in the field of the same name. No observed
 * fields are reserved, so this base only carries view references.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ScreenContentBaseBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so views cannot be swapped after
   * construction.
   */
  public final LinearLayout firstLayout;

  public final TextView firstTitle;

  public final TextView firstSubtitle;

  public final LinearLayout secondLayout;

  public final TextView secondTitle;

  public final LinearLayout thirdLayout;

  public final TextView thirdTitle;

  public final MaterialCardView firstCard;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  /**
   * The only MaterialButton; actionTitle and actionLayout follow it in both the field list and the
   * constructor.
   */
  public final MaterialButton actionButton;

  public final TextView actionTitle;

  public final LinearLayout actionLayout;

  public final TextView statusText;

  public final TextView statusSubtitle;

  public final LinearLayout seventhLayout;

  public final LinearLayout eighthLayout;

  public final LinearLayout ninthLayout;

  public final TextView tenthText;

  public final LinearLayout eleventhLayout;

  public final LinearLayout twelfthLayout;

  public final LinearLayout thirteenthLayout;

  /**
   * One of the two ImageViews; statusIcon is the other.
   */
  public final ImageView arrowIcon;

  public final LinearLayout fourteenthLayout;

  public final TextView fifteenthText;

  public final LinearLayout sixteenthLayout;

  public final LinearLayout seventeenthLayout;

  /**
   * The second MaterialCardView; firstCard is the other.
   */
  public final MaterialCardView secondCard;

  public final TextView eighteenthText;

  public final LinearLayout nineteenthLayout;

  public final TextView twentiethText;

  public final LinearLayout twentyFirstLayout;

  public final LinearLayout twentySecondLayout;

  public final LinearLayout twentyThirdLayout;

  public final LinearLayout twentyFourthLayout;

  public final LinearLayout twentyFifthLayout;

  /**
   * The only toolbar, placed between twentyFifthLayout and twentySixthLayout in the parameter
   * list.
   */
  public final MaterialToolbar toolbar;

  public final LinearLayout twentySixthLayout;

  public final TextView twentySeventhText;

  public final ImageView statusIcon;

  public final TextView twentyEighthText;

  public final LinearLayout twentyNinthLayout;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  public final View divider;

  /**
   * Parameters follow the field declaration order. With 24 LinearLayout and 13 TextView
   * parameters, passing two same-typed views in swapped positions compiles but binds each to the
   * other's field.
   */
  public ScreenContentBaseBinding(Object _bindingComponent, View _root,
      LinearLayout firstLayout, TextView firstTitle, TextView firstSubtitle,
      LinearLayout secondLayout, TextView secondTitle, LinearLayout thirdLayout, TextView thirdTitle,
      MaterialCardView firstCard, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, MaterialButton actionButton, TextView actionTitle,
      LinearLayout actionLayout, TextView statusText, TextView statusSubtitle,
      LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout,
      TextView tenthText, LinearLayout eleventhLayout, LinearLayout twelfthLayout,
      LinearLayout thirteenthLayout, ImageView arrowIcon, LinearLayout fourteenthLayout,
      TextView fifteenthText, LinearLayout sixteenthLayout, LinearLayout seventeenthLayout,
      MaterialCardView secondCard, TextView eighteenthText, LinearLayout nineteenthLayout,
      TextView twentiethText, LinearLayout twentyFirstLayout, LinearLayout twentySecondLayout,
      LinearLayout twentyThirdLayout, LinearLayout twentyFourthLayout,
      LinearLayout twentyFifthLayout, MaterialToolbar toolbar, LinearLayout twentySixthLayout,
      TextView twentySeventhText, ImageView statusIcon, TextView twentyEighthText,
      LinearLayout twentyNinthLayout, View divider) {
    // 0 observed local fields are reserved with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.firstTitle = firstTitle;
    this.firstSubtitle = firstSubtitle;
    this.secondLayout = secondLayout;
    this.secondTitle = secondTitle;
    this.thirdLayout = thirdLayout;
    this.thirdTitle = thirdTitle;
    this.firstCard = firstCard;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.actionButton = actionButton;
    this.actionTitle = actionTitle;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.statusSubtitle = statusSubtitle;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthText = tenthText;
    this.eleventhLayout = eleventhLayout;
    this.twelfthLayout = twelfthLayout;
    this.thirteenthLayout = thirteenthLayout;
    this.arrowIcon = arrowIcon;
    this.fourteenthLayout = fourteenthLayout;
    this.fifteenthText = fifteenthText;
    this.sixteenthLayout = sixteenthLayout;
    this.seventeenthLayout = seventeenthLayout;
    this.secondCard = secondCard;
    this.eighteenthText = eighteenthText;
    this.nineteenthLayout = nineteenthLayout;
    this.twentiethText = twentiethText;
    this.twentyFirstLayout = twentyFirstLayout;
    this.twentySecondLayout = twentySecondLayout;
    this.twentyThirdLayout = twentyThirdLayout;
    this.twentyFourthLayout = twentyFourthLayout;
    this.twentyFifthLayout = twentyFifthLayout;
    this.toolbar = toolbar;
    this.twentySixthLayout = twentySixthLayout;
    this.twentySeventhText = twentySeventhText;
    this.statusIcon = statusIcon;
    this.twentyEighthText = twentyEighthText;
    this.twentyNinthLayout = twentyNinthLayout;
    this.divider = divider;
  }
}
