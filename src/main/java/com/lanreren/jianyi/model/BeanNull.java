/*
 * Declares an empty type with no fields, methods or behaviour.
 */
package com.lanreren.jianyi.model;

public class BeanNull {
}
