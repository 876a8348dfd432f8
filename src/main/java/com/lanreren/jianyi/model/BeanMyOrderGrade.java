/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.lanreren.jianyi.model;

public class BeanMyOrderGrade {
}
