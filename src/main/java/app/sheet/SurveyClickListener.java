/*
 * Handles every click in the survey sheet, choosing what to do from the action code given by
 * SurveySheet. Codes 1 to 4 store the chosen source and codes 5 and 6 store the yes or no answer,
 * each then refreshing the matching check icons. Code 0 validates the stored answers, then either
 * submits a Survey through the tab bar activity's view model or shows a toast asking the user to
 * fill in all questions.
 */
package app.sheet;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding2.AbstractFeedbackFormBinding;
import intrinsics.KotlinIntrinsics;
import app.tabbar.ActivityHolder;
import kotlin.text.StringsKt;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.models.account.Survey;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SurveyClickListener implements View.OnClickListener {
   public final int action;
   public final SurveySheet sheet;

   public SurveyClickListener(SurveySheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      SurveySheet surveySheet = this.sheet;
      switch (this.action) {
         case 0: {
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            AbstractFeedbackFormBinding ratingBinding = surveySheet.binding;
            if (ratingBinding == null) {
               KotlinIntrinsics.throwUninitialized("binding");
               throw null;
            }
            // The star rating is truncated to an int, so 3.5 stars becomes 3 and half a star
            // becomes 0, which the check below treats as no rating.
            surveySheet.rating = (int) ratingBinding.ratingStar.getRating();

            // after a "yes" answer the text field must not be left blank
            boolean textFilled;
            if (KotlinIntrinsics.areEqual(surveySheet.answeredYes, Boolean.TRUE)) {
               AbstractFeedbackFormBinding textBinding = surveySheet.binding;
               if (textBinding == null) {
                  KotlinIntrinsics.throwUninitialized("binding");
                  throw null;
               }

               EditText editText = textBinding.textFieldName.getEditText();
               Editable text;
               if (editText != null) {
                  text = editText.getText();
               } else {
                  text = null;
               }

               // A missing EditText and whitespace-only text both count as empty; for example, "
               // " fails while "ok" passes.
               textFilled = text != null && !StringsKt.isBlank(text);
            } else {
               // When the answer is no or not yet given, no text is required here, and an
               // unanswered question still fails the next check.
               textFilled = true;
            }

            // All four must hold: an answer, a source, a non-zero rating and, after "yes", some
            // text. For example, yes with FRIENDS, rating 4 and blank text shows the toast instead
            // of submitting.
            if (surveySheet.answeredYes != null && surveySheet.source != null && surveySheet.rating != 0 && textFilled) {
               AbstractFeedbackFormBinding answerBinding = surveySheet.binding;
               if (answerBinding == null) {
                  KotlinIntrinsics.throwUninitialized("binding");
                  throw null;
               }

               EditText editText = answerBinding.textFieldName.getEditText();
               // The field's text is read and sent whatever the answer, even when the field is
               // hidden after "no".
               String text = String.valueOf(editText != null ? editText.getText() : null);
               Survey survey = new Survey(surveySheet.source, surveySheet.answeredYes, surveySheet.rating, text);
               ActivityHolder host = surveySheet.tabHost;
               // Calling getClass throws NullPointerException if tabHost is null, before its
               // activity field is read.
               host.getClass();
               TabBarActivity activity = host.activity;
               activity.getViewModel().submitSurvey(survey);
               // The sheet is closed through the activity's helper field, and nothing is dismissed
               // when that field is null.
               BottomSheetDialogFragment fragment = activity.helper;
               if (fragment != null) {
                  fragment.dismiss();
               }
            } else {
               Toast.makeText(surveySheet.getContext(), "Ju lutem plotësoni të gjitha pyetjet.", 0).show();
            }
            return;
         }
         case 1:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.source = ShareTarget.SOCIAL_MEDIA;
            surveySheet.updateSourceButtons();
            break;
         case 2:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.source = ShareTarget.DRIVING_SCHOOL;
            surveySheet.updateSourceButtons();
            break;
         case 3:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.source = ShareTarget.FRIENDS;
            surveySheet.updateSourceButtons();
            break;
         case 4:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.source = ShareTarget.OTHER;
            surveySheet.updateSourceButtons();
            break;
         case 5:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.answeredYes = Boolean.TRUE;
            surveySheet.updateYesNoButtons();
            break;
         // The default branch treats code 6, and any other unknown code, as a "no" answer.
         default:
            KotlinIntrinsics.checkParameterNotNull(surveySheet, "this$0");
            surveySheet.answeredYes = Boolean.FALSE;
            surveySheet.updateYesNoButtons();
      }
   }
}
