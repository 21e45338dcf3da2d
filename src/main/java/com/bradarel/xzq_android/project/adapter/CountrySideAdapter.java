/*
 * Lists projects in a RecyclerView with a fixed header row. Position 0 is a header whose child
 * views report their index to OnTopClickListener, and position n shows project n-1. A project row
 * shows one of two views: a points bar, or a time bar with start, holiday and end dates. The
 * points bar is used when current points are below the start threshold and MyApplication.isCicada
 * is set. Either way the row then gets shared figures and a support badge. Tapping a project opens
 * ProjectDetailActivity with its id and a flag for whether no points are still needed.
 */
package com.bradarel.xzq_android.project.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.bean.CountrySideBean;
import com.bradarel.xzq_android.weidget.BarView;
import com.bradarel.xzq_android.weidget.NewTimeBarView;
import com.bradarel.xzq_android.weidget.TimeBarView;

import java.text.SimpleDateFormat;
import java.util.List;

import jlkf.com.baselibrary.weidget.GlideApp;

public class CountrySideAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CountrySideBean.DataBean> mList;
    private OnTopClickListener mListener;
    /**
     * Shared by all binds: full date for the end label, month-day for the start and holiday
     * labels.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mFormat1 = new SimpleDateFormat("MM-dd");

    public CountrySideAdapter(Context context, OnTopClickListener listener, List<CountrySideBean.DataBean> list) {
        mContext = context;
        mListener = listener;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the header. Any other type inflates the project row.
        return viewType == 0 ? new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_side_top_layout, parent, false))
                : new ProjectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_side_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds no data; its clicks are wired once in TopViewHolder.
        if (getItemViewType(position) != 0) {
            ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
            // Offset by one for the header. For example, position 3 shows mList.get(2).
            CountrySideBean.DataBean dataBean = mList.get(position - 1);
            GlideApp.with(mContext).load(dataBean.getIntimgs()).into(projectViewHolder.mIvImage);
            projectViewHolder.mTvTitle.setText(dataBean.getName());
            projectViewHolder.mTvType.setText("(" + dataBean.getPtype() + ")");
            int need = 0;
            int totle = 0;
            // getready is the start threshold and getnow the current points. Any parse failure
            // leaves need at 0 and totle at 0, even when getready parsed, so the test below is
            // false and the time view is used.
            try {
                need = Integer.parseInt(dataBean.getGetready());
                totle = Integer.parseInt(dataBean.getGetnow());
            } catch (Exception e) {
                need = 0;
            }
            // Example: getready "100" and getnow "40" with isCicada set give the points view with
            // the bar at 40 of 100. A getnow of "120" takes the time view.
            if (totle < need && MyApplication.isCicada) {
                projectViewHolder.mLinTime.setVisibility(View.GONE);
                projectViewHolder.mTvAllNum.setText(dataBean.getGetready());
                projectViewHolder.mTvNowNum.setText(dataBean.getGetnow());
                projectViewHolder.mTvLeft.setText("启动工分");
                projectViewHolder.mTvRight.setText("当前工分");

                projectViewHolder.mNewTimeBarView.setVisibility(View.GONE);
                projectViewHolder.mBarView.setVisibility(View.VISIBLE);
                try {
                    // If either value is not numeric, Float.valueOf throws before setValue, so the
                    // bar is not updated for this row.
                    projectViewHolder.mBarView.setValue(Float.valueOf(dataBean.getGetnow()), Float.valueOf(dataBean.getGetready()));
                } catch (Exception e) {
                }
            } else {
                projectViewHolder.mLinTime.setVisibility(View.VISIBLE);
                projectViewHolder.mNewTimeBarView.setVisibility(View.VISIBLE);
                projectViewHolder.mBarView.setVisibility(View.GONE);
                // One try covers all time fields. The first non-numeric value skips every later
                // label and both bar updates, and those views keep text from an earlier bind.
                try {
                    // Server times are seconds, turned into milliseconds by appending "000". For
                    // example, "12" becomes 12000.
                    projectViewHolder.mTvStartTime.setText(mFormat1.format(Long.valueOf(dataBean.getPstart() + "000")));

                    // An empty or "0" holiday start means none, and clears the label instead of
                    // formatting time zero.
                    if (TextUtils.isEmpty(dataBean.getVstart()) || dataBean.getVstart().equals("0")) {
                        projectViewHolder.mTvHolyStartTime.setText("");
                    } else {
                        projectViewHolder.mTvHolyStartTime.setText(mFormat1.format(Long.valueOf(dataBean.getVstart() + "000")));
                    }

                    if (TextUtils.isEmpty(dataBean.getVend()) || dataBean.getVend().equals("0")) {
                        projectViewHolder.mTvHolyEndTime.setText("");
                    } else {
                        projectViewHolder.mTvHolyEndTime.setText(mFormat1.format(Long.valueOf(dataBean.getVend() + "000")));
                    }

                    projectViewHolder.mTvEndTime.setText(mFormat.format(Long.valueOf(dataBean.getPend() + "000")));
                    projectViewHolder.mBarView.setValue(Float.valueOf(dataBean.getCurrent()), Float.valueOf(dataBean.getTarget()));
                    // The time bar gets pstart and pend in seconds, without the "000" suffix the
                    // labels use.
                    projectViewHolder.mNewTimeBarView.setValue(Long.valueOf(dataBean.getPstart()), Long.valueOf(dataBean.getPend()),
                            Float.valueOf(dataBean.getMtarget()), Float.valueOf(dataBean.getNeed()), dataBean.getStage());
                } catch (Exception e) {
                }
                // These labels are set outside the try, so they appear even when a date fails to
                // parse.
                projectViewHolder.mTvAllNum.setText(dataBean.getTarget());
                projectViewHolder.mTvNowNum.setText(dataBean.getCurrent());
                projectViewHolder.mTvLeft.setText("本月需筹工分");
                projectViewHolder.mTvRight.setText("本月还差工分");
            }
            // Set in both branches, after the branch-specific labels.
            projectViewHolder.mTvNowMonthNum.setText(dataBean.getMtarget());
            projectViewHolder.mTvTime.setText(dataBean.getNeed());
            // The support badge is visible only for a positive support count.
            projectViewHolder.mTvHasZizhu.setVisibility(dataBean.getSupport() > 0 ? View.VISIBLE : View.GONE);
            projectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    // A need that is neither empty nor numeric makes Float.valueOf throw
                    // NumberFormatException on tap.
                    Bundle bundle = new Bundle();
                    // The flag is true when need <= 0. need is read as a float, as for the time bar
                    // above, and an empty need counts as 0.
                    bundle.putBoolean("juangongnfen", TextUtils.isEmpty(dataBean.getNeed()) || Float.valueOf(dataBean.getNeed()) <= 0);
                    bundle.putString("title", "项目");
                    bundle.putString("url", "http://www.iqiyi.com/");
                    bundle.putString("id", dataBean.getId());
                    // Tab index handed to the detail screen alongside the project id.
                    bundle.putInt("tab", 2);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One more than the list for the header, so an empty list still shows the header.
        return mList.size() + 1;
    }

    /**
     * Views of one project row, filled by ButterKnife.bind through the generated binding class.
     */
    static class ProjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_has_zizhu)
        TextView mTvHasZizhu;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_pro)
        TextView mTvPro;
        @BindView(R.id.bar_view)
        BarView mBarView;
        @BindView(R.id.fl_bar)
        FrameLayout mFlBar;
        @BindView(R.id.t_bar_view)
        TimeBarView mTBarView;
        @BindView(R.id.tv_startTime)
        TextView mTvStartTime;
        @BindView(R.id.tv_holyStartTime)
        TextView mTvHolyStartTime;
        @BindView(R.id.tv_holyEndTime)
        TextView mTvHolyEndTime;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.lin_time)
        LinearLayout mLinTime;
        @BindView(R.id.tv_all_num)
        TextView mTvAllNum;
        @BindView(R.id.tv_now_num)
        TextView mTvNowNum;
        @BindView(R.id.tv_now_month_num)
        TextView mTvNowMonthNum;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.new_bar_view)
        NewTimeBarView mNewTimeBarView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static so its listeners can reach mListener. Each direct child of the header becomes a
     * button reporting its child index. Listeners are set once at creation, since the header binds
     * no data.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
            // The header layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) itemView;
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Copied to a final local so each listener keeps its own index instead of the
                // loop's last value.
                final int index = i;
                layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.click(index);
                    }
                });
            }
        }
    }

    /**
     * Receives the 0-based index of the tapped header child.
     */
    public interface OnTopClickListener {
        void click(int position);
    }
}
