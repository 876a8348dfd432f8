/*
 * Saves video study progress as a day number, a video index and a long progress value.
 */
package com.lanreren.jianyi.localmodel;

public class BeanStudyVideoProgress {

  private int day;
  private int videoIndex;
  /**
   * A long, so large progress values fit without overflow.
   */
  private long progress;

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public int getVideoIndex() {
    return videoIndex;
  }

  public void setVideoIndex(int videoIndex) {
    this.videoIndex = videoIndex;
  }

  public long getProgress() {
    return progress;
  }

  public void setProgress(long progress) {
    this.progress = progress;
  }
}
