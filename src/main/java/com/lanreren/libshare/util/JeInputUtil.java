/*
 * Restricts EditText input to numeric text. The main overload installs an InputFilter that rejects
 * any insertion containing a character other than digits, a single decimal point or a leading
 * sign. A length filter follows it when maxLen is positive. When lastBitsNum is positive, a
 * TextWatcher also trims digits beyond that many decimal places after each edit. The shorter
 * overloads forward 0 for the limits they lack, which turns those limits off.
 */
package com.lanreren.libshare.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class JeInputUtil
{
    /**
     * No length limit and no trimming of decimal places.
     */
    public static void setEditInputDigits(EditText ev, boolean allowSign, boolean allowDecimal)
    {
        setEditInputDigits(ev, allowSign, allowDecimal, 0);
    }

    /**
     * Passes 0 decimal places, so no watcher is added even when allowDecimal is true.
     */
    public static void setEditInputDigits(EditText ev, boolean allowSign, boolean allowDecimal, int maxLen)
    {
        setEditInputDigits(ev, allowSign, allowDecimal, 0, maxLen);
    }

    /**
     * @param maxLen      输入长度限制，
     *                    <=0则无限制
     * @param lastBitsNum 小数点后最多位数
     */
    public static void setEditInputDigits(EditText ev,
                                          final boolean allowSign,
                                          final boolean allowDecimal,
                                          final int lastBitsNum,
                                          final int maxLen)
    {
        // Returning "" drops the whole inserted text, and returning null keeps it as is. One bad
        // character in a paste therefore rejects the entire paste.
        final InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                // An empty source is a deletion, which is always allowed.
                if (source.length() <= 0) {
                    return null;
                }
                boolean hasSign = false;
                boolean hasPoint = false;
                if (dest != null) {
                    // The sign check scans the whole current text, including the part being
                    // replaced.
                    if ((dest.toString().contains("+")) || (dest.toString().contains("-"))) hasSign = true;
                    // A point kept outside the replaced range blocks a second one.
                    String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
                    if (kept.contains(".")) hasPoint = true;
                }
                boolean hasException = false;
                for (int i = 0; i < source.length(); i++) {
                    char c = source.charAt(i);
                    // Surrogate halves, such as those of emoji, are rejected outright.
                    if(Character.isSurrogate(c))
                    {
                        hasException = true;
                        break;
                    }
                    // Points are counted, so only one can be in the field. The decimal-place
                    // watcher trims digits after it.
                    if (c == '.') {
                        if ((!allowDecimal) || (hasPoint)) {
                            hasException = true;
                            break;
                        }
                        hasPoint = true;
                    } else if ((c == '+') || (c == '-')) {
                        // A sign is accepted only when inserted at position 0, so "-5" can be
                        // typed but "5-" cannot.
                        if ((!allowSign) || (hasSign) || (dstart != 0)) {
                            hasException = true;
                            break;
                        }
                        hasSign = true;
                    } else {
                        // Character.isDigit also accepts Unicode digits outside ASCII.
                        if (!Character.isDigit(c)) {
                            hasException = true;
                            break;
                        }
                    }
                }
                if (hasException) {
                    return "";
                }
                return null;
            }
        };
        final InputFilter.LengthFilter lengthFilter;
        if (maxLen <= 0) {
            lengthFilter = null;
        } else {
            lengthFilter = new InputFilter.LengthFilter(maxLen);
        }
        InputFilter[] filters;
        if (lengthFilter == null) {
            filters = new InputFilter[]{inputFilter};
        } else {
            // The digit filter runs before the length filter.
            filters = new InputFilter[]{inputFilter, lengthFilter};
        }
        // setFilters replaces any filters the field already had.
        ev.setFilters(filters);
        // Each call adds another watcher, and watchers added by earlier calls stay attached.
        if (lastBitsNum > 0) {
            ev.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    int index = str.indexOf(".");
                    if (index >= 0) {
                        // Example with lastBitsNum 2: "12.3456" has its point at index 2 and 4
                        // digits after it, so positions 5 to 7 are removed, leaving "12.34". The
                        // replace fires afterTextChanged again, which then finds only 2 digits and
                        // stops.
                        if ((str.length() - 1 - index) > lastBitsNum) {
                            s.replace(index + lastBitsNum + 1, str.length(), "");
                        }
                    }
                }
            });
        }
    }

    /**
     * A maxLen of 0 or less leaves the field's filters untouched. Otherwise every existing filter,
     * including a digit filter set by the methods above, is replaced by the length filter alone.
     */
    public static void setEditInputLength(EditText ev, int maxLen)
    {
        InputFilter.LengthFilter lengthFilter = null;
        if (maxLen <= 0) {
            lengthFilter = null;
        } else {
            lengthFilter = new InputFilter.LengthFilter(maxLen);
        }
        if (lengthFilter != null)
            ev.setFilters(new InputFilter[]{lengthFilter});
    }
}
