/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.lanreren.jianyi.model;

public class BeanCrms3Industry {
}
