/*
 * Vertical letter index for a city list. onDraw spreads 27 labels evenly over the height, and
 * onTouchEvent maps each touch to a label. It highlights that label, shows it in an optional
 * overlay TextView and scrolls the attached RecyclerView to that section. mChoose is shared by the
 * two methods and is reset to -1 when the finger lifts. Scrolling works only after setRecycle
 * receives a list with a SelectAdressAdapter and a LinearLayoutManager.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bradarel.xzq_android.recruit.adapter.SelectAdressAdapter;

/**
 * 城市列表右侧的 A-Z 索引条：按下/滑动时列表滚到对应字母，并在中间的TextView显示该字母
 */
public class SideAdressBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;
    private RecyclerView mRecycle;
    private TextView mTextView;

    public SideAdressBar(Context context) {
        super(context);
        init();
    }

    public SideAdressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideAdressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels, so the labels follow the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setRecycle(RecyclerView recycle) {
        mRecycle = recycle;
    }

    /**
     * 中间显示当前字母的TextView，平时隐藏
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
        mTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? 0xFF31B8FF : Color.GRAY);
            // Each label is centred in its slot. With height 540 each slot is 20px, and letter B's
            // baseline sits at 30 minus half of descent plus ascent.
            float y = singleHeight * i + singleHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch height picks the slot: height 540 and y 100 give 100/540*27 = 5, letter "F".
        // The cast truncates toward zero, so a touch slightly above the top still gives 0. A y at
        // or below the bottom gives 27 or more and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Only a change of letter updates the overlay and scrolls, so moving within one
                // slot does nothing.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(View.VISIBLE);
                    }
                    scrollTo(LETTERS[index]);
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the following moves and the release coming to this
        // view.
        return true;
    }

    /**
     * 列表滚到该字母的第一项
     */
    private void scrollTo(String letter) {
        if (mRecycle == null || !(mRecycle.getAdapter() instanceof SelectAdressAdapter)) {
            return;
        }
        // Asks the adapter for the first row whose section matches the letter's first character. A
        // result of -1 means no city falls under that letter, and the list stays where it is.
        int position = ((SelectAdressAdapter) mRecycle.getAdapter()).getPositionForSection(letter.charAt(0));
        // Offset 0 puts that row at the top of the list.
        if (position != -1) {
            ((LinearLayoutManager) mRecycle.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }
}
