/*
 * Empty subclass of BaseModel that ColumnPresenter creates and holds, adding no members.
 */
package com.lanreren.jianyi.ui.column.model;

import com.lanreren.libshare.base.BaseModel;

public class ColumnModel extends BaseModel {
}
