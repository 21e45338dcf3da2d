/*
 * Settings screen with links to pay settings, password change and about, plus logout. Logout asks
 * for confirmation first. On confirm it sets the ShareUtils first-run mark to true, opens
 * UserTypeActivty, posts a CloseEvent on the default EventBus and finishes this screen. Cancelling
 * the dialog does nothing.
 */
package com.bradarel.xzq_android.mine.activities;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.home.UserTypeActivty;
import com.bradarel.xzq_android.home.event.CloseEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @OnClick({R.id.rl_set, R.id.rl_repwd, R.id.rl_about, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_set:
                openActivity(PaySettingActivity.class);
                break;
            case R.id.rl_repwd:
                openActivity(ModifyPwdActivity.class);
                break;
            case R.id.rl_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.btn:
                // Logging out waits for the dialog; only clickOK acts.
                DialogUtils.showCommonDialog(this, "确定退出登录?", "确定",
                        new DialogUtils.DialogBack() {
                            @Override
                            public void clickOK() {
                                // The first-run mark is set before the new screen opens and the
                                // CloseEvent is posted, so it is already stored when any
                                // subscriber reacts.
                                ShareUtils.getInstance().markFirst(true);
                                openActivity(UserTypeActivty.class);
                                EventBus.getDefault().post(new CloseEvent());
                                // This screen closes itself after posting the event, so it does
                                // not depend on being a CloseEvent subscriber.
                                finish();
                            }

                            @Override
                            public void clickNO() {

                            }
                        });
                break;
        }
    }
}
