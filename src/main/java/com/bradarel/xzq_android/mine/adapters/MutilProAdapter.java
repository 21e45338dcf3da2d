/*
 * Binds project list rows in three layouts chosen by each item's status string: FirstDelegate
 * handles statuses "1", "2" and "3", plus "4" when getGetnow() is below getGetready();
 * SecondDelegate handles "4"; ThirdDelegate handles "5". The constructor registers the three
 * delegates with the base adapter, which asks each isForViewType to pick a layout and then calls
 * that delegate's convert. Every row opens ProjectDetailActivity for its id when tapped, with a
 * tab number of 2 or 3, and its button reports the bound position to the shared CancelListener.
 * The mIsLook flag, fixed at construction, switches every button between a delete label whose
 * visibility follows getDel() and an unfavourite label.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.LookProBean;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.BarView;
import com.bradarel.xzq_android.weidget.NewTimeBarView;
import com.bradarel.xzq_android.weidget.TimeBarView;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ItemViewDelegate;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.List;

public class MutilProAdapter extends MultiItemTypeAdapter<LookProBean.DataBean> {

    /**
     * Receives the position of the row whose button was tapped; the adapter itself does not change
     * its list in response.
     */
    private CancelListener mCancelListener;
    /**
     * True selects the delete-button mode in every delegate; false selects the unfavourite label.
     */
    private boolean mIsLook;

    public MutilProAdapter(Context context, List<LookProBean.DataBean> datas, CancelListener cancelListener, boolean isLook) {
        super(context, datas);
        // Delegates are added in the order First, Second, Third; a status "4" item with
        // getGetnow() below getGetready() passes both First's and Second's tests.
        addItemViewDelegate(new FirstDelegate());
        addItemViewDelegate(new SecondDelegate());
        addItemViewDelegate(new ThirdDelegate());
        mCancelListener = cancelListener;
        mIsLook = isLook;
    }

    private class ThirdDelegate implements ItemViewDelegate<LookProBean.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_pro_third;
        }

        @Override
        public boolean isForViewType(LookProBean.DataBean item, int position) {
            // Status "5" rows show the result text from getPstatus() instead of progress figures.
            return "5".equals(item.getStatus());
        }

        @Override
        public void convert(ViewHolder holder, final LookProBean.DataBean dataBean, final int position) {
            // In look mode the button is shown only when getDel() is true; otherwise only the
            // label is set and visibility is not touched here.
            if (mIsLook) {
                holder.setVisible(R.id.btn, dataBean.getDel());
                holder.setText(R.id.btn, "删除");
            } else {
                holder.setText(R.id.btn, "取消收藏");
            }
            GlideUtils.loadImage(mContext, dataBean.getIntimgs(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
            holder.setText(R.id.tv_result, dataBean.getPstatus());
            holder.setText(R.id.tv_title, dataBean.getName());
            holder.setText(R.id.tv_type, "(" + dataBean.getPtype() + ")");
            // The whole row opens ProjectDetailActivity with the item id and tab 3, while the
            // other two delegates pass tab 2.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "项目");
                    bundle.putString("url", "http://www.iqiyi.com/");
                    bundle.putString("id", dataBean.getId());
                    bundle.putInt("tab", 3);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

            // position is captured when convert runs, so the listener reports the index the row
            // had at bind time.
            holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCancelListener.click(position);
                }
            });

        }
    }

    private class SecondDelegate implements ItemViewDelegate<LookProBean.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_pro_second;
        }

        @Override
        public boolean isForViewType(LookProBean.DataBean item, int position) {
            // Status "4" rows; the same items also satisfy FirstDelegate's test when getGetnow() <
            // getGetready().
            return "4".equals(item.getStatus());
        }

        @Override
        public void convert(ViewHolder holder, final LookProBean.DataBean dataBean, final int position) {


            if (mIsLook) {
                holder.setVisible(R.id.btn, dataBean.getDel());
                holder.setText(R.id.btn, "删除");
            } else {
                holder.setText(R.id.btn, "取消收藏");
            }

            GlideUtils.loadImage(mContext, dataBean.getIntimgs(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
            holder.setText(R.id.tv_title, dataBean.getName());
            holder.setText(R.id.tv_type, "(" + dataBean.getPtype() + ")");
            // Target and current are shown as returned, while the monthly target and need are
            // turned into text by concatenating them with an empty string.
            holder.setText(R.id.tv_all_num, dataBean.getTarget());
            holder.setText(R.id.tv_now_num, dataBean.getCurrent());
            holder.setText(R.id.tv_now_month_num, "" + dataBean.getMtarget());
            holder.setText(R.id.tv_time, "" + dataBean.getNeed());
            // Tapping the row opens the detail screen on tab 2 for this item's id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "项目");
                    bundle.putString("url", "http://www.iqiyi.com/");
                    bundle.putString("id", dataBean.getId());
                    bundle.putInt("tab", 2);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            ((TimeBarView) holder.itemView.findViewById(R.id.t_bar_view)).setTime(dataBean.getPstart(), dataBean.getPend(), dataBean.getVstart(), dataBean.getVend());
            ((NewTimeBarView) holder.itemView.findViewById(R.id.new_bar_view)).setValue(Long.valueOf(dataBean.getPstart()), Long.valueOf(dataBean.getPend()), Float.valueOf(dataBean.getMtarget()), Float.valueOf(dataBean.getNeed()), dataBean.getStage());
            holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCancelListener.click(position);
                }
            });
        }
    }


    private class FirstDelegate implements ItemViewDelegate<LookProBean.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_pro;
        }

        @Override
        public boolean isForViewType(LookProBean.DataBean item, int position) {
            // && binds tighter than ||, so the getnow/getready check limits only status "4":
            // status "2" matches whatever those counts are, status "4" with getnow 3 and getready
            // 5 matches, and status "4" with getnow 5 and getready 5 does not.
            return "3".equals(item.getStatus()) || "2".equals(item.getStatus()) || "1".equals(item.getStatus()) || "4".equals(item.getStatus()) && item.getGetnow() < item.getGetready();
        }


        @Override
        public void convert(ViewHolder holder, final LookProBean.DataBean bean, final int position) {
            if (mIsLook) {
                holder.setVisible(R.id.btn, bean.getDel());
                holder.setText(R.id.btn, "删除");
            } else {
                holder.setText(R.id.btn, "取消收藏");
            }
            holder.setText(R.id.tv_title, bean.getName());

            // The image is loaded through the application context from MyApplication rather than
            // mContext.
            GlideUtils.loadImage(MyApplication.getContext(), bean.getIntimgs(), ((ImageView) holder.itemView.findViewById(R.id.iv)));

            holder.setText(R.id.tv_type, "(" + bean.getPtype() + ")");
            holder.setText(R.id.tv_content, bean.getIntroduction());
            holder.setText(R.id.tv_all, bean.getTarget());
            holder.setText(R.id.tv_now, bean.getCurrent());
            // getTarget() and getCurrent() must parse as integers or Integer.valueOf throws
            // NumberFormatException. Example: target "100" and current "40" give need 60, so
            // tv_need shows "60" and tv_num shows the formatted ratio plus "%"; current "120"
            // gives need -20, shown as "0" and "100%".
            int need = Integer.valueOf(bean.getTarget()) - Integer.valueOf(bean.getCurrent());
            String percent = OiStringUtils.formatNum(Double.valueOf(bean.getCurrent()), Double.valueOf(bean.getTarget()));
            holder.setText(R.id.tv_need, need > 0 ? "" + need : "0");
            holder.setText(R.id.tv_num, need > 0 ? percent + "%" : "100%");
            BarView barView = (BarView) holder.itemView.findViewById(R.id.bar);
            // The bar receives current and target as floats parsed from the same strings.
            barView.setValue(Float.valueOf(bean.getCurrent()), Float.valueOf(bean.getTarget()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "项目");
                    bundle.putString("url", "http://www.iqiyi.com/");
                    bundle.putString("id", bean.getId());
                    // Same destination as SecondDelegate: tab 2 for this item's id.
                    bundle.putInt("tab", 2);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCancelListener.click(position);
                }
            });
        }
    }

    /**
     * Implemented by the adapter's owner; click receives the position captured when the row was
     * bound.
     */
    public interface CancelListener {
        void click(int position);
    }
}
