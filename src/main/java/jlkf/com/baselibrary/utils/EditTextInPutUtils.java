/*
 * Provides static helpers that install input filters on an EditText: each strips spaces, and the
 * maxLength, phone and password variants add a length cap.
 */
package jlkf.com.baselibrary.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 输入框限制：禁止输入空格，以及手机号、密码的长度
 */
public class EditTextInPutUtils {

    /**
     * Returns the source with spaces removed when it has any, or null to accept it unchanged; for
     * example, pasting "13 8" inserts "138".
     */
    private static final InputFilter NO_SPACE = (source, start, end, dest, dstart, dend) ->
            source.toString().contains(" ") ? source.toString().replace(" ", "") : null;

    public static void setEditTextInhibitInputSpace(EditText editText) {
        // setFilters replaces any filters already on the field, including an earlier length limit.
        editText.setFilters(new InputFilter[]{NO_SPACE});
    }

    public static void setMaxLengthEditTextInhibitInputSpace(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{NO_SPACE, new InputFilter.LengthFilter(maxLength)});
    }

    public static void setPhoneEditTextInhibitInputSpace(EditText editText) {
        // Sets the phone keyboard type together with an 11-character cap.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        setMaxLengthEditTextInhibitInputSpace(editText, 11);
    }

    public static void setPwdEditTextInhibitInputSpace(EditText editText) {
        setMaxLengthEditTextInhibitInputSpace(editText, 18);
    }
}
