/*
 * Shows the commune post list with two row kinds chosen by is_recommend. "1" rows use the top
 * layout with the content, time and first picture. "0" rows show the content, time and comment
 * count, a three-column picture grid and a delete icon. Tapping any picture in such a row opens
 * PostDetailActivity with that post's id, and tapping the delete icon reports the row position to
 * an optional DelListener.
 */
package com.bradarel.xzq_android.commune.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.commune.bean.CommuneBean;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ItemViewDelegate;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.List;

import jlkf.com.baselibrary.weidget.GlideApp;

public class CommuneAdapter extends MultiItemTypeAdapter<CommuneBean.DataBean> {

    public CommuneAdapter(Context context, List<CommuneBean.DataBean> datas) {
        super(context, datas);
        // Each row matches at most one delegate, since "1" and "0" exclude each other; any other
        // is_recommend value matches neither.
        addItemViewDelegate(new TopDelegate());
        addItemViewDelegate(new CommonDelegate());
    }

    public void setDelListener(DelListener delListener) {
        mDelListener = delListener;
    }

    /**
     * Null until setDelListener is called, and delete taps do nothing while it is null.
     */
    private DelListener mDelListener;

    public interface DelListener {
        void del(int position);
    }

    private class CommonDelegate implements ItemViewDelegate<CommuneBean.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_commune_list;
        }

        @Override
        public boolean isForViewType(CommuneBean.DataBean item, int position) {
            return "0".equals(item.getIs_recommend());
        }

        @Override
        public void convert(ViewHolder holder, final CommuneBean.DataBean communeBean, final int itemPosition) {
            // The btn view is hidden in every common row.
            holder.setVisible(R.id.btn, false);
            holder.setText(R.id.tv_name, communeBean.getContent());
            // add_time is parsed as a long before converTime formats it, so a non-numeric string
            // throws NumberFormatException while the row binds.
            holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(communeBean.getAdd_time())));
            holder.setText(R.id.tv_num, communeBean.getComments() + "跟帖");
            // The delete icon shows whenever is_my is not 0.
            holder.setVisible(R.id.iv_del, communeBean.getIs_my() != 0);
            RecyclerView rv = holder.itemView.findViewById(R.id.rv);
            // Each bind makes a new grid manager and picture adapter, so a recycled row only shows
            // the current post's pics.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_commune_pic, communeBean.getPics()) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    // img_load_or_failed shows while a picture loads and stays if loading fails.
                    GlideApp.with(mContext)
                            .load(s)
                            .placeholder(R.drawable.img_load_or_failed)
                            .error(R.drawable.img_load_or_failed)
                            .into((ImageView) holder.itemView.findViewById(R.id.iv));
                }
            };
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    Bundle b = new Bundle();
                    // Reads the id through itemPosition, captured at bind time, not the tapped
                    // picture's position, so every picture in a row opens the same post.
                    b.putString("data_string", mDatas.get(itemPosition).getId());
                    intent.putExtras(b);
                    mContext.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDelListener) {
                        // Passes the adapter position the row was bound at; what the listener does
                        // with it is up to the caller.
                        mDelListener.del(itemPosition);
                    }
                }
            });
        }
    }

    private class TopDelegate implements ItemViewDelegate<CommuneBean.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_top;
        }

        @Override
        public boolean isForViewType(CommuneBean.DataBean item, int position) {
            return "1".equals(item.getIs_recommend());
        }

        @Override
        public void convert(ViewHolder holder, final CommuneBean.DataBean communeBean, int position) {
            holder.setText(R.id.tv_name, communeBean.getContent());
            holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(communeBean.getAdd_time())));
            ImageView imageView = holder.itemView.findViewById(R.id.iv);
            // Loads only the first picture, with no placeholder, and get(0) needs pics to hold at
            // least one entry.
            Glide.with(mContext).load(communeBean.getPics().get(0)).into(imageView);
        }
    }
}
