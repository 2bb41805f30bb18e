/*
 * Shows the filtered items of the lecture held in the shared BuildFlags.lecture field, with the
 * lecture's name as the toolbar title. showLecture reads that field every time it runs: in
 * onViewCreated and again in onResume. Changes made to the shared lecture while this screen was
 * away therefore appear when it returns. The adapter is built once in the constructor and attached
 * to each new RecyclerView.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import app.resultreceiver.BuildFlags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;

import app.binding.BindingDispatcher;

import coroutine.job.DataBindingUtil2;

import java.util.List;

import app.binding2.RecyclerToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ui.QuestionResultAdapter;

import kotlin.collections.CollectionsKt;

import decoration.SpacingDecorations;

import app.learning.navigation.HiltCategoryFragment;

public final class LearningCategoryFragment extends HiltCategoryFragment {

   public final QuestionResultAdapter adapter;
   /**
    * Holds the list last given to the adapter; it starts empty.
    */
   public List items;
   public RecyclerToolbarBinding binding;

   public LearningCategoryFragment() {
      this.adapter = new QuestionResultAdapter(R.layout.item_sign, new BindingDispatcher(2, this));
      this.items = CollectionsKt.emptyList();
   }

   /**
    * Throws UninitializedPropertyAccessException until onCreateView stores the binding, so
    * showLecture must not run before that.
    */
   public final RecyclerToolbarBinding getBinding() {
      RecyclerToolbarBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   public final void showLecture() {
      Lecture lecture = BuildFlags.lecture;
      // With no shared lecture, the title and the adapter keep their previous contents.
      if (lecture != null) {
         this.getBinding().toolbar.setTitle(lecture.getName());
         this.items = lecture.getFilteredItems();
         this.adapter.setItems(this.items);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RecyclerToolbarBinding inflated = (RecyclerToolbarBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_learning_category, container, false, "inflate(...)");
      this.binding = inflated;
      RecyclerToolbarBinding binding = this.getBinding();
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The adapter can be filled before it is attached, because the RecyclerView reads its items
      // when setAdapter runs below.
      this.showLecture();
      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setHasFixedSize(true);
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // Orientation 1 is LinearLayoutManager.VERTICAL.
      recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
      recyclerView.addItemDecoration(SpacingDecorations.create(12));
      this.getBinding().recyclerView.setAdapter(this.adapter);
   }

   @Override
   public void setupListeners() {
      RecyclerToolbarBinding binding = this.getBinding();
      androidx.navigation.ButtonClickListener listener = new androidx.navigation.ButtonClickListener(15, this);
      binding.toolbar.setNavigationOnClickListener(listener);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Re-reads the shared lecture on every resume; on first display, this repeats the load
      // already done in onViewCreated.
      this.showLecture();
   }
}
