package com.ralvarel.schoolfun.schoolfuncustomer.ui.push;

import cn.jpush.android.service.JCommonService;

/**
 * Adds no behaviour; every method comes from JCommonService.
 */
public class PushService extends JCommonService {
}
