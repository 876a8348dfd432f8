/*
 * Holds eight int scores, one per named quality, each with a plain getter and setter. No setter
 * checks range, so negative or out-of-scale values are stored as given, and each score reads 0
 * until set.
 */
package com.lanreren.jianyi.model;

public class BeanScore {
    /**
     * The scores are independent. Nothing here totals or averages them, so a caller summing them
     * must list all eight fields itself.
     */
    private int serious;
    private int fast;
    private int promise;
    private int complete;
    private int optimism;
    private int confidence;
    private int loveAndDedication;
    private int neverMakeExcuses;

    public int getNeverMakeExcuses() {
        return neverMakeExcuses;
    }

    public void setNeverMakeExcuses(int neverMakeExcuses) {
        this.neverMakeExcuses = neverMakeExcuses;
    }

    public void setSerious(int serious) {
        this.serious = serious;
    }
    public int getSerious() {
        return serious;
    }

    public void setFast(int fast) {
        this.fast = fast;
    }
    public int getFast() {
        return fast;
    }

    public void setPromise(int promise) {
        this.promise = promise;
    }
    public int getPromise() {
        return promise;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }
    public int getComplete() {
        return complete;
    }

    public void setOptimism(int optimism) {
        this.optimism = optimism;
    }
    public int getOptimism() {
        return optimism;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }
    public int getConfidence() {
        return confidence;
    }

    public void setLoveAndDedication(int loveAndDedication) {
        this.loveAndDedication = loveAndDedication;
    }
    public int getLoveAndDedication() {
        return loveAndDedication;
    }
}
