/*
 * Holds one remark as four strings: processingId, content, reviewGrowingId and reviewTitle. Even
 * the ids are text, so they compare with equals rather than ==. Each stays null until set, and no
 * field is checked against another.
 */
package com.lanreren.jianyi.model;

public class BeanDayRemark {

    private String processingId;
    private String content;
    private String reviewGrowingId;
    private String reviewTitle;

    public String getProcessingId() {
        return processingId;
    }

    public void setProcessingId(String processingId) {
        this.processingId = processingId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReviewGrowingId() {
        return reviewGrowingId;
    }

    public void setReviewGrowingId(String reviewGrowingId) {
        this.reviewGrowingId = reviewGrowingId;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }
}
