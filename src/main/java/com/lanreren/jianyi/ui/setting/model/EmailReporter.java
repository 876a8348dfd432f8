/*
 * Sends a report by email. The setters store the SMTP host, port, sender account and receiver, and
 * sendReport then builds a MailInfo, optionally attaches a log file and sends it within the same
 * call. The outcome reaches the ModelCallback as a ResultState with code 0 on success, 400 when
 * sending returns false, and 500 with the exception when anything throws. The setters must run
 * before sending, since the fields are read only at that point.
 */
package com.lanreren.jianyi.ui.setting.model;

import android.content.Context;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.ModelCallback;

import java.io.File;

public class EmailReporter extends BaseUpload{

    private String mHost;
    private String mPort;
    private String mSendEmail;
    private String mReceiveEmail;
    private String mSendPassword;

    public EmailReporter(Context context) {
        super(context);
    }

    public void setReceiver(String email) { mReceiveEmail = email; }

    public void setSender(String emailAddress) {
        mSendEmail = emailAddress;
    }
    public void setSendPassword(String password) { mSendPassword = password; }
    public void setSMTPHost(String host) {
        mHost = host;
    }
    public void setPort(String port) {
        mPort = port;
    }
    @Override
    protected void sendReport(String reportTitle, String reportBody, File errorLogFile, ModelCallback callback){
        MailInfo mailInfo = new MailInfo()
                .setUser(mSendEmail)
                .setPass(mSendPassword)
                .setFrom(mSendEmail)
                .setTo(mReceiveEmail)
                .setHost(mHost)
                .setPort(mPort)
                .setSubject(reportTitle)
                .setBody(reportBody);
        // init runs before the attachment is added.
        mailInfo.init();
        try {
            // A null file sends the mail without an attachment.
            if (null != errorLogFile) mailInfo.addAttachment(errorLogFile.getPath(), errorLogFile.getName());
            boolean ok = mailInfo.send();
            NetworkHttpTool.ResultState resultState = new NetworkHttpTool.ResultState();
            if (ok) {
                resultState.setCode(0);
                callback.onSuccess(resultState);
            } else {
                resultState.setCode(400);
                callback.onFailure(resultState);
            }
        } catch (Exception e) {
            NetworkHttpTool.ResultState resultState = new NetworkHttpTool.ResultState();
            resultState.setCode(500);
            resultState.setE(e);
            callback.onFailure(resultState);
            e.printStackTrace();
        }
    }
    /**
     * Builds the title and body from the context and the user's advice with the base class
     * helpers, then sends without a log file.
     */
    protected void sendReport(String userAdvice, ModelCallback callback) {
        String title = buildTitle(mContext);
        String bodyText = buildBody(mContext, userAdvice);
        sendReport(title, bodyText, null, callback);
    }
}
