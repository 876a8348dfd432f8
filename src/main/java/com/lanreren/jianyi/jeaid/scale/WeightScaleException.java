/*
 * Checked exception thrown by the scan decoder when manufacture data is empty, unsupported or
 * malformed.
 */
package com.lanreren.jianyi.jeaid.scale;

public class WeightScaleException extends Exception {
    public WeightScaleException() {
        super();
    }

    public WeightScaleException(String detail) {
        super(detail);
    }
}
