/*
 * Turns a view inflated from one of this module's nineteen layouts into its generated binding
 * object, and answers the reverse lookups the data-binding runtime asks of a mapper. getDataBinder
 * first narrows the resource id to a private layout number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag string against the expected tag and builds the matching binding
 * class; download_fragment and finished_video_fragment each accept two tags and pick a v21 or a
 * default class. getLayoutId goes the other way, from tag string to resource id,
 * convertBrIdToString turns a variable id into its name, and collectDependencies lists four
 * further mappers.
 */
package com.velmemex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.databinding.ActivityScheduleBindingImpl;
import com.velmemex.home.databinding.ActivitySweepCodeAlertBindingImpl;
import com.velmemex.home.databinding.ActivitySweepCodeResultBindingImpl;
import com.velmemex.home.databinding.DownLoadedItemBindingImpl;
import com.velmemex.home.databinding.DownLoadingItemBindingImpl;
import com.velmemex.home.databinding.DownloadFragmentBindingImpl;
import com.velmemex.home.databinding.DownloadFragmentBindingV21Impl;
import com.velmemex.home.databinding.FinishedVideoFragmentBindingImpl;
import com.velmemex.home.databinding.FinishedVideoFragmentBindingV21Impl;
import com.velmemex.home.databinding.FinishedVideoItemBindingImpl;
import com.velmemex.home.databinding.FragmentHomeBindingImpl;
import com.velmemex.home.databinding.ItemHomeMenuBindingImpl;
import com.velmemex.home.databinding.ItemMonthViewBindingImpl;
import com.velmemex.home.databinding.ItemScheduleCourseListBindingImpl;
import com.velmemex.home.databinding.MessageDetailActivityBindingImpl;
import com.velmemex.home.databinding.MessageFragmentBindingImpl;
import com.velmemex.home.databinding.MessageItemBindingImpl;
import com.velmemex.home.databinding.NetFragmentBindingImpl;
import com.velmemex.home.databinding.PlayLocalVideoFragmentBindingImpl;
import com.velmemex.home.databinding.UnFinishedVideoFragmentBindingImpl;
import com.velmemex.home.databinding.UnFinishedVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run 1 through 19 with none repeated and serve only as switch cases in
   * getDataBinder. Zero is left out because SparseIntArray.get returns 0 for a key it does not
   * hold, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULE = 1;

  private static final int LAYOUT_ACTIVITYSWEEPCODEALERT = 2;

  private static final int LAYOUT_ACTIVITYSWEEPCODERESULT = 3;

  private static final int LAYOUT_DOWNLOADEDITEM = 4;

  /**
   * The numbers need not follow the order of the names, as LAYOUT_DOWNLOADINGITEM (5) and
   * LAYOUT_DOWNLOADFRAGMENT (6) show; only their distinctness matters.
   */
  private static final int LAYOUT_DOWNLOADFRAGMENT = 6;

  private static final int LAYOUT_DOWNLOADINGITEM = 5;

  private static final int LAYOUT_FINISHEDVIDEOFRAGMENT = 7;

  private static final int LAYOUT_FINISHEDVIDEOITEM = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_ITEMHOMEMENU = 10;

  private static final int LAYOUT_ITEMMONTHVIEW = 11;

  private static final int LAYOUT_ITEMSCHEDULECOURSELIST = 12;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 13;

  private static final int LAYOUT_MESSAGEFRAGMENT = 14;

  private static final int LAYOUT_MESSAGEITEM = 15;

  private static final int LAYOUT_NETFRAGMENT = 16;

  private static final int LAYOUT_PLAYLOCALVIDEOFRAGMENT = 17;

  private static final int LAYOUT_UNFINISHEDVIDEOFRAGMENT = 18;

  private static final int LAYOUT_UNFINISHEDVIDEOITEM = 19;

  /**
   * Maps an R.layout resource id to the private layout number above; the capacity of 19 matches
   * the nineteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Every layout listed here needs a case with the same private number in getDataBinder; one put
    // here without a case would pass the > 0 test, match no case and fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_alert, LAYOUT_ACTIVITYSWEEPCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_result, LAYOUT_ACTIVITYSWEEPCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loaded_item, LAYOUT_DOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loading_item, LAYOUT_DOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_fragment, LAYOUT_FINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_item, LAYOUT_FINISHEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_view, LAYOUT_ITEMMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_course_list, LAYOUT_ITEMSCHEDULECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_fragment, LAYOUT_NETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_local_video_fragment, LAYOUT_PLAYLOCALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_fragment, LAYOUT_UNFINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_item, LAYOUT_UNFINISHEDVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent from the table, so get yields 0, the if is
    // skipped and the method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_0. It confirms the view came from the expected layout
      // and, for layouts with a v21 variant, tells which variant was inflated; a null tag for a
      // known layout is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          // Reaching this throw means layoutId named activity_schedule but the view carried a
          // different tag; the message includes the tag received. Every other single-tag case
          // below works the same way.
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODEALERT: {
          if ("layout/activity_sweep_code_alert_0".equals(tag)) {
            return new ActivitySweepCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODERESULT: {
          if ("layout/activity_sweep_code_result_0".equals(tag)) {
            return new ActivitySweepCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADEDITEM: {
          if ("layout/down_loaded_item_0".equals(tag)) {
            return new DownLoadedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loaded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADINGITEM: {
          if ("layout/down_loading_item_0".equals(tag)) {
            return new DownLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loading_item is invalid. Received: " + tag);
        }
        // Two resource folders provide download_fragment, so two tags are accepted. A view tagged
        // "layout-v21/download_fragment_0" gets DownloadFragmentBindingV21Impl, one tagged
        // "layout/download_fragment_0" gets DownloadFragmentBindingImpl, and any other tag throws.
        // Which folder supplied the view is decided when the layout is inflated, not here.
        case  LAYOUT_DOWNLOADFRAGMENT: {
          if ("layout-v21/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingV21Impl(component, view);
          }
          if ("layout/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        // Same two-variant choice as download_fragment: the v21 tag selects
        // FinishedVideoFragmentBindingV21Impl, the plain tag FinishedVideoFragmentBindingImpl.
        case  LAYOUT_FINISHEDVIDEOFRAGMENT: {
          if ("layout-v21/finished_video_fragment_0".equals(tag)) {
            return new FinishedVideoFragmentBindingV21Impl(component, view);
          }
          if ("layout/finished_video_fragment_0".equals(tag)) {
            return new FinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOITEM: {
          if ("layout/finished_video_item_0".equals(tag)) {
            return new FinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHVIEW: {
          if ("layout/item_month_view_0".equals(tag)) {
            return new ItemMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULECOURSELIST: {
          if ("layout/item_schedule_course_list_0".equals(tag)) {
            return new ItemScheduleCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILACTIVITY: {
          if ("layout/message_detail_activity_0".equals(tag)) {
            return new MessageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NETFRAGMENT: {
          if ("layout/net_fragment_0".equals(tag)) {
            return new NetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLOCALVIDEOFRAGMENT: {
          if ("layout/play_local_video_fragment_0".equals(tag)) {
            return new PlayLocalVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_local_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOFRAGMENT: {
          if ("layout/un_finished_video_fragment_0".equals(tag)) {
            return new UnFinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOITEM: {
          if ("layout/un_finished_video_item_0".equals(tag)) {
            return new UnFinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because the switch has a
    // case for each of the numbers 1 to 19, and each case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since converting a null Integer to int would throw
    // NullPointerException.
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
   * Kept in a nested class so its table is built on the first read of sKeys, not when
   * DataBinderMapperImpl itself is loaded, because the JVM initializes a nested class separately
   * from its outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Keys run 0 through 22 without gaps, 23 entries in all.
      sKeys.put(0, "_all");
      sKeys.put(1, "shareItemViewModel");
      sKeys.put(2, "topBarViewModel");
      sKeys.put(3, "shareViewModel");
      sKeys.put(4, "netViewModel");
      sKeys.put(5, "sweepCodeResultVm");
      sKeys.put(6, "scheduleVM");
      sKeys.put(7, "downLoadViewModel");
      sKeys.put(8, "downLoadedItemViewModel");
      sKeys.put(9, "downLoadingItemViewModel");
      sKeys.put(10, "unFinishedVideoViewModel");
      sKeys.put(11, "courseListViewModel");
      sKeys.put(12, "unFinishedVideoItemViewModel");
      sKeys.put(13, "messageDetailViewModel");
      sKeys.put(14, "homeMenuItemViewModel");
      sKeys.put(15, "homeViewModel");
      sKeys.put(16, "playLocalVideoViewModel");
      sKeys.put(17, "messageItemViewModel");
      sKeys.put(18, "messageViewModel");
      sKeys.put(19, "monthViewModel");
      sKeys.put(20, "alertModel");
      sKeys.put(21, "finishedVideoViewModel");
      sKeys.put(22, "finishedVideoItemViewModel");
    }
  }

  /**
   * Same lazy nested-class pattern as InnerBrLookup. It holds 21 entries: download_fragment and
   * finished_video_fragment each have two tags, and the other 17 layouts one each.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_sweep_code_alert_0", R.layout.activity_sweep_code_alert);
      sKeys.put("layout/activity_sweep_code_result_0", R.layout.activity_sweep_code_result);
      sKeys.put("layout/down_loaded_item_0", R.layout.down_loaded_item);
      sKeys.put("layout/down_loading_item_0", R.layout.down_loading_item);
      // Both tags of one layout map to the same resource id; only getDataBinder tells the variants
      // apart, by comparing the tag itself.
      sKeys.put("layout-v21/download_fragment_0", R.layout.download_fragment);
      sKeys.put("layout/download_fragment_0", R.layout.download_fragment);
      sKeys.put("layout-v21/finished_video_fragment_0", R.layout.finished_video_fragment);
      sKeys.put("layout/finished_video_fragment_0", R.layout.finished_video_fragment);
      sKeys.put("layout/finished_video_item_0", R.layout.finished_video_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_month_view_0", R.layout.item_month_view);
      sKeys.put("layout/item_schedule_course_list_0", R.layout.item_schedule_course_list);
      sKeys.put("layout/message_detail_activity_0", R.layout.message_detail_activity);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/net_fragment_0", R.layout.net_fragment);
      sKeys.put("layout/play_local_video_fragment_0", R.layout.play_local_video_fragment);
      sKeys.put("layout/un_finished_video_fragment_0", R.layout.un_finished_video_fragment);
      sKeys.put("layout/un_finished_video_item_0", R.layout.un_finished_video_item);
    }
  }
}
