/*
 * Shows the stored video definition and lets the user change it. The command fetches the available
 * definitions from the server and stores them in mDefinitionList; chooseDefinition then offers
 * them in a dialog, and a pick updates both the bound field and the stored setting. mContext must
 * be able to host a MaterialDialog.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.DefinitionBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PlaySettingViewModel extends BaseViewModel {
    public PlaySettingViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
        // Field initializers run before the constructor body, so definition already exists here
        // even though it is declared below.
        definition.set(UserInfoUtils.getDefinition());
    }
    public ObservableField<String> definition = new ObservableField<>("");

    public BindingCommand changeDefinitionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getDefinitionList();
        }
    });

    private Context mContext;
    /**
     * Replaced on each successful fetch and read only by chooseDefinition.
     */
    private List<DefinitionBean> mDefinitionList;

    private void getDefinitionList() {
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetVideoDefinition()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefinitionListBean>(PlaySettingViewModel.this) {
                    @Override
                    public void onSuccess(DefinitionListBean data) {
                        dismissDialog();
                        // Each tap fetches the list again, so the dialog always shows the latest
                        // server list.
                        mDefinitionList = data.getDefinitionList();
                        chooseDefinition();
                    }

                });
    }

    /**
     * A null list shows nothing; a single entry whose name equals the stored definition also shows
     * nothing, e.g. list ["HD"] with stored "HD"; list ["HD"] with stored "SD" still opens a
     * one-item dialog.
     */
    private void chooseDefinition() {
        //            mDefinitionList 全部清晰度  dStr 自动判断的清晰度
        final String dStr = UserInfoUtils.getDefinition();
        //没有清晰度列表 或者列表中只有1个元素 并且这个元素的名字和自动判断清晰度相同  不让他选择
        if (mDefinitionList != null) {
            if (mDefinitionList.size() == 1) {
                if (mDefinitionList.get(0).getDefinitionName().equals(dStr)) {
                    return;
                }
            }
            // Names are copied into a final list so the dialog callback can map the picked index
            // `which` back to a name.
            final List<String> definitionNames = new ArrayList<>();
            for (DefinitionBean definitionBean : mDefinitionList) {
                definitionNames.add(definitionBean.getDefinitionName());
            }

            MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                    .title(R.string.mine_setting_definition_choose)
                    .titleGravity(GravityEnum.CENTER)
                    .items(definitionNames)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Both the bound field and the stored setting take the same name, so
                            // the screen and later reads of UserInfoUtils.getDefinition agree.
                            definition.set(definitionNames.get(which));
                            UserInfoUtils.setDefinition(definitionNames.get(which));
                        }
                    })
                    .build();
            materialDialog.show();
        }
    }
}
