/*
 * Pairs a message string with a type string, both public mutable fields set by its constructor.
 */
package com.lanreren.jianyi.model;

public class EventBusMessage {
    public String sMessages;
    public String sMessageType;

    public EventBusMessage(String sMessages, String sMessageType) {
        this.sMessages = sMessages;
        this.sMessageType = sMessageType;
    }
}
