/*
 * Shows a summary screen for the questionnaire held in the shared QuestionnaireState: its photo,
 * its name and its total question count. It then splits the questions into unanswered, wrong and
 * correct lists, with a count label for each. onCreateView must run first, because it stores the
 * binding that getBinding, onViewCreated and setupListeners all read. onViewCreated fills the four
 * list fields and the labels in one pass, and hides each group's section when that group is empty.
 * setupListeners attaches click listeners, each built with this fragment and an index, to the
 * toolbar, the all-questions button and the three sections.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exercise;

import app.ui.QuestionnaireState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import com.bumptech.glide.AppHelpers;

import coroutine.job.DataBindingUtil2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding2.CategoryStatsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.exercise.fragments.ExerciseCategoryClickListener;
import app.exercise.fragments.HiltExerciseCategoryFragment;

public final class ExerciseCategoryFragment extends HiltExerciseCategoryFragment {

   /**
    * Each list field holds one group of questions once onViewCreated has run; the fields are
    * public and start out empty.
    */
   public List questions;
   public List unansweredQuestions;
   public List wrongQuestions;
   public List correctQuestions;
   public CategoryStatsBaseBinding binding;

   /**
    * All four lists start as the same empty list, so none is ever null, even when no questionnaire
    * is set and onViewCreated leaves them untouched.
    */
   public ExerciseCategoryFragment() {
      List emptyList = CollectionsKt.emptyList();
      this.questions = emptyList;
      this.unansweredQuestions = emptyList;
      this.wrongQuestions = emptyList;
      this.correctQuestions = emptyList;
   }

   /**
    * Returns the binding stored by onCreateView; called earlier, it throws
    * UninitializedPropertyAccessException, as a Kotlin lateinit property would.
    */
   public final CategoryStatsBaseBinding getBinding() {
      CategoryStatsBaseBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework adds the returned root to the
      // container itself.
      CategoryStatsBaseBinding inflated = (CategoryStatsBaseBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_exercise_category, container, false, "inflate(...)");
      this.binding = inflated;
      CategoryStatsBaseBinding binding = this.getBinding();
      // Uses the view's lifecycle rather than the fragment's, so bindings stop observing when the
      // view is destroyed even if the fragment lives on.
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // When no questionnaire is shared, nothing below runs: the labels keep their layout values
      // and the lists stay empty.
      Questionnaire questionnaire = QuestionnaireState.questionnaire;
      if (questionnaire != null) {
         String photo = questionnaire.getPhoto();
         // Without a photo, the image view keeps whatever its layout sets.
         if (photo != null) {
            ImageView imageMain = this.getBinding().imageMain;
            Intrinsics.checkNotNullExpressionValue(imageMain, "imageMain");
            AppHelpers.loadImage(imageMain, photo);
         }

         this.getBinding().titleText.setText(questionnaire.getName());
         CategoryStatsBaseBinding binding = this.getBinding();
         String format = this.getString(R.string.questions_count);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         // The same questions_count format is reused for the total and for all three group counts.
         Object[] args = new Object[]{questionnaire.getQuestions().size()};
         String text = String.format(format, args);
         binding.totalCountText.setText(text);
         // questions keeps the full list as returned, while each of the three groups below is
         // built into a new ArrayList.
         this.questions = questionnaire.getQuestions();
         Iterable allQuestions = (Iterable) questionnaire.getQuestions();
         Collection filtered = new ArrayList();
         Iterator iterator = allQuestions.iterator();

         while (iterator.hasNext()) {
            Object item = iterator.next();
            // A question is unanswered when isAnswered() is false, whatever isAnsweredSuccess
            // holds.
            if (!((Question) item).isAnswered()) {
               filtered.add(item);
            }
         }

         this.unansweredQuestions = (List) filtered;
         binding = this.getBinding();
         format = this.getString(R.string.questions_count);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         args = new Object[]{this.unansweredQuestions.size()};
         text = String.format(format, args);
         binding.unansweredCountText.setText(text);
         View layoutUnanswered = this.getBinding().layoutUnanswered;
         Intrinsics.checkNotNullExpressionValue(layoutUnanswered, "layoutUnanswered");
         int visibility;
         // Visibility 8 is View.GONE, so an empty group takes no space; 0 is View.VISIBLE.
         if (this.unansweredQuestions.isEmpty()) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         layoutUnanswered.setVisibility(visibility);
         allQuestions = (Iterable) questionnaire.getQuestions();
         filtered = new ArrayList();
         iterator = allQuestions.iterator();

         while (iterator.hasNext()) {
            Object item = iterator.next();
            // isAnsweredSuccess is a boxed value and areEqual is null-safe, so a null result
            // counts as neither wrong nor correct. For example, 10 questions with 4 true, 2 false
            // and 4 null give a wrong count of 2 and a correct count of 4.
            if (Intrinsics.areEqual(((Question) item).isAnsweredSuccess(), false)) {
               filtered.add(item);
            }
         }

         this.wrongQuestions = (List) filtered;
         binding = this.getBinding();
         format = this.getString(R.string.questions_count);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         args = new Object[]{this.wrongQuestions.size()};
         text = String.format(format, args);
         binding.wrongCountText.setText(text);
         View layoutWrong = this.getBinding().layoutWrong;
         Intrinsics.checkNotNullExpressionValue(layoutWrong, "layoutWrong");
         if (this.wrongQuestions.isEmpty()) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         layoutWrong.setVisibility(visibility);
         allQuestions = (Iterable) questionnaire.getQuestions();
         filtered = new ArrayList();
         iterator = allQuestions.iterator();

         while (iterator.hasNext()) {
            Object item = iterator.next();
            // A question is correct only with an explicit true; in the example above, this list
            // holds 4 questions.
            if (Intrinsics.areEqual(((Question) item).isAnsweredSuccess(), true)) {
               filtered.add(item);
            }
         }

         this.correctQuestions = (List) filtered;
         binding = this.getBinding();
         format = this.getString(R.string.questions_count);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         args = new Object[]{this.correctQuestions.size()};
         text = String.format(format, args);
         binding.correctCountText.setText(text);
         View layoutCorrect = this.getBinding().layoutCorrect;
         Intrinsics.checkNotNullExpressionValue(layoutCorrect, "layoutCorrect");
         int correctVisibility;
         if (this.correctQuestions.isEmpty()) {
            correctVisibility = 8;
         } else {
            correctVisibility = 0;
         }

         layoutCorrect.setVisibility(correctVisibility);
      }

   }

   @Override
   public void setupListeners() {
      CategoryStatsBaseBinding binding = this.getBinding();
      // Each view gets its own ExerciseCategoryClickListener holding this fragment and a distinct
      // index from 0 to 4. The binding is read for every view, so this method needs onCreateView
      // to have run.
      ExerciseCategoryClickListener listener = new ExerciseCategoryClickListener(this, 0);
      binding.toolbar.setNavigationOnClickListener(listener);
      binding = this.getBinding();
      listener = new ExerciseCategoryClickListener(this, 1);
      binding.allQuestionsButton.setOnClickListener(listener);
      binding = this.getBinding();
      listener = new ExerciseCategoryClickListener(this, 2);
      binding.layoutUnanswered.setOnClickListener(listener);
      binding = this.getBinding();
      listener = new ExerciseCategoryClickListener(this, 3);
      binding.layoutWrong.setOnClickListener(listener);
      binding = this.getBinding();
      listener = new ExerciseCategoryClickListener(this, 4);
      binding.layoutCorrect.setOnClickListener(listener);
   }
}
