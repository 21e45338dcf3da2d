/*
 * Builds the app's modal dialogs from two layouts. Most public methods feed text and Runnables
 * into showTwoButtons or showOneButton, which rely on createDialog and setClick; ok and no turn a
 * DialogBack into those Runnables. A button click dismisses the dialog first and then runs its
 * action, and a null callback leaves the button as a plain close. Dialogs ignore taps outside the
 * window. The back key, where allowed, cancels without running a button action, except in
 * showPayInfoDia, which reports it as clickNO.
 */
package com.bradarel.xzq_android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.home.PwdLoginActivity;
import com.bradarel.xzq_android.mine.bean.GetInviteBean;
import com.bradarel.xzq_android.project.bean.InvitePersonListBean;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import java.util.List;

/**
 * 各种弹框。按钮点击后先关闭弹框再回调，回调可以为 null。
 */
public class DialogUtils {

    /**
     * 通用弹框回调
     */
    public interface DialogBack {
        void clickOK();

        void clickNO();
    }

    /**
     * 支付密码弹框回调：clickOK 输满六位密码，clickNO 忘记密码
     */
    public interface PayBack {
        void clickOK(String pwd, GridPasswordView v);

        void clickNO();
    }

    /**
     * 邀请弹框回调：clickYes 接受，clickNo 拒绝
     */
    public static abstract class OnDiaResult {
        public void clickYes() {
        }

        public void clickNo() {
        }
    }

