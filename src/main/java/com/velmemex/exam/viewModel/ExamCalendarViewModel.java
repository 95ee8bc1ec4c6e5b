/*
 * Loads exam calendar entries for the current training institution into two bound lists, one per
 * request type, and both lists share a single row layout. initData reads requestType, asks the
 * service for that type and writes the reply into the matching list, so each list can be filled
 * and refreshed on its own.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.ExamCalendarEntity;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamCalendarViewModel extends BaseViewModel {

    /**
     * 1 routes results to relatedToMeCalendar; any other value routes them to allCalendar. Change
     * it before calling initData to choose which list is loaded.
     */
    public ObservableInt requestType = new ObservableInt(1);


    public ObservableArrayList<ExamCalendarItemViewModel> relatedToMeCalendar = new ObservableArrayList<>();
    public ObservableArrayList<ExamCalendarItemViewModel> allCalendar = new ObservableArrayList<>();


    /**
     * One binding serves both lists, so rows in either list use the same layout and variable.
     */
    public ItemBinding<ExamCalendarItemViewModel> itemBinding = ItemBinding.of(BR.itemVm,R.layout.item_exam_calendar_layout);

    /**
     * Starts false, so no empty message shows before the first reply for the visible type.
     */
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);

    public ExamCalendarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called again after requestType changes; nothing here reacts to that change on its
     * own.
     */
    public void initData(){
        ExamCalendarListRequest request = new ExamCalendarListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(UserInfoUtils.getCurrentTrainingId());
        // Sent with the request and kept for the response handler, so the results land in the
        // list that was asked for even if requestType changes before the reply arrives.
        final int type = requestType.get();
        request.setType(type);
        RetrofitClient.getInstance().create(ExamBankService.class).getExamCalendarList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamCalendarListResponse>(this) {
                    @Override
                    public void onSuccess(ExamCalendarListResponse examCalendarListResponse) {
                        // Only the list for the requested type is cleared. The other list keeps its
                        // earlier rows.
                        if (type == 1){
                            relatedToMeCalendar.clear();
                        }else {
                            allCalendar.clear();
                        }

                        // Each entry becomes an item view model whose parent is this screen, added
                        // in reply order.
                        for (ExamCalendarEntity entity:examCalendarListResponse.getTestList()){
                            ExamCalendarItemViewModel examCalendarItemViewModel = new ExamCalendarItemViewModel(ExamCalendarViewModel.this,entity);
                            if (type == 1){
                                relatedToMeCalendar.add(examCalendarItemViewModel);
                            }else {
                                allCalendar.add(examCalendarItemViewModel);
                            }
                        }

                        // Set from this response alone, and only while its list is the one on
                        // screen.
                        if (type == requestType.get()) {
                            // For example, an empty list for type 2 sets the flag true if type 2
                            // is still selected, but leaves it unchanged if the user has already
                            // switched to type 1.
                            if (examCalendarListResponse.getTestList().size() == 0){
                                noDataVisible.set(true);
                            }else {
                                noDataVisible.set(false);
                            }
                        }
                    }
                });
    }
}
