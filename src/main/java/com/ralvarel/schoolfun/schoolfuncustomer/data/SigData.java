package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * GET /app/chat/usersig. Only code and msg are read.
 */
public class SigData extends BaseData {

}
