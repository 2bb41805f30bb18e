/*
 * Adapts any list to a RecyclerView with one data-binding layout for every row. onCreateViewHolder
 * inflates layoutId into a BindingViewHolder, and onBindViewHolder passes that binding, the item
 * and its position to the binder. The whole list is replaced through setItems or its aliases, and
 * each replacement redraws every row.
 */
package app.questionnaire.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for every simple list: each row inflates layoutId and binder fills it.
 */
public final class QuestionResultAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final int layoutId;
    public final ItemBinder binder;
    /**
     * Raw List, so its elements reach the binder as plain objects. It starts empty, so
     * getItemCount is 0 before the first set.
     */
    public List items = new ArrayList();

    public QuestionResultAdapter(int layoutId, ItemBinder binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    public final List getItems() {
        return this.items;
    }

    public final void setItems(List items) {
        // The given list is stored, not copied, so later changes to it show only after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public final List getQuestions() {
        return this.items;
    }

    public final void setQuestions(List questions) {
        // setQuestions and submitList below are both just other names for setItems.
        setItems(questions);
    }

    public final void submitList(List list) {
        setItems(list);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        // The binder receives the position as well as the item, so rows can vary by index.
        this.binder.bind(holder.binding, this.items.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
