/*
 * Loads the chipsea_bias_v235 native library once, at class initialisation, and exposes its
 * body-composition entry point as a static native method.
 */
package com.lanreren.jianyi.jeaid.scale;

import chipsea.bias.v235.CSBiasAPI;

public class WtResultCalc {
    static {
        System.loadLibrary("chipsea_bias_v235");
    }
    public static native CSBiasAPI.CSBiasV235Resp cs_bias_v235(int VkeyCode, int Mode, int Impedance, int Age, int Height, int Weight, int Gender);
}
