/*
 * Groups two lists of customer counts, one keyed by a classification string and one keyed by an
 * int level. Both lists stay null until assigned reflectively, since the outer class has no
 * setters.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanTmCrmStats {
    private List<BeanItemCrmClassifyStat> customerClassifyData;
    private List<BeanItemCrmCooperateStat> customerLevelData;

    public List<BeanItemCrmClassifyStat> getCustomerClassifyData() {
        return customerClassifyData;
    }

    public List<BeanItemCrmCooperateStat> getCustomerLevelData() {
        return customerLevelData;
    }

    public static class BeanItemCrmClassifyStat {
        /**
         * Held as a double, unlike the int count in BeanItemCrmCooperateStat, so a fractional
         * count is kept.
         */
        private double cnt;
        private String customer_classify;

        public double getCnt() {
            return cnt;
        }

        public String getCustomer_classify() {
            return customer_classify;
        }

        /**
         * The only setter in this file, letting a caller replace the classification label after
         * the item is filled.
         */
        public void setCustomer_classify(String customer_classify) {
            this.customer_classify = customer_classify;
        }
    }

    public static class BeanItemCrmCooperateStat {
        private int cnt;
        private int customer_level;

        public int getCnt() {
            return cnt;
        }

        public int getCustomer_level() {
            return customer_level;
        }
    }
}
