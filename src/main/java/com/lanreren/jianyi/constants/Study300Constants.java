/*
 * Holds two ordered stage label arrays that differ only in their first entry, plus the default
 * growing-id string "0".
 */
package com.lanreren.jianyi.constants;

public interface Study300Constants {
  String[] STUDY300_STAGE_STRING = new String[]{"新人", "学生", "老师", "教练", "政委", "领导人"};
  String[] STUDY300_STAGE_STRING1 = new String[]{"开启", "学生", "老师", "教练", "政委", "领导人"};
  String GROWING_ID_UN_SPECIFY = "0";
}
