/*
 * Request body for one page of a course's evaluations: the user's token, the course id, and the
 * page size and number.
 */
package com.velmemex.live.request;

/**
 * A page of a course's evaluations.
 */
public class EvaluationListRequest {
    private String Token;
    private int CourseId;
    private int PageSize;
    private int PageNum;

    public EvaluationListRequest(String token, int courseId, int pageSize, int pageNum) {
        Token = token;
        CourseId = courseId;
        PageSize = pageSize;
        PageNum = pageNum;
    }
}
