/*
 * Shows one business project application as a list whose position 0 is a header of text rows and
 * whose other positions each show one picture. The constructor splits the bean's comma-separated
 * image string into mPics, and position p > 0 displays mPics[p - 1], so the item count is the
 * number of pictures plus one. The header is rebuilt on every bind from the bean's project fields,
 * its company fields for type "1", and its contact fields, with each row a TextView styled by
 * getSpannableStringBuilder. Tapping a picture opens LookBigPicUtils on the full list at that
 * picture's index.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.MyBusinssProjectDetailBean;
import com.bradarel.xzq_android.utils.LookBigPicUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jlkf.com.baselibrary.utils.SizeUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

public class MyBusinessApplyDetailImgAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Image URLs from getImgs() split on commas; set once in the constructor.
     */
    String[] mPics;
    /**
     * Labels are paired by index with the values gathered in onBindViewHolder; the first entry of
     * companyTitles and contactTitles is a section heading paired with an empty value.
     */
    String[] projectTitles =
            {"项目名称: ","项目一句话介绍: ","项目介绍: "};
    String[] companyTitles =
            {"公司介绍","公司全称: ","成立时间: ","公司规模: ","公司网址: "};
    String[] contactTitles =
            {"联系方式","联系人姓名: ","联系人电话: ","联系人邮箱: "};
    MyBusinssProjectDetailBean.DataBean mBean;


    public MyBusinessApplyDetailImgAdapter(Context context, MyBusinssProjectDetailBean.DataBean bean) {
        mContext = context;
        mBean = bean;
        // getImgs() must not be null here. Example: "a.jpg,b.jpg" gives two entries, so
        // getItemCount returns 3.
        mPics = mBean.getImgs().split(",");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1)
            viewHolder = new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mybusiness_appley_detail_top_layout, parent, false));
        else
            viewHolder = new ItemViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_mybusiness_apply_detail_img_layout, parent, false));

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header at position 0; other positions use the base adapter's type, 0 by
        // default, which onCreateViewHolder maps to the picture row.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each call empties the header's three LinearLayouts, then adds its TextViews to them.
        if (getItemViewType(position) == 1) {
            TopViewHolder viewHolder = (TopViewHolder) holder;
            // Clearing first keeps a rebound header from stacking duplicate rows.
            viewHolder.mLinProjectInfo.removeAllViews();
            viewHolder.mLinCompanyInfo.removeAllViews();
            viewHolder.mLinContactInfo.removeAllViews();
            List<String> list = new ArrayList<>();
            list.add(mBean.getTitle());
            list.add(mBean.getIntroduction());
            list.add(mBean.getDetail());

            TextView tv_item = null;
            SpannableStringBuilder spannableBuilder = null;
            // Row 0 shows both label and value in the dark colour at size 18; rows 1 and 2 use
            // size 15 with the value in the grey colour.
            for (int i = 0; i < 3; i++) {
                tv_item = new TextView(mContext);
                tv_item.setPadding(0,0,0,SizeUtils.dp2px(10));
                spannableBuilder = getSpannableStringBuilder(null,projectTitles[i],R.color.c_444444,i==0?18:15);
                spannableBuilder = getSpannableStringBuilder(spannableBuilder,list.get(i),i==0?R.color.c_444444:R.color.c_a6a6a9,i==0?18:15);
                tv_item.setText(spannableBuilder);
                viewHolder.mLinProjectInfo.addView(tv_item);
            }

            list.clear();
            // getType() must not be null; company rows are built only for type "1".
            if (mBean.getType().equals("1")) {
                viewHolder.mLinCompanyInfo.setVisibility(View.VISIBLE);
                list.add("");
                list.add(mBean.getCompanyname());
                list.add(mBean.getCompanystime());
                list.add(mBean.getCompanyscale());
                list.add(mBean.getCompanyurl());
                for (int i = 0; i < 5; i++) {
                    tv_item = new TextView(mContext);
                    tv_item.setPadding(0,0,0,SizeUtils.dp2px(10));
                    spannableBuilder = getSpannableStringBuilder(null,companyTitles[i],R.color.c_444444,15);
                    spannableBuilder = getSpannableStringBuilder(spannableBuilder,list.get(i),R.color.c_a6a6a9,15);
                    tv_item.setText(spannableBuilder);
                    viewHolder.mLinCompanyInfo.addView(tv_item);
                }
                list.clear();
            }

            list.add("");
            list.add(mBean.getContactsname());
            list.add(mBean.getContactsphone());
            list.add(mBean.getContactsemail());
            for (int i = 0; i < 4; i++) {
                tv_item = new TextView(mContext);
                tv_item.setPadding(0,0,0,SizeUtils.dp2px(10));
                spannableBuilder = getSpannableStringBuilder(null,contactTitles[i],R.color.c_444444,15);
                spannableBuilder = getSpannableStringBuilder(spannableBuilder,list.get(i),R.color.c_a6a6a9,15);
                tv_item.setText(spannableBuilder);
                viewHolder.mLinContactInfo.addView(tv_item);
            }

        } else {

            ItemViewHoder viewHoder = (ItemViewHoder) holder;
            // Shifted by one because position 0 is the header.
            GlideApp.with(mContext).load(mPics[position - 1]).into(viewHoder.mIvItem);

            viewHoder.mIvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext must be an Activity, or this cast throws ClassCastException when a
                    // picture is tapped.
                    LookBigPicUtils.lookBigPic(Arrays.asList(mPics), position - 1, (Activity) mContext);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // One header row plus one row per picture.
        return mPics == null ? 1 : mPics.length + 1;
    }


    static class ItemViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView mIvItem;

        public ItemViewHoder(View itemView) {
            super(itemView);
            // Fills mIvItem from itemView; this must happen before onBindViewHolder uses the
            // field.
            ButterKnife.bind(this, itemView);
        }
    }
    static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lin_project_info)
        LinearLayout mLinProjectInfo;
        @BindView(R.id.lin_company_info)
        LinearLayout mLinCompanyInfo;
        @BindView(R.id.lin_contact_info)
        LinearLayout mLinContactInfo;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Appends str to sp, or to a new builder when sp is null, and spans only the appended part
     * with the colour resource and a size. Example: after a 6-character label, appending "ABC"
     * gives length 9, so both spans cover 6 to 9 and the label keeps its own styling.
     */
    public SpannableStringBuilder getSpannableStringBuilder(SpannableStringBuilder sp,
                                                            String str, @ColorRes int color, int dimen_size) {
        if (sp == null)
            sp = new SpannableStringBuilder();
        sp.append(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color));
        // true makes dimen_size a value in density-independent pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(dimen_size, true);
        sp.setSpan(colorSpan, sp.length() - str.length(), sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(sizeSpan, sp.length() - str.length(), sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
