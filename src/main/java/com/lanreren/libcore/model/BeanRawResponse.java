package com.lanreren.libcore.model;

/**
 * A synchronous HTTP result: success and code are the HTTP outcome, content the unparsed body.
 */
public class BeanRawResponse {

    private boolean success;
    private int code;
    private String message;
    private String content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
