/*
 * Carries one event-bus message as an int type code plus either a text or a set of arguments. All
 * fields are set only through the constructors and have no setters, so an instance cannot change
 * after it is built.
 */
package com.lanreren.libcore.model;

/**
 * An EventBus message: a type code with either a text message or up to three arguments.
 */
public class EventMessage<T> {

    private int type;
    private String message;
    private T arg1;
    private Object arg2;
    private Object arg3;

    public EventMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Leaves message and arg3 null, so getMessage returns null for instances built this way.
     */
    public EventMessage(int type, T arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public EventMessage(int type, T arg1, Object arg2, Object arg3) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public T getArg1() {
        return arg1;
    }

    public Object getArg2() {
        return arg2;
    }

    public Object getArg3() {
        return arg3;
    }
}
