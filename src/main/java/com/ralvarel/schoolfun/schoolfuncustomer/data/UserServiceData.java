package com.ralvarel.schoolfun.schoolfuncustomer.data;

/**
 * One entry of the service grids on the user page and the service screen; not a server answer.
 * UserServiceAdapter picks the title, icon and click action from the type.
 */
public class UserServiceData {

    public enum Type {
        TYPE_CLUB,
        TYPE_SHOP,
        TYPE_ORDER,
        TYPE_RUN_TASK,
        TYPE_IDEOLOGY,
        TYPE_HEALTHY,
        TYPE_TEACHER,
        TYPE_WALLET,
        TYPE_PUBLIC_WELFARE,
        TYPE_PART_TIME,
        TYPE_ACTIVITY,
        TYPE_COUPON,
        TYPE_TASK,
        TYPE_INVITATION,
        TYPE_LOVERS,
        TYPE_SERVICE,
        TYPE_CHARTER,
        TYPE_USED_IDLE,
        TYPE_DISCOUNT_SHOP,
        TYPE_RECRUIT,
        TYPE_FILM,
        TYPE_READ,
        TYPE_SHARE_UMBRELLA,
        TYPE_GAME,
        TYPE_REPORT,
        TYPE_MUSIC,
        TYPE_SUMMER_CAMP
    }

    private Type type;

    public UserServiceData(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
