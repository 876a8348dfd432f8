/*
 * Single-method callback that receives an untyped source object and the clicked item's position.
 */
package com.lanreren.jianyi.alertview;

public interface OnItemClickListener {

    void onItemClick(Object o,int position);
}
