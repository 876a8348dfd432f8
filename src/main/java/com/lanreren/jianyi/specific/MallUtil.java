/*
 * Formats mall prices, each made of a points part and a money part, as plain strings and as
 * spannable text with a sun-point icon. Also does arithmetic on two-element [points, money]
 * arrays, maps order status codes to labels and icons, builds points filter buckets and opens the
 * product page. calcPrice and getDefaultPrice build price arrays from a SKU or product, and the
 * calcTotal methods scale them. Text forms go through getPointsAmountStr, which rounds points to a
 * whole number, and getMoneyAmountStr, while isZero decides which formatted parts are dropped.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.MallConstants;
import com.lanreren.jianyi.localmodel.BeanPdPriceFilter;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.ui.mall.PdShowActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeTextUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallUtil {


    /**
     * Only the first SKU is shown, and a null or empty SKU list gives "".
     */
    public static String getDefaultPriceStringColorNum(Context context, BeanGoodsListDataPageList beanGoodsListDataPageList) {
        if (beanGoodsListDataPageList.getMallGoodsSkuList() == null || beanGoodsListDataPageList.getMallGoodsSkuList().size() == 0) {
            return "";
        }


        // The APP_authorityValue preference defaults to "1". A stored value that is not a number
        // makes parseDouble throw.
        double authorityValue = Double.parseDouble(PrefUtils.getString(context, "APP_authorityValue", "1"));
        /**设置阳光值的价格*/
        BeanPdSku skuTmp = beanGoodsListDataPageList.getMallGoodsSkuList().get(0);

        // The product is cut to an int, so 150 points at 0.5 give 75, and 125 at 0.5 give 62.
        int points = (int) ((skuTmp.getDeductionIntegral()) * authorityValue);
        String result = points + " "+context.getResources().getString(R.string.je_points);

        if (skuTmp.getPromotionPrice() > 0) {
            // Uses Java's double text, so a price of 9.9 adds "+9.9 元" and a price of 10 adds
            // "+10.0 元".
            String resultNew = "+" + skuTmp.getPromotionPrice() + " 元";
            result = result + resultNew;
        }

        return result;

    }

    public static CharSequence getPdShowPriceString(Context context, BeanPd pd) {
        // zeroEmpty is true, so zero parts come back empty and are skipped. Points are floored by
        // the three-argument getPriceStringArr. Both parts give "points + money"; neither gives
        // "0".
        String[] priceArr = getPriceStringArr(pd, true);
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(priceArr[0])) {
            sb.append(priceArr[0]).append(JeTextConstants.POINTS);
        }
        if (!TextUtils.isEmpty(priceArr[1])) {
            if (sb.length() > 0) {
                sb.append(" + ");
            }
            sb.append(priceArr[1]).append(JeTextConstants.YUAN);
        }
        if (sb.length() == 0) {
            sb.append("0");
        }
        return sb;
    }

    /**
     * Sets the array order used throughout: index 0 is points, index 1 is money.
     */
    public static double[] calcPrice(BeanPdSku sku) {
        return new double[]{sku.getDeductionIntegral(), sku.getPromotionPrice()};
    }

    /**
     * Both parts scale by number: [200, 2.5] × 3 gives [600, 7.5], and a number of 0 gives [0, 0].
     */
    public static double[] calcTotalPrice(double[] price, int number) {
        double[] result = new double[2];
        result[0] = price[0] * number;
        result[1] = price[1] * number;
        return result;
    }

    public static double[] calcTotalPrice(BeanPdSku sku, int number) {
        return calcTotalPrice(calcPrice(sku), number);
    }

    /**
     * Each input array holds [points, money] as text. Null or empty entries count as 0, and points
     * are cut to int before subtracting.
     */
    public static double[] calcDiscountPrice(String[] from, String[] to) {
        double[] discountPtPrice = new double[2];
        int fromPoints = TextUtils.isEmpty(from[0]) ? 0 : (int) Double.parseDouble(from[0]);
        double fromMoney = TextUtils.isEmpty(from[1]) ? 0 : Double.parseDouble(from[1]);
        int toPoints = TextUtils.isEmpty(to[0]) ? 0 : (int) Double.parseDouble(to[0]);
        double toMoney = TextUtils.isEmpty(to[1]) ? 0 : Double.parseDouble(to[1]);
        discountPtPrice[0] = fromPoints - toPoints;
        discountPtPrice[1] = fromMoney - toMoney;
        // Negative differences are clamped to 0: from ["500.7","20"] and to ["300","25"] give
        // 500-300 = 200 and 20-25 = -5, so the result is [200, 0].
        discountPtPrice[0] = discountPtPrice[0] < 0 ? 0 : discountPtPrice[0];
        discountPtPrice[1] = discountPtPrice[1] < 0 ? 0 : discountPtPrice[1];
        return discountPtPrice;
    }

    public static double[] calcTotalPriceUseDiscountRate(double[] price, int number, int discountRate) {
        double[] result = new double[2];
        double[] totalPrice = calcTotalPrice(price, number);
        // Only points get the rate, and money stays the plain total. discountRate 15 becomes
        // "8.5", or 0.85. discountRate 50 becomes "5", or 0.5, so [100, 5] × 2 = [200, 10] becomes
        // [100, 10].
        String rateStr = getDiscountRateString(discountRate);
        double rate = Double.parseDouble(rateStr) / 10.0;
        result[0] = totalPrice[0] * rate;
        result[1] = totalPrice[1];
        return result;
    }

    public static double[] calcTotalPriceUseDiscountAmount(double[] price, int number, int discountAmount) {
        double[] result = new double[2];
        double[] totalPrice = calcTotalPrice(price, number);
        // The amount comes off the points total only and is not clamped, so [100, 5] × 1 less 150
        // gives [-50, 5].
        result[0] = totalPrice[0] - discountAmount;
        result[1] = totalPrice[1];
        return result;
    }

    public static double[] getDefaultPrice(BeanPd pd) {
        double points = pd.getDeductionIntegral();
        double money = pd.getPromotionPrice();
        return new double[]{points, money};
    }

    /**
     * Money comes first and points second. Each string must parse as a double or parseDouble
     * throws.
     */
    public static String getPriceString(String money, String points) {
        return getPriceString(Double.parseDouble(money), Double.parseDouble(points));
    }

    /**
     * Only positive parts are shown. Points are rounded up by the one-argument getPointsAmountStr,
     * so 99.1 becomes "100". When both parts are 0 or below the result is "".
     */
    public static String getPriceString(double money, double points) {
        String result = "";

        if (points > 0) {
            result += getPointsAmountStr(points);
            result += JeTextConstants.POINTS;
        }
        if (money > 0) {
            if (result.length() > 0)
                result += " + ";
            result += getMoneyAmountStr(money);
            result += JeTextConstants.YUAN;
        }
        return result;
    }

    public static String[] getPriceStringArr(BeanPdSku sku, boolean zeroEmpty) {
        double[] pdPrice = calcPrice(sku);
        return getPriceStringArr(pdPrice[0], pdPrice[1], zeroEmpty);
    }

    public static String[] getPriceStringArr(BeanPd pd, boolean zeroEmpty) {
        double[] pdPrice = getDefaultPrice(pd);
        return getPriceStringArr(pdPrice[0], pdPrice[1], zeroEmpty);
    }

    public static String[] getPriceStringArr(BeanPdDetail pdDetail, boolean zeroEmpty) {
        double[] price = {pdDetail.getPoints(), pdDetail.getMoney()};
        return getPriceStringArr(price[0], price[1], zeroEmpty);
    }

    public static String[] getPriceStringArr(double points, double money, RoundingMode pointsRoundingMode, RoundingMode moneyRoundingMode, boolean zeroEmpty) {
        String[] result = new String[2];
        double[] price = {points, money};
        // A part equal to exactly 0 becomes "" when zeroEmpty is set and "0" otherwise. Any other
        // value, negatives included, is formatted, with points rounded by the given mode.
        result[0] = price[0] == 0 ? zeroEmpty ? "" : "0" : getPointsAmountStr(price[0], pointsRoundingMode);
        result[1] = price[1] == 0 ? zeroEmpty ? "" : "0" : getMoneyAmountStr(price[1], moneyRoundingMode);
        return result;
    }

    public static String[] getPriceStringArr(double points, double money, boolean zeroEmpty) {
        // Points are floored, so 99.9 becomes "99".
        return getPriceStringArr(points, money, RoundingMode.FLOOR, RoundingMode.FLOOR, zeroEmpty);
    }

    public static CharSequence getPriceStringWithSign(BeanPdSku sku, boolean yuanSign, boolean pdInfo) {
        String[] prices = getPriceStringArr(sku, true);
        // No context is passed in, so the application context from TheAppContext is used to load
        // the icon drawable.
        return getPriceStringWithSign(TheAppContext.getInstance().getApplicationContext(), prices[0], prices[1], yuanSign, pdInfo);
    }

    public static CharSequence getPriceStringWithSign(Context context, double points, double money, boolean yuanSign, boolean pdInfo) {
        // Points are rounded up here, unlike the floored getPriceStringArr overloads. A zero part
        // becomes "0", which the String overload then leaves out.
        String pointsStr = getPointsAmountStr(points);
        String moneyStr = getMoneyAmountStr(money);
        return getPriceStringWithSign(context, pointsStr, moneyStr, yuanSign, pdInfo);
    }

    public static CharSequence getPriceStringWithSign(Context context, String points, String money, boolean yuanSign, boolean pdInfo) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!isZero(points)) {
            SpannableString spannableString = null;
            // With yuanSign set, the image span draws the sun-point icon in place of the leading
            // "x", giving icon, space, number. Without it, the POINTS text follows the number.
            if (yuanSign) {
                spannableString = new SpannableString("x " + points);
                ImageSpan imgSpan = new ImageSpan(context, R.drawable.ic_sun_point_xsmall, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imgSpan, 0, "x".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString(points + JeTextConstants.POINTS);
            }
            sb.append(spannableString);

        }
        if (!isZero(money)) {
            if (sb.length() > 0) {
                sb.append(" + ");
            }
            // pdInfo puts YUAN_SIGN before the money instead of YUAN after it. If both parts count
            // as zero, the text is just "0".
            if (pdInfo)
                sb.append(JeTextConstants.YUAN_SIGN + money);
            else
                sb.append(money + JeTextConstants.YUAN);
        }
        if (sb.length() == 0) {
            sb.append("0");
        }
        return sb;
    }

    public static CharSequence getDiscountWithSign(Context context, String points, String money) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (!isZero(points)) {
            SpannableString spannableString = new SpannableString("x " + points);
            ImageSpan imgSpan = new ImageSpan(context, R.drawable.ic_sun_point_xsmall, ImageSpan.ALIGN_BASELINE);
            // The span is EXCLUSIVE_EXCLUSIVE, so the "-" inserted at index 0 next does not join
            // it. SpannableStringBuilder shifts the span right by one, leaving "-", then the icon,
            // then the points.
            spannableString.setSpan(imgSpan, 0, "x".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(spannableString);
            sb.insert(0, "-");
        }
        if (!isZero(money)) {
            if (sb.length() > 0) {
                sb.append("   ");
            }
            // Money follows after three spaces, as "-" and YUAN_SIGN before the amount. With
            // neither part present the text is 无.
            sb.append("-").append(JeTextConstants.YUAN_SIGN + money);
        }
        if (sb.length() == 0) {
            sb.append("无");
        }
        return sb;
    }

    private static String getPointsAmountStr(double originPoints) {
        return getPointsAmountStr(originPoints, RoundingMode.CEILING);
    }

    /**
     * CEILING, FLOOR and HALF_UP are handled, and 2.5 under HALF_UP gives 3 through Math.round.
     * Any other mode keeps the int cast, which drops the fraction toward zero.
     */
    private static String getPointsAmountStr(double originPoints, RoundingMode roundingMode) {
        int points = (int) originPoints;
        if (roundingMode == RoundingMode.CEILING) {
            points = (int) Math.ceil(originPoints);
        } else if (roundingMode == RoundingMode.FLOOR) {
            points = (int) Math.floor(originPoints);
        } else if (roundingMode == RoundingMode.HALF_UP) {
            points = (int) Math.round(originPoints);

        }
        String pointsStr = points + "";
        return pointsStr;
    }

    private static String getMoneyAmountStr(double originMoney) {
        return getMoneyAmountStr(originMoney, RoundingMode.HALF_UP);
    }

    private static String getMoneyAmountStr(double originMoney, RoundingMode roundingMode) {
        // Formatting is delegated to JeTextUtil.getMoneyAmountString.
        return JeTextUtil.getMoneyAmountString(originMoney);
    }

    /**
     * Matches text made only of '0' and '.', so "", "0" and "0.00" count as zero, while "0.5" and
     * "-1" do not. null is treated as "".
     */
    private static boolean isZero(String money) {
        if (money == null)
            money = "";
        String regStr = "^[0.]*$";
        return money.matches(regStr);
    }

    /**
     * status must be non-null, and so must paymentStatus when status is "created". A created order
     * reads 待发货 once paid and 待付款 before; unrecognised codes give 未知.
     */
    public static String getOrderStatusString(String status, String paymentStatus) {

        String result = "待发货";
        if (status.equals("created")) {
            result = paymentStatus.equals("paid") ? "待发货" : "待付款";
        } else if (status.equals("transported")) {
            result = ("待发货");
        } else if (status.equals("transporting")) {
            result = ("待收货");
        } else if (status.equals("completed")) {
            result = ("已完成");
        } else if (status.equals("cancel")) {
            result = ("已取消");
        } else if (status.equals("deleted")) {
            result = ("已删除");
        } else if (status.equals("transportingDelay")) {
            result = ("延迟发货");
        } else {
            result = "未知";
        }
        return result;
    }

    /**
     * Same codes as getOrderStatusString, worded for shipping: transporting gives 已发货 and
     * completed gives 已收货. A paid created order adds the pd_ship_time text after a comma.
     */
    public static String getOrderShipStatusString(Context context, String status, String paymentStatus) {

        String result = "待发货";
        if (status.equals("created")) {
            result = paymentStatus.equals("paid") ? "待发货,"+context.getString(R.string.pd_ship_time) : "待付款";
        } else if (status.equals("transported")) {
            result = ("待发货");
        } else if (status.equals("transporting")) {
            result = ("已发货");
        } else if (status.equals("completed")) {
            result = ("已收货");
        } else if (status.equals("cancel")) {
            result = ("已取消");
        } else if (status.equals("deleted")) {
            result = ("已删除");
        } else if (status.equals("transportingDelay")) {
            result = ("延迟发货");
        } else {
            result = "未知";
        }
        return result;
    }

    /**
     * Takes a label from getOrderStatusString, not a raw code. Any other text, including 已发货 and
     * 已收货 from getOrderShipStatusString, gets the to-transport icon.
     */
    public static int getOrderStatusIcon(String status) {
        if ("已完成".equals(status)) {
            return R.drawable.ic_pd_receipt;
        } else if ("待收货".equals(status)) {
            return R.drawable.ic_pd_transporting;
        } else {
            return R.drawable.ic_pd_to_transport;
        }
    }

    public static List<BeanPdPriceFilter> getPriceFilter() {
        int[] filters = MallConstants.POINTS_FILTERS;

        List<BeanPdPriceFilter> list = new ArrayList<>();

        for (int i = 0; i < filters.length; i++) {
            BeanPdPriceFilter filter = new BeanPdPriceFilter();
            int min = filters[i];
            // Each threshold starts a bucket that ends at the next one, and the last bucket gets
            // max -1. With thresholds 0, 1000 and 100000 the titles would be 0-1000, 1000-10万 and
            // 10万以上.
            int max = i + 1 < filters.length ? filters[i + 1] : -1;
            // A threshold of -1 is titled 全部 whatever its max; an open-ended bucket gets a 以上
            // title.
            String title = min == -1 ? "全部" : ((max == -1 ? (getPriceStrFilter(min) + "以上") : (getPriceStrFilter(min) + "-" + getPriceStrFilter(max))));
            filter.setMin(min);
            filter.setMax(max);
            filter.setTitle(title);

            list.add(filter);
        }

        return list;
    }

    private static String getPriceStrFilter(int pointsNum) {
        String result = "";
        // Values below 100000 are shown as they are. Larger values are divided by 10000 with
        // integer division, so 150000 gives 15万 and 125000 gives 12万.
        if (pointsNum < 100000)
            result = pointsNum + "";
        else
            result = pointsNum / 10000 + "万";
        return result;
    }

    /**
     * Turns percent off into a 0-10 rate with at most one decimal, e.g. 15 gives "8.5", and values
     * are clamped. The output always uses '.' as the decimal separator, so the parseDouble call in
     * calcTotalPriceUseDiscountRate can read it.
     */
    public static String getDiscountRateString(int discountAmount) {
        // Out-of-range input is clamped: 120 gives -2, shown as "0", and -10 gives 11, shown as
        // "10". 20 gives "8" because no fraction digits are forced.
        float rate = Math.min(10.0f, Math.max(0.0f, (100 - discountAmount) / 10.0f));
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        df.setMaximumFractionDigits(1);
        df.setMinimumFractionDigits(0);
        return df.format(rate);
    }

    /**
     * Returns 0 for any list, empty or null included, so the default is always the first index.
     */
    public static int getDefaultSkuIndex(List<BeanPdSku> skuList) {
        int def = 0;
        return def;
    }

    public static void gotoPdDetail(Context context, BeanPd pd) {
        // The product's own points and money are passed with its id as the starting price.
        double[] price = getDefaultPrice(pd);
        PdShowActivity.startThis(context, pd.getId(), price);
    }

    /**
     * Removes at most one trailing comma: "红色,L," becomes "红色,L", "a,," becomes "a,", and null
     * passes through.
     */
    public static String formatSkuText(String text) {
        if (text != null && text.endsWith(","))
            text = text.substring(0, text.length() - 1);
        return text;
    }
}
