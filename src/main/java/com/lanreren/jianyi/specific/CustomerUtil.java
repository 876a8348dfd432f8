/*
 * Static helpers that translate CRM customer codes into display labels and back, and fill
 * customer-related text views. The code pairs are: calendar type 2 for lunar and 1 for solar,
 * cooperation 2 and 1, classify letters A/B/C to labels and colours, and source ids "1" to "5" to
 * CustomerConstants.SOURCE_LABELS entries. Birthday helpers compute the days until each contact's
 * next birthday for alert lists. The Gold 321 checks count the contacts in each classify group of
 * a day.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.utils.LunarCalendar;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.constants.Study300Constants;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.htext.TextLinkHelper;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomerUtil {
    /**
     * An empty mobile number is replaced with an eleven-digit placeholder so that TextLinkHelper
     * still formats the text as a phone number.
     */
    public static void
    fillPhoneView(TextView phoneView, BeanCrms2PageList crmItem){
        String phone = crmItem.getContactMobile();
        boolean emptyPhone = TextUtils.isEmpty(phone);
        if(emptyPhone){
            phone = "88888888888";// make it phone style
        }
        TextLinkHelper.getInstance().setMobileText(phoneView, phone);
    }
    /**
     * Same placeholder rule as the BeanCrms2PageList overload, reading the number from getPhone.
     */
    public static void
    fillPhoneView(TextView phoneView, BeanCrmShort crmItem){
        String phone = crmItem.getPhone();
        boolean emptyPhone = TextUtils.isEmpty(phone);
        if(emptyPhone){
            phone = "88888888888";// make it phone style
        }
        TextLinkHelper.getInstance().setMobileText(phoneView, phone);
    }

    public static String
    getCrmPhone(String origin){
        // Null and empty input both give the placeholder number, so callers always receive a
        // non-empty string.
        if(TextUtils.isEmpty(origin)){
            return "88888888888";
        }
        return origin;
    }

    public static boolean
    isBirthdayLunar(BeanCrms2PageList crmItem){
        // The calendar type is read from the item's customer type field.
        return isBirthdayLunar(crmItem.getCustomerType());
    }
    public static void
    setBirthdayLunar(BeanCrms2PageList crmItem, boolean lunar){
        // Writes 2 for lunar and 1 for solar into the same customer type field that
        // isBirthdayLunar reads.
        crmItem.setCustomerType(getBirthdayCalendarType(lunar));
    }
    public static String
    solarToLunarStr(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar months are 0-based, so one is added before conversion. The returned array is
        // used as year, month and day at indexes 0 to 2.
        int[] birthdayLunar = LunarCalendar.solarToLunar(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
        String formatedBirthDay = TimeFormatUtil.getDateString(birthdayLunar[0],
                birthdayLunar[1], birthdayLunar[2]);
        return formatedBirthDay;
    }

    public static boolean
    fillBirthday(TextView birthdayView, BeanCrms2PageList crmItem, boolean toLunar){
        // The birthday text is taken from the item's email field.
        String birthDay = crmItem.getEmail();
        boolean isBirthdayLunar = isBirthdayLunar(crmItem);

        // The returned text is discarded. Callers get the lunar flag so they can set their own
        // calendar toggle.
        fillBirthday(birthdayView, birthDay, isBirthdayLunar, toLunar);

        return isBirthdayLunar;
    }
    private static String
    fillBirthdayText(TextView birthdayView, String birthday, boolean isLunar, boolean toLunar){
        // Empty or null birthdays clear the view. Any other text is shown exactly as stored,
        // whatever the two calendar flags say.
        boolean emptyBirthday = TextUtils.isEmpty(birthday);
        if(emptyBirthday){
            birthdayView.setText("");
            return birthday;
        }
        birthdayView.setText(birthday);
        return birthday;
    }
    public static String
    fillBirthday(TextView birthdayView, String birthday, boolean isLunar, boolean toLunar){
        return fillBirthdayText(birthdayView, birthday, isLunar, toLunar);
    }

    public static void
    fillBirthdayCountDowns(List<BeanCrmBirthAlert> result){
        if(result == null) return;
        // One shared current instant is used for the whole list, so every item is measured from
        // the same moment.
        Calendar today = Calendar.getInstance();

        for(int i = 0; i < result.size(); ++i){
            int countdown = birthdayCountdown(result.get(i), today);
            result.get(i).setBirthCountdown(countdown);
        }
    }
    public static int
    birthdayCountdown(BeanCrmBirthAlert alert, Calendar today){
        if(today == null){
            today = Calendar.getInstance();
        }
        final String birthdayThisYearStr = alert.getBirthdayThisYear();
        // -1 marks an alert with no birthday string.
        if(TextUtils.isEmpty(birthdayThisYearStr)) return -1;

        String[] birthPieces = birthdayThisYearStr.split("-");
        // The string is split on "-", and the first two pieces are read as month and day, as in
        // "03-15".
        int[] birthday = new int[]{Integer.parseInt(birthPieces[0]), Integer.parseInt(birthPieces[1])};

        Calendar alertDay = Calendar.getInstance();
        alertDay.set(Calendar.MONTH, birthday[0]-1);
        alertDay.set(Calendar.DAY_OF_MONTH, birthday[1]);
        // alertDay starts from the current time of day, so a birthday that is today counts as 0
        // days rather than rolling to next year.
        alertDay.add(Calendar.SECOND, +1); // make it be a little bit later than now

        boolean isBeforeToday = alertDay.before(today);
        if(isBeforeToday){
            // already passed this year, count to next year's birthday
            alertDay.add(Calendar.YEAR, +1);
        }

        // Integer division drops partial days. A birthday three days ahead gives 3, and one five
        // days past, rolled to next year, gives about 360.
        long dayCount = (alertDay.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24);
        return (int) dayCount;
    }

    public static boolean
    isBirthdayLunar(int calendarType){
        // Only 2 means lunar. Every other value, including 0, counts as solar.
        return calendarType == 2;
    }
    public static int
    getBirthdayCalendarType(boolean lunar){
        return lunar? 2 : 1;
    }

    public static boolean
    isCooperate(int isCooperateCode){
        // Only 2 means cooperating, and getIsCooperateCode produces the same 2 or 1 pair.
        return isCooperateCode == 2;
    }
    public static int
    getIsCooperateCode(boolean isCooperate){
        // 2: cooperate 1: not cooperate
        return isCooperate ? 2 :
                1;
    }

    public static String
    getCoopModeLiteral(String coopMode){
        String ret = null;
        // Only "V" and "Z" have labels. Other modes, including null, give null.
        if("V".equals(coopMode)){
            ret = "vip";
        }else if("Z".equals(coopMode)){
            ret = "代理";
        }
        return ret;
    }

    public static String
    getOccupationStr(BeanCustomer customer){
        // A missing occupation object or an empty name both show the unknown label.
        String ret = customer.getOccupation() == null ? null : customer.getOccupation().getName();
        if(TextUtils.isEmpty(ret)){
            ret = "未知";
        }
        return ret;
    }

    public static String
    getSourceLabelById(String sourceId){
        if(TextUtils.isEmpty(sourceId)){
            return "未知";
        }
        String literal = "未知";
        //noinspection ConstantConditions
        switch (sourceId){
            case "1":
                literal = CustomerConstants.SOURCE_LABELS[0];
                break;
            case "2":
                literal = CustomerConstants.SOURCE_LABELS[1];
                break;
            case "3":
                literal = CustomerConstants.SOURCE_LABELS[2];
                break;
            case "4":
                literal = CustomerConstants.SOURCE_LABELS[3];
                break;
            case "5":
                literal = CustomerConstants.SOURCE_LABELS[4];
                break;
        }
        return literal;
    }
    public static String
    getSourceIdByLabel(String label){
        if(TextUtils.isEmpty(label)){
            return "0";
        }
        String idStr = "0";
        // This is the inverse of getSourceLabelById, so labels must match SOURCE_LABELS exactly.
        // Unmatched or empty labels give "0".
        if(label.equals(CustomerConstants.SOURCE_LABELS[0])){
            idStr = "1";
        }else if (label.equals(CustomerConstants.SOURCE_LABELS[1])){
            idStr = "2";
        }else if (label.equals(CustomerConstants.SOURCE_LABELS[2])){
            idStr = "3";
        }else if (label.equals(CustomerConstants.SOURCE_LABELS[3])){
            idStr = "4";
        }else if (label.equals(CustomerConstants.SOURCE_LABELS[4])){
            idStr = "5";
        }
        return idStr;
    }

    public static String
    getClassifyLabel(String classify){
        if(classify == null) return null;
        String label = null;
        //noinspection ConstantConditions
        switch (classify){
            case "A":
                label = "重点";
                break;
            case "B":
                label = "潜力";
                break;
            case "C":
                label = "未来";
                break;
        }
        return label;
    }
    public static void
    setupClassifyView(TextView classifyView, boolean toString, String classify, boolean withCustomSuffix){
        String literal = getClassifyLabel(classify);

        boolean hasCrmRole = !TextUtils.isEmpty(literal);
        if(!hasCrmRole){
            // INVISIBLE rather than GONE keeps the view's space, so layouts do not shift when
            // there is no classify.
            classifyView.setVisibility(View.INVISIBLE);
        }else {
            classifyView.setVisibility(View.VISIBLE);

            if(withCustomSuffix){
                literal = literal + "客户";
            }

            classifyView.setText(literal);
            Context ctx = classifyView.getContext();
            int textColor,
                    bgColor;
            //noinspection ConstantConditions
            if("A".equals(classify)){
                textColor = ctx.getResources().getColor(R.color.colorTextCrmImport);
                bgColor = ctx.getResources().getColor(R.color.colorBgCrmImport);
            }else if("B".equals(classify)){
                textColor = ctx.getResources().getColor(R.color.colorTextCrmPotential);
                bgColor = ctx.getResources().getColor(R.color.colorBgCrmPotential);
            }else {
                textColor = ctx.getResources().getColor(R.color.colorTextCrmFuture);
                bgColor = ctx.getResources().getColor(R.color.colorBgCrmFuture);
            }
            classifyView.setTextColor(textColor);
            // Background tinting needs API 21, so older devices keep the default background and
            // change only the text colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                classifyView.getBackground().setTint(bgColor);
            }
        }
    }

    @Deprecated
    public static String
    getCrmGrade(String grade){
        if(grade == null) return null;
        String ret = null;
        //noinspection ConstantConditions
        switch(grade){
            case "T": ret = "新人";
                break;
            case "D": ret = "学生";
                break;
            case "E": ret = "老师";
                break;
            case "F": ret = "教练";
                break;
            case "G": ret = "政委";
                break;
            case "H": ret = "领导人";
                break;
        }
        return ret;
    }

    public static void
    setupGradeClassifyView(TextView gradeView, TextView classifyView, boolean leader, String classify){
        // grade view is hidden, only the classify is shown
        gradeView.setVisibility(View.INVISIBLE);
        // Classify is shown without the customer suffix.
        setupClassifyView(classifyView, false, classify, false);
    }

    public static String
    formPersonRetailString(BeanPersonRetail retailItem){
        // The product name, quantity and formatted amount are separated by two spaces.
        return retailItem.getProductName()
                +"  数量: "+retailItem.getBuyCnt()
                +"  金额: "
                +JeTextUtil.formatMoneyString(retailItem.getAmount());
    }

    public static String
    getSexLabel(String sex){
        String sexLabel = null;
        if(sex == null){
            sexLabel = "";
        }else {
            // Only the exact string "male" gives the male label. Any other non-null value,
            // including an empty string, gives the female label.
            sexLabel = sex.equals("male") ? "男" : "女";
        }
        return sexLabel;
    }
    public static String
    getStudy300StageStr(int studyDay){
        // Stages start at 1, so stage 1 reads element 0 of the stage strings.
        int stage = JeStudyStageHelper.getStage(studyDay);
        // stage start from 1, so minus one
        return Study300Constants.STUDY300_STAGE_STRING[stage - 1];
    }

    /**
     * Is 321 completed (A >= 1, B >= 2, C >= 3)?
     * @return is completed?
     */
    public static boolean isGold321Completed(BeanGold321Day todayGold321){
        // Groups are checked in the order A, B, C, and the first group that falls short ends the
        // check with false.
        if(todayGold321 == null) return false;
        if(!isGold321ClassifyCompleted("A",
                todayGold321.getImportantList())){
            return false;
        }
        if(!isGold321ClassifyCompleted("B",
                todayGold321.getPotentialList())){
            return false;
        }
        if(!isGold321ClassifyCompleted("C",
                todayGold321.getFutureList())){
            return false;
        }
        return true;
    }

    public static boolean
    isGold321ClassifyCompleted(String classify, List<BeanCrmShort> group){
        // A null or empty group always fails. Thresholds are A at least 1, B at least 2 and C at
        // least 3, so a B group of one contact fails. Unknown classify letters pass with any
        // non-empty group.
        if(group == null || group.size() == 0) return false;
        int finishCount = group.size();
        boolean ret = true;
        //noinspection ConstantConditions
        switch (classify){
            case "A":
                ret = finishCount >= 1;
                break;
            case "B":
                ret = finishCount >= 2;
                break;
            case "C":
                ret = finishCount >= 3;
                break;
        }
        return ret;
    }
}
