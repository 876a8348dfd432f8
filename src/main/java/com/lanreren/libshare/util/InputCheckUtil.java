/*
 * Static helpers that validate user input (names, email, 11-digit mobile numbers starting with 1,
 * and 15- or 18-digit ID card numbers), plus random-number and hex-decoding utilities. The ID card
 * check widens a 15-digit number to 18 digits, recomputes the check character from the weighted
 * first 17 digits and compares it with the last character.
 */
package com.lanreren.libshare.util;

import android.text.TextUtils;

import com.lanreren.libshare.test.TmpForTestCache;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class InputCheckUtil {

    public static boolean checkRealName(String name) {
        return !TextUtils.isEmpty(name);
    }

    /**
     * 生成一个指定范围内的随机数
     *
     * @param start 最小值
     * @param end   最大值
     * @return 随机数
     */
    public static int RandomNum(int start, int end) {
        // Both ends are inclusive: start 3, end 5 gives nextInt(3), which is 0..2, plus 3, so
        // 3..5. An end below start makes the bound non-positive and nextInt throws.
        Random rd = new Random();
        int randomNum = rd.nextInt(end - start + 1) + start;
        return randomNum;
    }

    /**
     * Maps one hex digit to its value, e.g. f and F to 15 and 7 to 7. The 0x0f mask keeps any
     * other character within 0..15 instead of failing.
     */
    private static int parse(char c) {
        if (c >= 'a')
            return (c - 'a' + 10) & 0x0f;
        if (c >= 'A')
            return (c - 'A' + 10) & 0x0f;
        return (c - '0') & 0x0f;
    }

    // 用于将16进制字符串转换为字节数组

    public static byte[] HexString2Bytes(String hexstr) {
        // Two characters form each byte, high nibble first: 1aFF gives 0x1a and 0xff. A trailing
        // odd character is ignored.
        byte[] b = new byte[hexstr.length() / 2];
        int j = 0;
        for (int i = 0; i < b.length; i++) {
            char c0 = hexstr.charAt(j++);
            char c1 = hexstr.charAt(j++);
            b[i] = (byte) ((parse(c0) << 4) | parse(c1));
        }
        return b;
    }

    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern
                .compile("^1[0|1|2|3|4|5|6|7|8|9][0-9]\\d{8}$");
        // A null argument makes matcher throw.
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * @return  1-男, 2-女
     */
    public static int getSexFromIdCard(String idcard, int defaultSex) {
        String tempid;
        // Empty input gives 0 and input shorter than 17 gives the caller's default. Otherwise the
        // 17th character decides: an odd digit gives 1, an even digit 2, a non-digit 0.
        if (TextUtils.isEmpty(idcard)) {
            return 0;
        }
        int sex = defaultSex;
        if (idcard.length() < 17) {
            return sex;
        }
        try {
            tempid = idcard.substring(16, 17);
            sex = Integer.parseInt(tempid);
            sex = sex % 2 != 0 ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            sex = 0;
        }
        return sex;
    }

    //加权因子
    private static final int Wi[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2, 1};
    //校验码
    private static final int Vi[] = {1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2};


    /**
     * @return 校验的值
     */
    public static String CheckCardDigit(String idcard) {
        // An 18-character number is cut to its first 17. Any other length leaves sum at 0, so the
        // result is Vi[0]. Each of the 17 digits is multiplied by its Wi weight, and the sum
        // modulo 11 indexes Vi, with remainder 2 mapped to X; a non-digit throws
        // NumberFormatException.
        if (idcard.length() == 18) {
            idcard = idcard.substring(0, 17);
        }
        int sum = 0;
        int v = 0; //加权和除11的余数
        if (idcard.length() == 17) {
            int[] ai = new int[17];
            for (int i = 0; i < 17; i++) {
                ai[i] = Integer.parseInt(idcard.substring(i, i + 1));
            }
            for (int i = 0; i < 17; i++) {
                sum += Wi[i] * ai[i];
            }
        }
        v = sum % 11;
        return v == 2 ? "X" : String.valueOf(Vi[v]);
    }

    /**
     * Inserts 19 after the first six digits, keeps the next nine and appends a freshly computed
     * check character: 6 + 2 + 9 + 1 = 18 characters.
     */
    private static String update2eighteen(String IdCard) {
        String eighteenCard = IdCard.substring(0, 6) + "19" + IdCard.substring(6, 15) + CheckCardDigit(IdCard.substring(0, 6) + "19" + IdCard.substring(6, 15));
        return eighteenCard;
    }

    /**
     * 身份证校验
     */
    public static boolean IdCardVerify(String id) {
        // A flag in TmpForTestCache bypasses the whole check.
        if(TmpForTestCache.getInstance().getIsSkipLocalIdCardCheck()){
            return true;
        }
        try {
            if (id.length() == 15) {
                id = update2eighteen(id);
            }
            if (id.length() != 18) {
                return false;
            }

            // The comparison is case-sensitive, so only an uppercase X matches a computed X. Null
            // or non-numeric input lands in the catch and returns false.
            if (id.substring(17, 18).equals(CheckCardDigit(id))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    public static boolean idCardVerifySimple(String card) {
        if(TextUtils.isEmpty(card)){
            return false;
        }

        // Checks the length only, not the characters.
        return card.length() == 15 || card.length() == 18;

    }
}
