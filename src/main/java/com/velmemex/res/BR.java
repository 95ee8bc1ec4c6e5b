/*
 * Gives each bindable variable name a fixed int id, with no methods, instances or state besides
 * these public static final fields. Each value is a compile-time constant, so Java copies it into
 * any class that reads it when that class is compiled, and a changed number only reaches those
 * callers once they are recompiled.
 */
package com.velmemex.res;

/**
 * Holds one int id per bindable variable name. Data binding code passes these ids to setVariable
 * and notifyPropertyChanged instead of the names. The 85 constants cover every value from 0 to 84
 * exactly once, listed by name rather than by value. com.velmemex.user.BR holds the same names with
 * the same values, so a change here that is not repeated there makes the two classes disagree.
 */
public class BR {
  /**
   * The data binding library treats a change reported with id 0 as a change to every property of
   * the observable, so this id must stay 0 and no named variable may share it.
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
  
  public static final int childrenModel2 = 83;
  
  public static final int choosePicViewModel = 41;
  
  public static final int chooseSchoolViewModel = 42;
  
  public static final int courseChapterNullViewModel = 63;
  
  public static final int courseChapterPlayNullViewModel = 52;
  
  public static final int courseChapterViewModel = 50;
  
  public static final int courseDetailViewModel = 54;
  
  public static final int courseDownloadViewModel = 64;
  
  /**
   * The low ids are spread across the alphabetical list: netViewModel is 1, sweepCodeResultVm 2,
   * scheduleVM 3, the three downLoad names 4 to 6, unFinishedVideoViewModel 7, this name 8 and
   * unFinishedVideoItemViewModel 9.
   */
  public static final int courseListViewModel = 8;
  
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
  
  /**
   * downLoadViewModel, downLoadedItemViewModel and downLoadingItemViewModel hold the consecutive
   * ids 4, 5 and 6. downloadChildrenModel and downloadGroupViewModel, spelled with a lower-case l,
   * hold 65 and 55, so the two spellings are separate constants.
   */
  public static final int downLoadViewModel = 4;
  
  public static final int downLoadedItemViewModel = 5;
  
  public static final int downLoadingItemViewModel = 6;
  
  public static final int downloadChildrenModel = 65;
  
  public static final int downloadGroupViewModel = 55;
  
  public static final int evaluationItemViewModel = 26;
  
  public static final int evaluationTitleItemViewModel = 21;
  
  public static final int evalutationDialogViewModel = 20;
  
  public static final int examBankViewModel = 84;
  
  public static final int examinationViewModel = 71;
  
  public static final int feedbackViewModel = 34;
  
  public static final int finishedVideoItemViewModel = 19;
  
  public static final int finishedVideoViewModel = 18;
  
  public static final int groupViewModel = 76;
  
  /**
   * Suffixed names get ids of their own. groupViewModel2 is 70 while groupViewModel is 76, and
   * childrenModel2 is 83 while childrenModel is 75, so neither id can be found as an offset from
   * the other.
   */
  public static final int groupViewModel2 = 70;
  
  public static final int homeMenuItemViewModel = 11;
  
  public static final int homeViewModel = 12;
  
  public static final int itemVm = 74;
  
  public static final int livePlay2ViewModel = 25;
  
  public static final int livePlayChatViewModel = 23;
  
  public static final int livePlayDetailViewModel = 27;
  
  public static final int livePlayEavViewModel = 24;
  
  /**
   * The livePlay names hold 22 to 25 and 27, with evaluationItemViewModel at 26 between them, so
   * names that look related need not form an unbroken block of ids.
   */
  public static final int livePlayViewModel = 22;
  
  public static final int liveViewModel = 29;
  
  public static final int loginViewModel = 31;
  
  public static final int mainViewModel = 32;
  
  public static final int messageDetailViewModel = 10;
  
  public static final int messageItemViewModel = 14;
  
  public static final int messageViewModel = 15;
  
  public static final int monthViewModel = 16;
  
  public static final int moreCourseItemViewModel = 66;
  
  public static final int moreCourseViewModel = 58;
  
  public static final int netViewModel = 1;
  
  public static final int pagerItemModel = 80;
  
  public static final int paperListViewModel = 72;
  
  public static final int playLocalVideoViewModel = 13;
  
  public static final int playSettingViewModel = 46;
  
  public static final int practiceItemModel = 82;
  
  public static final int resetPwdViewModel = 30;
  
  public static final int scheduleVM = 3;
  
  public static final int shareItemViewModel = 47;
  
  public static final int shareViewModel = 49;
  
  public static final int statisticsViewModel = 38;
  
  public static final int sweepCodeResultVm = 2;
  
  public static final int systemSettingViewModel = 33;
  
  public static final int testCourseNameViewModel = 68;
  
  public static final int testOrMockItemViewModel = 73;
  
  public static final int testOrMockViewModel = 69;
  
  public static final int topBarViewModel = 48;
  
  public static final int unFinishedVideoItemViewModel = 9;
  
  public static final int unFinishedVideoViewModel = 7;
  
  public static final int userClassItemViewModel = 35;
  
  public static final int userClassViewModel = 45;
  
  public static final int userInfoViewModel = 43;
  
  public static final int userViewModel = 36;
  
  public static final int videoListItem = 28;
  
  public static final int wrongOrCollectionQuestionsViewModel = 77;
}
