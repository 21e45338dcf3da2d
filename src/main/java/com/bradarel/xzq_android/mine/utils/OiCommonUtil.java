/*
 * Shows a short toast centred on the screen, using the custom view_mid_toast layout with the given
 * text placed in its content_tv view.
 */
package com.bradarel.xzq_android.mine.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bradarel.xzq_android.R;

public class OiCommonUtil {

    /**
     * 成功吐司
     *
     * @param mContext mContext
     * @param content  text
     */
    public static void showSuccess(Context mContext, String content){
        Toast toast = new Toast(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_mid_toast, null);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
        contentTv.setText(content);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // CENTER gravity with zero x and y offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
