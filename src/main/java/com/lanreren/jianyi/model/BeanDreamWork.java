/*
 * Holds one piece of work attached to a dream: text, image and video references, the id of its
 * completion-progress record, a progress rate and a creation time, plus three m-prefixed fields
 * for order, a video URL and a play flag. Each accessor reads or writes a single field, and the
 * m-prefixed fields are exposed through accessors without the prefix.
 */
package com.lanreren.jianyi.model;

public class BeanDreamWork {
	private long id;
	private long clientDreamId;//该项作业所属梦想的Id
	private String content;//作业内容
	/**
	 * images holds one string, not a collection, and this class does no splitting of it.
	 */
	private String images;//作业图片
	private String videoId;//作业视频 Id
	private long clientDreamDetailId;//完成度对象的Id

	/**
	 * progressRate is a double with no range check, so the setter accepts any value, including
	 * negative values or NaN.
	 */
	private double progressRate;//完成度

	private String createTime;//创建时间

	private int mWorkOrder;
	//streamVideo
	private String mSteamVideoUrl;
	private boolean mToPlay;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getClientDreamId() {
		return clientDreamId;
	}

	public void setClientDreamId(long clientDreamId) {
		this.clientDreamId = clientDreamId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public long getClientDreamDetailId() {
		return clientDreamDetailId;
	}

	public void setClientDreamDetailId(long clientDreamDetailId) {
		this.clientDreamDetailId = clientDreamDetailId;
	}

	public double getProgressRate() {
		return progressRate;
	}

	public void setProgressRate(double progressRate) {
		this.progressRate = progressRate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getSteamVideoUrl() {
		return mSteamVideoUrl;
	}

	public void setSteamVideoUrl(String mSteamVideoUrl) {
		this.mSteamVideoUrl = mSteamVideoUrl;
	}

	public boolean isToPlay() {
		return mToPlay;
	}

	public void setToPlay(boolean mToPlay) {
		this.mToPlay = mToPlay;
	}

	public int getWorkOrder() {
		return mWorkOrder;
	}

	public void setWorkOrder(int mWorkOrder) {
		this.mWorkOrder = mWorkOrder;
	}
}
