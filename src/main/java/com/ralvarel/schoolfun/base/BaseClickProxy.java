package com.ralvarel.schoolfun.base;

/**
 * Clicks shared by pages: the button of the empty-state layout.
 */
public class BaseClickProxy {
    public void nullBtnClick() {
    }
}
