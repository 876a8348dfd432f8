/*
 * Spark map icon codes, award period keys, and a ranking page size of 500 entries.
 */
package com.lanreren.jianyi.constants;

public interface JeSpecConstants {
    String SPARK_MAP_ICON_FLAG = "2022101";
    String SPARK_MAP_ICON_STAR = "2022100";


    String SPARK_AWARD_MONTHLY = "monthly";
    String SPARK_AWARD_SEASON = "quarter";
    String SPARK_AWARD_YEAR = "year";

    int SPARK_RANK_PAGE_SIZE = 500;
}
