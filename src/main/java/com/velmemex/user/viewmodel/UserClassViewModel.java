/*
 * Loads the user's classes and shows each one as a UserClassItemViewModel in a RecyclerView bound
 * through itemBinding and observableList. Nothing loads until the owner calls initData, which
 * fetches once and registers for the re-login message that clears and refetches the list.
 * getContext lets each item reach the Activity it needs to close.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserClassViewModel extends BaseViewModel {
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // Every row uses the same layout and the same binding variable, whatever its position.
            itemBinding.set(BR.userClassItemViewModel, R.layout.user_class_item_layout);
        }
    });
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter<ItemViewModel> mAdapter;
    private Context mContext;

    /**
     * Used by UserClassItemViewModel to close this screen's Activity once a class is picked.
     */
    public Context getContext() {
        return mContext;
    }

    public UserClassViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void initData() {
        getClassData();
        // On "RELOGIN_FRESH_VIEW_KEY" the list is cleared before refetching, so it holds only the
        // new user's classes.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {

                observableList.clear();
                getClassData();
            }
        });
    }

    /**
     * Appends without clearing, so callers that reload must clear observableList first, as the
     * re-login handler does.
     */
    private void getClassData() {
        BaseRequest baseRequest = new BaseRequest(UserInfoUtils.getToken());
        // The request carries the token and the stored training institution ID.
        baseRequest.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetMyClassList(baseRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MyClassInfoBean>(UserClassViewModel.this) {
                    @Override
                    public void onSuccess(MyClassInfoBean data) {
                        // Rows are added in server order, each wrapping one class with this view
                        // model as parent.
                        for (MyClassInfoBean.ClassInfo classInfo : data.getClassList()) {
                            UserClassItemViewModel classItemViewModel = new UserClassItemViewModel(UserClassViewModel.this, classInfo);
                            observableList.add(classItemViewModel);
                        }

                    }
                });
    }
}
