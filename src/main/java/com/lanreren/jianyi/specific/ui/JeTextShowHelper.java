/*
 * Builds display strings. Address parts are joined without separators, a price reads
 * "points阳光+price元", and customer tags are joined with "-". It also builds the hint for a rejected
 * ID card number and shows a toast when video playback resumes.
 */
package com.lanreren.jianyi.specific.ui;

import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.specific.share.BeanShareCustomer;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.Locale;

public class JeTextShowHelper {


    public static String getAddressString(BeanAddrData addressForEdit) {
        String addressString = addressForEdit.getProvince() +
                addressForEdit.getCity() +
                addressForEdit.getContry() +
                addressForEdit.getAddrDetail();
        return addressString;
    }


    public static String getPointsPriceString(String point, String price) {
        String finalString = point + "阳光" + "+" + price + "元";
        return finalString;
    }

    public static String getCustomerTag(BeanCrms2PageList customer) {
        String tagString = customer.getCustomerClassify() + "-" + customer.getMannerLevel() + "-" + customer.getCoopMode();
        return tagString;
    }

    public static String getCustomerTag(BeanShareCustomer customer) {
        String tagString = customer.getCustomerClass() + "-" + customer.getMannerLevel() + "-" + customer.getCustomerCooperation();
        return tagString;
    }

    public static String getIdcardCheckFailString(String idcard) {
        String failString = "请填写正确的身份证号码";
        // A lowercase "x" anywhere gets the uppercase hint. Otherwise, non-empty input whose last
        // character is not a digit gets the last-character hint. For example, "…002x" gets the
        // first hint, "…00A" gets the second, and "" gets only the base message.
        if (idcard.contains("x")) {
            failString += ",注意X要大写";
        }else if (idcard.length() > 0 && idcard.matches(".*\\d$") == false) {
            failString += ",最后一位只能是数字或X";
        }

        return failString;
    }

    public static void showVideoContinueMsg(long lastVideoPausePosition) {
        // The position in milliseconds is split into hours, minutes and seconds. For example,
        // 3,725,000 ms is 3725 s, which gives 5 s remaining and 62 min, and 62 min gives 1 h 2
        // min.
        int totalSeconds = (int)(lastVideoPausePosition / 1000);
        int secondsPass = totalSeconds % 60;
        totalSeconds = totalSeconds / 60;
        int hoursPass = totalSeconds / 60;
        int minutesPass = totalSeconds % 60;
        String minute = String.format(Locale.getDefault(), "%02d", minutesPass);
        String seconds = String.format(Locale.getDefault(), "%02d", secondsPass);

        // The toast text is a fixed message.
        JeToastUtil.toast("定位到上次播放的位置");
    }
}
