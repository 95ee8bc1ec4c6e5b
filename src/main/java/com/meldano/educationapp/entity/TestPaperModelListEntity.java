/*
 * Serializable summary of one test paper: an int id, a name, an int TestPaperCount, a people count
 * kept as a String, and an int Year.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class TestPaperModelListEntity implements Serializable {
    private int TestPaperId;
    private String TestPaperName;
    private int TestPaperCount;
    /**
     * Unlike TestPaperCount, this count is a String, so comparing or summing it requires parsing
     * first.
     */
    private String TestPaperPeopleCount;
    /**
     * Year reads 0 when never set, and the setter accepts any int without checking.
     */
    private int Year;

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

    public String getTestPaperPeopleCount() {
        return TestPaperPeopleCount;
    }

    public void setTestPaperPeopleCount(String testPaperPeopleCount) {
        TestPaperPeopleCount = testPaperPeopleCount;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }
}
