/*
 * Carries nine free-text customer attributes as plain strings, each reachable only through its own
 * getter and setter pair. Every setter just stores its argument and every getter returns the
 * stored value, so nothing is validated, trimmed or copied, and a field stays null until set. The
 * fields are independent, and setting one never touches another.
 */
package com.lanreren.jianyi.model;

public class BeanCrmOptionsData {

    /**
     * Field names use snake_case and carry no serialized-name annotation, so any reflection-based
     * mapping reads keys spelled exactly like these fields, and renaming a field changes the key
     * it binds to.
     */
    private String hobby_situation;
    private String health_situation;
    private String family_harmony_situation;
    private String dream_situation;
    private String family_situation;
    private String customer_label;
    private String appellation;
    private String money_situation;
    private String coop_mode;

    public void setHobby_situation(String hobby_situation) {
        this.hobby_situation = hobby_situation;
    }

    public String getHobby_situation() {
        return hobby_situation;
    }

    public void setHealth_situation(String health_situation) {
        this.health_situation = health_situation;
    }

    public String getHealth_situation() {
        return health_situation;
    }

    public String getFamily_harmony_situation() {
        return family_harmony_situation;
    }

    public void setFamily_harmony_situation(String family_harmony_situation) {
        this.family_harmony_situation = family_harmony_situation;
    }

    public void setDream_situation(String dream_situation) {
        this.dream_situation = dream_situation;
    }

    public String getDream_situation() {
        return dream_situation;
    }

    public void setFamily_situation(String family_situation) {
        this.family_situation = family_situation;
    }

    public String getFamily_situation() {
        return family_situation;
    }

    public void setCustomer_label(String customer_label) {
        this.customer_label = customer_label;
    }

    public String getCustomer_label() {
        return customer_label;
    }


    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setMoney_situation(String money_situation) {
        this.money_situation = money_situation;
    }

    public String getMoney_situation() {
        return money_situation;
    }


    /**
     * coop_mode is snake_case here while the customer beans use coopMode, so the two spellings
     * bind different keys.
     */
    public void setCoop_mode(String coop_mode) {
        this.coop_mode = coop_mode;
    }

    public String getCoop_mode() {
        return coop_mode;
    }

}
