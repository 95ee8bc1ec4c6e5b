/*
 * Serializable request bean carrying an exercise id, a user token, an exercise type and a student
 * answer, all as strings; each field stays null until its setter is called, and nothing here
 * validates or converts the values.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {
	private String CodeContent;                           //习题id
	private String Token;						         //用户token
	private String Type;                                 //习题类型
	private String Content;                             //学生答案

	public String getCodeContent() {
		return CodeContent;
	}

	public void setCodeContent(String codeContent) {
		CodeContent = codeContent;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}
}
