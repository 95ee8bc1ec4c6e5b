/*
 * Turns an inflated layout from this module into its generated binding object, and answers reverse
 * lookups from tag strings to layout resource ids and from small integer ids to variable names. A
 * layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 17, and the switch in getDataBinder picks the binding class for that number. The root view's tag
 * must then match the expected tag string, or an exception is thrown. InnerLayoutIdLookup holds
 * the same 17 layouts keyed by tag, and collectDependencies returns mappers from other modules.
 */
package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.databinding.CourseCapterPlayNullItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterNullItemBindingImpl;
import com.velmemex.course.databinding.CourseDetailFragmentBindingImpl;
import com.velmemex.course.databinding.CourseDownloadActivityBindingImpl;
import com.velmemex.course.databinding.CourseNameItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayChapterItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayFragmentBindingImpl;
import com.velmemex.course.databinding.CoursePlayLectureItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayPracticeItemBindingImpl;
import com.velmemex.course.databinding.CoursePlaySectionViewBindingImpl;
import com.velmemex.course.databinding.CourseSectionItemBindingImpl;
import com.velmemex.course.databinding.FragmentCourseBindingImpl;
import com.velmemex.course.databinding.ItemChildForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.ItemGroupForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.MoreCourseFragmentBindingImpl;
import com.velmemex.course.databinding.MoreCourseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. All
 * tables are static, are filled once when their class is initialized, and are only read
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not listed here". Each constant is a switch label in getDataBinder and must be unique.
   */
  private static final int LAYOUT_COURSECAPTERPLAYNULLITEM = 1;

  private static final int LAYOUT_COURSECHAPTERITEM = 2;

  private static final int LAYOUT_COURSECHAPTERNULLITEM = 3;

  private static final int LAYOUT_COURSEDETAILFRAGMENT = 4;

  private static final int LAYOUT_COURSEDOWNLOADACTIVITY = 5;

  private static final int LAYOUT_COURSENAMEITEM = 6;

  private static final int LAYOUT_COURSEPLAYCHAPTERITEM = 7;

  private static final int LAYOUT_COURSEPLAYFRAGMENT = 8;

  private static final int LAYOUT_COURSEPLAYLECTUREITEM = 9;

  private static final int LAYOUT_COURSEPLAYPRACTICEITEM = 10;

  private static final int LAYOUT_COURSEPLAYSECTIONVIEW = 11;

  private static final int LAYOUT_COURSESECTIONITEM = 12;

  private static final int LAYOUT_FRAGMENTCOURSE = 13;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD = 14;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD = 15;

  private static final int LAYOUT_MORECOURSEFRAGMENT = 16;

  private static final int LAYOUT_MORECOURSEITEMLAYOUT = 17;

  /**
   * Maps R.layout ids to the local numbers above, and its capacity of 17 matches the 17 entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout registered here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. An entry with no matching case would pass the lookup, find nothing in
    // the switch and end at the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_capter_play_null_item, LAYOUT_COURSECAPTERPLAYNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_item, LAYOUT_COURSECHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_null_item, LAYOUT_COURSECHAPTERNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_fragment, LAYOUT_COURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_download_activity, LAYOUT_COURSEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_name_item, LAYOUT_COURSENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_chapter_item, LAYOUT_COURSEPLAYCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_fragment, LAYOUT_COURSEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_lecture_item, LAYOUT_COURSEPLAYLECTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_practice_item, LAYOUT_COURSEPLAYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_section_view, LAYOUT_COURSEPLAYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_section_item, LAYOUT_COURSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_download, LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_download, LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_fragment, LAYOUT_MORECOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_item_layout, LAYOUT_MORECOURSEITEMLAYOUT);
  }

  /**
   * Resolves the binding for a single root view. A layout id that is not listed returns null,
   * while a listed id with a missing or wrong tag throws instead. Example:
   * R.layout.course_name_item looks up to 6, the tag must be "layout/course_name_item_0", and a
   * CourseNameItemBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the 17 listed here, while the 0 from a missed
    // lookup skips straight to the null return.
    if(localizedLayoutId > 0) {
      // A view of a listed layout that has no tag cannot be checked against the expected string,
      // so it fails with a RuntimeException before any layout-specific comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by calling equals on a string literal. A tag of any other
      // type, or any other string, falls to that case's IllegalArgumentException, whose message
      // names the layout and repeats the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COURSECAPTERPLAYNULLITEM: {
          // Only the exact string matches, so a tag that differs by a single character, such as
          // "_1" in place of "_0", ends in the exception below.
          if ("layout/course_capter_play_null_item_0".equals(tag)) {
            return new CourseCapterPlayNullItemBindingImpl(component, view);
          }
          // Unlike an unlisted layout, a listed layout with a mismatched tag never yields null;
          // the caller gets this exception instead.
          throw new IllegalArgumentException("The tag for course_capter_play_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERITEM: {
          if ("layout/course_chapter_item_0".equals(tag)) {
            return new CourseChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERNULLITEM: {
          if ("layout/course_chapter_null_item_0".equals(tag)) {
            return new CourseChapterNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILFRAGMENT: {
          if ("layout/course_detail_fragment_0".equals(tag)) {
            return new CourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDOWNLOADACTIVITY: {
          if ("layout/course_download_activity_0".equals(tag)) {
            return new CourseDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSENAMEITEM: {
          if ("layout/course_name_item_0".equals(tag)) {
            return new CourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYCHAPTERITEM: {
          if ("layout/course_play_chapter_item_0".equals(tag)) {
            return new CoursePlayChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYFRAGMENT: {
          if ("layout/course_play_fragment_0".equals(tag)) {
            return new CoursePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYLECTUREITEM: {
          if ("layout/course_play_lecture_item_0".equals(tag)) {
            return new CoursePlayLectureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_lecture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYPRACTICEITEM: {
          if ("layout/course_play_practice_item_0".equals(tag)) {
            return new CoursePlayPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYSECTIONVIEW: {
          if ("layout/course_play_section_view_0".equals(tag)) {
            return new CoursePlaySectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESECTIONITEM: {
          if ("layout/course_section_item_0".equals(tag)) {
            return new CourseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD: {
          if ("layout/item_child_for_chapter_download_0".equals(tag)) {
            return new ItemChildForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD: {
          if ("layout/item_group_for_chapter_download_0".equals(tag)) {
            return new ItemGroupForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEFRAGMENT: {
          if ("layout/more_course_fragment_0".equals(tag)) {
            return new MoreCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEITEMLAYOUT: {
          if ("layout/more_course_item_layout_0".equals(tag)) {
            return new MoreCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case in the switch either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for several root views, in which only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException, and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a listed layout whose first view has no tag throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by mapping a tag string to the R.layout id it names, and both null and
   * unknown tags give 0. For example, "layout/fragment_course_0" gives R.layout.fragment_course,
   * which INTERNAL_LAYOUT_ID_LOOKUP maps to 13 in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a missing key, and unboxing that directly would throw, hence
    // the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for an id from InnerBrLookup's own table, whose keys run from 0 to 20.
   * SparseArray.get gives null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with one new mapper per dependency: the androidx base adapters
   * and three other modules. The capacity of 4 matches the four adds.
   */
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
   * Nested holder class whose table is built only when sKeys is first touched, since Java
   * initializes a nested class on first use. It holds 21 names for keys 0 to 20, with 0 mapped to
   * "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "shareItemViewModel");
      sKeys.put(2, "topBarViewModel");
      sKeys.put(3, "shareViewModel");
      sKeys.put(4, "courseChapterViewModel");
      sKeys.put(5, "coursePlayPracticeItemViewModel");
      sKeys.put(6, "courseChapterPlayNullViewModel");
      sKeys.put(7, "coursePlayViewModel");
      sKeys.put(8, "courseDetailViewModel");
      sKeys.put(9, "downloadGroupViewModel");
      sKeys.put(10, "courseSectionViewModel");
      sKeys.put(11, "coursePlayChapterItemViewModel");
      sKeys.put(12, "moreCourseViewModel");
      sKeys.put(13, "coursePlayLectureItemViewModel");
      sKeys.put(14, "courseNameViewModel");
      sKeys.put(15, "courseViewModel");
      sKeys.put(16, "coursePlaySectionViewModel");
      sKeys.put(17, "courseChapterNullViewModel");
      sKeys.put(18, "courseDownloadViewModel");
      sKeys.put(19, "downloadChildrenModel");
      sKeys.put(20, "moreCourseItemViewModel");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call. Its 17 tags must stay in step with
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag literals in getDataBinder, because getLayoutId returns
   * layout ids that getDataBinder looks up again.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the exact tag string checked in the matching getDataBinder case, and each
      // value is the R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/course_capter_play_null_item_0", com.velmemex.course.R.layout.course_capter_play_null_item);
      sKeys.put("layout/course_chapter_item_0", com.velmemex.course.R.layout.course_chapter_item);
      sKeys.put("layout/course_chapter_null_item_0", com.velmemex.course.R.layout.course_chapter_null_item);
      sKeys.put("layout/course_detail_fragment_0", com.velmemex.course.R.layout.course_detail_fragment);
      sKeys.put("layout/course_download_activity_0", com.velmemex.course.R.layout.course_download_activity);
      sKeys.put("layout/course_name_item_0", com.velmemex.course.R.layout.course_name_item);
      sKeys.put("layout/course_play_chapter_item_0", com.velmemex.course.R.layout.course_play_chapter_item);
      sKeys.put("layout/course_play_fragment_0", com.velmemex.course.R.layout.course_play_fragment);
      sKeys.put("layout/course_play_lecture_item_0", com.velmemex.course.R.layout.course_play_lecture_item);
      sKeys.put("layout/course_play_practice_item_0", com.velmemex.course.R.layout.course_play_practice_item);
      sKeys.put("layout/course_play_section_view_0", com.velmemex.course.R.layout.course_play_section_view);
      sKeys.put("layout/course_section_item_0", com.velmemex.course.R.layout.course_section_item);
      sKeys.put("layout/fragment_course_0", com.velmemex.course.R.layout.fragment_course);
      sKeys.put("layout/item_child_for_chapter_download_0", com.velmemex.course.R.layout.item_child_for_chapter_download);
      sKeys.put("layout/item_group_for_chapter_download_0", com.velmemex.course.R.layout.item_group_for_chapter_download);
      sKeys.put("layout/more_course_fragment_0", com.velmemex.course.R.layout.more_course_fragment);
      sKeys.put("layout/more_course_item_layout_0", com.velmemex.course.R.layout.more_course_item_layout);
    }
  }
}
