/*
 * Constants 1 to 5 name the fetch stages of a screen's data; BaseFragment and BaseDialogFragment
 * store the value passed to changeDataStatus in mDataStatus.
 */
package com.lanreren.libshare.base;

/**
 * 设置View/fragment data属性接口
 */
public interface IDataStatusChange {
    int DATA_WAIT_FETCH = 1;
    int DATA_FETCHING = 2;
    int DATA_SUCCESS = 3;
    int DATA_FAIL = 4;
    int DATA_INVALID = 5;

    void changeDataStatus(int status);
}
