package com.velmemex.live.adapter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The live player's pages (chat, evaluations), each bound to its view model.
 */
public class LivePlayPagerAdapter extends BindingViewPagerAdapter<BaseViewModel> {
}
