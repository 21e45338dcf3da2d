/*
 * Password EditText whose right-hand icon switches between masked and visible text. mVisible
 * tracks the current mode, and each tap on the icon flips it.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 密码输入框，点右侧的眼睛图标切换明文 / 密文
 */
public class AutoLookEditText extends AppCompatEditText {

    /**
     * Starts false, matching the masked input type that the constructor sets.
     */
    private boolean mVisible;

    public AutoLookEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPassword(false);
    }

    private void showPassword(boolean visible) {
        mVisible = visible;
        setInputType(InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // ic_menu_view shows while the text is visible, and ic_secure while it is masked.
        Drawable eye = getResources().getDrawable(visible ? android.R.drawable.ic_menu_view
                : android.R.drawable.ic_secure);
        setCompoundDrawablesWithIntrinsicBounds(null, null, eye, null);
        // Puts the cursor after the last character once the input type has changed.
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawables()[2];
        if (eye != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - eye.getIntrinsicWidth()) {
            showPassword(!mVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
