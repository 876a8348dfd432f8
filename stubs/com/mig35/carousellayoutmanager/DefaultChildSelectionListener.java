// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), not served by any registry: only what this app calls.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Reports taps on the centre item; a tap on another item scrolls it to the centre. */
public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                                 @NonNull CarouselLayoutManager carouselLayoutManager,
                                 @NonNull View v);
    }

    /**
     * This returns nothing, whereas the library returns the listener object it creates.
     */
    public static void initCenterItemListener(@NonNull final OnCenterItemClickListener listener,
                                              @NonNull final RecyclerView recyclerView,
                                              @NonNull final CarouselLayoutManager layoutManager) {
        recyclerView.addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(@NonNull View view) {
                        view.setOnClickListener(v -> {
                            int position = recyclerView.getChildLayoutPosition(v);
                            if (position == layoutManager.getCenterItemPosition()) {
                                listener.onCenterItemClicked(recyclerView, layoutManager, v);
                            } else if (position != RecyclerView.NO_POSITION) {
                                recyclerView.smoothScrollToPosition(position);
                            }
                        });
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(@NonNull View view) {
                        view.setOnClickListener(null);
                    }
                });
    }
}