    private static Dialog createDialog(Context context, int layoutId) {
        // Every dialog built here uses the MyDialog theme.
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layoutId);
        // Outside taps do nothing, so the user has to choose through a button or the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static TextView find(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * 点击后关闭弹框，再执行 action
     */
    private static void setClick(final Dialog dialog, int id, final Runnable action) {
        dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the action lets the action open another dialog or finish the
                // activity without this one still showing.
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    private static Runnable ok(final DialogBack back) {
        // A null DialogBack gives a null Runnable, which setClick treats as dismiss-only.
        return back == null ? null : new Runnable() {
            @Override
            public void run() {
                back.clickOK();
            }
        };
    }

    private static Runnable no(final DialogBack back) {
        return back == null ? null : new Runnable() {
            @Override
            public void run() {
                back.clickNO();
            }
        };
    }

    /**
     * 内容 + 左右两个按钮
     */
    private static Dialog showTwoButtons(Context context, CharSequence msg, String leftText, Runnable left,
                                         String rightText, Runnable right) {
        // Both dialog_common builders return the shown dialog so callers can adjust it further,
        // for example by making it uncancelable.
        Dialog dialog = createDialog(context, R.layout.dialog_common);
        find(dialog, R.id.dia_tv_msg).setText(msg);
        find(dialog, R.id.dia_btn_left).setText(leftText);
        find(dialog, R.id.dia_btn_right).setText(rightText);
        setClick(dialog, R.id.dia_btn_left, left);
        setClick(dialog, R.id.dia_btn_right, right);
        dialog.show();
        return dialog;
    }

    /**
     * 内容 + 一个按钮
     */
    private static Dialog showOneButton(Context context, CharSequence msg, String btnText, Runnable action) {
        Dialog dialog = createDialog(context, R.layout.dialog_common);
        find(dialog, R.id.dia_tv_msg).setText(msg);
        // The left button and its divider are hidden, leaving the right button as the only one.
        dialog.findViewById(R.id.dia_btn_left).setVisibility(View.GONE);
        dialog.findViewById(R.id.dia_line).setVisibility(View.GONE);
        find(dialog, R.id.dia_btn_right).setText(btnText);
        setClick(dialog, R.id.dia_btn_right, action);
        dialog.show();
        return dialog;
    }

    /**
     * 左"取消"(clickNO)，右 okText(clickOK)
     */
    public static void showCommonDialog(Context context, String msg, String okText, DialogBack back) {
        showTwoButtons(context, msg, "取消", no(back), okText, ok(back));
    }

    /**
     * 一个按钮(clickOK)
     */
    public static void showSingleCommonDialog(Context context, String msg, String btnText, DialogBack back) {
        showOneButton(context, msg, btnText, ok(back));
    }

    /**
     * 左 leftText(clickOK)，右 rightText(clickNO)
     */
    public static void showDoubleCommonDialog(Context context, String msg, String leftText, String rightText,
                                              DialogBack back) {
        // The mapping is the opposite of showCommonDialog: here the left button reports clickOK.
        showTwoButtons(context, msg, leftText, ok(back), rightText, no(back));
    }

    /**
     * 内容中 [start,end) 的文字着色并可点击(clickOK)，按钮 btnText(clickNO)
     */
    public static void showSingleRichTextDialog(Context context, String msg, String btnText, final String color,
                                                int start, int end, final DialogBack back) {
        final Dialog dialog = createDialog(context, R.layout.dialog_common);
        TextView tvMsg = find(dialog, R.id.dia_tv_msg);
        SpannableString ss = new SpannableString(msg);
        // If end is not greater than start, no span is added and the message stays plain text.
        // start and end must lie inside msg for setSpan to accept them.
        if (end > start) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping the coloured text dismisses the dialog and reports clickOK, while
                    // the button reports clickNO.
                    dialog.dismiss();
                    if (back != null) {
                        back.clickOK();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // color must be a string that Color.parseColor accepts, such as "#FF0000". It
                    // is parsed each time the span is drawn.
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tvMsg.setText(ss);
        dialog.findViewById(R.id.dia_btn_left).setVisibility(View.GONE);
        dialog.findViewById(R.id.dia_line).setVisibility(View.GONE);
        find(dialog, R.id.dia_btn_right).setText(btnText);
        setClick(dialog, R.id.dia_btn_right, no(back));
        dialog.show();
    }

    /**
     * 标题 + 内容 + 按钮(clickOK)；返回键关闭时 clickNO
     */
    public static void showPayInfoDia(Context context, String title, String content, String btnText, DialogBack back) {
        // Same dialog without the close mark.
        showPayInfoDia(context, title, content, btnText, false, back);
    }

    /**
     * 标题 + 内容 + 按钮(clickOK)；showClose 为 true 时右上角有关闭(clickNO)，返回键关闭时也 clickNO
     */
    public static void showPayInfoDia(Context context, String title, String content, String btnText,
                                      boolean showClose, final DialogBack back) {
        Dialog dialog = createDialog(context, R.layout.dialog_common);
        TextView tvTitle = find(dialog, R.id.dia_tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        if (showClose) {
            dialog.findViewById(R.id.dia_tv_close).setVisibility(View.VISIBLE);
            setClick(dialog, R.id.dia_tv_close, no(back));
        }
        find(dialog, R.id.dia_tv_msg).setText(content);
        dialog.findViewById(R.id.dia_btn_left).setVisibility(View.GONE);
        dialog.findViewById(R.id.dia_line).setVisibility(View.GONE);
        find(dialog, R.id.dia_btn_right).setText(btnText);
        setClick(dialog, R.id.dia_btn_right, ok(back));
        // Only the back key triggers this listener. Button clicks call dismiss, which does not
        // fire onCancel, so one close never reports clickNO twice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (back != null) {
                    back.clickNO();
                }
            }
        });
        dialog.show();
    }

    /**
     * 发放补助：标题 + 内容 + "立即发放"(clickOK)，关闭(clickNO)
     */
    public static void showSupplyDialog(Context context, String title, String content, DialogBack back) {
        // The close mark is always shown, so closing the dialog reports clickNO.
        showPayInfoDia(context, title, content, "立即发放", true, back);
    }

    /**
     * 输入支付密码：输满六位关闭并 clickOK，"忘记密码?" 关闭并 clickNO，"×" 只关闭
     */
    public static void showPay(Activity activity, String title, int num, final PayBack back) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_pay);
        find(dialog, R.id.dia_tv_title).setText(title);
        find(dialog, R.id.dia_tv_price).setText("知青币" + num + "个");
        final GridPasswordView passwordView = dialog.findViewById(R.id.dia_gpv);
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
            }

            @Override
            public void onMaxLength(String psw) {
                // Runs once the password grid is full. The dialog closes before clickOK receives
                // the entered password and the view.
                dialog.dismiss();
                if (back != null) {
                    back.clickOK(psw, passwordView);
                }
            }
        });
        // The close mark only dismisses; no callback runs.
        setClick(dialog, R.id.dia_tv_close, null);
        setClick(dialog, R.id.dia_tv_forget, back == null ? null : new Runnable() {
            @Override
            public void run() {
                back.clickNO();
            }
        });
        // Keeps the keyboard shown so the password can be typed right away. Focus is requested
        // after show, once the view is in a window.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        passwordView.requestFocus();
    }

    /**
     * 捐工分输入有误
     *
     * @param zero true：数量不大于0；false：超过自己的工分
     */
    public static void showGongFenDia(Activity activity, boolean zero) {
        // zero picks the message; the button only closes the dialog.
        showOneButton(activity, zero ? "捐赠的工分必须大于0" : "您的工分不足，请重新输入", "确定", null);
    }

    /**
     * 捐工分成功，确定后关闭页面
     */
    public static void showGongFenSuccessDia(final Activity activity) {
        Dialog dialog = showOneButton(activity, "捐赠工分成功，感谢您的支持！", "确定", new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
        // Not cancelable, so the back key cannot close it without the activity finishing.
        dialog.setCancelable(false);
    }

    /**
     * 注册成功，去登录（回到登录页并关闭注册页面）
     */
    public static Dialog showRegistSuccess(final Activity activity) {
        Dialog dialog = showOneButton(activity, "注册成功，请登录", "去登录", new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, PwdLoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing login activity to the front and
                // removes the activities above it, instead of starting a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        // The back key cannot dismiss it, so the user leaves through the login step.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 分享链接：系统分享或复制链接
     *
     * @param title 分享标题，为空则不带
     */
    public static void showShareDia(final Activity activity, final String url, final String title) {
        // The left button copies url to the clipboard under the label "url"; the right button
        // opens the system share chooser.
        showTwoButtons(activity, "分享给好友", "复制链接", new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("url", url));
                Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
            }
        }, "分享", new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                // An empty or null title adds no subject.
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                }
                activity.startActivity(Intent.createChooser(intent, "分享到"));
            }
        });
    }

    /**
     * 确认邀请：列出被邀请人，"确定邀请"关闭并回调 listener
     */
    public static Dialog showInviteConfimDia(Activity activity, String title, List<InvitePersonListBean.DataBean> list,
                                             final View.OnClickListener listener) {
        StringBuilder names = new StringBuilder();
        // Nicknames are joined with "、", so "A" and "B" give "A、B". An empty list shows a count of
        // 0 and an empty name line.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                names.append("、");
            }
            names.append(list.get(i).getNickname());
        }
        final Dialog dialog = createDialog(activity, R.layout.dialog_common);
        TextView tvTitle = find(dialog, R.id.dia_tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        find(dialog, R.id.dia_tv_msg).setText("确定邀请以下" + list.size() + "人参与项目？\n" + names);
        find(dialog, R.id.dia_btn_left).setText("取消");
        find(dialog, R.id.dia_btn_right).setText("确定邀请");
        // Cancel only closes the dialog.
        setClick(dialog, R.id.dia_btn_left, null);
        dialog.findViewById(R.id.dia_btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // listener receives the right button view and is called without a null check, so
                // it must not be null.
                listener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 收到项目邀请：左"拒绝"(clickNo)，右"接受"(clickYes)
     */
    public static void getInviteDia(Context context, GetInviteBean.DataBean bean, final OnDiaResult result) {
        // The message embeds the inviter's nickname and the project name. result is used without a
        // null check, so it must not be null for either button.
        showTwoButtons(context, bean.getNickname() + "邀请您参加项目“" + bean.getName() + "”，是否接受？", "拒绝", new Runnable() {
            @Override
            public void run() {
                result.clickNo();
            }
        }, "接受", new Runnable() {
            @Override
            public void run() {
                result.clickYes();
            }
        });
    }
}
