package com.velmemex.base.share;

/**
 * What a result page hands over to share ("goShare"): the link, whether it was a mock or real paper, and the
 * score or the number of questions done.
 */
public class ShareParameters {
    private String ShareUrl;
    private boolean MockOrReal;
    private String Grade;
    private String Count;

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public boolean isMockOrReal() {
        return MockOrReal;
    }

    public void setMockOrReal(boolean mockOrReal) {
        MockOrReal = mockOrReal;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
