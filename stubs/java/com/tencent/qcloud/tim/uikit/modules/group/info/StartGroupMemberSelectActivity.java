// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;

/**
 * The group member picker. Only referenced: the app opens it for "@" in group chats, which this
 * stand-in (one-to-one chats only) never asks for.
 */
public class StartGroupMemberSelectActivity extends Activity {
}
