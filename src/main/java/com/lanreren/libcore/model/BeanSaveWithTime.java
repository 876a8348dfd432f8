/*
 * Holds one public value of any type beside a public long time field.
 */
package com.lanreren.libcore.model;

public class BeanSaveWithTime<T> {

    public T obj;
    public long timeSec;

}
