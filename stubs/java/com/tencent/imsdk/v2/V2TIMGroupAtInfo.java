// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** A group "@" mention: 1 mentions me, 2 mentions all, 3 both. */
public class V2TIMGroupAtInfo implements Serializable {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    private final int atType;

    public V2TIMGroupAtInfo(int atType) {
        this.atType = atType;
    }

    public int getAtType() {
        return atType;
    }
}
