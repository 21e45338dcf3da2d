/*
 * Validates Chinese ID numbers, mobile numbers and bank card numbers, and maps a card prefix to a
 * bank name. Each method is static and stateless and returns false or an empty string on null
 * input rather than throwing. ID checking goes format, province prefix, birth date, then the check
 * digit; card checking goes length, then the Luhn sum.
 */
package com.bradarel.xzq_android.mine.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证、手机号、银行卡校验
 */
public class OiStringUtils {

    /** 身份证前17位的加权因子 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和 mod 11 对应的校验码 */
    private static final String ID_CHECK_CODES = "10X98765432";
    /** 省级行政区划代码（身份证前两位） */
    private static final String ID_PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /** 建设银行卡BIN（卡号前6位） */
    private static final String[] CCB_BINS = {"621700", "622700", "436742", "622280", "436745", "622166",
            "436728", "434061", "434062", "489592", "552245", "524094"};

    /**
     * 校验身份证号：18位（含校验码）或15位旧号码；出生日期不存在或在将来的为 false
     *
     * @throws ParseException 调用方按此捕获，保留
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        // Null is treated as invalid rather than raising an exception.
        if (idCard == null) {
            return false;
        }
        String birth;
        // A 15-digit number has only a two-digit year, so "19" is prefixed; for example digits 6
        // to 11 "800101" become "19800101".
        if (idCard.matches("\\d{15}")) {
            birth = "19" + idCard.substring(6, 12);
        } else if (idCard.matches("\\d{17}[0-9Xx]")) {
            birth = idCard.substring(6, 14);
        } else {
            return false;
        }
        // The commas on both ends make a prefix like "1" followed by "1" match only the whole code
        // ",11,", never part of a longer one.
        if (!ID_PROVINCES.contains("," + idCard.substring(0, 2) + ",")) {
            return false;
        }
        // 出生日期
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing makes impossible dates such as 19990230 fail instead of rolling over into
        // March.
        format.setLenient(false);
        // With a ParsePosition, a failed parse returns null instead of throwing, which the next
        // check relies on.
        Date date = format.parse(birth, new ParsePosition(0));
        // Rejects unparsable dates, dates later than now (today's date counts as before now) and
        // years before 1900.
        if (date == null || date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
            return false;
        }
        // Old 15-digit numbers have no check code, so a valid date is the last test.
        if (idCard.length() == 15) {
            return true;
        }
        // 校验码
        int sum = 0;
        // The first 17 characters are digits by the earlier regex match, so subtracting '0' gives
        // each digit's value.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The remainder indexes the code table; a remainder of 2 selects 'X', so a trailing 'x'
        // passes too after upper-casing.
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 手机号：1开头的11位
     */
    public static boolean isMobile(String mobile) {
        // Eleven digits in total, with the second digit from 3 to 9.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 银行卡号：16位或19位，Luhn校验
     */
    public static boolean isBankCard(String cardNo) {
        // Only exactly 16 or 19 digits pass; spaces or dashes make the card invalid.
        if (cardNo == null || !cardNo.matches("\\d{16}|\\d{19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the rightmost digit, doubling every second one; for "0000000000000018", 8 is
        // kept, 1 is doubled to 2, and the sum of 10 passes.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int n = cardNo.charAt(i) - '0';
            if (doubled) {
                // A doubled value above 9 has 9 subtracted, which equals the sum of its two
                // digits: 7 gives 14 and then 5.
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * 按卡号前6位取银行名称；目前只支持建设银行，其它返回""
     */
    public static String getname(String cardNo) {
        // Shorter input returns the empty string; characters are not checked to be digits.
        if (cardNo == null || cardNo.length() < 6) {
            return "";
        }
        // The first six characters are compared exactly against each entry in CCB_BINS; the first
        // match returns the bank name.
        String bin = cardNo.substring(0, 6);
        for (String ccb : CCB_BINS) {
            if (ccb.equals(bin)) {
                return "中国建设银行";
            }
        }
        return "";
    }
}
