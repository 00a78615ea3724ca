// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

/** Custom content of a message: the app's bytes (its JSON) plus a short text shown in lists. */
public class V2TIMCustomElem {
    /** Changed only by the app's backend (LocalMessageHub.modifyCustom). */
    byte[] data;
    private final String description;

    V2TIMCustomElem(byte[] data, String description) {
        this.data = data == null ? new byte[0] : data;
        this.description = description == null ? "" : description;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
