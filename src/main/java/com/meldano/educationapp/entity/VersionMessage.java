/*
 * Serializable description of an available app version: when it was added, whether updating is
 * forced, a numeric build beside a textual version, a download path and a note. Values are only
 * stored and returned, with no comparison here.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 
 * @ClassName: VersionMessage
 * @Description: TODO(更新实体类)
 */
public class VersionMessage implements Serializable {
	
	private String AddTime;
	private boolean ForceUpdate; //是否强制更新
	/**
	 * An int, unlike the Version string, so it can be compared numerically; it is 0 when never
	 * set.
	 */
	private int Build; //版本号
	private String Version;
    private String Path; //下载地址
	private String Note; //描述
	
	
	
	public boolean isForceUpdate() {
		return ForceUpdate;
	}
	public void setForceUpdate(boolean forceUpdate) {
		ForceUpdate = forceUpdate;
	}
	public int getBuild() {
		return Build;
	}
	public void setBuild(int build) {
		Build = build;
	}
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	public String getPath() {
		return Path;
	}
	public void setPath(String path) {
		Path = path;
	}
	public String getNote() {
		return Note;
	}
	public void setNote(String note) {
		Note = note;
	}
	public String getAddTime() {
		return AddTime;
	}
	public void setAddTime(String addTime) {
		AddTime = addTime;
	}





}
