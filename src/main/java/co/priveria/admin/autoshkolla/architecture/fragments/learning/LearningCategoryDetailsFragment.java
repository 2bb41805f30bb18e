/*
 * Lists the items of one lecture, which arrive as JSON in the navigation arguments. onCreate
 * parses the item list and the selected item with Gson before any view exists. onViewCreated then
 * titles the toolbar from the item and hands the list to an adapter built once in the constructor.
 * onCreateView must run before onViewCreated and setupListeners, since both read the binding
 * through getBinding.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.learning;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ButtonClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import app.binding.BindingDispatcher;

import coroutine.job.DataBindingUtil2;

import java.lang.reflect.Type;
import java.util.List;

import app.binding2.RecyclerToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ui.QuestionResultAdapter;

import kotlin.collections.CollectionsKt;

import app.learning.navigation.HiltCategoryDetailsFragment;
import app.learning.navigation.CategoryDetailsArgs;

import decoration.SpacingDecorations;

import com.google.gson.Gson;

public final class LearningCategoryDetailsFragment extends HiltCategoryDetailsFragment {

   /**
    * The adapter outlives any one view: it is built once, then set on each new RecyclerView in
    * onViewCreated.
    */
   public final QuestionResultAdapter adapter;
   /**
    * Starts empty; onCreate replaces it, and sets it to null when arguments exist but carry no
    * items JSON.
    */
   public List items;
   public LectureItem lectureItem;
   public RecyclerToolbarBinding binding;

   public LearningCategoryDetailsFragment() {
      this.adapter = new QuestionResultAdapter(R.layout.item_sign, new BindingDispatcher(1, this));
      this.items = CollectionsKt.emptyList();
   }

   /**
    * Throws UninitializedPropertyAccessException when read before onCreateView stores the binding.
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
      LectureItem lectureItem = this.lectureItem;
      // With no parsed item, the toolbar keeps the title from its layout.
      if (lectureItem != null) {
         this.getBinding().toolbar.setTitle(lectureItem.getName());
      }

      RecyclerView recyclerView = this.getBinding().recyclerView;
      // Nested scrolling is turned off, and a fixed size tells RecyclerView that adapter changes
      // do not alter its own size.
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setHasFixedSize(true);
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
      recyclerView.addItemDecoration(SpacingDecorations.create(12));
      List items = this.items;
      QuestionResultAdapter adapter = this.adapter;
      // A null list, left by missing items JSON, leaves the adapter's current items unchanged.
      if (items != null) {
         adapter.setItems(items);
      }

      this.getBinding().recyclerView.setAdapter(adapter);
   }

   @Override
   public void setupListeners() {
      RecyclerToolbarBinding binding = this.getBinding();
      ButtonClickListener listener = new ButtonClickListener(14, this);
      binding.toolbar.setNavigationOnClickListener(listener);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Without arguments, items stays the empty list and lectureItem stays null.
         CategoryDetailsArgs args = CategoryDetailsArgs.fromBundle(arguments);
         Object parsedItem = null;
         String itemsJson = args.getItems();
         Object parsedItems;
         if (itemsJson != null) {
            // The TypeToken keeps the generic list type, which a plain class literal would lose to
            // erasure. Because of it, Gson builds LectureItem elements rather than maps.
            Type type = (new LearningCategoryDetailsFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$1()).getType();
            parsedItems = (new Gson()).fromJson(itemsJson, type);
         } else {
            parsedItems = null;
         }

         this.items = (List) parsedItems;
         String itemJson = args.getItem();
         if (itemJson != null) {
            Type type = (new LearningCategoryDetailsFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$2()).getType();
            parsedItem = (new Gson()).fromJson(itemJson, type);
         }

         // This is null when the item JSON is absent, so each call replaces any earlier item.
         this.lectureItem = (LectureItem) parsedItem;
      }

   }
}
