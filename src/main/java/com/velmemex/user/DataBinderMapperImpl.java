/*
 * Turns the root view of an inflated layout into its generated binding class for fourteen layouts,
 * and answers the tag and name lookups the data binding runtime asks a mapper for. getDataBinder
 * converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 14. It
 * then checks the root's tag against the one expected string before constructing the matching
 * BindingImpl. getLayoutId maps a tag string back to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString reads names from InnerBrLookup. collectDependencies lists the mappers of
 * the library's base adapters and of other modules, which the runtime can consult for layouts this
 * mapper returns null for.
 */
package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.AboutUsFragmentBindingImpl;
import com.velmemex.user.databinding.ChangeIdFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePasswordFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePhoneFragmentBindingImpl;
import com.velmemex.user.databinding.ChoosePicFragmentBindingImpl;
import com.velmemex.user.databinding.ChooseSchoolFragmentBindingImpl;
import com.velmemex.user.databinding.FeedbackFragmentBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.PlaySettingFragmentBindingImpl;
import com.velmemex.user.databinding.StudyStatisticsFragmentBindingImpl;
import com.velmemex.user.databinding.SystemSettingFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassItemLayoutBindingImpl;
import com.velmemex.user.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;
  
  private static final int LAYOUT_CHANGEIDFRAGMENT = 2;
  
  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 3;
  
  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 4;
  
  private static final int LAYOUT_CHOOSEPICFRAGMENT = 5;
  
  private static final int LAYOUT_CHOOSESCHOOLFRAGMENT = 6;
  
  private static final int LAYOUT_FEEDBACKFRAGMENT = 7;
  
  private static final int LAYOUT_FRAGMENTUSER = 8;
  
  private static final int LAYOUT_PLAYSETTINGFRAGMENT = 9;
  
  private static final int LAYOUT_STUDYSTATISTICSFRAGMENT = 10;
  
  private static final int LAYOUT_SYSTEMSETTINGFRAGMENT = 11;
  
  private static final int LAYOUT_USERCLASSFRAGMENT = 12;
  
  private static final int LAYOUT_USERCLASSITEMLAYOUT = 13;
  
  private static final int LAYOUT_USERINFOFRAGMENT = 14;
  
  /**
   * Maps an R.layout resource id to a local number from 1 to 14. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder relies on that 0 to recognise a layout not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);
  
  static {
    // These numbers must match the switch cases in getDataBinder. For example,
    // R.layout.fragment_user maps to 8, and case 8 builds FragmentUserBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_id_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pic_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_school_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_setting_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_statistics_fragment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_item_layout, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, 14);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed here comes back as 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, because there is nothing to compare with the expected tag.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // Each case compares the tag with one string ending in _0 using equals. Any other value,
      // including a tag that is not a String, throws IllegalArgumentException carrying the
      // received tag.
      switch (localizedLayoutId) {
        case 14:
          if ("layout/user_info_fragment_0".equals(tag))
            return new UserInfoFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        case 13:
          if ("layout/user_class_item_layout_0".equals(tag))
            return new UserClassItemLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for user_class_item_layout is invalid. Received: " + tag);
        case 12:
          if ("layout/user_class_fragment_0".equals(tag))
            return new UserClassFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for user_class_fragment is invalid. Received: " + tag);
        case 11:
          if ("layout/system_setting_fragment_0".equals(tag))
            return new SystemSettingFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for system_setting_fragment is invalid. Received: " + tag);
        case 10:
          if ("layout/study_statistics_fragment_0".equals(tag))
            return new StudyStatisticsFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for study_statistics_fragment is invalid. Received: " + tag);
        case 9:
          if ("layout/play_setting_fragment_0".equals(tag))
            return new PlaySettingFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for play_setting_fragment is invalid. Received: " + tag);
        case 8:
          if ("layout/fragment_user_0".equals(tag))
            return new FragmentUserBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        case 7:
          if ("layout/feedback_fragment_0".equals(tag))
            return new FeedbackFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        case 6:
          if ("layout/choose_school_fragment_0".equals(tag))
            return new ChooseSchoolFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for choose_school_fragment is invalid. Received: " + tag);
        case 5:
          if ("layout/choose_pic_fragment_0".equals(tag))
            return new ChoosePicFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for choose_pic_fragment is invalid. Received: " + tag);
        case 4:
          if ("layout/change_phone_fragment_0".equals(tag))
            return new ChangePhoneFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        case 3:
          if ("layout/change_password_fragment_0".equals(tag))
            return new ChangePasswordFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        case 2:
          if ("layout/change_id_fragment_0".equals(tag))
            return new ChangeIdFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for change_id_fragment is invalid. Received: " + tag);
        // Case 1 breaks out instead of returning, so about_us_fragment is handled by the check
        // after the switch. The lookup holds only 1 to 14 and every other case returns or throws,
        // so only local number 1 reaches that check.
        case 1:
          break;
      } 
      if ("layout/about_us_fragment_0".equals(tag))
        return new AboutUsFragmentBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
    } 
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array, or an unlisted layout id, returns null before views[0] is read, so no
    // index error can occur.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
      return null; 
    Object tag = views[0].getTag();
    if (tag == null)
      throw new RuntimeException("view must have a tag"); 
    // Even for a listed layout, this overload returns null once views[0] has a tag, so none of the
    // fourteen layouts gets a binding from an array of roots here.
    return null;
  }
  
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gives, so callers cannot tell the two
    // apart.
    if (tag == null)
      return 0; 
    // For example, "layout/fragment_user_0" yields R.layout.fragment_user. The map holds the same
    // fourteen tags the switch in getDataBinder checks.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, such as 18 or any negative
    // id, and that null is passed straight back. Keys follow the table's own numbering, so
    // shareItemViewModel is 1 here although BR.shareItemViewModel is 47.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of four new mapper instances, matching the initial capacity of
    // 4.
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Java initialises this nested class on first use, so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;
    static {
      SparseArray<String> tmpMap = new SparseArray<>(19);
      tmpMap.put(0, "_all");
      tmpMap.put(1, "shareItemViewModel");
      tmpMap.put(2, "topBarViewModel");
      tmpMap.put(3, "shareViewModel");
      tmpMap.put(4, "systemSettingViewModel");
      tmpMap.put(5, "feedbackViewModel");
      tmpMap.put(6, "userClassItemViewModel");
      tmpMap.put(7, "userViewModel");
      tmpMap.put(8, "aboutUsViewModel");
      tmpMap.put(9, "statisticsViewModel");
      tmpMap.put(10, "changePasswordViewModel");
      tmpMap.put(11, "changePhoneViewModel");
      tmpMap.put(12, "choosePicViewModel");
      tmpMap.put(13, "chooseSchoolViewModel");
      tmpMap.put(14, "userInfoViewModel");
      tmpMap.put(15, "changeIdViewModel");
      tmpMap.put(16, "userClassViewModel");
      tmpMap.put(17, "playSettingViewModel");
      // sKeys is assigned only after every put, inside the static initializer. Java completes
      // class initialisation before any caller can read the field, so convertBrIdToString never
      // sees a partly filled table.
      sKeys = tmpMap;
    }
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;
    static {
      // Built on the first call to getLayoutId, the only place that reads this map. Its keys are
      // the same tag strings getDataBinder compares, and each value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      HashMap<String, Integer> tmpMap = new HashMap<>(14);
      tmpMap.put("layout/about_us_fragment_0", Integer.valueOf(R.layout.about_us_fragment));
      tmpMap.put("layout/change_id_fragment_0", Integer.valueOf(R.layout.change_id_fragment));
      tmpMap.put("layout/change_password_fragment_0", Integer.valueOf(R.layout.change_password_fragment));
      tmpMap.put("layout/change_phone_fragment_0", Integer.valueOf(R.layout.change_phone_fragment));
      tmpMap.put("layout/choose_pic_fragment_0", Integer.valueOf(R.layout.choose_pic_fragment));
      tmpMap.put("layout/choose_school_fragment_0", Integer.valueOf(R.layout.choose_school_fragment));
      tmpMap.put("layout/feedback_fragment_0", Integer.valueOf(R.layout.feedback_fragment));
      tmpMap.put("layout/fragment_user_0", Integer.valueOf(R.layout.fragment_user));
      tmpMap.put("layout/play_setting_fragment_0", Integer.valueOf(R.layout.play_setting_fragment));
      tmpMap.put("layout/study_statistics_fragment_0", Integer.valueOf(R.layout.study_statistics_fragment));
      tmpMap.put("layout/system_setting_fragment_0", Integer.valueOf(R.layout.system_setting_fragment));
      tmpMap.put("layout/user_class_fragment_0", Integer.valueOf(R.layout.user_class_fragment));
      tmpMap.put("layout/user_class_item_layout_0", Integer.valueOf(R.layout.user_class_item_layout));
      tmpMap.put("layout/user_info_fragment_0", Integer.valueOf(R.layout.user_info_fragment));
      sKeys = tmpMap;
    }
  }
}
