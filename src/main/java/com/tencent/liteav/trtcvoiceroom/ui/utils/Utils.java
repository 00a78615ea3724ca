/*
 * Formats a count of seconds as a clock string with two-digit minutes and seconds, and a two-digit
 * hours field only once at least one hour has passed.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

public class Utils {
    public static String formattedTime(long second) {
        long theTime2 = second / 3600;// 小时
        long theRest = second % 3600;
        long theTime1 = theRest / 60;// 分
        long theTime = theRest % 60;// 秒
        String formatedTime;

        String stringTime1;//分
        String stringTime2;//小时
        String stringTime3;//秒

        stringTime3 = theTime<10?("0"+theTime):(theTime+"");
        stringTime1 = theTime1<10?("0"+theTime1):(theTime1+"");
        stringTime2 = theTime2<10?("0"+theTime2):(theTime2+"");


        // For example, 3725 gives 1 h, rest 125, then 2 min and 5 s, so "01:02:05". The value 125
        // has no hours, so it gives "02:05".
        formatedTime = theTime2>0?(stringTime2+":"+stringTime1+":"+stringTime3):(stringTime1+":"+stringTime3);
        return formatedTime;
    }
}
