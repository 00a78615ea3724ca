/*
 * Receives download progress as current and total sizes, then completion.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.client;

public interface SmartDownloadProgressListener {
    /**
     * 当前下载长度
     */
    public void onDownloadSize(int size,int total_size);
    public void onDownloadFinish();
}
