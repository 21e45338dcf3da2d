/*
 * Title bar that inflates its own layout as vertical children, then takes an initial title and
 * right-hand text from layout attributes. The right side holds an icon button and a text button;
 * setRightText and setRightDrawable show one at a time. setClickListener gives both buttons the
 * same listener, so callers need not know which one is visible.
 */
package com.bradarel.xzq_android.weidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.xzq_android.R;

import butterknife.ButterKnife;

/**
 * 标题栏：返回键、标题、右侧图标或文字按钮
 */
public class MyToolbar extends LinearLayout {

    ImageButton mIbBack;
    TextView mTvTitle;
    ImageButton mIbRight;
    Button mBtnRight;
    FrameLayout mFlTitle;
    FrameLayout mFlPadding;

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_my_toolbar, this, true);
        ButterKnife.bind(this);
        // 布局里写的标题、右侧文字（app:tb_title、app:tb_right_text）
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyToolbar);
        // Setters run only for attributes present in the layout, so a missing tb_right_text leaves
        // the text button as the layout defines it.
        if (a.hasValue(R.styleable.MyToolbar_tb_title)) {
            setTitleText(a.getString(R.styleable.MyToolbar_tb_title));
        }
        if (a.hasValue(R.styleable.MyToolbar_tb_right_text)) {
            setRightText(a.getString(R.styleable.MyToolbar_tb_right_text));
        }
        // The TypedArray must be recycled after reading.
        a.recycle();
    }

    void back() {
        // Only an Activity context has a back action to trigger; with any other context nothing
        // happens.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    public void setRightText(String text) {
        mBtnRight.setText(text);
        mBtnRight.setVisibility(VISIBLE);
        mIbRight.setVisibility(GONE);
    }

    public void setRightDrawable(@DrawableRes int resId) {
        mIbRight.setImageResource(resId);
        mIbRight.setVisibility(VISIBLE);
        mBtnRight.setVisibility(GONE);
    }

    public void setRightVisible(boolean visible) {
        // Affects only the text button; the icon button keeps its visibility.
        mBtnRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setClickListener(View.OnClickListener listener) {
        mBtnRight.setOnClickListener(listener);
        mIbRight.setOnClickListener(listener);
    }
}
