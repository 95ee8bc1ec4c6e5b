/*
 * Holds a two-level tree of practice chapters: the outer object carries a list of chapters, each
 * chapter carries an id, a name and a list of sections, and each section carries an id, a name and
 * a total question count. The getters and setters read and write the fields directly with no
 * checks, so any list or name stays null until it is set.
 */
package com.velmemex.exam.entity;

import java.util.List;

public class ChapterPracticeEntity {

    /**
     * The field names keep a leading capital and match the key lists in the comments below, so
     * renaming a field breaks that match.
     */
    List<ChapterInfo> ChapterList;

    public List<ChapterInfo> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<ChapterInfo> chapterList) {
        ChapterList = chapterList;
    }

    public static class ChapterInfo {

        /**
         * ChapterId : int
         * ChapterName : string
         * SectionList : {SectionInfo}
         */

        int ChapterId;
        String ChapterName;
        List<SectionInfo> SectionList;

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

        public List<SectionInfo> getSectionList() {
            return SectionList;
        }

        /**
         * The given list is stored as is, so later changes the caller makes to that list show
         * through this chapter.
         */
        public void setSectionList(List<SectionInfo> sectionList) {
            SectionList = sectionList;
        }


    }

    public static class SectionInfo {
        /**
         * SectionId : int
         * SectionName : string
         * SectionQuestionTotalCount : int
         */

        int SectionId;
        String SectionName;
        /**
         * A primitive int, so it reads 0 when it has never been set.
         */
        int SectionQuestionTotalCount;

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

        public int getSectionQuestionTotalCount() {
            return SectionQuestionTotalCount;
        }

        public void setSectionQuestionTotalCount(int sectionQuestionTotalCount) {
            SectionQuestionTotalCount = sectionQuestionTotalCount;
        }
    }
}
