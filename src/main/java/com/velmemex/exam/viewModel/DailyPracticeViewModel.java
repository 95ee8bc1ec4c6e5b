/*
 * Pages through the selected class's daily practice: freshData chooses the page, and
 * getDailyPratice fetches it and appends its rows. page is the page to send next, loadedPage the
 * last page whose reply arrived, and hasNextPage the flag from that reply. A refresh resets to
 * page 1 and clears the rows before fetching, while load-more asks for loadedPage + 1 only while
 * hasNextPage holds.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.response.DailyPracticeResponse;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The daily practice of the selected class, newest first, ten a page.
 */
public class DailyPracticeViewModel extends BaseViewModel {

    public ObservableInt noDataVisible = new ObservableInt(View.GONE);

    public ItemBinding<DailyPracticeItemViewModel> itemBinding =
            ItemBinding.of(BR.dailyPracticeItemViewModel, R.layout.daily_practice_item);
    public ObservableArrayList<DailyPracticeItemViewModel> items = new ObservableArrayList<>();

    private int page = 1;

    /**
     * Stays 0 until the first success and is not advanced by a failed request.
     */
    private int loadedPage = 0;

    /**
     * False until a reply sets it, so load-more before any reply only shows the toast.
     */
    private boolean hasNextPage;

    public DailyPracticeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds the current page to the list.
     */
    public void getDailyPratice() {
        DailyPracticeRequest request = new DailyPracticeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // Captured so the reply records the page it answered, even if page changes while the call
        // is in flight.
        final int requestPage = page;
        request.setPage(requestPage);
        request.setPageSize(10);
        RetrofitClient.getInstance().create(ExamBankService.class).getDailyPractice(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DailyPracticeResponse>(this) {
                    @Override
                    public void onSuccess(DailyPracticeResponse response) {
                        loadedPage = requestPage;
                        hasNextPage = response.isHasNextPage();
                        for (ExamBankResponse.Practice practice : response.getDailyPracticeList()) {
                            items.add(new DailyPracticeItemViewModel(DailyPracticeViewModel.this, practice));
                        }
                        // Checked over the whole list, so an empty later page keeps the earlier
                        // rows and no no-data view.
                        noDataVisible.set(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Reloads from the first page, or (loadMore) adds the next page while there is one.
     */
    public void freshData(boolean loadMore) {
        if (!loadMore) {
            page = 1;
            // Cleared before the request, so the old rows vanish even if the reload fails.
            items.clear();
            getDailyPratice();
        } else if (hasNextPage) {
            // Derived from loadedPage, not page, so a failed load-more is retried: page 2 fails,
            // loadedPage stays 1, and the next call asks for 2 again.
            page = loadedPage + 1;
            getDailyPratice();
        } else {
            ToastUtils.showShort("没有更多了");
        }
    }
}
