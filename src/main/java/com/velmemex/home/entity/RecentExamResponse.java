package com.velmemex.home.entity;

/**
 * The class's next exam and the days left until it (0 = today).
 */
public class RecentExamResponse {
    private int LeftDate;
    private String TestName;

    public int getLeftDate() {
        return LeftDate;
    }

    public String getTestName() {
        return TestName;
    }
}
