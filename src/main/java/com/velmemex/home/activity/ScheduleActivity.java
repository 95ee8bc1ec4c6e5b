/*
 * Calendar screen that marks the days with courses in the shown month and lists the courses of the
 * selected day, with a month strip kept in step. initData sets the year, requests the marked days
 * for the current month, registers the calendar listeners, scrolls to today, builds the month
 * strip and limits the range. A month change moves the strip highlight and requests that month's
 * marks. A day selection requests its course list, and tapping a strip item scrolls the calendar
 * through monthSelected. Both requests send the token and the class id stored under
 * "select_class_Id", and course-list responses that are out of date are discarded.
 */
package com.velmemex.home.activity;

import android.os.Bundle;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivityScheduleBinding;
import com.velmemex.home.entity.ScheduleCourseList;
import com.velmemex.home.entity.ScheduleHasCourseList;
import com.velmemex.home.request.ScheduleGetCourseRequest;
import com.velmemex.home.request.ScheduleHasCoursesRequest;
import com.velmemex.home.response.ScheduleGetCourseResponse;
import com.velmemex.home.response.ScheduleHasCourseResponse;
import com.velmemex.home.service.HomeApiService;
import com.velmemex.home.viewmodel.MonthViewItemViewModel;
import com.velmemex.home.viewmodel.ScheduleCourseListViewModel;
import com.velmemex.home.viewmodel.ScheduleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleViewModel> implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, MonthViewItemViewModel.MonthSelectedListener {

    private CalendarView calendarView;
    /**
     * Zero-based index into viewModel.items of the highlighted month.
     */
    private int currentPosition;
    /**
     * Month labels from the resource array, used to turn a tapped label back into an index.
     */
    private List<String> months;
    /**
     * Counts course-list requests so that only the latest response is applied.
     */
    private int courseRequestSeq;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.scheduleVM;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        calendarView = binding.calendarView;
        // selectedYear starts at the current year and then follows onYearChange. monthSelected
        // scrolls within this year.
        viewModel.selectedYear = calendarView.getCurYear();
        viewModel.year.set(String.valueOf(viewModel.selectedYear));

        getHasCourseDate(calendarView.getCurYear(), calendarView.getCurMonth());

        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);

        // The listeners are registered before this scroll, so any select or month callback it
        // raises reaches this activity.
        calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), true);

        binding.currentDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToCurrent();
            }
        });
        setMonthView();
        // The selectable range starts on January 1 of the year before the current one and ends on
        // December 31, 2099.
        int startYear = calendarView.getCurYear() - 1;
        calendarView.setRange(startYear, 1, 1, 2099, 12, 31);
    }

    private void setSchemeCalendar(int year, int month, ArrayList<Integer> list) {
        // Each day number becomes a Calendar keyed by its toString. A day listed twice collapses
        // into one map entry.
        Map<String, Calendar> map = new HashMap<>();
        for (int date : list) {
            map.put(getSchemeCalendar(year, month, date).toString(), getSchemeCalendar(year, month, date));
        }
        calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void getHasCourseDate(int year, int month) {
        ScheduleHasCoursesRequest request = new ScheduleHasCoursesRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        request.setYear(year);
        request.setMonth(month);

        RetrofitClient.getInstance().create(HomeApiService.class).getHasCourseDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleHasCourseResponse>(viewModel) {
                    @Override
                    public void onSuccess(ScheduleHasCourseResponse scheduleHasCourseResponse) {
                        // Each date string must be a plain day number, so "7" becomes 7. A
                        // non-numeric string makes Integer.valueOf throw. The year and month
                        // captured from the call place the marks on the month that was requested.
                        ArrayList<Integer> tempList = new ArrayList<>();
                        for (ScheduleHasCourseList scheduleHasCourseList : scheduleHasCourseResponse.getDateList()) {
                            tempList.add(Integer.valueOf(scheduleHasCourseList.getDate()));
                        }
                        setSchemeCalendar(year, month, tempList);
                    }
                });
    }

    private void getCourseList(Calendar calendar) {
        ScheduleGetCourseRequest request = new ScheduleGetCourseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        // No zero padding is added, so month 3 and day 5 end in "-3-5".
        request.setDate(String.format("%s-%s-%s", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        final int seq = ++courseRequestSeq;

        RetrofitClient.getInstance().create(HomeApiService.class).getCourseByDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleGetCourseResponse>(viewModel) {
                    @Override
                    public void onSuccess(ScheduleGetCourseResponse scheduleGetCourseResponse) {
                        // A newer request has raised courseRequestSeq, so this response is
                        // dropped. After quick taps only the last selected day's list is shown.
                        if (seq != courseRequestSeq) {
                            return;
                        }
                        // The list is cleared before filling, so an empty response leaves no
                        // courses shown.
                        viewModel.courseList.clear();
                        for (ScheduleCourseList bean : scheduleGetCourseResponse.getCourseList()) {
                            ScheduleCourseListViewModel model = new ScheduleCourseListViewModel(viewModel, bean);
                            viewModel.courseList.add(model);
                        }
                    }
                });
    }

    private void setMonthView() {
        // getCurMonth is 1-based, so month 3 gives index 2 in the strip.
        currentPosition = calendarView.getCurMonth() - 1;
        months = Arrays.asList(Utils.getContext().getResources().getStringArray(R.array.month_string_array));
        for (int i = 0; i < months.size(); i++) {
            MonthViewItemViewModel itemViewModel = new MonthViewItemViewModel(viewModel, false, months.get(i));
            itemViewModel.setSelectedListener(this);
            if (i == currentPosition) {
                itemViewModel.isSelect.set(true);
            }
            viewModel.items.add(itemViewModel);
        }
        binding.monthView.smoothScrollToPosition(currentPosition);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        viewModel.year.set(String.valueOf(calendar.getYear()));

        getCourseList(calendar);
    }

    @Override
    public void onYearChange(int year) {
        viewModel.year.set(String.valueOf(year));
        viewModel.selectedYear = year;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Clears the old highlight, sets the new one at month - 1, then requests the marked days
        // of the new month.
        viewModel.items.get(currentPosition).isSelect.set(false);
        viewModel.items.get(month - 1).isSelect.set(true);
        currentPosition = month - 1;
        binding.monthView.smoothScrollToPosition(currentPosition);

        getHasCourseDate(year, month);
    }

    @Override
    public void monthSelected(String month) {
        // indexOf returns -1 for an unknown label, and then the calendar is not moved.
        int selectedMonth = months.indexOf(month);
        int selectedYear = viewModel.selectedYear;
        // The target day is today's day of month, capped at the target month's length, not the
        // day currently selected.
        int selectedDay = calendarView.getCurDay();
        if (selectedMonth >= 0) {
            // GregorianCalendar months are zero-based, so the index is used directly, while
            // CalendarView takes selectedMonth + 1. If today is the 31st and February of a
            // non-leap year is tapped, getActualMaximum gives 28 and the calendar scrolls to
            // February 28.
            selectedDay = Math.min(selectedDay, new GregorianCalendar(selectedYear, selectedMonth, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
            calendarView.scrollToCalendar(selectedYear, selectedMonth + 1, selectedDay, true);
        }
    }
}
