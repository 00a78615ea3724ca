// Stand-in for JPush's tag/alias/mobile-number operation result (a push service, not available here),
// written from the app's calls (only passed to PushMessageReceiver and logged).
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    public int errorCode;
    public int sequence;
    public String alias;
    public Set<String> tags;
    public String mobileNumber;

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", sequence=" + sequence + ", alias='" + alias
                + "', tags=" + tags + ", mobileNumber='" + mobileNumber + "'}";
    }
}
