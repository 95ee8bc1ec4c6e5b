/*
 * Acts as the app module's data-binding mapper. Its own layout tables are empty, so both
 * getDataBinder overloads always return null and getLayoutId always returns 0. The binding classes
 * come from the ten mappers that collectDependencies returns. What this class does supply is the
 * id-to-name table for binding variables, which convertBrIdToString reads.
 */
package com.velmemex.educationapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal index. Nothing is put into it, so every lookup gives
   * the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result above 0 would mean this module owns the layout. Since the table is empty, the tag
    // check below is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is touched, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; only the first view's tag would be checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any unknown tag.
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is empty, so tmpVal is null for every tag and the method returns 0.
        // Unboxing only happens when a value was found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold: 66 gives "moreCourseItemViewModel",
    // while 85 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below. Each one covers the layouts and
        // variables of a library or module this app includes, and a merging caller consults them
        // for what this mapper does not resolve.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velmemex.base.DataBinderMapperImpl());
        result.add(new com.velmemex.course.DataBinderMapperImpl());
        result.add(new com.velmemex.exam.DataBinderMapperImpl());
        result.add(new com.velmemex.home.DataBinderMapperImpl());
        result.add(new com.velmemex.live.DataBinderMapperImpl());
        result.add(new com.velmemex.main.DataBinderMapperImpl());
        result.add(new com.velmemex.res.DataBinderMapperImpl());
        result.add(new com.velmemex.user.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

  /**
   * A nested holder class, so the 85-entry table is filled only when InnerBrLookup is first used,
   * not when the outer mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 86 leaves room for all 85 ids, 0 to 84, without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
            // Keys are the ids from BR and values are the matching names, in ascending id order;
            // adding a variable means adding its pair here too.
            sKeys.put(0, "_all");
            sKeys.put(1, "netViewModel");
            sKeys.put(2, "sweepCodeResultVm");
            sKeys.put(3, "scheduleVM");
            sKeys.put(4, "downLoadViewModel");
            sKeys.put(5, "downLoadedItemViewModel");
            sKeys.put(6, "downLoadingItemViewModel");
            sKeys.put(7, "unFinishedVideoViewModel");
            sKeys.put(8, "courseListViewModel");
            sKeys.put(9, "unFinishedVideoItemViewModel");
            sKeys.put(10, "messageDetailViewModel");
            sKeys.put(11, "homeMenuItemViewModel");
            sKeys.put(12, "homeViewModel");
            sKeys.put(13, "playLocalVideoViewModel");
            sKeys.put(14, "messageItemViewModel");
            sKeys.put(15, "messageViewModel");
            sKeys.put(16, "monthViewModel");
            sKeys.put(17, "alertModel");
            sKeys.put(18, "finishedVideoViewModel");
            sKeys.put(19, "finishedVideoItemViewModel");
            sKeys.put(20, "evalutationDialogViewModel");
            sKeys.put(21, "evaluationTitleItemViewModel");
            sKeys.put(22, "livePlayViewModel");
            sKeys.put(23, "livePlayChatViewModel");
            sKeys.put(24, "livePlayEavViewModel");
            sKeys.put(25, "livePlay2ViewModel");
            sKeys.put(26, "evaluationItemViewModel");
            sKeys.put(27, "livePlayDetailViewModel");
            sKeys.put(28, "videoListItem");
            sKeys.put(29, "liveViewModel");
            sKeys.put(30, "resetPwdViewModel");
            sKeys.put(31, "loginViewModel");
            sKeys.put(32, "mainViewModel");
            sKeys.put(33, "systemSettingViewModel");
            sKeys.put(34, "feedbackViewModel");
            sKeys.put(35, "userClassItemViewModel");
            sKeys.put(36, "userViewModel");
            sKeys.put(37, "aboutUsViewModel");
            sKeys.put(38, "statisticsViewModel");
            sKeys.put(39, "changePasswordViewModel");
            sKeys.put(40, "changePhoneViewModel");
            sKeys.put(41, "choosePicViewModel");
            sKeys.put(42, "chooseSchoolViewModel");
            sKeys.put(43, "userInfoViewModel");
            sKeys.put(44, "changeIdViewModel");
            sKeys.put(45, "userClassViewModel");
            sKeys.put(46, "playSettingViewModel");
            sKeys.put(47, "shareItemViewModel");
            sKeys.put(48, "topBarViewModel");
            sKeys.put(49, "shareViewModel");
            sKeys.put(50, "courseChapterViewModel");
            sKeys.put(51, "coursePlayPracticeItemViewModel");
            sKeys.put(52, "courseChapterPlayNullViewModel");
            sKeys.put(53, "coursePlayViewModel");
            sKeys.put(54, "courseDetailViewModel");
            sKeys.put(55, "downloadGroupViewModel");
            sKeys.put(56, "courseSectionViewModel");
            sKeys.put(57, "coursePlayChapterItemViewModel");
            sKeys.put(58, "moreCourseViewModel");
            sKeys.put(59, "coursePlayLectureItemViewModel");
            sKeys.put(60, "courseNameViewModel");
            sKeys.put(61, "courseViewModel");
            sKeys.put(62, "coursePlaySectionViewModel");
            sKeys.put(63, "courseChapterNullViewModel");
            sKeys.put(64, "courseDownloadViewModel");
            sKeys.put(65, "downloadChildrenModel");
            sKeys.put(66, "moreCourseItemViewModel");
            sKeys.put(67, "dailyPracticeViewModel");
            sKeys.put(68, "testCourseNameViewModel");
            sKeys.put(69, "testOrMockViewModel");
            sKeys.put(70, "groupViewModel2");
            sKeys.put(71, "examinationViewModel");
            sKeys.put(72, "paperListViewModel");
            sKeys.put(73, "testOrMockItemViewModel");
            sKeys.put(74, "itemVm");
            sKeys.put(75, "childrenModel");
            sKeys.put(76, "groupViewModel");
            sKeys.put(77, "wrongOrCollectionQuestionsViewModel");
            sKeys.put(78, "chapterPracticeViewModel");
            sKeys.put(79, "calendarVM");
            sKeys.put(80, "pagerItemModel");
            sKeys.put(81, "dailyPracticeItemViewModel");
            sKeys.put(82, "practiceItemModel");
            sKeys.put(83, "childrenModel2");
            sKeys.put(84, "examBankViewModel");
        }
    }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table for getLayoutId; it stays empty, which is why every tag resolves to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
