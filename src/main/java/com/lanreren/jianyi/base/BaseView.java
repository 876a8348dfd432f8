/*
 * Empty marker interface for views; it declares no methods.
 */
package com.lanreren.jianyi.base;

public interface BaseView {

}
