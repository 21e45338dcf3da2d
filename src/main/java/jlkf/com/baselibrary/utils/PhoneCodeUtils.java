/*
 * Requests SMS verification codes and runs the resend countdown. A page first calls setText to
 * register its button and phone field under a type key. requestCode then reads the phone from that
 * field, sends it with the type and user type, and on success shows the reply message and disables
 * the button for sixty seconds. One lazily created instance holds the registrations, and two
 * static checks test phone and email formats.
 */
package jlkf.com.baselibrary.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 短信验证码：setText 记下按钮和手机号输入框，requestCode 请求验证码并在按钮上倒计时
 */
public class PhoneCodeUtils {

    /**
     * Created on the first getInstance call and then kept, together with every view registered in
     * it.
     */
    private static PhoneCodeUtils sUtils;
    //按类型记下，各页面（验证码登录、忘记密码、注册）互不覆盖
    private final SparseArray<Button> mBtnCodes = new SparseArray<>();
    private final SparseArray<EditText> mEtPhones = new SparseArray<>();

    public static PhoneCodeUtils getInstance() {
        if (sUtils == null) {
            sUtils = new PhoneCodeUtils();
        }
        return sUtils;
    }

    /**
     * @param type 0 验证码登录，2 忘记密码，3 注册
     */
    public void setText(int type, Button btnCode, EditText phone) {
        // A later call with the same type replaces the earlier button and field for that type.
        mBtnCodes.put(type, btnCode);
        mEtPhones.put(type, phone);
    }

    public void requestCode(int type, Activity act, String utype) {
        Map<String, String> params = new HashMap<>();
        params.put("utype", utype);
        // Needs setText to have been called for this type first; otherwise the lookup is null and
        // this line throws.
        params.put("phone", mEtPhones.get(type).getText().toString().trim());
        params.put("type", String.valueOf(type));
        // Captured as final so the countdown inside the callback can update it.
        final Button btnCode = mBtnCodes.get(type);
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/getVcode", params, act, CodeBean.class, new HttpUtils.OnCallBack<CodeBean>() {
            @Override
            public void success(CodeBean o) {
                ToastUtils.showShort(o.getMsg());
                // Runs for 60000 ms with a 1000 ms tick; for example, 45500 ms left divides to 45,
                // so the button shows (45) before the resend label.
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                        btnCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        btnCode.setText("重新获取");
                        btnCode.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the button is left as it was, so the user can ask again right away.
                ToastUtils.showShort(msg);
            }
        });
    }

    public static boolean isMobile(String phone) {
        // Accepts eleven digits that start with 1 and have 3 to 9 as the second digit; null gives
        // false.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
