/*
 * Draws a staged progress bar. The time span is split into 30-day stages, and the filled part
 * covers the stages already passed plus the paid-off share of the current stage. A dot marks each
 * boundary between stages. setValue computes the stage count and the fraction, then triggers a
 * redraw, and onDraw reads them.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bradarel.xzq_android.R;

import jlkf.com.baselibrary.utils.SizeUtils;

/**
 * 新时间进度条
 */
public class NewTimeBarView extends View {
    private long jieduanNum = 1;
    private float nowJiedian;
    private int mStage;

    public NewTimeBarView(Context context) {
        this(context, null);
    }

    public NewTimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The times are treated as seconds, and 60*60*24*30 is 30 days. A partial stage rounds up: 45
     * days (3,888,000 s) gives 2 stages, and exactly 60 days also gives 2. If allMonny is 0,
     * nowJiedian keeps its previous value.
     */
    public void setValue(long startTime, long endTime, float allMonny, float restMonny, int mStage) {
        if ((endTime - startTime) % (60 * 60 * 24 * 30) > 0) {
            jieduanNum = (endTime - startTime) / (60 * 60 * 24 * 30) + 1;
        } else {
            jieduanNum = (endTime - startTime) / (60 * 60 * 24 * 30);
        }
        if (allMonny != 0)
            nowJiedian = (allMonny - restMonny) / allMonny;
        this.mStage = mStage;
        invalidate();
    }

    public NewTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getResources().getDrawable(R.drawable.grey_bar);
        drawable.setBounds(0, SizeUtils.dp2px(1), getMeasuredWidth(), SizeUtils.dp2px(5));
        drawable.draw(canvas);
        // A zero-length span has no stages, so only the grey track is drawn. This also stops the
        // long divisions by jieduanNum below from dividing by zero.
        if (jieduanNum == 0)
            return;

        drawable = getResources().getDrawable(R.drawable.finish_bar);
        // The fill is (mStage - 1) whole stages plus nowJiedian of one stage. For example, width
        // 600, 3 stages, mStage 2 and nowJiedian 0.5 give 600*1/3 = 200 plus 600/3*0.5 = 100, so
        // 300. The per-stage width is a long division and truncates.
        drawable.setBounds(0, SizeUtils.dp2px(1), (int) (getMeasuredWidth() * (mStage - 1) / jieduanNum + getMeasuredWidth() / jieduanNum * nowJiedian), SizeUtils.dp2px(5));
        drawable.draw(canvas);
        // Dots go only on the inner boundaries, stages 1 to jieduanNum - 1. Each dot is 6dp wide
        // and runs the full view height.
        for (int i = 1; i < jieduanNum; i++) {
            drawable = getResources().getDrawable(R.drawable.red_yuandian);
            drawable.setBounds((int) (getMeasuredWidth() / jieduanNum * i) - SizeUtils.dp2px(3), 0, (int) (getMeasuredWidth() / jieduanNum * i) + SizeUtils.dp2px(3), getMeasuredHeight());
            drawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
