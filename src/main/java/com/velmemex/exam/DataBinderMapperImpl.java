/*
 * Connects this module's 18 data-binding layouts to their binding classes, and maps
 * binding-variable ids to their names. getDataBinder turns an Android layout resource id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one string expected for that layout and builds the matching binding class. getLayoutId goes
 * the other way, from a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies returns four further
 * mappers for layouts and variables kept elsewhere. The static tables are filled once when their
 * class is initialized, and the shown methods only read them.
 */
package com.velmemex.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.databinding.ActivityExaminationaBindingImpl;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeItemBindingImpl;
import com.velmemex.exam.databinding.ExamItemTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.ExamPracticeItemLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentExamBankBindingImpl;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemTestOrMockQuestionBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionViewPagerBindingImpl;
import com.velmemex.exam.databinding.TestCourseNameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 18, one per layout, used as the switch labels in getDataBinder. They must
   * stay positive and distinct, because SparseIntArray.get returns 0 for a missing key and the
   * code treats any result of 0 or less as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATIONA = 1;

  private static final int LAYOUT_CHAPTERPRACTICEFRAGMENT = 2;

  private static final int LAYOUT_DAILYPRACTICEFRAGMENT = 3;

  private static final int LAYOUT_DAILYPRACTICEITEM = 4;

  private static final int LAYOUT_EXAMITEMTESTORMOCKPAPER = 5;

  private static final int LAYOUT_EXAMPRACTICEITEMLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTEXAMBANK = 7;

  private static final int LAYOUT_FRAGMENTEXAMCALENDARLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTTESTORMOCKPAPER = 9;

  private static final int LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS = 10;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE = 11;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2 = 12;

  private static final int LAYOUT_ITEMEXAMCALENDARLAYOUT = 13;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE = 14;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2 = 15;

  private static final int LAYOUT_ITEMTESTORMOCKQUESTION = 16;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER = 17;

  private static final int LAYOUT_TESTCOURSENAMEITEM = 18;

  /**
   * Keyed by R.layout resource id and valued by the local code above. The initial capacity of 18
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout listed here also needs a case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup. Adding or removing a layout means changing all three places together,
    // or lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examinationa, LAYOUT_ACTIVITYEXAMINATIONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_practice_fragment, LAYOUT_CHAPTERPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_practice_fragment, LAYOUT_DAILYPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_practice_item, LAYOUT_DAILYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_item_test_or_mock_paper, LAYOUT_EXAMITEMTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_practice_item_layout, LAYOUT_EXAMPRACTICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_bank, LAYOUT_FRAGMENTEXAMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_calendar_layout, LAYOUT_FRAGMENTEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_or_mock_paper, LAYOUT_FRAGMENTTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_or_collection_questions, LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_practice, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_practice2, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_calendar_layout, LAYOUT_ITEMEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_practice, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_practice2, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_or_mock_question, LAYOUT_ITEMTESTORMOCKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_or_collection_view_pager, LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_course_name_item, LAYOUT_TESTCOURSENAMEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test on the next line and leads straight to the
    // final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be owned here, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by exact string equality with one expected value. A tag that
      // differs in any character, including the trailing suffix, raises IllegalArgumentException
      // with the received tag in the message. No case falls through, because each one either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMINATIONA: {
          if ("layout/activity_examinationa_0".equals(tag)) {
            return new ActivityExaminationaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examinationa is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERPRACTICEFRAGMENT: {
          if ("layout/chapter_practice_fragment_0".equals(tag)) {
            return new ChapterPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEFRAGMENT: {
          if ("layout/daily_practice_fragment_0".equals(tag)) {
            return new DailyPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEITEM: {
          if ("layout/daily_practice_item_0".equals(tag)) {
            return new DailyPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMITEMTESTORMOCKPAPER: {
          if ("layout/exam_item_test_or_mock_paper_0".equals(tag)) {
            return new ExamItemTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_item_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPRACTICEITEMLAYOUT: {
          if ("layout/exam_practice_item_layout_0".equals(tag)) {
            return new ExamPracticeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_practice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMBANK: {
          if ("layout/fragment_exam_bank_0".equals(tag)) {
            return new FragmentExamBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMCALENDARLAYOUT: {
          if ("layout/fragment_exam_calendar_layout_0".equals(tag)) {
            return new FragmentExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTORMOCKPAPER: {
          if ("layout/fragment_test_or_mock_paper_0".equals(tag)) {
            return new FragmentTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS: {
          if ("layout/fragment_wrong_or_collection_questions_0".equals(tag)) {
            return new FragmentWrongOrCollectionQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_or_collection_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE: {
          if ("layout/item_child_for_chapter_practice_0".equals(tag)) {
            return new ItemChildForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2: {
          if ("layout/item_child_for_chapter_practice2_0".equals(tag)) {
            return new ItemChildForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMCALENDARLAYOUT: {
          if ("layout/item_exam_calendar_layout_0".equals(tag)) {
            return new ItemExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE: {
          if ("layout/item_group_for_chapter_practice_0".equals(tag)) {
            return new ItemGroupForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2: {
          if ("layout/item_group_for_chapter_practice2_0".equals(tag)) {
            return new ItemGroupForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTORMOCKQUESTION: {
          if ("layout/item_test_or_mock_question_0".equals(tag)) {
            return new ItemTestOrMockQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_or_mock_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER: {
          if ("layout/item_wrong_or_collection_view_pager_0".equals(tag)) {
            return new ItemWrongOrCollectionViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTCOURSENAMEITEM: {
          if ("layout/test_course_name_item_0".equals(tag)) {
            return new TestCourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_course_name_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local code
    // from 1 to 18 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Later elements of the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null check must come before unboxing. Without it, an
    // unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled on first access to sKeys, following Java's
   * class-initialization rules. Keys run from 0 to 21 with no gaps, and key 0 holds "_all".
   */
  private static class InnerBrLookup {
    /**
     * Sized for 23 entries, while 22 are put below, so the array holds them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "shareItemViewModel");
      sKeys.put(2, "topBarViewModel");
      sKeys.put(3, "shareViewModel");
      sKeys.put(4, "dailyPracticeViewModel");
      sKeys.put(5, "testCourseNameViewModel");
      sKeys.put(6, "testOrMockViewModel");
      sKeys.put(7, "groupViewModel2");
      sKeys.put(8, "examinationViewModel");
      sKeys.put(9, "paperListViewModel");
      sKeys.put(10, "testOrMockItemViewModel");
      sKeys.put(11, "itemVm");
      sKeys.put(12, "childrenModel");
      sKeys.put(13, "groupViewModel");
      sKeys.put(14, "wrongOrCollectionQuestionsViewModel");
      sKeys.put(15, "chapterPracticeViewModel");
      sKeys.put(16, "calendarVM");
      sKeys.put(17, "pagerItemModel");
      sKeys.put(18, "dailyPracticeItemViewModel");
      sKeys.put(19, "practiceItemModel");
      sKeys.put(20, "childrenModel2");
      sKeys.put(21, "examBankViewModel");
    }
  }

  /**
   * Holder class mapping each expected root-view tag to its layout resource id. Its strings must
   * match the tag literals in the getDataBinder switch exactly, or getLayoutId and getDataBinder
   * will disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 18 is one slot per layout tag put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_examinationa_0", R.layout.activity_examinationa);
      sKeys.put("layout/chapter_practice_fragment_0", R.layout.chapter_practice_fragment);
      sKeys.put("layout/daily_practice_fragment_0", R.layout.daily_practice_fragment);
      sKeys.put("layout/daily_practice_item_0", R.layout.daily_practice_item);
      sKeys.put("layout/exam_item_test_or_mock_paper_0", R.layout.exam_item_test_or_mock_paper);
      sKeys.put("layout/exam_practice_item_layout_0", R.layout.exam_practice_item_layout);
      sKeys.put("layout/fragment_exam_bank_0", R.layout.fragment_exam_bank);
      sKeys.put("layout/fragment_exam_calendar_layout_0", R.layout.fragment_exam_calendar_layout);
      sKeys.put("layout/fragment_test_or_mock_paper_0", R.layout.fragment_test_or_mock_paper);
      sKeys.put("layout/fragment_wrong_or_collection_questions_0", R.layout.fragment_wrong_or_collection_questions);
      sKeys.put("layout/item_child_for_chapter_practice_0", R.layout.item_child_for_chapter_practice);
      sKeys.put("layout/item_child_for_chapter_practice2_0", R.layout.item_child_for_chapter_practice2);
      sKeys.put("layout/item_exam_calendar_layout_0", R.layout.item_exam_calendar_layout);
      sKeys.put("layout/item_group_for_chapter_practice_0", R.layout.item_group_for_chapter_practice);
      sKeys.put("layout/item_group_for_chapter_practice2_0", R.layout.item_group_for_chapter_practice2);
      sKeys.put("layout/item_test_or_mock_question_0", R.layout.item_test_or_mock_question);
      sKeys.put("layout/item_wrong_or_collection_view_pager_0", R.layout.item_wrong_or_collection_view_pager);
      sKeys.put("layout/test_course_name_item_0", R.layout.test_course_name_item);
    }
  }
}
