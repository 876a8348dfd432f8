/*
 * Describes one wearable product: ids, images, name, category, price, inventory, sex and stage
 * usage strings, and the isHot and isResLocal flags. Getters exist only for androidExtra, id,
 * images, productId, usedSex and usedStage, so the other fields can be read only reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanWearWeb {
    private String androidExtra;
    private int category;
    private int id;
    private String images;
    private boolean isHot;
    private boolean isResLocal;
    private String name;
    private String productId;
    private int promotionPrice;
    private int remainInventory;
    private String usedSex;
    private String usedStage;

    public String getAndroidExtra() {
        return androidExtra;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getProductId() {
        return productId;
    }

    public String getUsedSex() {
        return usedSex;
    }

    public String getUsedStage() {
        return usedStage;
    }
}
