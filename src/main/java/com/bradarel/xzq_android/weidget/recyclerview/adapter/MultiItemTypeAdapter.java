/*
 * Adapts a list to a RecyclerView by handing each row kind to an ItemViewDelegate. getItemViewType
 * picks the first delegate that claims the item and uses that delegate's list index as the view
 * type. onCreateViewHolder inflates that delegate's layout and wires row clicks to the shared
 * listener, and onBindViewHolder passes the item to the same delegate. Delegates must be added
 * before rows are shown, and the order they are added in sets their priority.
 */
package com.bradarel.xzq_android.weidget.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.xzq_android.weidget.recyclerview.base.ItemViewDelegate;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种行布局的适配器：每种行由一个 ItemViewDelegate 负责，按添加顺序匹配
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Kept by reference, so changes to the caller's list show up after a notify call.
     */
    protected List<T> mDatas;
    /**
     * A delegate's index in this list is its view type.
     */
    private List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * 行类型 = 第一个认领该条数据的 delegate 的下标
     */
    @Override
    public int getItemViewType(int position) {
        // Tries delegates in the order they were added; for example, with a header delegate at 0
        // and a catch-all at 1, a header item gets type 0 and everything else gets type 1.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // An item that no delegate claims, including any item when none are registered, throws
        // instead of getting a default type.
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mDelegates.get(viewType).getItemViewLayoutId(), parent, false);
        final ViewHolder holder = new ViewHolder(mContext, view);
        // Listeners are attached once per holder and read getAdapterPosition when the click
        // happens, so the position stays current after inserts or removals.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false when no listener is set, leaving the long press unconsumed.
                return mOnItemClickListener != null && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's view type is the delegate index chosen in getItemViewType, so the delegate
        // that inflated the row is also the one that binds it.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
    }

    /**
     * One listener serves all rows; it can be set before or after holders exist, because clicks
     * read the field each time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
