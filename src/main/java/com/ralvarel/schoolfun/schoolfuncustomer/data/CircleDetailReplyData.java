package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of GET /app/posts/{id}/reply. Only named as the return type of CircleApi.getReplyList,
 * which nothing calls, so it carries just the envelope.
 */
public class CircleDetailReplyData extends BaseData {
}
