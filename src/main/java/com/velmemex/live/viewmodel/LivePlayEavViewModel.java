/*
 * Loads and pages a course's evaluations into a list that mixes one header row with evaluation
 * rows. initData stores the course id and fetches the first page. freshList then either restarts
 * from page 1 or asks for the page after the last one that came back. Each response appends rows,
 * whose item type picks the layout, and toggles an empty view.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.EvalutationDialogActivity;
import com.velmemex.live.adapter.EvaAdapter;
import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.request.EvaluationListRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LivePlayEavViewModel extends BaseViewModel {

    private int mCourseId;
    /**
     * Set by freshList to mark a load-more; only a successful response clears it.
     */
    private boolean isFreshMore;

    /**
     * Taken from the last response; while false, load-more does nothing.
     */
    public boolean isHaveNext;
    private static final int PAGE_SIZE = 10;//一页展示数据量
    private int pageNum = 1;
    /**
     * The last page that came back, so a load-more after a failed one asks for the failed page again.
     */
    private int loadedPage;
    /**
     * Item-type tags set on each row and read back by itemBinding with equals, so the text
     * matters, not the instance.
     */
    public static String EVA_TITLE = "title";
    public static String EVA_ITEM = "item";
    public ObservableBoolean isShowTitle = new ObservableBoolean(false);
    public EvaAdapter<ItemViewModel> mAdapter;
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Any type other than the title tag gets the evaluation layout, and the cast needs every row's
     * type to be a String.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (itemType.equals(EVA_TITLE)) {
                itemBinding.set(BR.evaluationTitleItemViewModel, R.layout.evaluation_title_item);
            } else {
                itemBinding.set(BR.evaluationItemViewModel, R.layout.evaluation_item);
            }
        }
    });
    public ObservableInt visible = new ObservableInt(View.GONE);
    /**
     * The course id travels under the key "CourseId", which the dialog screen has to read back
     * under the same key.
     */
    public BindingCommand evaCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            startActivity(EvalutationDialogActivity.class, bundle);
        }
    });

    public LivePlayEavViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(int courseId, boolean isMain) {
        mCourseId = courseId;
        isShowTitle.set(isMain);
        getEvaData();
    }

    /**
     * The flag reads backwards: true loads the next page, false refreshes from the start.
     */
    public void freshList(boolean isRefresh) {
        isFreshMore = isRefresh;
        if (isFreshMore) {
            //上拉加载
            if (isHaveNext) {
                // Built from loadedPage, not pageNum: after page 2 came back, load-more asks for 3
                // even if an earlier request for 3 failed.
                pageNum = loadedPage + 1;
                getEvaData();
            }
        } else {
            //下拉刷新
            pageNum = 1;
            // Clearing before the request leaves the list empty until the refreshed page arrives.
            observableList.clear();
            getEvaData();
        }
    }

    private void getEvaData() {
        EvaluationListRequest request = new EvaluationListRequest(UserInfoUtils.getToken(),mCourseId,PAGE_SIZE,pageNum);
        // Captured now because pageNum can change before the response arrives, and loadedPage must
        // record the page actually answered.
        final int requestPage = pageNum;
        RetrofitClient.getInstance().create(LiveService.class).getEvaluationList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<EvaluationListEntity>(LivePlayEavViewModel.this){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(EvaluationListEntity entity) {
                        loadedPage = requestPage;
                        isHaveNext = entity.isHasNextPage();
                        // The header is added only for page 1, so a refresh must reset pageNum
                        // before fetching.
                        if (pageNum == 1) {
                            EvaluationTitleItemViewModel itemViewModel = new EvaluationTitleItemViewModel(LivePlayEavViewModel.this,
                                    entity.getCourserName(),"好评率" + entity.getGoodRate(),entity.getEvaluationCount());
                            itemViewModel.multiItemType(EVA_TITLE);
                            observableList.add(itemViewModel);
                        }
                        for (EvaluationListEntity.EvaluationInfoEntity infoEntity : entity.getCourseEvaluationList()) {
                            EvaluationItemViewModel itemViewModel = new EvaluationItemViewModel(LivePlayEavViewModel.this,
                                    infoEntity);
                            itemViewModel.multiItemType(EVA_ITEM);
                            observableList.add(itemViewModel);
                        }
                        // With page 1 and no evaluations, only the header is in the list, so size
                        // 1 shows the empty view; any evaluation row hides it.
                        if (observableList.size() == 1) {
                            visible.set(View.VISIBLE);
                        } else {
                            visible.set(View.GONE);
                        }
                        if (isFreshMore) {
                            isFreshMore = false;
                        }
                    }

                });
    }
}
