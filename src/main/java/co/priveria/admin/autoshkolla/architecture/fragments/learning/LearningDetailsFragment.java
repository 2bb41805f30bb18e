/*
 * Pages through the lectures held in the shared BuildFlags.lectures list. The starting position
 * comes from the host activity's intent or from the navigation arguments. onViewCreated fills the
 * pager's adapter, jumps to that position without animation, and sets a position-of-total label,
 * the next button's text and the toolbar title. Before any view exists, the constructor restores
 * the ids kept under the seenLectureIds preference. setupListeners wires the toolbar, the back and
 * next buttons and a page-change callback, each built with this fragment, and onDestroy cancels
 * the countdown timer when one is set.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import app.resultreceiver.BuildFlags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import app.binding.BindingDispatcher;

import coroutine.job.DataBindingUtil2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.binding2.AbstractOverviewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ui.QuestionResultAdapter;

import app.catalog.AppSettings;

import app.ui2.BundleKey;

import app.learning.navigation.HiltDetailsFragment;
import app.learning.navigation.LearningDetailsClickListener;
import app.learning.navigation.LearningDetailsPageListener;
import app.learning.navigation.LearningDetailsArgs;

import com.google.gson.Gson;

public final class LearningDetailsFragment extends HiltDetailsFragment {

   public final QuestionResultAdapter adapter;
   /**
    * Never null, because the constructor falls back to an empty list.
    */
   public final ArrayList seenLectureIds;
   /**
    * Zero-based index of the page shown; the count label adds one to it.
    */
   public int currentPosition;
   public CountDownTimer countDownTimer;
   public LectureItem lectureItem;
   public AbstractOverviewBinding binding;


   public LearningDetailsFragment() {
      // Restore the stored ids of seen lectures, or start with an empty list.
      String seenIdsJson = AppSettings.getPrefs().getString("seenLectureIds", (String) null);
      ArrayList seenIds = null;
      if (seenIdsJson != null) {
         Type type = (new LearningDetailsFragment$special$$inlined$fromJson$1()).getType();
         seenIds = (ArrayList) (new Gson()).fromJson(seenIdsJson, type);
      }

      // This covers both a missing key and JSON that Gson parses to null.
      if (seenIds == null) {
         seenIds = new ArrayList();
      }

      this.seenLectureIds = seenIds;
      this.adapter = new QuestionResultAdapter(R.layout.item_learning_content, new BindingDispatcher(3, this));
   }

   public final AbstractOverviewBinding getBinding() {
      AbstractOverviewBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AbstractOverviewBinding inflated = (AbstractOverviewBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_learning_details, container, false, "inflate(...)");
      this.binding = inflated;
      AbstractOverviewBinding binding = this.getBinding();
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The position comes from the activity intent when present, otherwise from the navigation arguments.
      Activity activity = this.getActivity();
      boolean hasPosition = false;
      if (activity != null) {
         Intent intent = activity.getIntent();
         if (intent != null) {
            // Only the presence of the key decides where the position comes from; its value is
            // read again below.
            if (intent.hasExtra(BundleKey.LECTURE_ITEM_POSITION.name())) {
               hasPosition = true;
            }
         }
      }

      if (hasPosition) {
         int position;
         readPosition: {
            Activity currentActivity = this.getActivity();
            if (currentActivity != null) {
               Intent intent = currentActivity.getIntent();
               if (intent != null) {
                  Bundle extras = intent.getExtras();
                  // If the intent has no extras, the position falls back to 0, the same default
                  // passed to getInt.
                  if (extras != null) {
                     position = extras.getInt(BundleKey.LECTURE_ITEM_POSITION.name(), 0);
                     break readPosition;
                  }
               }
            }

            position = 0;
         }

         this.currentPosition = position;
      } else {
         // On this path lectureItem is parsed from the arguments. The intent path does not set it,
         // so there the title falls back to the shared lecture's name.
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            LearningDetailsArgs args = LearningDetailsArgs.fromBundle(arguments);
            this.currentPosition = args.getIndex();
            String itemJson = args.getItem();
            Object parsedItem = null;
            if (itemJson != null) {
               Type type = (new LearningDetailsFragment$onViewCreated$lambda$1$lambda$0$$inlined$fromJson$1()).getType();
               parsedItem = (new Gson()).fromJson(itemJson, type);
            }

            this.lectureItem = (LectureItem) parsedItem;
         }
      }

      this.getBinding().viewPager.setNestedScrollingEnabled(false);
      List lectureItems = BuildFlags.lectures;
      QuestionResultAdapter adapter = this.adapter;
      // With no shared list, the adapter keeps whatever items it already had.
      if (lectureItems != null) {
         adapter.setItems(lectureItems);
      }

      this.getBinding().viewPager.setAdapter(adapter);
      // This runs after setAdapter so the pager has pages to select; false skips the scroll
      // animation.
      this.getBinding().viewPager.setCurrentItem(this.currentPosition, false);
      AbstractOverviewBinding countBinding = this.getBinding();
      String format = this.getString(R.string.format_two_values);
      Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
      Integer total = null;
      // For example, position 2 with 10 lectures gives the arguments 3 and 10. With no shared
      // list, the second argument is null.
      Object[] args = new Object[]{this.currentPosition + 1, null};
      List items = BuildFlags.lectures;
      if (items != null) {
         total = items.size();
      }

      args[1] = total;
      String countText = String.format(format, args);
      countBinding.countText.setText(countText);
      AbstractOverviewBinding nextBinding = this.getBinding();
      items = BuildFlags.lectures;
      boolean isLast;
      // The page is last when currentPosition + 1 equals the size, such as position 9 of 10, which
      // picks "Fund". A null list never counts as last.
      if (items != null && this.currentPosition + 1 == items.size()) {
         isLast = true;
      } else {
         isLast = false;
      }

      String nextText;
      if (isLast) {
         nextText = "Fund";
      } else {
         nextText = "Para";
      }

      nextBinding.nextButton.setText(nextText);
      AbstractOverviewBinding titleBinding = this.getBinding();
      LectureItem item = this.lectureItem;
      String name;
      // A parsed item with a non-null name wins, and the method returns early. Otherwise the
      // shared lecture's name is used, and failing that a fixed fallback text.
      if (item != null) {
         name = item.getName();
         if (name != null) {
            titleBinding.toolbar.setTitle(name);
            return;
         }
      }

      Lecture lecture = BuildFlags.lecture;
      if (lecture != null) {
         name = lecture.getName();
      } else {
         name = null;
      }

      String title;
      if (name != null) {
         title = name;
      } else {
         title = "Literatur\u00eb e ruajtur";
      }

      titleBinding.toolbar.setTitle(title);
   }

   @Override
   public void setupListeners() {
      // Each listener holds this fragment, and the three click listeners also get the distinct
      // indexes 0 to 2. Since the binding is read here, this method needs onCreateView to have
      // run.
      AbstractOverviewBinding binding = this.getBinding();
      LearningDetailsClickListener listener = new LearningDetailsClickListener(this, 0);
      binding.toolbar.setNavigationOnClickListener(listener);
      binding = this.getBinding();
      listener = new LearningDetailsClickListener(this, 1);
      binding.backButton.setOnClickListener(listener);
      binding = this.getBinding();
      listener = new LearningDetailsClickListener(this, 2);
      binding.nextButton.setOnClickListener(listener);
      binding = this.getBinding();
      LearningDetailsPageListener pageListener = new LearningDetailsPageListener(this);
      binding.viewPager.registerOnPageChangeCallback(pageListener);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancels a pending countdown so it cannot fire after the fragment is destroyed.
      CountDownTimer countDownTimer = this.countDownTimer;
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }

   }
}
