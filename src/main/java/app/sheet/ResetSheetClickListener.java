/*
 * Maps a ResetSheet button code to an action. Codes 0, 1 and 2 ask the sheet's ProfileFragment to
 * show a reset dialog for EXAMS, QUESTIONS or ALL, and any other code dismisses the sheet.
 */
package app.sheet;

import android.view.View;

import app.catalog.ContentType2;
import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;

public final class ResetSheetClickListener implements View.OnClickListener {
   public final int action;
   public final ResetSheet sheet;

   public ResetSheetClickListener(ResetSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ResetSheet sheet = this.sheet;
      // Cases 0 to 2 leave the sheet open; only the default branch, reached by code 3 and by any
      // unknown code, dismisses it.
      switch (action) {
         case 0:
            KotlinIntrinsics.checkParameterNotNull(sheet, "this$0");
            ContentType2 type = ContentType2.EXAMS;
            ((ProfileFragment)sheet.profileFragment).showResetDialog(type);
            return;
         case 1:
            KotlinIntrinsics.checkParameterNotNull(sheet, "this$0");
            type = ContentType2.QUESTIONS;
            ((ProfileFragment)sheet.profileFragment).showResetDialog(type);
            return;
         case 2:
            KotlinIntrinsics.checkParameterNotNull(sheet, "this$0");
            type = ContentType2.ALL;
            ((ProfileFragment)sheet.profileFragment).showResetDialog(type);
            return;
         default:
            KotlinIntrinsics.checkParameterNotNull(sheet, "this$0");
            sheet.dismiss();
      }
   }
}
