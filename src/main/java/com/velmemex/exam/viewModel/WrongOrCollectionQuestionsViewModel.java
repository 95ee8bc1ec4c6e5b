/*
 * Drives a three-page pager of wrong-question or collection content. The constructor builds the
 * three pages and their titles in matching order, so pageTitles can look up a title by page
 * position. getPractice fetches the practice tree and fills page 0. getTestOrMockPaper fetches
 * papers and fills the page whose index equals the paper type. Both build their request from
 * stored preferences plus layoutType, which each call reads again.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongOrCollectionQuestionsViewModel extends BaseViewModel {
    /**
     * Sent as the request type and read by paper rows on tap; the pages built in the constructor
     * were given its value at that moment, the field default of 0.
     */
    public int layoutType;
    public ObservableArrayList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.pagerItemModel, R.layout.item_wrong_or_collection_view_pager);
    public BindingViewPagerAdapter.PageTitles pageTitles = new BindingViewPagerAdapter.PageTitles() {
        @Override
        public CharSequence getPageTitle(int position, Object item) {
            // titles holds one entry per page in items, in the same order, so position indexes it
            // directly.
            return titles.get(position);
        }
    };
    private Application application;
    private List<String> titles = new ArrayList<>();
    /**
     * The last request sent; each fetch replaces it.
     */
    private WrongOrCollectionRequest request;

    public WrongOrCollectionQuestionsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        addPage();
    }

    private void addPage() {
        // Three pages, matched in order by the three titles added below.
        for (int i = 0; i < 3; i++) {
            ViewPagerItemViewModel viewModel = new ViewPagerItemViewModel(getApplication(), layoutType, this);
            items.add(viewModel);
        }
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_chapter_practice));
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_mock_exam));
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_real_exam));
    }

    public void getPractice(int paperType) {
        request = setRequest(paperType);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getWrongOrCollectionPractice(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<PracticeCourseAndSectionEntity>>(this) {
                    @Override
                    public void onSuccess(List<PracticeCourseAndSectionEntity> practiceCourseAndSectionEntities) {
                        // Practice data always goes to the first page, whatever paperType was
                        // requested.
                        ViewPagerItemViewModel viewModel = items.get(0);
                        viewModel.setPracticeData(practiceCourseAndSectionEntities, paperType);
                    }
                });
    }

    public void getTestOrMockPaper(int paperType) {
        request = setRequest(paperType);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getWrongOrCollectionPaper(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<WrongOrCollectionPaperEntity>>(this) {
                    @Override
                    public void onSuccess(List<WrongOrCollectionPaperEntity> wrongOrCollectionPaperEntities) {
                        // paperType doubles as the page index, so it must be 0 to 2; paperType 2
                        // fills the third page, and a larger value throws
                        // IndexOutOfBoundsException.
                        ViewPagerItemViewModel viewModel = items.get(paperType);
                        viewModel.setPaperData(wrongOrCollectionPaperEntities, paperType);
                    }
                });
    }

    private WrongOrCollectionRequest setRequest(int paperType) {
        WrongOrCollectionRequest request = new WrongOrCollectionRequest();
        // Missing preferences fall back to an empty token and class id 0, and these defaults are
        // still sent.
        String token = SPUtils.getInstance().getString("UserToken", "");
        int classId = SPUtils.getInstance().getInt("select_class_Id", 0);
        request.setToken(token);
        request.setClassId(classId);
        request.setPaperType(paperType);
        request.setType(layoutType);
        return request;
    }
}
