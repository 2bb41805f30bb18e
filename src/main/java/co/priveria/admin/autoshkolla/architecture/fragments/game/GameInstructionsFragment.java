/*
 * Shows exam instructions whose text and footer depend on the license category that AppSettings
 * reports. onCreateView stores the binding; onViewCreated and setupListeners read it and throw
 * UninitializedPropertyAccessException if it is still unset.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ButtonClickListener;

import co.priveria.admin.autoshkolla.R;

import coroutine.job.DataBindingUtil2;

import app.binding2.StartExamBindingBase;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.AppSettings;
import app.catalog.LicenseCategory;

import game.GameBaseFragment;

public final class GameInstructionsFragment extends GameBaseFragment {

   public StartExamBindingBase binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout is inflated unattached, and the framework adds the returned root to the
      // container.
      StartExamBindingBase inflated = (StartExamBindingBase) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_game_instructions, container, false, "inflate(...)");
      this.binding = inflated;
      inflated.setLifecycleOwner(this.getViewLifecycleOwner());
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      StartExamBindingBase binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         boolean singleAnswer;
         // Only categories KC and KD get the first instruction text; every other category, B
         // included, gets the second.
         if (AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD) {
            singleAnswer = false;
         } else {
            singleAnswer = true;
         }

         String instructions;
         if (singleAnswer) {
            instructions = "Pyetjet mund t\u00eb ken\u00eb nj\u00eb p\u00ebrgjigje t\u00eb sakt\u00eb!";
         } else {
            instructions = "Pyetjet mund t\u00eb ken\u00eb nj\u00eb, dy ose tre p\u00ebrgjigje t\u00eb sakta!";
         }

         binding.instructionsText.setText(instructions);
         View footerText = binding.footerText;
         Intrinsics.checkNotNullExpressionValue(footerText, "footerTextView");
         int visibility;
         // The footer is shown only for category B. Otherwise 4 (View.INVISIBLE) hides it but,
         // unlike View.GONE, keeps its space in the layout.
         if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         footerText.setVisibility(visibility);
      }
   }

   @Override
   public void setupListeners() {
      StartExamBindingBase binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // The listener gets the value 13 and this fragment; the start button is the only control
         // wired here.
         ButtonClickListener listener = new ButtonClickListener(13, this);
         binding.startExamButton.setOnClickListener(listener);
      }
   }

}
