/*
 * Wraps a single lecture location in the field base1, with only a getter and setter around it.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanLectureLocation;

public class BeanLecLocCustom {
  private BeanLectureLocation base1;

  public BeanLectureLocation getBase1() {
    return base1;
  }

  public void setBase1(BeanLectureLocation base1) {
    this.base1 = base1;
  }
}
