/*
 * Formats, converts and classifies body-scale readings for display: weights, fat percentages,
 * health-index values, assessment labels and colours, and character images. Weight conversion
 * depends on the unit held by WeightCache. Unit 0 doubles the kilogram value and shows the
 * weight_unit_half_kg_chinese string; any other unit leaves kilograms unchanged. Several methods
 * fall back on the cached last record or cached person info when a height or weight argument is
 * zero. Assessment levels (mostly 1 to 5) from ScaleCalcUtil are turned into labels, colour
 * resources, player codes and drawables by parallel switch tables, so those tables must be kept in
 * step when a level is added.
 */
package com.lanreren.jianyi.jeutil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.jeaid.scale.ScaleCalcUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.jianyi.model.BeanFatScaleRecordDomain;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeUtil;

import java.util.Calendar;
import java.util.Locale;

public class JeWeightUtil {

	/**
	 * Truncates the current user's name first and then appends "(自己)", so the suffix is never cut
	 * off by maxLen.
	 */
	public static String getMyNameWt(int maxLen) {
		return getTitleUserName(JeUtil.getUserName(true), maxLen) + "(自己)";
	}

	/**
	 * 截断过长的用户名, maxLen 不大于 0 时按 16 处理
	 */
	public static String getTitleUserName(String name, int maxLen) {
		if (TextUtils.isEmpty(name))
			return "";
		if (maxLen <= 0)
			maxLen = 16;
		// For example, "abcdefghij" with maxLen 4 gives "abcd...". A name exactly maxLen long is
		// returned unchanged.
		return name.length() > maxLen ? name.substring(0, maxLen) + "..." : name;
	}

	public static String formatToOneDigital(double wt) {
		return formatToOneDigital(wt, true);
	}

	/**
	 * Zero is tested by exact equality, so a tiny non-zero value such as 0.01 still prints as
	 * "0.0" instead of the unknown marker.
	 */
	public static String formatToOneDigital(double wt, boolean dUnknown) {
		if (wt == 0 && dUnknown) {
			return JeTextConstants.SCALE_DATA_UNKNOWN;
		}
		return String.format(Locale.getDefault(), "%.1f", wt);
	}

	public static String formatInt(int wt) {
		return formatInt(wt, true);
	}

	/**
	 * With dUnknown false, zero prints as "0". formatDeltaStr relies on this so that a zero change
	 * still shows a digit.
	 */
	public static String formatInt(int wt, boolean dUnknown) {
		if (wt == 0 && dUnknown) {
			return JeTextConstants.SCALE_DATA_UNKNOWN;
		}
		return String.format(Locale.getDefault(), "%d", wt);
	}

	/**
	 * Math.round rounds half up toward positive infinity, so 2.5 gives "3" and -2.5 gives "-2".
	 */
	public static String formatToInt(double wt, boolean dUnknown){
		if (wt == 0 && dUnknown) {
			return JeTextConstants.SCALE_DATA_UNKNOWN;
		}
		return "" + Math.round(wt);
	}

	/**
	 * 格式化真实体重，自动判断单位
	 * @param wt
	 * @return
	 */
	public static String formatWeightKgStr(double wt) {
		return formatWeightKgStr(wt, false, false, 0);
	}

	/**
	 * Takes kilograms and converts them to the current unit before formatting. Callers that
	 * already hold a converted value must use formatWeightStr instead, or unit 0 would double the
	 * value twice.
	 */
	public static String formatWeightKgStr(double wt, boolean withUnit, boolean unitChinese, int unitSpacePad) {
		return formatWeightStr(getWeightByCurUnit(wt), withUnit, unitChinese, unitSpacePad, false, false);
	}

	/**
	 * 格式化已按当前单位换算好的体重
	 * @param wt
	 * @param withUnit
	 * @return
	 */
	public static String formatWeightStr(double wt, boolean withUnit, int unitSpacePad) {
		return formatWeightStr(wt, withUnit, false, unitSpacePad, false, false);
	}

	public static String formatWeightDeltaStr(double wt, boolean withUnit, int unitSpacePad) {
		// Drops the sign so that a loss and a gain of the same size print alike. The direction is
		// shown separately, for example by getDeltaIcon.
		return formatWeightStr(Math.abs(wt), withUnit, false, unitSpacePad, false, false);
	}

	/**
	 * The number format depends on size: below 100 it uses two decimals and otherwise one, so 65.4
	 * prints "65.40" and 150.26 prints "150.3". The unit and padding spaces are appended after the
	 * number. dUnknown covers zero and negative values, and dUnknown2 selects which unknown marker
	 * is used.
	 */
	public static String formatWeightStr(double wt, boolean withUnit, boolean unitChinese, int unitSpacePad, boolean dUnknown, boolean dUnknown2) {
		String unit = "";
		if (withUnit)
			unit = getWeightUnitStr(unitChinese);
		//加空格
		for (int i = 0; i < unitSpacePad; i++)
			unit += " ";
		// The unknown marker still carries the unit and padding, so column widths stay the same as
		// for a real value.
		if (dUnknown && wt <= 0) {
			return (dUnknown2? JeTextConstants.SCALE_DATA_UNKNOWN2 : JeTextConstants.SCALE_DATA_UNKNOWN) + unit;
		}
		// The unit text becomes part of the format pattern, so it is parsed by String.format
		// together with the number.
		return String.format((wt < 100? "%.2f" : "%.1f") + unit, wt);
	}

