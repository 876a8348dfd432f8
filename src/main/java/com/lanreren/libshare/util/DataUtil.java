package com.lanreren.libshare.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of user-typed data and small conversions.
 */
public class DataUtil {

    /** Mainland mobile numbers: 11 digits starting with 1 and a second digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Weights of the first 17 digits; ID_CHECK is indexed by the weighted sum mod 11. E.g. a sum
     * of 13 gives 13 % 11 = 2, so the check character must be 'X'.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isMobileNO(String mobile) {
        // Surrounding spaces are trimmed; inner spaces or a country prefix fail the match.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * Checks an 18-digit resident id number: digits, a real birth date not in the future, and the
     * check character (ISO 7064 mod 11-2; a trailing 'x' counts as 'X').
     */
    public static boolean IdCardVerify(String idCard) {
        if (idCard == null) {
            return false;
        }
        // ROOT keeps the upper-casing the same in every locale, so 'x' always becomes 'X'.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        String birth = id.substring(6, 14);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 20230230 instead of rolling them into March.
        fmt.setLenient(false);
        try {
            Date d = fmt.parse(birth);
            if (d == null || d.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees digits at 0..16, so each term is a digit 0..9 times its weight.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] == id.charAt(17);
    }

    /**
     * Decodes base64 image data, with or without a "data:image/...;base64," prefix; null when it is
     * not a picture.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        String data = base64Data;
        int comma = data.indexOf(',');
        // Only a string starting with "data:" loses its prefix; plain base64 never contains a
        // comma.
        if (data.startsWith("data:") && comma > 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Undecodable base64 throws and returns null below; bytes that are no image make
            // decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
