/*
 * Request body carrying the token to BaseRequest and the class id whose courses should be listed.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The courses of a class.
 */
public class ClassCourseInfoRequest extends BaseRequest {
    private int ClassId;

    public ClassCourseInfoRequest(String token, int classId) {
        super(token);
        ClassId = classId;
    }
}
