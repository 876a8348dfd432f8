package com.lanreren.libshare.webview.jsbridge;

/**
 * What a JS bridge call answers the page, as JSON: {"code":0,"msg":"成功"}; code 0 is success.
 */
public class BeanJsResp {

    /**
     * Neither field has a setter, so a response is fixed once built.
     */
    private int code;
    private String msg;

    public BeanJsResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
