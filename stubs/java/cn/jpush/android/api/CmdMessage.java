// Stand-in for JPush's command result (a push service, not available here), written from the app's
// calls (only passed to PushMessageReceiver.onCommandResult and logged).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
