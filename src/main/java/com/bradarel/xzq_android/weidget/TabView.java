/*
 * Builds one vertical, centred tab that inflates its icon-and-label layout directly into itself;
 * callers set both parts in one step through setTab once the view exists.
 */
package com.bradarel.xzq_android.weidget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.xzq_android.R;

import butterknife.ButterKnife;

/**
 * 首页底部的一个标签：图标 + 文字
 */
public class TabView extends LinearLayout {

    ImageView mIvTab;
    TextView mTvTab;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // With attachToRoot true the layout's children become direct children of this
        // LinearLayout, so the vertical orientation and centring set above apply to them.
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true);
        // Binding runs after inflation because it looks views up in this hierarchy, which exists
        // only once inflate has added the layout here.
        ButterKnife.bind(this);
    }

    /**
     * Replaces both the label and the drawable on every call, so a tab can be relabelled later
     * without being rebuilt.
     */
    public void setTab(String text, @DrawableRes int icon) {
        mTvTab.setText(text);
        mIvTab.setImageResource(icon);
    }
}
