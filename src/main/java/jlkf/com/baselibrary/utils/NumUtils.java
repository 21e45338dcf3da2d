/*
 * Rounds a double to the nearest int with halves going away from zero: 2.5 gives 3, and -2.5 gives
 * -3.
 */
package jlkf.com.baselibrary.utils;

import java.math.BigDecimal;

public class NumUtils {
    //四舍五入取整
    public static int IntegerNum(double num) {
        BigDecimal decimal = new BigDecimal(num);
        return (int) decimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
