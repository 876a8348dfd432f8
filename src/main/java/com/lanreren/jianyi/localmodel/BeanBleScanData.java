/*
 * Plain holder for one Bluetooth LE scan result: protocol type, product code, manufacturer data as
 * a string, and scale type; it has only getters and setters, with no Parcelable or JSON mapping.
 */
package com.lanreren.jianyi.localmodel;

public class BeanBleScanData {
    /**
     * The explicit 0 is the same as the Java default.
     */
    private int protocolType=0;
    private String pdCode;
    private String manufactureData;
    private int scaleType;

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getManufactureData() {
        return manufactureData;
    }

    public void setManufactureData(String manufactureData) {
        this.manufactureData = manufactureData;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
