/*
 * Checks DataUtil's mobile-number and ID-number validators against valid and invalid samples.
 */
package com.lanreren.libshare.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataUtilTest {

    @Test
    public void mobileIsElevenDigitsStartingWithOneAndThreeToNine() {
        assertTrue(DataUtil.isMobileNO("13812345678"));
        assertTrue(DataUtil.isMobileNO("19912345678"));
        // A second digit of 2 is rejected. The next three cases fail on length (10 and 12 digits)
        // and on a letter.
        assertFalse(DataUtil.isMobileNO("12812345678"));
        assertFalse(DataUtil.isMobileNO("1381234567"));
        assertFalse(DataUtil.isMobileNO("138123456789"));
        assertFalse(DataUtil.isMobileNO("1381234567a"));
    }

    @Test
    public void idNumberNeedsCheckCharacterAndRealPastBirthDate() {
        // An upper- or lower-case X as the check character is accepted either way.
        assertTrue(DataUtil.IdCardVerify("11010519491231002X"));
        assertTrue(DataUtil.IdCardVerify("11010519491231002x"));
        assertFalse(DataUtil.IdCardVerify("110105194912310021"));  // wrong check character
        // This case and the next carry a correct check character, so they fail only on the date: a
        // day that does not exist, then a year in the future.
        assertFalse(DataUtil.IdCardVerify("110105194902310026"));  // 31 February, check character right
        assertFalse(DataUtil.IdCardVerify("110105209912310029"));  // born in 2099, check character right
        // Seventeen characters, one short of the required length.
        assertFalse(DataUtil.IdCardVerify("11010519491231002"));
    }
}
