/*
 * Shows a drop-down list of five project-type options under an anchor view and reports the chosen
 * option. The option views sit in a fixed order, indices 0 to 4, and the given index marks one as
 * selected. Tapping an unselected option passes its index and label to the OnSelectResult
 * callback, moves the selection to it and closes the popup. Tapping the already selected option
 * does nothing, and tapping the bottom view or outside closes the popup without a callback.
 */
package com.bradarel.xzq_android.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.xzq_android.R;

public class PopupWindowUtils {
    public static PopupWindow showProjectTypePoput(Context context, View view, int index, OnSelectResult result) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_project, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that outside touches can close the popup, which older
        // Android versions only do when one is present.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the popup take focus, so the back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view);

        final TextView tvAll = contentView.findViewById(R.id.tv_all);
        final TextView tvLongTime = contentView.findViewById(R.id.tv_long_time);
        final TextView tvHoliday = contentView.findViewById(R.id.tv_holiday);
        final TextView tvGongyi = contentView.findViewById(R.id.tv_gongyi);
        final TextView tvXinli = contentView.findViewById(R.id.tv_xinli);

        final TextView[] texts = {tvAll, tvLongTime, tvHoliday, tvGongyi, tvXinli};

        // An index outside 0 to 4 leaves no option selected, so the first tap on any option
        // reports it.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == index);
        }

        // The five listeners below follow the same steps with their own index; keep that index,
        // the option's position in texts and the reported value in step.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvAll.isSelected()) {
                    result.result(0, tvAll.getText().toString());
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setSelected(i == 0);
                    }
                    popupWindow.dismiss();
                }
            }
        });

        tvLongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvLongTime.isSelected()) {
                    result.result(1, tvLongTime.getText().toString());
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setSelected(i == 1);
                    }
                    popupWindow.dismiss();
                }
            }
        });

        tvHoliday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvHoliday.isSelected()) {
                    result.result(2, tvHoliday.getText().toString());
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setSelected(i == 2);
                    }
                    popupWindow.dismiss();
                }
            }
        });

        tvGongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvGongyi.isSelected()) {
                    result.result(3, tvGongyi.getText().toString());
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setSelected(i == 3);
                    }
                    popupWindow.dismiss();
                }
            }
        });

        tvXinli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvXinli.isSelected()) {
                    result.result(4, tvXinli.getText().toString());
                    for (int i = 0; i < texts.length; i++) {
                        texts[i].setSelected(i == 4);
                    }
                    popupWindow.dismiss();
                }
            }
        });

        View bottom = contentView.findViewById(R.id.bottom);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Returned already showing, so callers can dismiss it or keep a reference; the selection
        // state lives only in these option views.
        return popupWindow;
    }

    /**
     * Receives the 0-based index of the chosen option and its displayed label.
     */
    public interface OnSelectResult {
        void result(int postion, String content);
    }
}
