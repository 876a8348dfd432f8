/*
 * Describes one weighing device by id, client id, device number and MAC address, with two flags.
 * Every field but ofMacRepeat has a setter, so a device record can be built or edited locally.
 */
package com.lanreren.jianyi.model;

public class BeanWeightDevice {
    private long clientId;
    private String deviceNum;
    private long id;
    private String macAddr;
    private boolean needCheckBound;
    /**
     * Stays false unless assigned reflectively, since no setter exists.
     */
    private boolean ofMacRepeat;

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public boolean isNeedCheckBound() {
        return needCheckBound;
    }

    public void setNeedCheckBound(boolean needCheckBound) {
        this.needCheckBound = needCheckBound;
    }

    public boolean isOfMacRepeat() {
        return ofMacRepeat;
    }
}
