/*
 * Holds one health index reading with its section boundaries, colors, ratios and assessment texts,
 * all as public fields that a caller fills directly.
 */
package com.lanreren.jianyi.localmodel;

public class BeanHealthIndexParse {

    /**
     * Only hIndex is set here; the arrays stay null and the numbers stay 0 until the caller
     * assigns them.
     */
    public BeanHealthIndexParse(int hIndex) {
        this.hIndex = hIndex;
    }

    public int hIndex;

    public double value;
    /**
     * 区间
     */
    public double[] dividers;

    /**
     * 总比率
     */
    public double ratio;
    public double ratioInSection;
    /**
     * 各区间的颜色值
     */
    public int[] colors;
    public int aType;
    public int aColor;
    public int aIndexInAHIndex;
    public String[] assessArr;
    public String assessString;

}
