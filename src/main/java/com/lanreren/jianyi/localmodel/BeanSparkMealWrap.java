/*
 * Wraps one of two award kinds. The type constants tell callers which award field to read. Nothing
 * here enforces that type matches the field that was filled, or that only one field is set.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;

public class BeanSparkMealWrap {

  /**
   * Type codes for the wrapper; the default type 0 matches neither, so an unset wrapper names no
   * award.
   */
  public static final int TYPE_SESSION = 1;
  public static final int TYPE_SYS_PK = 2;

  private int type;
  private BeanSparkAward mSessionAward;
  private BeanSparkSysPkAward mSysPkAward;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public BeanSparkAward getSessionAward() {
    return mSessionAward;
  }

  public void setSessionAward(BeanSparkAward sessionAward) {
    mSessionAward = sessionAward;
  }

  public BeanSparkSysPkAward getSysPkAward() {
    return mSysPkAward;
  }

  public void setSysPkAward(BeanSparkSysPkAward sysPkAward) {
    mSysPkAward = sysPkAward;
  }
}
