/*
 * Three public fields holding a client id, a save time stored as a long, and a phone string.
 */
package com.lanreren.jianyi.localmodel;

public class BeanSaveSparkLeader {

  public long clientId;
  public long saveTime;
  public String phone;

}
