/*
 * Holds a request code and a response code; both sides of the exchange must use these values.
 */
package com.meldano.educationapp.utils;

public class ActivityRequest {
	// 新选课界面进入跳转获取课程或专辑信息并且发起收藏或者取消收藏请求
	public static final int LEARNFRAGMENT_TO_NEWCHOOSEACTIVITY_REQUEST = 10001;
	public static final int LEARNFRAGMENT_TO_NEWCHOOSEACTIVITY_RESPONSE = 10002;
}
