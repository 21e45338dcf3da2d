/*
 * Draws a horizontal progress bar. A grey drawable fills the whole view, then a finished-part
 * drawable covers the left share mNowNum / mAllNum of the width. setValue stores both numbers and
 * calls invalidate, so the next onDraw uses them.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bradarel.xzq_android.R;

public class BarView extends View {
    /**
     * Both values start at 1, so a bar whose values were never set draws fully finished.
     */
    private float mAllNum = 1;
    private float mNowNum = 1;

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setValue(float mNowNum, float mAllNum) {
        this.mNowNum = mNowNum;
        this.mAllNum = mAllNum;
        invalidate();
    }

    public BarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getResources().getDrawable(R.drawable.grey_bar);
        drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        drawable.draw(canvas);

        drawable = getResources().getDrawable(R.drawable.finish_bar);
        // Fill width is the measured width times the ratio. For example, width 300, mNowNum 2 and
        // mAllNum 3 give a fill 200 pixels wide.
        drawable.setBounds(0, 0, (int) (getMeasuredWidth() * mNowNum / mAllNum), getMeasuredHeight());
        drawable.draw(canvas);
    }
}
