/*
 * Draws a date progress bar whose span can contain a pause, held in the holidly fields. setTime
 * parses timestamp strings, formats the date labels and calls mathTime. mathTime sets the baifenbi
 * text and the width fractions of up to two red segments. onDraw reads those shared fields to
 * paint the grey track, the segments, markers at both ends of the pause and the date labels, and
 * it moves the pause labels clear of the start and end labels and of each other. Until setTime
 * runs, every fraction is 0 and only the grey track and empty labels appear.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bradarel.xzq_android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jlkf.com.baselibrary.utils.NumUtils;
import jlkf.com.baselibrary.utils.SizeUtils;

public class TimeBarView extends View {
    Paint baifenbiPain;
    Paint timePain = new Paint();
    Paint holidlyPain;
    double startTime;
    double endTime;
    double holidlyStartTime;
    double holidlyEndTime;
    /**
     * These are fractions of the start-to-end span, and onDraw multiplies them by the measured
     * width. The first segment always begins at 0.
     */
    private double oneRedStart, oneRedEnd, twoRedStart, twoRedEnd;
    String baifenbi = "0%";
    /**
     * Taken once when the view is built, truncated to whole seconds but kept in milliseconds.
     * Later setTime calls reuse this value.
     */
    long nowTime = Calendar.getInstance().getTimeInMillis() / 1000 * 1000; //当前时间戳

    /**
     * mFormat, which includes the year, is used only for the end label; the start and pause labels
     * use mDateFormat.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd");
    String startTimeStr = "", endTimeStr = "", holidlyStartTimeStr = "", holodlyEndTimeStr = "";

    public TimeBarView(Context context) {
        this(context, null);
    }

    public TimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each input is a seconds timestamp string, and appending "000" makes it milliseconds, so
     * "1500000000" becomes 1500000000000. If a string fails to parse, the catch is empty, so that
     * field and the ones after it keep their earlier values.
     */
    public void setTime(String startTime, String endTime, String holidlyStart, String holidlyEnd) {
        // The fractions are cleared first because mathTime assigns only the ones its branch needs.
        oneRedStart = 0;
        oneRedEnd = 0;
        twoRedStart = 0;
        twoRedEnd = 0;
        try {
            this.startTime = Long.valueOf(startTime + "000");
            this.endTime = Long.valueOf(endTime + "000");
            holidlyStartTime = Long.valueOf(holidlyStart + "000");
            holidlyEndTime = Long.valueOf(holidlyEnd + "000");
        } catch (Exception e) {
        }
        // A zero time leaves its label unchanged, which is empty on the first call.
        if (this.startTime != 0) {
            startTimeStr = mDateFormat.format(new Date((long) this.startTime));
        }
        if (this.endTime != 0) {
            endTimeStr = mFormat.format(new Date((long) this.endTime));
        }

        if (holidlyStartTime != 0) {
            holidlyStartTimeStr = mDateFormat.format(new Date((long) holidlyStartTime));
        }

        if (holidlyEndTime != 0) {
            holodlyEndTimeStr = mDateFormat.format(new Date((long) holidlyEndTime));
        }

        mathTime();
        invalidate();
    }

    public void mathTime() {
        // timeBiao is the span minus the pause and serves as the divisor for baifenbi. The segment
        // fractions divide by the full span so that they line up with the track.
        double timeBiao = endTime - startTime;
        timeBiao = timeBiao - (holidlyEndTime - holidlyStartTime);
        // Past the end, the first segment fills the track; before the start, nothing is filled.
        if (nowTime > endTime) {
            baifenbi = "100%";
            oneRedStart = 0;
            oneRedEnd = 1;
        } else if (nowTime < startTime) {
            baifenbi = "0%";
            oneRedStart = 0;
            oneRedEnd = 0;
        } else {
            // This branch covers no pause set, or a time before the pause. For example, with start
            // day 0, end day 100, pause days 40 to 50 and now day 20: timeBiao is 90, 20/90*100 =
            // 22.2 goes to NumUtils.IntegerNum, and oneRedEnd is 0.2.
            if (holidlyEndTime == 0 || holidlyStartTime == 0 || nowTime < holidlyStartTime) {
                baifenbi = NumUtils.IntegerNum((nowTime - startTime) / timeBiao * 100) + "%";
                oneRedStart = 0;
                oneRedEnd = (nowTime - startTime) / (endTime - startTime);
            } else if (nowTime > holidlyStartTime && nowTime < holidlyEndTime) {

                // During the holiday, progress is frozen at the holiday start. twoRedEnd stays 0,
                // so no second segment is drawn.
                baifenbi = NumUtils.IntegerNum(((holidlyStartTime - startTime)) / timeBiao * 100) + "%";
                oneRedStart = 0;
                oneRedEnd = (holidlyStartTime - startTime) / (endTime - startTime);
                twoRedStart = (holidlyEndTime - startTime) / (endTime - startTime);
            } else if (nowTime > holidlyStartTime && nowTime > holidlyEndTime) {
                baifenbi = NumUtils.IntegerNum((holidlyStartTime - startTime + nowTime - holidlyEndTime) / timeBiao * 100) + "%";
                oneRedStart = 0;
                oneRedEnd = (holidlyStartTime - startTime) / (endTime - startTime);
                twoRedStart = (holidlyEndTime - startTime) / (endTime - startTime);
                twoRedEnd = (nowTime - startTime) / (endTime - startTime);
            }
        }
        // The paints are made again here. Before the first setTime, onDraw draws its empty labels
        // with a plain timePain.
        baifenbiPain = new Paint();
        baifenbiPain.setTextSize(SizeUtils.sp2px(16));
        baifenbiPain.setColor(getResources().getColor(R.color.c_31b8ff));
        holidlyPain = new Paint();
        timePain = new Paint();
        timePain.setTextSize(SizeUtils.sp2px(13));
        timePain.setColor(getResources().getColor(R.color.c_a6a6a9));
    }

    public TimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track and both segments share the band from 8dp to 12dp below the top.
        Drawable drawable = getResources().getDrawable(R.drawable.grey_bar);
        drawable.setBounds(0, SizeUtils.dp2px(8), getMeasuredWidth(), SizeUtils.dp2px(12));
        drawable.draw(canvas);

        drawable = getResources().getDrawable(R.drawable.finish_bar);
        drawable.setBounds(0, SizeUtils.dp2px(8), (int) (getMeasuredWidth() * oneRedEnd), SizeUtils.dp2px(12));
        drawable.draw(canvas);

        // The second segment spans twoRedStart to twoRedEnd of the width. When both are 0, its
        // rectangle has no width.
        drawable = getResources().getDrawable(R.drawable.finish_bar);
        drawable.setBounds((int) (getMeasuredWidth() * twoRedStart), SizeUtils.dp2px(8), (int) (getMeasuredWidth() * twoRedEnd), SizeUtils.dp2px(12));
        drawable.draw(canvas);

        // The markers are 8dp squares placed at the holiday's start and end on the start-to-end
        // span, whether the holiday is ahead, under way or over.
        double holidlyStart = (holidlyStartTime - startTime) / (endTime - startTime);
        double holidlyEnd = (holidlyEndTime - startTime) / (endTime - startTime);
        // A zero time means no pause time was parsed, so no marker is drawn for it.
        if (holidlyStartTime != 0.0) {
            drawable = getResources().getDrawable(R.drawable.d_holidly_jiedian);
            drawable.setBounds((int) (holidlyStart * getMeasuredWidth()) - SizeUtils.dp2px(4), SizeUtils.dp2px(6), (int) (holidlyStart * getMeasuredWidth()) + SizeUtils.dp2px(4), SizeUtils.dp2px(14));
            drawable.draw(canvas);
        }

        if (holidlyEndTime != 0.0) {
            drawable = getResources().getDrawable(R.drawable.d_holidly_jiedian);
            drawable.setBounds((int) (holidlyEnd * getMeasuredWidth()) - SizeUtils.dp2px(4), SizeUtils.dp2px(6), (int) (holidlyEnd * getMeasuredWidth()) + SizeUtils.dp2px(4), SizeUtils.dp2px(14));
            drawable.draw(canvas);
        }


        // All labels share a baseline 34dp down. The start date sits flush left, and the end date
        // sits flush right by subtracting its measured width.
        canvas.drawText(startTimeStr, 0, SizeUtils.dp2px(34), timePain);
        canvas.drawText(endTimeStr, getMeasuredWidth() - timePain.measureText(endTimeStr), SizeUtils.dp2px(34), timePain);
        // Each pause label is first centred under its marker. The first pass moves the start label
        // 10px past the start date if they would overlap. It then pushes the end label right of
        // the start label, or left of the end date. For example, with width 600, pause start at
        // 0.05, a 30px pause label and a 40px start label: 30 - 15 = 15 < 40, so startLeft becomes
        // 50.
        if (!TextUtils.isEmpty(holidlyStartTimeStr)) {
            float startLeft = (float) (getMeasuredWidth() * holidlyStart - timePain.measureText(holidlyStartTimeStr) / 2);
            float endLeft = (float) (getMeasuredWidth() * holidlyEnd - timePain.measureText(holodlyEndTimeStr) / 2);
            if (startLeft < timePain.measureText(startTimeStr)) {
                startLeft = timePain.measureText(startTimeStr) + 10;
                if (endLeft < startLeft + timePain.measureText(holidlyStartTimeStr)) {
                    endLeft = startLeft + timePain.measureText(holidlyStartTimeStr) + 10;
                } else if (endLeft > getMeasuredWidth() - timePain.measureText(endTimeStr)) {
                    endLeft = getMeasuredWidth() - timePain.measureText(endTimeStr) - 10 - timePain.measureText(holodlyEndTimeStr);
                }
            } else {
                if (endLeft < startLeft + timePain.measureText(holidlyStartTimeStr)) {
                    endLeft = startLeft + timePain.measureText(holidlyStartTimeStr) + 10;
                } else if (endLeft > getMeasuredWidth() - timePain.measureText(endTimeStr)) {
                    endLeft = getMeasuredWidth() - timePain.measureText(endTimeStr) - 10 - timePain.measureText(holodlyEndTimeStr);
                }
            }

            // The second pass checks the end label against the right edge first. It then pulls the
            // start label back to sit 10px before the end label, or moves it past the start date,
            // so the right-side limits win when both cannot fit.
            if (endLeft > getMeasuredWidth() - timePain.measureText(endTimeStr)) {
                endLeft = getMeasuredWidth() - timePain.measureText(endTimeStr) - 10 - timePain.measureText(holodlyEndTimeStr);
                if (startLeft > endLeft - timePain.measureText(holidlyStartTimeStr)) {
                    startLeft = endLeft - timePain.measureText(holidlyStartTimeStr) - 10;
                } else if (startLeft < timePain.measureText(startTimeStr)) {
                    startLeft = timePain.measureText(startTimeStr) + 10;
                }
            } else {
                if (startLeft > endLeft - timePain.measureText(holidlyStartTimeStr)) {
                    startLeft = endLeft - timePain.measureText(holidlyStartTimeStr) - 10;
                } else if (startLeft < timePain.measureText(startTimeStr)) {
                    startLeft = timePain.measureText(startTimeStr) + 10;
                }
            }

            canvas.drawText(holidlyStartTimeStr, startLeft, SizeUtils.dp2px(34), timePain);
            canvas.drawText(holodlyEndTimeStr, endLeft, SizeUtils.dp2px(34), timePain);
        }
    }
}
