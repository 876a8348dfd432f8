/*
 * Holds one person's level and experience record and passes it between Android components as a
 * Parcelable, while Gson annotations map three JSON keys onto differently named fields. CREATOR
 * hands each incoming parcel to the protected constructor. That constructor must read the eleven
 * values in exactly the order writeToParcel writes them, so a field that is added, removed or
 * reordered has to change in both places at once.
 */
package com.lanreren.libshare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeanPersonMissionInfo implements Parcelable{

    private int gameId;
    private int propsNum;
    private long clientId;
    private long currentLevelId;
    private long nextLevelId;
    /**
     * Gson reads and writes this field under the key "expValue"; renaming the Java field does not
     * change the JSON key.
     */
    @SerializedName("expValue")
    private int levelExpValue;
    /**
     * Bound to the JSON key "totalExp" in the same way.
     */
    @SerializedName("totalExp")
    private int stageExpValue;
    private String createTime;
    private String modifyTime;
    /**
     * Starts at -1 for instances built through a constructor; the Parcel constructor then
     * overwrites it with the parceled value.
     */
    private int curLevelNum = -1;
    /**
     * Bound to the JSON key "remark", so the level name is read from that key.
     */
    @SerializedName("remark")
    private String curLevelName;

    /**
     * Reads in the write order: int, int, three longs, two ints, two strings, an int, a string.
     * Reading one value out of place would load its bytes into the wrong field and shift every
     * value after it.
     */
    protected BeanPersonMissionInfo(Parcel in) {
        gameId = in.readInt();
        propsNum = in.readInt();
        clientId = in.readLong();
        currentLevelId = in.readLong();
        nextLevelId = in.readLong();
        levelExpValue = in.readInt();
        stageExpValue = in.readInt();
        createTime = in.readString();
        modifyTime = in.readString();
        curLevelNum = in.readInt();
        curLevelName = in.readString();
    }

    /**
     * Android looks this public static field up by name when unparcelling; newArray returns an
     * array of the given size whose slots are all null.
     */
    public static final Creator<BeanPersonMissionInfo> CREATOR = new Creator<BeanPersonMissionInfo>() {
        @Override
        public BeanPersonMissionInfo createFromParcel(Parcel in) {
            return new BeanPersonMissionInfo(in);
        }

        @Override
        public BeanPersonMissionInfo[] newArray(int size) {
            return new BeanPersonMissionInfo[size];
        }
    };

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getPropsNum() {
        return propsNum;
    }

    public void setPropsNum(int propsNum) {
        this.propsNum = propsNum;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getCurrentLevelId() {
        return currentLevelId;
    }

    public void setCurrentLevelId(long currentLevelId) {
        this.currentLevelId = currentLevelId;
    }

    public long getNextLevelId() {
        return nextLevelId;
    }

    public void setNextLevelId(long nextLevelId) {
        this.nextLevelId = nextLevelId;
    }

    public int getLevelExpValue() {
        return levelExpValue;
    }

    public void setLevelExpValue(int levelExpValue) {
        this.levelExpValue = levelExpValue;
    }

    public int getStageExpValue() {
        return stageExpValue;
    }

    public void setStageExpValue(int stageExpValue) {
        this.stageExpValue = stageExpValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getCurLevelNum() {
        return curLevelNum;
    }

    public void setCurLevelNum(int curLevelNum) {
        this.curLevelNum = curLevelNum;
    }

    public String getCurLevelName() {
        return curLevelName;
    }

    public void setCurLevelName(String curLevelName) {
        this.curLevelName = curLevelName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Every field is written as it stands; a null string goes
     * through writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(propsNum);
        dest.writeLong(clientId);
        dest.writeLong(currentLevelId);
        dest.writeLong(nextLevelId);
        dest.writeInt(levelExpValue);
        dest.writeInt(stageExpValue);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
        dest.writeInt(curLevelNum);
        dest.writeString(curLevelName);
    }
}
