/*
 * Holds a course's chapter tree: a list of chapters, each with an id, a name and a list of
 * sections. Each section carries an id, a name, learned and total hours as strings, and lecture,
 * practice and new flags. The getters return the stored lists themselves, so callers share them
 * with the bean.
 */
package com.velmemex.course.bean;

import java.util.List;

public class AppIndexChapterListBean {

    /**
     * Starts null, and getChapterList returns null until a list is assigned.
     */
    List<CChapterList> ChapterList;

    public List<CChapterList> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<CChapterList> chapterList) {
        ChapterList = chapterList;
    }


    /**
     * It is static, so instances need no outer AppIndexChapterListBean.
     */
    public static class CChapterList {
        int ChapterId;
        String ChapterName;
        /**
         * Starts null like the outer list, so callers must handle a chapter with no section list.
         */
        List<CSectionList> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public List<CSectionList> getSectionList() {
            return SectionList;
        }

        public void setSectionList(List<CSectionList> sectionList) {
            SectionList = sectionList;
        }
    }

    public static class CSectionList {

        int SectionId;
        String SectionName;
        /**
         * Hours are strings, so any arithmetic on them has to parse them first.
         */
        String LearnedHour;
        boolean HasLecture;
        boolean HasPractice;

        boolean IsNew;
        String TotalLearnHour;

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            SectionId = sectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getLearnedHour() {
            return LearnedHour;
        }

        public void setLearnedHour(String learnedHour) {
            LearnedHour = learnedHour;
        }

        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        /**
         * The accessor pair isNew and setNew exposes the IsNew field under the property name
         * "new".
         */
        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean aNew) {
            IsNew = aNew;
        }

        public String getTotalLearnHour() {
            return TotalLearnHour;
        }

        public void setTotalLearnHour(String totalLearnHour) {
            TotalLearnHour = totalLearnHour;
        }
    }
}
