/*
 * Integer codes for gender filters and for two egg kinds, plus display strings for the eggs.
 */
package com.lanreren.libcore.provider.jegame;

public interface JeGamePubConst {

    int GENDER_ANY = 0; // 不限制
    int GENDER_MALE = 1; // 男
    int GENDER_FEMALE = 2; // 女

    int RED_EGE = 2; // 阳妞
    String RED_EGG_STR = "阳妞";
    int BLUE_EGE = 1; // 光仔
    String BLUE_EGG_STR = "光仔";
}
