/*
 * Flattens a list of sections into adapter positions, where each section takes one header row
 * followed by its content rows. getItemCount, getItemViewType and onBindViewHolder each walk the
 * sections in order, subtracting each section's size until the position falls inside one.
 * onCreateViewHolder decodes the view type back to a section and asks it for a header or item
 * holder. Positions are recomputed from current section sizes on every call.
 */
package com.bradarel.xzq_android.weidget.recyclerview.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表：依次显示每组的头部和内容。行类型 = 组下标 * 2（头部）或 组下标 * 2 + 1（内容）
 */
public class SectionRVAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    private List<StatelessSection> mSections = new ArrayList<>();

    public SectionRVAdapter(Context context) {
        mContext = context;
    }

    public void addSection(StatelessSection section) {
        mSections.add(section);
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < mSections.size(); i++) {
            // A section's size counts its header; for example, sections with 2 and 3 items span
            // positions 0 to 2 and 3 to 6, so position 4 is local position 1 in section 1 and gets
            // type 3.
            int size = 1 + mSections.get(i).getContentItemsTotal();
            if (position < size) {
                return position == 0 ? i * 2 : i * 2 + 1;
            }
            position -= size;
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division recovers the section index, and the remainder says header (0) or
        // content (1); for example, type 3 is content of section 1.
        StatelessSection section = mSections.get(viewType / 2);
        if (viewType % 2 == 0) {
            View view = LayoutInflater.from(mContext).inflate(section.getHeaderLayoutId(), parent, false);
            return section.getHeaderViewHolder(mContext, view);
        }
        View view = LayoutInflater.from(mContext).inflate(section.getItemLayoutId(), parent, false);
        // The encoded adapter view type is passed on, so the section sees odd values rather than
        // its own local numbering.
        return section.getItemViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        for (StatelessSection section : mSections) {
            int size = 1 + section.getContentItemsTotal();
            if (position < size) {
                // Local position 0 is the header; content positions are shifted down by one, so
                // the section sees 0-based indexes.
                if (position == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - 1);
                }
                return;
            }
            position -= size;
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same per-section size as the other walks, so an empty section still shows its
        // header row.
        int count = 0;
        for (StatelessSection section : mSections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }
}
