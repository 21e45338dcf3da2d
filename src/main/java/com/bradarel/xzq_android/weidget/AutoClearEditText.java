/*
 * EditText that shows a clear icon on its right while it is focused and non-empty. Text and focus
 * changes refresh the icon, and a touch that ends over the icon empties the field.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 有内容且获得焦点时右侧显示清除图标，点它清空输入
 */
public class AutoClearEditText extends AppCompatEditText {

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable clear = isFocused() && length() > 0
                ? getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel) : null;
        // Replaces all compound drawables, so any left, top or bottom drawable set in the layout
        // is removed.
        setCompoundDrawablesWithIntrinsicBounds(null, null, clear, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = getCompoundDrawables()[2];
        // Only a release counts, and only within the icon's width from the right padding: width
        // 500, right padding 20 and a 48px icon need x above 432.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            // Clearing the text triggers onTextChanged, which removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
