package com.velmemex.base.adapter;

import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.RvSlideLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * A binding list adapter whose rows may be RvSlideLayouts: it keeps at most one row's menu open.
 */
public class RvAdapter<T> extends BindingRecyclerViewAdapter<T> {
    private RvSlideLayout openMenu;

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding.getRoot() instanceof RvSlideLayout) {
            ((RvSlideLayout) binding.getRoot()).setAdapter(this);
        }
    }

    /** The row being swiped (null: none); a row other than the open one being swiped closes the open one. */
    public void setScrollingMenu(RvSlideLayout menu) {
        if (menu != null && openMenu != null && openMenu != menu) {
            closeOpenMenu();
        }
    }

    public void menuOpened(RvSlideLayout menu) {
        openMenu = menu;
    }

    public void closeOpenMenu() {
        if (openMenu != null && openMenu.isOpen()) {
            openMenu.close();
        }
        openMenu = null;
    }
}
