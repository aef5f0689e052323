package com.lantalio.prayer.global.views;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Holds the adapter and selection listener set through Builder.
 */
public class UniversalRecycler {

  private AbsRecyclerAdapter adapter;
  private OnSelectionStartedListener selectionStartedListener;

  /**
   * Forwards a long press to selectionStartedListener; nothing happens when none is set.
   */
  private class RecyclerViewSelectionListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public void onLongPress(MotionEvent e) {
      super.onLongPress(e);
      if (selectionStartedListener != null) {
        selectionStartedListener.startSelection();
      }
    }
  }

  /**
   * A wrapper to handle the recyclerview through builder pattern
   */
  public static class Builder {

    private RecyclerView recyclerView;
    private UniversalRecycler recycler;

    /**
     * @param recyclerView the attached generic recycler
     */
    public Builder(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      recycler = new UniversalRecycler();
    }

    /**
     * @param dividerResId adds the divider from the drawable resource
     * @param heightResId  the dimension resource of the divider height
     */
    public Builder setDivider(@DrawableRes int dividerResId, @DimenRes int heightResId) {

      // Each divider call adds a further decoration rather than replacing an earlier one.
      Context context = recyclerView.getContext();
      DividerDecoration decoration = new DividerDecoration(context);
      decoration.setDivider(dividerResId, heightResId);
      recyclerView.addItemDecoration(decoration);
      return this;
    }

    /**
     * @param colorResId adds the divider color from the color resource
     * @param heightResId  the dimension resource of the divider height
     */
    public Builder setColorDivider(@ColorRes int colorResId, @DimenRes int heightResId) {
      Context context = recyclerView.getContext();
      DividerDecoration decoration = new DividerDecoration(context);
      decoration.setColorDivider(colorResId, heightResId);
      recyclerView.addItemDecoration(decoration);
      return this;
    }

    /**
     * @param colorResId adds the divider color from the color resource
     * @param height  the height of the divider in pixels
     */
    public Builder setColorDividerWithHeight(@ColorRes int colorResId, int height) {
      Context context = recyclerView.getContext();
      DividerDecoration decoration = new DividerDecoration(context);
      decoration.setColorDividerWithHeight(colorResId, height);
      recyclerView.addItemDecoration(decoration);
      return this;
    }

    /**
     * @param adapter A wrapper adapter for universal use cases
     */
    public Builder setAdapter(AbsRecyclerAdapter adapter) {
      // The adapter is stored and attached to recyclerView at once.
      recycler.adapter = adapter;
      recyclerView.setAdapter(adapter);
      return this;
    }

    /**
     * @param layoutManager sets layout manager to the recycler view
     */
    public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
      recyclerView.setLayoutManager(layoutManager);
      return this;
    }

    /**
     * Stored and called from the long-press listener, which watches recyclerView's touches.
     */
    public Builder setSelectionStartedListener(OnSelectionStartedListener listener) {
      recycler.selectionStartedListener = listener;
      GestureDetector detector = new GestureDetector(recyclerView.getContext(), recycler.new RecyclerViewSelectionListener());
      recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
          detector.onTouchEvent(e);
          return false;
        }
      });
      return this;
    }


    /**
     * Throws IllegalStateException when no adapter has been set.
     */
    private void checkAdapter() {
      if (recycler.adapter == null)
        throw new IllegalStateException("Can't enable load more before setting the adapter");
    }

    /**
     * A wrapper to handle the recycler
     *
     * @return recycler
     */
    public UniversalRecycler build() {

      // Returns the same instance on every call; recyclerView is already set up by the setters.
      return recycler;
    }

  }

  public interface OnSelectionStartedListener {
    void startSelection();
  }

}
