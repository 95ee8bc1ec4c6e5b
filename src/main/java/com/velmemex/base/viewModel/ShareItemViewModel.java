/*
 * Backs one entry of the share dialog list: it holds an icon resource id and a label for data
 * binding. Its click command finds its own index in the owning ShareViewModel's observableList and
 * broadcasts that index through Messenger, and ShareViewModel picks the platform from it.
 */
package com.velmemex.base.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * description：分享弹窗itemViewModel
 */
public class ShareItemViewModel extends ItemViewModel<ShareViewModel> {
    public ObservableInt iconRes = new ObservableInt();
    public ObservableField<String> resName = new ObservableField<>("");
    private ShareViewModel mViewModel;
    public ShareItemViewModel(@NonNull ShareViewModel viewModel, int img, String name) {
        super(viewModel);
        //给ViewModel添加resId赋值

        iconRes.set(img);
        resName.set(name);
        mViewModel = viewModel;

    }

    //封装一个Item的点击事件
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //发送被点击的位置
            int positon = mViewModel.observableList.indexOf(ShareItemViewModel.this);
            Messenger.getDefault().send(positon,"key_click_positon");

        }
    });
}
