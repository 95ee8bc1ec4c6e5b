/*
 * Backs one tile of the home menu grid. The constructor stores the tile's icon entity and formats
 * the unread-message badge from the count that HomeViewModel.getIndexMenu passes to every tile. A
 * click maps the entity's type through CommonEnum.HomeMenuTypeEnum to a target. Most targets open
 * through the parent HomeViewModel's startActivity or startContainerActivity. The scan-sign-in
 * entry starts a ZXing barcode scan instead.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.velmemex.home.activity.ScheduleActivity;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.entity.HomeMenuIcons;
import com.velmemex.home.fragment.DownLoadFragment;
import com.velmemex.home.fragment.MessageFragment;
import com.velmemex.home.utils.CommonEnum;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeMenuItemViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<HomeMenuIcons> entity = new ObservableField<>();

    public ObservableField<String> noReadCount = new ObservableField<>();

    public ObservableInt showNoReadCount = new ObservableInt(View.GONE);

    /**
     * This is the parent page's view model, which all navigation from this tile goes through.
     */
    private HomeViewModel viewModel;

    HomeMenuItemViewModel(@NonNull HomeViewModel viewModel, HomeMenuIcons homeMenuIcons, int noReadMessageCount) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entity.set(homeMenuIcons);
        // 类型 5 为消息菜单
        if (entity.get().getType() == 5 && noReadMessageCount > 0) {
            showNoReadCount.set(View.VISIBLE);
        }
        // Counts from 1 to 99 are shown as digits, so 42 gives "42". Anything above 99 becomes
        // "99+", so 150 gives "99+". A count of zero or less leaves noReadCount null.
        if (noReadMessageCount > 0 && noReadMessageCount <= 99) {
            this.noReadCount.set(noReadMessageCount + "");
        }
        if (noReadMessageCount > 99) {
            this.noReadCount.set("99+");
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The constructor has already dereferenced the entity, so by click time it is set;
            // requireNonNull only turns a later null into an immediate NullPointerException.
            int menuType = Objects.requireNonNull(entity.get()).getType();
            CommonEnum.HomeMenuTypeEnum menuTypeEnum = CommonEnum.HomeMenuTypeEnum.getMenuType(menuType);
            // Menu types without a matching case fall to default, and the click does nothing.
            switch (menuTypeEnum) {
                case MESSAGE:
                    viewModel.startContainerActivity(MessageFragment.class.getCanonicalName());
                    break;
                case MY_COLLECTION:
                    Bundle bundle = new Bundle();
                    bundle.putInt("Type", 3);
                    // ARouter's navigation() returns an instance of the route's target. Only its
                    // class name is used here, so the target opens inside a container activity
                    // with "Type" set to 3.
                    Class toClass = ARouter.getInstance().build("/exam/wrongOrCollection").navigation().getClass();
                    viewModel.startContainerActivity(toClass.getCanonicalName(), bundle);
                    break;
                case TEST_PAPER_BANK:
                    Class classExam = ARouter.getInstance().build("/exam/Index").navigation().getClass();
                    viewModel.startContainerActivity(classExam.getCanonicalName());
                    break;
                case SCHEDULE_CARD:
                    viewModel.startActivity(ScheduleActivity.class);
                    break;
                case SCAN_SIGN_IN:
                    // The scan is tied to whichever activity AppManager reports as current. With
                    // IntentIntegrator, that activity receives the scan result. The scan accepts
                    // all code types, uses camera 0, beeps on a hit and captures through
                    // SweepCodeActivity.
                    IntentIntegrator intentSweep = new IntentIntegrator(AppManager.getAppManager().currentActivity());
                    intentSweep.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                            .setCameraId(0)
                            .setBeepEnabled(true)
                            .setCaptureActivity(SweepCodeActivity.class)
                            .initiateScan();
                    break;
                case DOWNLOAD_VIDEO:
                    viewModel.startContainerActivity(DownLoadFragment.class.getCanonicalName());
                    break;
                default:
                    break;
            }
        }
    });
}
