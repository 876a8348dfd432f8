/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.lanreren.jianyi.model;

public class BeanErrorData {

}
