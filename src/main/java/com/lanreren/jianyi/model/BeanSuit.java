/*
 * Holds one suit both as a Gson model and as a local record. idInDb is a nullable local key, and
 * idInWeb comes from the JSON key id. Part ids arrive as one string in partIdsStr, under the key
 * gamePropIds, while partIdList, ownedPartIdList, actorList and partList hold lists. Nothing here
 * converts between that string and the lists, so each must be filled on its own. The full
 * constructor sets most fields and the empty one sets none. Each flag has two accessor pairs over
 * a single field.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;
import com.lanreren.jianyi.db.entity.BeanWear;

import java.util.List;

public class BeanSuit {

    // 本地主键
    private Long idInDb;
    // 服务器主键
    @SerializedName("id")
    private int idInWeb;

    private int gameId;
    private String name;
    private String productCode;
    // 齐装图选中
    private String completedImage;
    // 齐装图未选中
    @SerializedName("completedImageUndo")
    private String noCompletedImage;
    // 描述
    private String description;

    // 是战衣Top吗
    private boolean isTop;
    // 是热赛装吗
    private boolean isHot;
    //是潮流装吗
    private boolean isNew;

    // 适用阶段
    private String usedStage;
    // 适用性别
    private String usedSex;

    //攻加成
    private int attackAddition;
    //防加成
    private int defenseAddition;

    private String remark;

    //台词
    private String words;

    private boolean isOwned;

    // 配件的id组合
    @SerializedName("gamePropIds")
    private String partIdsStr;

    //我拥有的战衣的部件Id们
    private List<Integer> ownedPartIdList;
    //部件列表
    private List<BeanWear> partList;
    //角色
    private List<Integer> actorList;

    //战衣的部件Id们
    private List<Integer> partIdList;


    /**
     * Takes 19 arguments and assigns each to the field of the same name. usedStage, usedSex,
     * partIdsStr and partList are not parameters, so they stay null until their setters run. The
     * three lists are stored as references, so later changes the caller makes to them show through
     * this object.
     */
    public BeanSuit(Long idInDb, int idInWeb,
                    int gameId, String name, String productCode, String completedImage,
                    String noCompletedImage, String description, boolean isTop,
                    boolean isHot, boolean isNew, int attackAddition,
                    int defenseAddition, String remark, String words, boolean isOwned, List<Integer> ownedPartIdList, List<Integer> actorList, List<Integer> partIdList) {
        this.idInDb = idInDb;
        this.idInWeb = idInWeb;
        this.gameId = gameId;
        this.name = name;
        this.productCode = productCode;
        this.completedImage = completedImage;
        this.noCompletedImage = noCompletedImage;
        this.description = description;
        this.isTop = isTop;
        this.isHot = isHot;
        this.isNew = isNew;
        this.attackAddition = attackAddition;
        this.defenseAddition = defenseAddition;
        this.remark = remark;
        this.words = words;
        this.isOwned = isOwned;
        this.ownedPartIdList = ownedPartIdList;
        this.actorList = actorList;
        this.partIdList = partIdList;
    }

    /**
     * Leaves every field at its default: null for idInDb, the strings and the lists, and 0 or
     * false for the primitives. Gson can build the object through this constructor.
     */
    public BeanSuit() {
    }

    public Long getIdInDb() {
        return idInDb;
    }

    public void setIdInDb(Long idInDb) {
        this.idInDb = idInDb;
    }

    public int getIdInWeb() {
        return idInWeb;
    }

    public void setIdInWeb(int idInWeb) {
        this.idInWeb = idInWeb;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getPartIdsStr() {
        return partIdsStr;
    }

    public void setPartIdsStr(String partIdsStr) {
        this.partIdsStr = partIdsStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCompletedImage() {
        return completedImage;
    }

    public void setCompletedImage(String completedImage) {
        this.completedImage = completedImage;
    }

    public String getNoCompletedImage() {
        return noCompletedImage;
    }

    public void setNoCompletedImage(String noCompletedImage) {
        this.noCompletedImage = noCompletedImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getUsedStage() {
        return usedStage;
    }

    public void setUsedStage(String usedStage) {
        this.usedStage = usedStage;
    }

    public String getUsedSex() {
        return usedSex;
    }

    public void setUsedSex(String usedSex) {
        this.usedSex = usedSex;
    }

    public int getAttackAddition() {
        return attackAddition;
    }

    public void setAttackAddition(int attackAddition) {
        this.attackAddition = attackAddition;
    }

    public int getDefenseAddition() {
        return defenseAddition;
    }

    public void setDefenseAddition(int defenseAddition) {
        this.defenseAddition = defenseAddition;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Integer> getOwnedPartIdList() {
        return ownedPartIdList;
    }

    public void setOwnedPartIdList(List<Integer> ownedPartIdList) {
        this.ownedPartIdList = ownedPartIdList;
    }

    public List<BeanWear> getPartList() {
        return partList;
    }

    public void setPartList(List<BeanWear> partList) {
        this.partList = partList;
    }

    public List<Integer> getActorList() {
        return actorList;
    }

    public void setActorList(List<Integer> actorList) {
        this.actorList = actorList;
    }

    public List<Integer> getPartIdList() {
        return partIdList;
    }

    public void setPartIdList(List<Integer> partIdList) {
        this.partIdList = partIdList;
    }

    /**
     * getIsTop and setIsTop use the same isTop field as isTop() and setTop(), so a write through
     * either pair is seen by the other. The same holds for the isHot and isNew pairs below.
     */
    public boolean getIsTop() {
        return this.isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsHot() {
        return this.isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsNew() {
        return this.isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isOwned() {
        return isOwned;
    }

    public void setOwned(boolean owned) {
        isOwned = owned;
    }

    /**
     * Reads the same isOwned field as isOwned(), and setIsOwned writes the field that setOwned
     * writes.
     */
    public boolean getIsOwned() {
        return this.isOwned;
    }

    public void setIsOwned(boolean isOwned) {
        this.isOwned = isOwned;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
