/*
 * Maps each row to a view type and each view type to its layout resource.
 */
package com.meldano.educationapp.adapter;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