	/**
	 * A null delta means no comparison is possible. beInt truncates toward zero before taking the
	 * absolute value, so -2.7 gives "2", while the one-decimal path turns -2.75 into "2.8".
	 */
	public static String formatDeltaStr(Double delta, boolean beInt) {
		if (delta == null)
			return JeTextConstants.SCALE_DATA_UNKNOWN;
		if (beInt)
			return formatInt(Math.abs((int)delta.doubleValue()), false);
		else
			return formatToOneDigital(Math.abs(delta), false);
	}

	public static String formatWaistlineStr(double waistline) {
		return formatWaistlineStr(waistline, false, false, 0);
	}

	/**
	 * The value is cast to int, which truncates, so 78.9 prints "78". withUnitGongFen chooses
	 * between "公分" and "cm".
	 */
	public static String formatWaistlineStr(double waistline, boolean withUnit, boolean withUnitGongFen, int unitSpacePad) {
		String unit = "";
		if (withUnit)
			unit = withUnitGongFen ? "公分": "cm";
		//加空格
		for (int i = 0; i < unitSpacePad; i++)
			unit += " ";
		return String.format("%d" + unit, (int) waistline);
	}

	/**
	 * Unit 0 gives a single label. Any other unit gives the Chinese kilogram label and the plain
	 * kilogram label joined by "/".
	 */
	public static String getWeightUnitHintStr() {
		return WeightCache.getInstance().getWeightUnit() == 0? TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_half_kg_chinese) : (TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_kg_chinese) + "/" + TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_kg));
	}

	public static String getWeightUnitStr() {
		return getWeightUnitStr(false);
	}

	/**
	 * Unit 0 ignores unitChinese and always returns the half-kg string. Only other units choose
	 * between the Chinese and the plain kilogram label.
	 */
	private static String getWeightUnitStr(boolean unitChinese) {
		return WeightCache.getInstance().getWeightUnit() == 0? TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_half_kg_chinese) : (unitChinese?
				TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_kg_chinese) : TheAppContext.getInstance().getApplicationContext().getResources()
				.getString(R.string.weight_unit_kg));
	}

	public static String formatFatPercentStr(double percent) {
		return formatFatPercentStr(percent, false, true);
	}

	/**
	 * @param percent
	 * @param withPercentSign
	 * @param dUnknown
	 * @return
	 */
	public static String formatFatPercentStr(double percent, boolean withPercentSign, boolean dUnknown) {
		// "%%" is needed because the suffix is added to the format pattern, where String.format
		// turns "%%" into one "%".
		String added = withPercentSign ? "%%" : "";
		if (percent == 0 && dUnknown)
			return JeTextConstants.SCALE_DATA_UNKNOWN;
		return String.format("%.1f" + added, percent);
	}

	public static String getHIndexValStr(int indexId, double indexVal) {
		return getHIndexValStr(indexId, indexVal, true, true);
	}

	/**
	 * indexId selects the format: 0 rounds to an integer, 1 is a weight already in the current
	 * unit, 3 is a fat percentage, 11 truncates to an integer, and 2 and 4 to 10 use one decimal.
	 * Ids outside 0 to 11 return "". dUnknown2 then swaps the first unknown marker for the second.
	 */
	public static String getHIndexValStr(int indexId, double indexVal, boolean dUnknown, boolean dUnknown2) {
		String ret = null;
		switch (indexId) {
			case 0:
				ret = formatToInt(indexVal, dUnknown);
				break;
			case 1:
				// Ids 1 and 3 show the unknown marker for zero whatever dUnknown says, because
				// their formatters are called with the unknown check turned off.
				if(indexVal == 0)
					ret = JeTextConstants.SCALE_DATA_UNKNOWN;
				else
					ret = JeWeightUtil.formatWeightStr(indexVal, false, 0);
				break;
			case 2:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 3:
				if(indexVal == 0)
					ret = JeTextConstants.SCALE_DATA_UNKNOWN;
				else
					ret = JeWeightUtil.formatFatPercentStr(indexVal);
				break;
			case 4:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 5:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 6:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 7:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 8:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 9:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 10:
				ret = formatToOneDigital(indexVal, dUnknown);
				break;
			case 11:
				ret = formatInt((int)indexVal, dUnknown);
				break;
		}
		if (ret == null)
			ret = "";

		if (dUnknown2 && JeTextConstants.SCALE_DATA_UNKNOWN.equals(ret))
			ret = JeTextConstants.SCALE_DATA_UNKNOWN2;
		return ret;
	}

	/**
	 * Gives the unit that belongs to each id from getHIndexValStr. Ids 1, 4, 5 and 7 use the
	 * current weight unit, 3, 6 and 8 use "%", 10 uses "kcal/日", and the rest, including unlisted
	 * ids, use "".
	 */
	public static String getHIndexValUnit(int indexId) {
        String ret = "";
        switch (indexId) {
            case 0:
                ret = "";
				break;
            case 1:
                ret = getWeightUnitStr();
                break;
            case 2:
                break;
            case 3:
                ret = "%";
                break;
            case 4:
                ret = getWeightUnitStr();
                break;
            case 5:
                ret = getWeightUnitStr();
                break;
            case 6:
                ret = "%";
                break;
            case 7:
                ret = getWeightUnitStr();
                break;
            case 8:
                ret = "%";
                break;
            case 9:
                ret = "";
                break;
            case 10:
                ret = "kcal/日";
                break;
            case 11:
                ret = "";
                break;
        }
        return ret;
    }

	/**
	 * Returns false with no popup when there is no cached last weight (0) or the difference is at
	 * most 10. For example, a last weight of 70 and curWt of 58 give a diff of 12, which opens the
	 * popup.
	 */
	public static boolean showWtDiffIfTooBig(Context context, boolean forInput, double curWt, OnPopupListener l) {
		double lastWt = JeWeightUtil.getLastWeight();
		if (lastWt == 0)
			return false;
		double diff = Math.abs(lastWt - curWt);

        // The threshold of 10 is applied to the raw difference between the cached last weight and
        // curWt. The difference is converted to the current unit through getWeightByCurUnit before formatting.
        // Returning true means the confirmation popup was shown and the listener l handles the
        // user's choice.
        if (diff > 10) { //相差超过10，弹窗提示
            String diff_ss = formatWeightStr(getWeightByCurUnit(diff), true, true, 0, false, false);
            CharSequence hint = forInput ? "您输入的结果与上次的值" : "本次测量结果与上次测量";
            SpannableStringBuilder sb = new SpannableStringBuilder(hint);
            sb.append("相差");
            // Shows the formatted difference, with its unit, in bold and in a fixed teal colour at
            // 18sp, so it stands out from the rest of the message.
            sb.append(RichTextUtil.bold(RichTextUtil.color(0xFF43B3BE, RichTextUtil.sizeSp(context, 18, diff_ss))))
                    .append(", 请确认该数据是否有效？");

            // The buttons are "否" and "是". Which answer keeps the reading is decided by the
            // listener l.
            JeSpecialPopUtil.showWtJeAlertPop(context, false, null,
					sb, "否", "是", l);
			return true;
        }
		return false;
	}

	/**
	 * Inverse of getWeightKg. Under unit 0, 60 kg becomes 120 here and getWeightKg(120) gives back
	 * 60. Other units pass the value through unchanged.
	 */
	public static double getWeightByCurUnit(double weightKg) {
		int unit = WeightCache.getInstance().getWeightUnit();
		return unit == 0? weightKg * 2 : weightKg;
	}

	public static double getWeightKg(double cur) {
		int unit = WeightCache.getInstance().getWeightUnit();
		return unit == 0? cur / 2 : cur;
	}

	//获取上次的数据
	public static double getLastWeight() {
		// Zero stands for "no previous record". Callers such as showWtDiffIfTooBig and getBmiInfo
		// treat zero as missing data.
		if (WeightCache.getInstance().getLastWt() == null)
			return 0;
		return WeightCache.getInstance().getLastWt().getWt();
	}

	public static float getLastHeight() {
		if (WeightCache.getInstance().getLastWt() == null)
			return 0;
		return WeightCache.getInstance().getLastWt().getHeight();
	}

	public static String formatTimeCommon(String time) {
		return TextUtils.isEmpty(time) ? "" : TimeFormatUtil.formatToCommon(time);
	}

	/**
	 * 转换成首页显示的时间
	 * @return
	 */
	public static String formatWeightTimeInHome(String date, String time) {
		// A date equal to today's date (formatted the same way) shows only the hour and minute
		// from time. Any other date shows the Chinese-formatted date with its first five
		// characters removed.
		if (TextUtils.isEmpty(date))
			return "";
		Calendar c = Calendar.getInstance();
		String today = TimeFormatUtil.formatOnlyDate(c.getTime());
		c.add(Calendar.DATE, -1);
		String yesterday = TimeFormatUtil.formatOnlyDate(c.getTime());
		if (date.equals(today)) {
			return TimeFormatUtil.getHourMinuteStr(time);
		} else {
            return TimeFormatUtil.formatToChines(date, true, false).substring(5);
        }
	}

	/**
	 * Takes the sex from cached person info and uses 2 when none is cached. Under the
	 * four-argument getPlayer, 2 selects the 100 series of codes.
	 */
	public static int getPlayer(int bodyAssess, int gender, boolean oldNeedHalfFigure) {
		BeanScalePersonInfo p = WeightCache.getInstance().getPersonInfo();
		return getPlayer(bodyAssess, gender, p != null? p.getSex() : 2, oldNeedHalfFigure);
	}

	/**
	 * 获取上次测量的BMI信息, 没有身高时取个人信息里的身高
	 * @return
	 */
	public static BeanHealthIndexParse getBmiInfo() {
		// The height comes from the last record. When that height is 0, the person-info height is
		// used instead. With neither, ScaleCalcUtil receives a height of 0.
		double lastWt = getLastWeight();
		float height = getLastHeight();
		if (height == 0) {
			BeanScalePersonInfo personInfo = WeightCache.getInstance().getPersonInfo();
			if (personInfo != null)
				height = personInfo.getHeight();
		}
		BeanHealthIndexParse parse = ScaleCalcUtil.getAssessBmi(0, lastWt, height);
		return parse;
	}

	/**
	 * When curHeight is 0 and there is no person info, 0 is returned without calling
	 * ScaleCalcUtil.
	 */
	public static double getBmi(double curWt, double curHeight) {
		if (curHeight == 0) {
			BeanScalePersonInfo personInfo = WeightCache.getInstance().getPersonInfo();
			if (personInfo != null)
				curHeight = personInfo.getHeight();
			else
				return 0;
		}
		return ScaleCalcUtil.calcBodyMassIndex(curWt, curHeight);
	}

	/**
	 * 获取体型评估, 参数传 0 表示从缓存取
	 * @return
	 */
	public static int getWeightAssess(double curWt, double curHeight, boolean fillLocalHeight) {
		// Only the height is filled from the cache. With fillLocalHeight false, a zero height is
		// passed straight to assessWeightType.
		if (curHeight == 0 && fillLocalHeight) {
			BeanScalePersonInfo personInfo = WeightCache.getInstance().getPersonInfo();
			if (personInfo != null)
				curHeight = personInfo.getHeight();
			else
				return 0;
		}
		return ScaleCalcUtil.assessWeightType(curWt, curHeight);
	}

	/**
	 * Maps levels 1 to 5 to labels in the same order as getWeightAssessArr. Any other level gives
	 * "".
	 */
	public static String getWeightAssessStr(int assessLevel) {
		String s = "";
		switch (assessLevel) {
			case 1:
				s = "极瘦";
				break;
			case 2:
				s = "偏瘦";
				break;
			case 3:
				s = "标准";
				break;
			case 4:
				s = "偏胖";
				break;
			case 5:
				s = "肥胖";
				break;
		}
		return s;
	}

	public static String[] getWeightAssessArr() {
		return new String[] {"极瘦", "偏瘦", "标准", "偏胖", "肥胖"};
	}

	public static String[] getFatAssessArr() {
		return new String[] {"偏低", "标准", "偏高", "高"};
	}

	/**
	 * Fat levels start at 2, so level 2 maps to arr[0] "偏低" and level 5 to arr[3] "高". Level 1 and
	 * unknown levels give "".
	 */
	public static String getFatAssessStr(int assessLevel) {
		String s = "";
		String[] arr = getFatAssessArr();
		switch (assessLevel) {
			case 2:
				s = arr[0];
				break;
			case 3:
				s = arr[1];
				break;
			case 4:
				s = arr[2];
				break;
			case 5:
				s = arr[3];
				break;
		}
		return s;
	}

	/**
	 * Gives fixed ARGB colours for bars at levels 1 to 5. Any other level returns 0, which is a
	 * fully transparent colour.
	 */
	public static int getAssessColorForBar(int assessType) {
		int color = 0;
		switch (assessType) {
			case 1:
				color = Color.parseColor("#0A4771");
				break;
			case 2:
				color = Color.parseColor("#0C6CAF");
				break;
			case 3:
				color = Color.parseColor("#016A74");
				break;
			case 4:
				color = Color.parseColor("#F83234");
				break;
			case 5:
				color = Color.parseColor("#BD1132");
				break;
		}
		return color;
	}

	public static int getWeightAssessColor(Context context, int assessType, boolean bg) {
		int color = 0;
		switch (assessType) {
			case 1:
				color = bg? R.color.bgFatXThin : R.color.fatXThin;
				break;
			case 2:
				color = bg? R.color.bgFatThin : R.color.fatThin;
				break;
			case 3:
				color = bg ? R.color.bgFatNormal : R.color.fatNormal;
				break;
			case 4:
				color = bg? R.color.bgFatFat : R.color.fatFat;
				break;
			case 5:
				color = bg ? R.color.bgFatXFat : R.color.fatXFat;
				break;
		}
		// A resource id is never 0, so 0 here means the level was not matched, and the method
		// returns 0 instead of looking up a resource.
		return color == 0? 0 : context.getResources().getColor(color);
	}

	public static int getWeightAssessColor1(Context context, int assessType) {
		int color = 0;
		switch (assessType) {
			case 1:
				color = R.color.wtIndexXLow;
				break;
			case 2:
				color = R.color.wtIndexLow;
				break;
			case 3:
				color = R.color.wtIndexStd;
				break;
			case 4:
				color = R.color.wtIndexHigh;
				break;
			case 5:
				color = R.color.wtIndexXHigh;
				break;
		}
		return color == 0? 0 : context.getResources().getColor(color);
	}

	/**
	 * Fills parse.assessArr, assessString, colors and aColor for one index type, so parse must be
	 * non-null. Types 1 and 2 use the 5-level weight scale and 3 the fat scale; 4 to 10 use
	 * shorter local scales. An unlisted iType sets all three arrays and strings to null and aColor
	 * to 0.
	 */
	public static void fillIndexAssessStrAndColor(Context context, int iType, int bodyAssess, BeanHealthIndexParse parse) {
		String[] assessArr = null;
		String assessStr = null;
		int[] colors = null;
		int aColor = 0;
		switch (iType) {
			case 1:
			case 2:
				assessArr = getWeightAssessArr();
				assessStr = getWeightAssessStr(bodyAssess);
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexXLow),
						context.getResources().getColor(R.color.wtIndexLow),
						context.getResources().getColor(R.color.wtIndexStd),
						context.getResources().getColor(R.color.wtIndexHigh),
						context.getResources().getColor(R.color.wtIndexXHigh)
				};
				// aIndexInAHIndex picks the highlight colour by position. An index outside the
				// array leaves aColor at 0 instead of throwing.
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

			case 3:
				assessArr = getFatAssessArr();
				// For example, bodyAssess 4 gives "偏高", and an aIndexInAHIndex of 2 picks
				// wtIndexHigh.
				assessStr = getFatAssessStr(bodyAssess);
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexLow),
						context.getResources().getColor(R.color.wtIndexStd),
						context.getResources().getColor(R.color.wtIndexHigh),
						context.getResources().getColor(R.color.wtIndexXHigh)
				};
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

			case 4:
			case 5:
			case 6:
			case 7:
				assessArr = new String[] {"不足", "标准", "优"};
				// Here bodyAssess 2, 3 and 4 map to the three labels. Other values leave assessStr
				// null.
				switch (bodyAssess) {
					case 2:
						assessStr = assessArr[0];
						break;
					case 3:
						assessStr = assessArr[1];
						break;
					case 4:
						assessStr = assessArr[2];
						break;
				}
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexLow),
						context.getResources().getColor(R.color.wtIndexStd),
						context.getResources().getColor(R.color.wtIndexXGood)
				};
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

			case 8:
				assessArr = new String[] {"偏低", "正常", "偏高"};
				switch (bodyAssess) {
					case 2:
						assessStr = assessArr[0];
						break;
					case 3:
						assessStr = assessArr[1];
						break;
					case 4:
						assessStr = assessArr[2];
						break;
				}
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexLow),
						context.getResources().getColor(R.color.wtIndexStd),
						context.getResources().getColor(R.color.wtIndexHigh)
				};
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

			case 9:
				String[] bmiAssessArr = {"健康型", "警戒型", "危险型"};
				String bmiAssessStr = null;
				// The BMI-type scale starts at level 3, so bodyAssess 3 gives "健康型" and 5 gives
				// "危险型". Levels 1 and 2 leave the label null.
				switch (bodyAssess) {
					case 3:
						bmiAssessStr = bmiAssessArr[0];
						break;
					case 4:
						bmiAssessStr = bmiAssessArr[1];
						break;
					case 5:
						bmiAssessStr = bmiAssessArr[2];
						break;
				}
				assessArr = bmiAssessArr;
				assessStr = bmiAssessStr;
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexStd),
						context.getResources().getColor(R.color.wtIndexHigh),
						context.getResources().getColor(R.color.wtIndexXHigh)
				};
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

			case 10:
				assessArr = new String[] {"偏低", "达标"};
				switch (bodyAssess) {
					case 2:
						assessStr = assessArr[0];
						break;
					case 3:
						assessStr = assessArr[1];
						break;
				}
				colors = new int[]{
						context.getResources().getColor(R.color.wtIndexLow),
						context.getResources().getColor(R.color.wtIndexStd),
				};
				if (parse.aIndexInAHIndex >= 0 && parse.aIndexInAHIndex < colors.length)
					aColor = colors[parse.aIndexInAHIndex];
				break;

		}
		parse.assessArr = assessArr;
		parse.assessString = assessStr;
		parse.colors = colors;
		// Level 0 means there is no assessment, so no highlight colour is shown even if
		// aIndexInAHIndex is in range.
		if (bodyAssess == 0)
			aColor = 0;
		parse.aColor = aColor;
	}

	/**
	 * 用缓存的个人信息(性别、身高、年龄)计算身体数据, bodyAge 为 1 表示手动输入
	 * @return 没有个人信息时返回 null
	 */
	public static BeanFatScaleAssessData calcBodyData(double wt, double bodyResistance, int bodyAge, String cTime) {
		BeanScalePersonInfo sp = WeightCache.getInstance().getPersonInfo();
		if (sp == null)
			return null;

		// A zero age is recomputed from the birthday and written back onto the person-info object.
		// A parse failure is only printed, leaving the age at 0, which then skips the scale
		// calculation.
		if (sp.getAge() == 0) {
			try {
				sp.setAge(JeTimeUtil.calcAge(sp.getBirthday()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return calcBodyData(wt, bodyResistance, bodyAge, sp.getSex(), sp.getHeight(), sp.getAge(), cTime);
	}

	/**
	 * 用成员信息计算身体数据
	 * @return
	 */
	public static BeanFatScaleAssessData calcMemberBodyData(BeanWtMember sp, double wt, double bodyResistance, int bodyAge, String time) {
		if (sp == null)
			return null;

		if (sp.getAge() == 0) {
			try {
				sp.setAge(JeTimeUtil.calcAge(sp.getBirthday()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return calcBodyData(wt, bodyResistance, bodyAge, sp.getSexInt(), sp.getHeight(), sp.getAge(), time);
	}

	/**
	 * The basic fields are always filled in. The derived body data is computed only when weight,
	 * height, sex and age are all positive, and an exception from ScaleCalcUtil leaves just those
	 * basic fields.
	 */
	public static BeanFatScaleAssessData calcBodyData(double wt, double bodyResistance, int bodyAge, int sex, int height, int age, String cTime) {
		BeanFatScaleAssessData data = new BeanFatScaleAssessData();
		data.setWeight(wt);
		data.setResistance((int) Math.round(bodyResistance));
		data.setSex(sex);
		data.setHeight(height);
		data.setAge(age);
		data.setManualInput(bodyAge == 1);
		data.setTime(cTime);
		if (wt > 0 && height > 0 && sex > 0 && age > 0) {
			try {
				ScaleCalcUtil.calcScaleData(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// A manual entry (bodyAge 1) has its BMI cleared even when it was computed.
		if (data.isManualInput())
			data.setBodyMassIndex(0);
		return data;
	}

	public static int getDeltaIcon(double delta) {
		// Any positive delta gives the up icon. Zero and negative deltas both give the down icon.
		return delta > 0 ? R.drawable.ic_fat_up : R.drawable.ic_fat_down;
	}

	/**
	 * 判断图表数据是日数据还是月数据
	 */
	public static int getChartDataMode(BeanFatScaleRecord chartData) {
		// Returns 0 (day data) when getMonthIfMonthMode is 0, and 1 (month data) otherwise.
		return chartData.getMonthIfMonthMode() == 0 ? 0 : 1;
	}

	public static int getChartDataMode(BeanFatScaleRecordDomain record) {
		// For the domain record, a non-empty record date marks month data (1), and an empty one
		// marks day data (0).
		return TextUtils.isEmpty(record.getRecord_date()) ? 0 : 1;
	}

	public static String getBlePermissionSettingString(String[] permissions) {
		String permissionsStr = AppUtils.getPermissionsStr(permissions);
		String s = "";
		s += "权限不足,请在手机设置中开启权限: " + permissionsStr;
		// The extra Bluetooth advice and the reinstall hint are added only when more than one
		// permission is missing.
		if (permissions.length > 1) {
			s += "。如果提示权限不足，但是设置中蓝牙(有的手机叫附近的设备)权限又是允许的，需要您先不允许蓝牙权限，再允许就正常了。";
			s += "\n如嫌麻烦，最简单解决方法：卸载" + AppUtils.getAppName(TheAppContext.getInstance().getApplicationContext()) + "APP再重装，遇到权限提示，都点允许。";
		}
		return s;
	}

	/**
	 * Returns 0 only when oldNeedHalfFigure is false and wtSex is 0. Otherwise wtSex 1 gives the
	 * 200 series and every other value the 100 series, plus the bodyAssess level. The gender
	 * argument is replaced, not read. For example, wtSex 1 with level 4 gives 203, which
	 * getWtPlayerImgSrc maps to pwt_m_fat.
	 */
	public static int getPlayer(int bodyAssess, int gender, int wtSex, boolean oldNeedHalfFigure) {
		if (!oldNeedHalfFigure) { //如果老角色不需要半身像
			if (wtSex == 0) {
				return 0;
			}
		}
		if (wtSex == 1) {
			gender = 200;
		} else
			gender = 100;
		switch (bodyAssess) {
			case 1:
				gender = wtSex == 1 ? 201 : 101;
				break;
			case 2:
				gender = wtSex == 1 ? 202 : 102;
				break;
			case 3:
				gender = wtSex == 1 ? 200 : 100;
				break;
			case 4:
				gender = wtSex == 1 ? 203 : 103;
				break;
			case 5:
				gender = wtSex == 1 ? 204 : 104;
				break;
		}
		return gender;
	}

	/**
	 * Codes must match the ones built in getPlayer. An unknown code (including 0) gives resource 0
	 * unless useDefaultIfE asks for pwt_f_std.
	 */
	public static int getWtPlayerImgSrc(int playerType, boolean useDefaultIfE) {
		int wtPlayerRes = 0;
		switch (playerType) {
			case 100:
				wtPlayerRes = R.drawable.pwt_f_std;
				break;
			case 101:
				wtPlayerRes = R.drawable.pwt_f_xthin;
				break;
			case 102:
				wtPlayerRes = R.drawable.pwt_f_thin;
				break;
			case 103:
				wtPlayerRes = R.drawable.pwt_f_fat;
				break;
			case 104:
				wtPlayerRes = R.drawable.pwt_f_xfat;
				break;
			case 200:
				wtPlayerRes = R.drawable.pwt_m_std;
				break;
			case 201:
				wtPlayerRes = R.drawable.pwt_m_xthin;
				break;
			case 202:
				wtPlayerRes = R.drawable.pwt_m_thin;
				break;
			case 203:
				wtPlayerRes = R.drawable.pwt_m_fat;
				break;
			case 204:
				wtPlayerRes = R.drawable.pwt_m_xfat;
				break;
		}
		if (useDefaultIfE && wtPlayerRes == 0)
			wtPlayerRes = R.drawable.pwt_f_std;
		return wtPlayerRes;
	}

	/**
	 * ageResult, when given, must hold at least two slots and always receives the allowed range
	 * [1, 120]. A birthday that cannot be parsed leaves age at 0 and so is rejected.
	 */
	public static boolean isBirthdayValid(String birthday, int[] ageResult) {
		int age = 0;
		try {
			age = JeTimeUtil.calcAge(birthday);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		int[] ageLimit = {1, 120};

		if (ageResult != null) {
			ageResult[0] = ageLimit[0];
			ageResult[1] = ageLimit[1];
		}

		if (age < ageLimit[0] || age > ageLimit[1])
			return false;

		return true;
	}

	/**
	 * Heights from 50 to 250 cm are valid, both ends included. hRange, when given, receives these
	 * limits whether or not h passes.
	 */
	public static boolean isHeightValid(int h, int[] hRange) {
		int[] limit = {50, 250}; //CM
		int max = limit[1];
		if (hRange != null) {
			hRange[0] = limit[0];
			hRange[1] = limit[1];
		}

        if (h < limit[0] || h > max)
            return false;
        return true;
    }

	/**
	 * 提示打开手机定位的文字
	 * @return
	 */
	public static String getOpenPhoneLocationHintString() {
		return "蓝牙连接需要打开定位，目前手机定位功能未打开，您可以从手机顶部下滑打开快捷设置页，点击打开定位(位置信息)功能，然后退出这个页面再重进，或者点击下面的去打开按钮";
	}

	/**
	 * 获取体重抽奖活动ID
	 * @return
	 */
	public static int getWtLotteryActId() {
		return 1;
	}

	/**
	 * When canGetTarget is false, the cached id is ignored and the invalid marker is returned: 0
	 * if use0IfInvalid is set, otherwise -1.
	 */
	public static long getFastDietId(boolean canGetTarget, boolean use0IfInvalid) {
		long didLong = WeightCache.getInstance().getMyGoingFastDietId();
		if (!canGetTarget)
			return use0IfInvalid ? 0 : -1;
		return didLong;
	}

	/**
	 * The seven character types all give type 1. No string maps to 2, and an empty or unlisted
	 * type gives 0.
	 */
	public static int parsePrizeType(String type) {
		if (TextUtils.isEmpty(type))
			return 0;
		int prizeType = 0;
		switch (type) {
			case "fu":
			case "qi":
			case "yi":
			case "jiu":
			case "shi":
			case "zai":
			case "xing":
				prizeType = 1;
				break;
			case "surprise":
				prizeType = 3;
				break;
			case "gift":
				prizeType = 4;
				break;
			case "integral":
				prizeType = 5;
				break;
			case "unWin":
				prizeType = 6;
				break;
		}

		return prizeType;
	}

	/**
	 * 是否是赠送的字
	 * @param ziName
	 * @return
	 */
	public static boolean isZiGive(String ziName) {
		return "give".equals(ziName);
	}

	public static boolean isZiToMe(BeanWtZiInteraction zi) {
		// Compares with the current client id, so the result depends on who is logged in.
		return zi.getTarget_client_id() == JeUserUtil.getClientIdLong();
	}

	/**
	 * ziType must be non-null, because a string switch on null throws NullPointerException.
	 * excitement selects the _dark image. Unlisted types return 0.
	 */
	public static int getZiRes(String ziType, boolean excitement) {
		int r = 0;
		switch (ziType) {
			case "fu":
				r = excitement? R.drawable.zi_fu_dark : R.drawable.zi_fu;
				break;
			case "qi":
				r = excitement? R.drawable.zi_qi_dark : R.drawable.zi_qi;
				break;
			case "yi":
				r = excitement? R.drawable.zi_yi_dark : R.drawable.zi_yi;
				break;
			case "jiu":
				r = excitement? R.drawable.zi_jiu_dark : R.drawable.zi_jiu;
				break;
			case "shi":
				r = excitement? R.drawable.zi_shi_dark : R.drawable.zi_shi;
				break;
			case "zai":
				r = excitement? R.drawable.zi_zai_dark : R.drawable.zi_zai;
				break;
			case "xing":
				r = excitement? R.drawable.zi_xing_dark : R.drawable.zi_xing;
				break;
		}
		return r;
	}

	public static AnimationDrawable getZiAnimationDrawable(Context context, String ziType) {
		String resPre = null;
		switch (ziType) {
			case "fu":
				resPre = "zi_fu_";
				break;
			case "qi":
				resPre = "zi_qi_";
				break;
			case "yi":
				resPre = "zi_yi_";
				break;
			case "jiu":
				resPre = "zi_jiu_";
				break;
			case "shi":
				resPre = "zi_shi_";
				break;
			case "zai":
				resPre = "zi_zai_";
				break;
			case "xing":
				resPre = "zi_xing_";
				break;
		}
		// The adapted frame sequence is tried first, using the type's prefix. When it returns
		// null, a one-frame animation of the static character image shown for 100 ms is built
		// instead.
		AnimationDrawable anim = JeDrawableUtil.getAnimationDrawableAdapted(context, resPre, 1, 24, 100);
		if (anim == null) {
			anim = new AnimationDrawable();
			int ziImgRes = getZiRes(ziType, false);
			Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), ziImgRes, null);
			anim.addFrame(drawable, 100);
		}
		return anim;
	}

	public static String getZiText(Context context, String ziType) {
		int res = 0;
		switch (ziType) {
			case "fu":
				res = R.string.text_prize_fu;
				break;
			case "qi":
				res = R.string.text_prize_qi;
				break;
			case "yi":
				res = R.string.text_prize_yi;
				break;
			case "jiu":
				res = R.string.text_prize_jiu;
				break;
			case "shi":
				res = R.string.text_prize_shi;
				break;
			case "zai":
				res = R.string.text_prize_zai;
				break;
			case "xing":
				res = R.string.text_prize_xing;
				break;
		}
		// An unlisted type leaves res at 0 and returns "" instead of looking up a string resource.
		return res == 0 ? "" : context.getResources().getString(res);
	}

	public static AnimationDrawable getToeLightAnimDrawable(Context context) {
		return JeDrawableUtil.getAnimationDrawableAdapted(context, "toe_light_", 1, 18, 80);
	}

	public static AnimationDrawable getNoMovingAnimDrawable(Context context) {
		return JeDrawableUtil.getAnimationDrawableAdapted(context, "nomoving_", 1, 16, 80);
	}

	public static String getGadgetCode(String gadgetCode, String gadgetName) {
		// An empty code is treated as code "000". A known code from 001 to 009 is
		// returned as it is. Otherwise the name decides the code, and an empty or unknown name gives "000".
		if (TextUtils.isEmpty(gadgetCode))
			gadgetCode = "000";
		String gadgetCode1 = "000";

		switch (gadgetCode) {
			case "001": //哑铃
			case "002": //球鞋
			case "003": //球拍
			case "004": //小红花
			case "005": //火箭
			case "006": //跳绳
			case "007": //运动手环
			case "008": //水壶
			case "009": //瑜伽垫
				return gadgetCode;
		}

		if (TextUtils.isEmpty(gadgetName))
			return gadgetCode1;
		// For example, code "010" with name "哑铃" gives "001". The name lookup runs only when the
		// code is not one of the nine known codes.
		switch (gadgetName) {
			case "跳绳":
				gadgetCode1 = "006";
				break;

			case "哑铃":
				gadgetCode1 = "001";
				break;

			case "球拍":
				gadgetCode1 = "003";
				break;

			case "球鞋":
				gadgetCode1 = "002";
				break;

			case "小红花":
				gadgetCode1 = "004";
				break;

			case "火箭":
				gadgetCode1 = "005";
				break;

			case "运动手环":
				gadgetCode1 = "007";
				break;

			case "水壶":
				gadgetCode1 = "008";
				break;

			case "瑜伽垫":
				gadgetCode1 = "009";
				break;
		}
		return gadgetCode1;
	}

}
