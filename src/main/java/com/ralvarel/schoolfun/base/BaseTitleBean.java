package com.ralvarel.schoolfun.base;

/**
 * Title bar model. showRight turns true only through the text constructor or setTitleRight, even
 * for null text; the icon constructor leaves it false and sets showRightImage instead, and
 * rightIcon is 0 when not given.
 */
public class BaseTitleBean {
    public String titleName;
    public String titleRight;
    public int rightIcon;
    public boolean showRight=false;
    public boolean showRightImage=false;

    public BaseTitleBean(String titleName) {
        this.titleName = titleName;
    }

    public BaseTitleBean(String titleName, int rightIcon) {
        this.titleName = titleName;
        this.rightIcon = rightIcon;
        this.showRightImage = true;
    }

    public BaseTitleBean(String titleName, String titleRight) {
        this.titleName = titleName;
        this.titleRight = titleRight;
        this.showRight=true;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public boolean isShowRightImage() {
        return showRightImage;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public void setTitleRight(String titleRight) {
        this.titleRight = titleRight;
        this.showRight=true;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
