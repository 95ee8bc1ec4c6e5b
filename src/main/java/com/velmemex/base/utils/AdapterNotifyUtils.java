/*
 * Bridges an ObservableList to a RecyclerView adapter. The returned callback, once added to the
 * list, forwards each change as the matching adapter notification.
 */
package com.velmemex.base.utils;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView adapter in step with the observable list it shows.
 */
public class AdapterNotifyUtils {
    /**
     * Each call builds a new callback, and the same instance is needed to remove it from the list
     * later.
     */
    public static <T> ObservableList.OnListChangedCallback<ObservableList<T>> getListChangedCallback(
            final RecyclerView.Adapter<?> adapter) {
        return new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                // Positions and counts pass through unchanged, so the adapter must index items
                // exactly as the list does, with no extra rows.
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh, because notifyItemMoved moves a single
                // item while this callback can report a count of several.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
