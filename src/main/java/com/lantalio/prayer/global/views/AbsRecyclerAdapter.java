/*
 * Base adapter that holds the item list, a context and a click listener for subclasses.
 * getItemCount reports 0 until setItems creates the list, so the other item helpers need setItems
 * to run first. setItems replaces the contents and refreshes every row, while the add, set and
 * remove helpers only change the list and return the affected index, leaving the caller to notify
 * the view.
 */
package com.lantalio.prayer.global.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler adapter wrapper for basic abstraction of RecyclerAdapter
 */

public abstract class AbsRecyclerAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends
    RecyclerView.Adapter<VH> {

  protected List<ITEM> items;
  protected Context context;
  protected AbsRecyclerViewHolder.OnItemViewClickListener onItemViewClickListener;

  public void setOnItemViewClickListener(AbsRecyclerViewHolder.OnItemViewClickListener listener) {
    this.onItemViewClickListener = listener;
  }

  public AbsRecyclerAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }


  public List<ITEM> getItems() {
    return items;
  }

  /**
   * The given items are copied into an adapter-owned ArrayList, so later changes to the caller's
   * list do not reach the adapter.
   */
  public void setItems(List<ITEM> items) {
    if (this.items == null)
      this.items = new ArrayList<>();
    else
      this.items.clear();

    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public ITEM getItem(int position) {
    return items.get(position);
  }

  public int addAllItems(List<ITEM> items) {
    // Returns the first new item's index, e.g. 3 for a list that held 3 items.
    int position = this.items.size();
    this.items.addAll(items);
    return position;
  }

  public int addItem(ITEM item) {
    // With 4 items the position starts at 3 and becomes 4, which is the new item's index.
    int position = items.size() - 1;
    return items.add(item) ? ++position : -1;
  }

  public int setItem(ITEM item, int position) {
    items.remove(position);
    items.add(position, item);
    return position;
  }

  public int removeItemAt(int position) {
    ITEM removedItem = items.remove(position);
    // Also returns -1 when the element stored at that position was null.
    return removedItem == null ? -1 : position;
  }

  public int removeItem(ITEM item) {
    int position = items.indexOf(item);
    // indexOf runs before remove, so the result is the item's old index, or -1 when the item is
    // absent.
    return !items.remove(item) ? -1 : position;
  }
}
