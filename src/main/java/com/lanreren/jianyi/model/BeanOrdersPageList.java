/*
 * Declares an order list entry type with no fields or methods, so instances carry no data.
 */
package com.lanreren.jianyi.model;

public class BeanOrdersPageList {
}
