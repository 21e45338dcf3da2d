/*
 * Shows city name strings in a RecyclerView, one row per string, and reports taps to a listener
 * together with the adapter's type code. A tap stores the row position, so getSelectPosition and
 * getSelectCityString read the latest selection; before any tap both refer to position 0. Type 2
 * hides every row's arrow.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> mList;
    private OnSelectCityListener mListener;
    private int mType;
    private int mSelectPosition;

    public CityListAdapter(Context context, List<String> list, int type, OnSelectCityListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_city_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.mTvSelectCity.setText(mList.get(position));
        // Only the last row hides its divider; with 5 items, position 4 gets GONE and positions 0
        // to 3 stay VISIBLE.
        itemViewHolder.mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // mType is fixed per adapter, so a recycled row never needs its arrow made visible again.
        if (mType == 2) {
            itemViewHolder.mIvArrow.setVisibility(View.GONE);
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is stored, then passed with mType so the
                // listener can tell which list was tapped.
                mSelectPosition = position;
                mListener.selectResult(position, mType);
            }
        });
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * With no tap yet the index is 0, so an empty list makes get throw.
     */
    public String getSelectCityString() {
        return mList.get(mSelectPosition);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnSelectCityListener {
        void selectResult(int position, int type);
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_city)
        TextView mTvSelectCity;
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.fl_select_city)
        FrameLayout mFlSelectCity;
        @BindView(R.id.line)
        View mLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
