/*
 * Holds the integer id for each bindable variable name in this module, one public static final int
 * per name. Most ids are given as constant initializers, but eighteen are blank finals filled in
 * by the static block at the end. That makes them ordinary static fields rather than compile-time
 * constants: they are read at run time instead of being copied into callers, and they cannot
 * appear as case labels in a switch. Across all 85 fields the values cover 0 through 84 with none
 * repeated, so a new name needs an unused value.
 */
package com.velmemex.home;

public class BR {
  /**
   * Zero is reserved for _all, the id data binding uses when every property of an observable is to
   * be treated as changed, so no named variable may take it.
   */
  public static final int _all = 0;

  public static final int aboutUsViewModel = 37;

  public static final int alertModel = 17;

  public static final int calendarVM = 79;

  public static final int changeIdViewModel = 44;

  public static final int changePasswordViewModel = 39;

  public static final int changePhoneViewModel = 40;

  public static final int chapterPracticeViewModel = 78;

  public static final int childrenModel = 75;

  /**
   * childrenModel2 and groupViewModel2 are separate variables with their own ids (83 and 70), not
   * aliases of childrenModel (75) and groupViewModel (76).
   */
  public static final int childrenModel2 = 83;

  public static final int choosePicViewModel = 41;

  public static final int chooseSchoolViewModel = 42;

  public static final int courseChapterNullViewModel = 63;

  public static final int courseChapterPlayNullViewModel = 52;

  public static final int courseChapterViewModel = 50;

  public static final int courseDetailViewModel = 54;

  public static final int courseDownloadViewModel = 64;

  /**
   * Declared without a value: its id, 8, is set in the static block below, like every other field
   * here written without an initializer.
   */
  public static final int courseListViewModel;

  public static final int courseNameViewModel = 60;

  public static final int coursePlayChapterItemViewModel = 57;

  public static final int coursePlayLectureItemViewModel = 59;

  public static final int coursePlayPracticeItemViewModel = 51;

  public static final int coursePlaySectionViewModel = 62;

  public static final int coursePlayViewModel = 53;

  public static final int courseSectionViewModel = 56;

  public static final int courseViewModel = 61;

  public static final int dailyPracticeItemViewModel = 81;

  public static final int dailyPracticeViewModel = 67;

  public static final int downLoadViewModel;

  public static final int downLoadedItemViewModel;

  public static final int downLoadingItemViewModel;

  public static final int downloadChildrenModel = 65;

  public static final int downloadGroupViewModel = 55;

  public static final int evaluationItemViewModel = 26;

  public static final int evaluationTitleItemViewModel = 21;

  public static final int evalutationDialogViewModel = 20;

  public static final int examBankViewModel = 84;

  public static final int examinationViewModel = 71;

  public static final int feedbackViewModel = 34;

  public static final int finishedVideoItemViewModel;

  public static final int finishedVideoViewModel;

  public static final int groupViewModel = 76;

  public static final int groupViewModel2 = 70;

  public static final int homeMenuItemViewModel;

  public static final int homeViewModel;

  public static final int itemVm = 74;

  public static final int livePlay2ViewModel = 25;

  public static final int livePlayChatViewModel = 23;

  public static final int livePlayDetailViewModel = 27;

  public static final int livePlayEavViewModel = 24;

  public static final int livePlayViewModel = 22;

  public static final int liveViewModel = 29;

  public static final int loginViewModel = 31;

  public static final int mainViewModel = 32;

  public static final int messageDetailViewModel;

  public static final int messageItemViewModel;

  public static final int messageViewModel;

  public static final int monthViewModel;

  public static final int moreCourseItemViewModel = 66;

  public static final int moreCourseViewModel = 58;

  public static final int netViewModel;

  public static final int pagerItemModel = 80;

  public static final int paperListViewModel = 72;

  public static final int playLocalVideoViewModel;

  public static final int playSettingViewModel = 46;

  public static final int practiceItemModel = 82;

  public static final int resetPwdViewModel = 30;

  public static final int scheduleVM;

  public static final int shareItemViewModel = 47;

  public static final int shareViewModel = 49;

  public static final int statisticsViewModel = 38;

  public static final int sweepCodeResultVm;

  public static final int systemSettingViewModel = 33;

  public static final int testCourseNameViewModel = 68;

  public static final int testOrMockItemViewModel = 73;

  public static final int testOrMockViewModel = 69;

  public static final int topBarViewModel = 48;

  public static final int unFinishedVideoItemViewModel;

  public static final int unFinishedVideoViewModel;

  public static final int userClassItemViewModel = 35;

  public static final int userClassViewModel = 45;

  public static final int userInfoViewModel = 43;

  public static final int userViewModel = 36;

  public static final int videoListItem = 28;

  public static final int wrongOrCollectionQuestionsViewModel = 77;

  static {
    // Each blank final above must be assigned exactly once in this block, so the compiler rejects
    // a missing or doubled assignment. The order of these lines has no effect because no
    // assignment reads another field.
    downLoadedItemViewModel = 5;

    finishedVideoViewModel = 18;

    finishedVideoItemViewModel = 19;

    unFinishedVideoViewModel = 7;

    scheduleVM = 3;

    sweepCodeResultVm = 2;
    monthViewModel = 16;

    messageViewModel = 15;

    homeViewModel = 12;

    playLocalVideoViewModel = 13;

    downLoadingItemViewModel = 6;

    messageItemViewModel = 14;

    unFinishedVideoItemViewModel = 9;

    downLoadViewModel = 4;

    homeMenuItemViewModel = 11;

    netViewModel = 1;

    messageDetailViewModel = 10;

    courseListViewModel = 8;
  }
}
