/*
 * A confirm popup built on BasePopupWindow from the common_pop layout, with an OK button, a cancel
 * button and a content text that callers can relabel through the setters. The views are looked up
 * right after super(context), so the popup view must already exist at that point. A tap on either
 * button reports to the ICommonCallback given at construction, if it is not null, and then closes
 * the popup.
 */
package com.bradarel.xzq_android.mine.widgets;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bradarel.xzq_android.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonInfoPop extends BasePopupWindow implements View.OnClickListener {

    private final TextView okTv,cancleTv,contentTv;
    private final ICommonCallback commonCallback;

    public CommonInfoPop(Activity context,ICommonCallback callback) {
        super(context);

        commonCallback = callback;

        okTv = (TextView) findViewById(R.id.ok);
        cancleTv = (TextView) findViewById(R.id.cancel);
        contentTv = (TextView) findViewById(R.id.content);

        okTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
    }

    public void setOkText(String text){
        okTv.setText(text);
    }

    public void setCancleText(String text){
        cancleTv.setText(text);
    }

    public void setContentText(String content){
        contentTv.setText(content);
    }

    @Override
    protected Animation initShowAnimation() {
        // Null means no custom show animation is supplied.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.common_pop);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                if (commonCallback!=null) commonCallback.OKClick();
                break;
            case R.id.cancel:
                if (commonCallback!=null) commonCallback.CancleClick();
                break;
        }
         // Dismisses after either button, whether or not a callback was given.
         dismiss();
    }

    public interface ICommonCallback{
        void OKClick();
        void CancleClick();
    }
}
