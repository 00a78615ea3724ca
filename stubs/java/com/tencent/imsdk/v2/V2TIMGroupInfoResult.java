// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

/** Outcome of a group-info query: result code 0 means the group exists. */
public class V2TIMGroupInfoResult {
    private int resultCode;
    private String resultMessage = "";

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
