/*
 * ViewHolder that forwards taps on its whole item view to a listener, together with the adapter
 * position; taps are wired only after setOnItemViewClickListener runs.
 */
package com.lantalio.prayer.global.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AbsRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private OnItemViewClickListener onItemViewClickListener;

  public AbsRecyclerViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onClick(View v) {
    if (onItemViewClickListener != null)
      onItemViewClickListener.onItemClick(v, getAdapterPosition());
  }

  public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
    this.onItemViewClickListener = onItemViewClickListener;
    // The holder is installed as the click handler even for a null listener, in which case onClick
    // does nothing.
    itemView.setOnClickListener(this);
  }

  public interface OnItemViewClickListener {
    void onItemClick(View view, int position);
  }
}
