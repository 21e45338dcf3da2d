/*
 * Lists project search results, one row per entry of mList, and opens a detail screen when a row
 * is tapped. Each bind reads the entry's string fields, parses them as numbers and picks one of
 * two layouts. One is a points bar comparing the current value with the starting value; the other
 * is a dated bar with the month's target and the amount still missing. Parse failures are caught
 * block by block, so a bad field leaves some texts as they were rather than crashing the list.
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
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.bean.SearchBean;
import com.bradarel.xzq_android.weidget.BarView;
import com.bradarel.xzq_android.weidget.NewTimeBarView;
import com.bradarel.xzq_android.weidget.TimeBarView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import jlkf.com.baselibrary.weidget.GlideApp;

public class SearchProjectAdapter extends RecyclerView.Adapter {

    private List<SearchBean.DataBean> mList;
    private Context mContext;
    /**
     * Both formats use the device's default locale and time zone, and all binds share them on the
     * UI thread.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mFormat1 = new SimpleDateFormat("MM-dd");

    public SearchProjectAdapter(Context context, List<SearchBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_side_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        // There is no header row here, so position indexes mList directly.
        final SearchBean.DataBean dataBean = mList.get(position);
        GlideApp.with(mContext).load(dataBean.getIntimgs()).into(projectViewHolder.mIvImage);
        projectViewHolder.mTvTitle.setText(dataBean.getName());
        projectViewHolder.mTvType.setText("(" + dataBean.getPtype() + ")");
        // Both counts start at 0 so a parse failure still leaves usable numbers. If getready
        // parses as 50 but getnow fails, the catch sets getready back to 0, and the check below
        // sees 0 < 0, which is false.
        int getready = 0, getnow = 0;
        try {
            getready = Integer.parseInt(dataBean.getGetready());
            getnow = Integer.parseInt(dataBean.getGetnow());
        } catch (Exception e) {
            getready = 0;
        }
        // The first layout shows when the current count is below the starting count, or when
        // status is 3 whatever the counts. For example, 30 now and 50 ready shows it, while 50 and
        // 50 goes to the dated layout.
        if (getnow < getready || dataBean.getStatus() == 3) {
            projectViewHolder.mLinTime.setVisibility(View.GONE);
            projectViewHolder.mTvNowMonthNum.setText(dataBean.getGetready());
            projectViewHolder.mTvTime.setText(dataBean.getGetnow());
            projectViewHolder.mTvLeft.setText("启动工分");
            projectViewHolder.mTvRight.setText("当前工分");
            // Only one of the two bars is visible per row, and both are set again on each bind
            // because holders are reused.
            projectViewHolder.mNewBarView.setVisibility(View.GONE);
            projectViewHolder.mBarView.setVisibility(View.VISIBLE);
            try {
                projectViewHolder.mBarView.setValue(Float.valueOf(dataBean.getGetnow()), Float.valueOf(dataBean.getGetready()));
            } catch (Exception e) {

            }
        } else {
            projectViewHolder.mLinTime.setVisibility(View.VISIBLE);
            projectViewHolder.mNewBarView.setVisibility(View.VISIBLE);
            projectViewHolder.mBarView.setVisibility(View.GONE);
            // Any failure in this try, such as a non-numeric field, skips the rest of it. Texts
            // and bars after the failing call then keep whatever they held from an earlier bind of
            // this holder.
            try {
                // Appending "000" multiplies the parsed value by 1000 so format reads it as
                // milliseconds. Adding 24 * 60 * 60 * 1000 = 86,400,000 moves it forward one day,
                // and the date shows as month and day only.
                projectViewHolder.mTvStartTime.setText((mFormat1.format(Long.valueOf(dataBean.getPstart() + "000") + 24 * 60 * 60 * 1000)));
                // An empty value or "0" leaves the text blank instead of formatting time zero.
                if (TextUtils.isEmpty(dataBean.getVstart()) || dataBean.getVstart().equals("0")) {
                    projectViewHolder.mTvHolyStartTime.setText("");
                } else {
                    projectViewHolder.mTvHolyStartTime.setText((mFormat1.format(Long.valueOf(dataBean.getVstart() + "100") + 24 * 60 * 60 * 1000)));
                }
                if (TextUtils.isEmpty(dataBean.getVend()) || dataBean.getVend().equals("0")) {
                    projectViewHolder.mTvHolyEndTime.setText("");
                } else {
                    projectViewHolder.mTvHolyEndTime.setText((mFormat1.format(Long.valueOf(dataBean.getVend() + "100") + 24 * 60 * 60 * 1000)));
                }
                // Only the end date carries the year, through mFormat.
                projectViewHolder.mTvEndTime.setText((mFormat.format(Long.valueOf(dataBean.getPend() + "100") + 24 * 60 * 60 * 1000)));
                projectViewHolder.mBarView.setValue(Float.valueOf(dataBean.getCurrent()), Float.valueOf(dataBean.getTarget()));
                projectViewHolder.mNewBarView.setValue(Long.valueOf(dataBean.getPstart()), Long.valueOf(dataBean.getPend()), Float.valueOf(dataBean.getMtarget()), Float.valueOf(dataBean.getNeed())
                        , dataBean.getStage());
            } catch (Exception e) {

            }
            projectViewHolder.mTvNowMonthNum.setText(dataBean.getTarget());
            // Remaining = target − current, both read as floats as for the bar above. Target 120 and
            // current 45 give "75", 120.5 and 45 give "75.5". An empty value leaves it blank.
            try {
                projectViewHolder.mTvTime.setText(new DecimalFormat("0.##").format(Float.valueOf(dataBean.getTarget()) - Float.valueOf(dataBean.getCurrent())));
            } catch (Exception e) {
                projectViewHolder.mTvTime.setText("");
            }
            projectViewHolder.mTvLeft.setText("本月需筹工分");
            projectViewHolder.mTvRight.setText("本月还差工分");

        }
        // The listener captures this row's entry, so a tap passes that entry's id to
        // ProjectDetailActivity together with a fixed title and page address.
        projectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "项目");
                bundle.putString("url", "http://www.iqiyi.com/");
                bundle.putString("id", dataBean.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Runs in both branches and passes the raw date strings through without parsing them.
        projectViewHolder.mTBarView.setTime(dataBean.getPstart(), dataBean.getPend(), dataBean.getVstart(), dataBean.getVend());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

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
        @BindView(R.id.new_bar_view)
        NewTimeBarView mNewBarView;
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

        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
