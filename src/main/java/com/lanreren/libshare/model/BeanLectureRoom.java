/*
 * Plain data holder for one lecture room slot: private fields, each with a getter and setter,
 * where every setter stores the value as given with no checks.
 */
package com.lanreren.libshare.model;

/**
 * A room of a venue on a schedule date. sel is selection state in pickers.
 */
public class BeanLectureRoom {

    /**
     * Unset numeric fields read 0 and strings read null, so a room with id 0 can't be told apart
     * from one that was never filled.
     */
    private long id;
    private String roomName;
    private int capacity;
    /**
     * mabScheduleId, scheduleDate and timeQuantum are stored as separate values, and nothing here
     * keeps them consistent with each other.
     */
    private long mabScheduleId;
    private String scheduleDate;
    private String timeQuantum;
    /**
     * Starts false and only setSel changes it, so a picker that reuses these objects must reset
     * the flag itself.
     */
    private boolean sel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public long getMabScheduleId() {
        return mabScheduleId;
    }

    public void setMabScheduleId(long mabScheduleId) {
        this.mabScheduleId = mabScheduleId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

}
