/*
 * Describes one entry in a paper list, with course id, paper id, name, a count and a year, and is
 * Serializable. Two extra getters turn the year and the count into display text.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * function:试卷列表的实体类
 **/
public class TestOrMockPaperListEntity implements Serializable {

    /**
     * CourseId : 0
     * TestPaperId : 0
     * TestPaperName : string
     * TestPaperCount : 0
     * Year : 0
     */

    private int CourseId;
    private int TestPaperId;
    private String TestPaperName;
    private int TestPaperCount;
    private int Year;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        TestPaperId = testPaperId;
    }

    public String getTestPaperName() {
        return TestPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        TestPaperName = testPaperName;
    }

    public int getTestPaperCount() {
        return TestPaperCount;
    }

    public void setTestPaperCount(int testPaperCount) {
        TestPaperCount = testPaperCount;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    /**
     * Returns the year as text; a year that was never set gives "0".
     */
    public String getPaperYear() {
        return String.valueOf(Year);
    }

    /**
     * Builds the text from the count: 3 gives "已做过3次". Any negative count replaces it with "未完成",
     * while 0 still gives "已做过0次".
     */
    public String getCount() {
        String result = String.format("%s%d%s", "已做过", getTestPaperCount(), "次");
        if (getTestPaperCount() < 0) {
            result = "未完成";
        }
        return result;
    }
}
