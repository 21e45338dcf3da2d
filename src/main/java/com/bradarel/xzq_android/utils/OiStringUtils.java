/*
 * Formats numbers, timestamps and hashes for display: a progress percentage, dates through
 * Android's DateFormat in the device's default time zone, relative ages such as minutes or days
 * ago, and an MD5 hex digest.
 */
package com.bradarel.xzq_android.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OiStringUtils {

    public static String formatNum(double current, double all) {  //格式化进度
        String result;
        if (all == 0)
            result = "100";
        else {
            // Rounds the ratio to two places half-up before scaling, for example 1 of 8 gives
            // 0.125, then "0.13", then 13; an all of zero is reported as 100.
            String point = new BigDecimal(current / all).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            result = new BigDecimal(Double.valueOf(point) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return result;
    }

    /**
     * 格式化时间为:yyyy-MM-dd
     */
    public static CharSequence formatTime(long timeStamp) {
        return DateFormat.format("yyyy-MM-dd", timeStamp);
    }

    /**
     * Takes seconds; each bound must be exceeded, so exactly 60 seconds ago is still 刚刚 and 90000
     * seconds (25 hours) is 1天前; past a week the date is shown instead, and future times also give
     * 刚刚.
     */
    public static String converTime(long timestamp) {//传入秒
        String currentTime;
        long curTime = System.currentTimeMillis() / 1000;
        long time = curTime - timestamp;
        if (time > 60 * 60 * 24 * 7) {//在一周以外，显示日期
            currentTime = (String) (formatTime(timestamp * 1000));
        } else if (time > 60 * 60 * 24) {//大于1天
            time = time / (60 * 60 * 24);
            currentTime = time + "天前";
        } else if (time > 60 * 60) {//大于1小时
            time = time / (60 * 60);
            currentTime = time + "小时前";
        } else if (time > 60) {//大于1分钟
            time = time / (60);
            currentTime = time + "分钟前";
        } else {
            currentTime = "刚刚";
        }
        return currentTime;
    }

    public static String convertRefrushTime(long timestamp) {
        String currentTime;
        long curTime = System.currentTimeMillis() / 1000;
        // Unlike converTime this takes milliseconds and counts whole 24-hour spans, so anything
        // under a day old reads 今天.
        long time = curTime - timestamp / 1000;
        if (time > 60 * 60 * 24) {//大于1天
            time = time / (60 * 60 * 24);
            currentTime = time + "天前";
        } else {
            currentTime = "今天";
        }
        return currentTime;
    }

    public static CharSequence getAllDate(long timeStamp) {
        return DateFormat.format("yyyy-MM-dd  HH:mm:ss", timeStamp);
    }

    public static CharSequence getMinusDate(long timeStamp) {
        return DateFormat.format("yyyy-MM-dd  HH:mm", timeStamp);
    }


    /*计算字符串的MD5值*/
    public static String md5(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");

            byte messageDigest[] = digest.digest(value.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masks each signed byte to 0–255 and pads it to two digits, for example 0x0A
                // becomes 0a, giving 32 lowercase hex chars; the input bytes come from the default
                // charset.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
