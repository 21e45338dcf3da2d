/*
 * Shows a six-cell password box whose cells mirror the text of a hidden one-pixel EditText, which
 * is what actually receives keystrokes. A tap on the row focuses that EditText and raises the soft
 * keyboard. Every edit runs the TextWatcher, which redraws the cells through refreshViews and then
 * notifies the listener. The password itself lives only in the EditText's text, which getPassWord,
 * setPassword and clearPassword read and write. The mPasswordVisible flag decides whether cells
 * show real characters or a mask, and setPasswordType changes both the keyboard type and that
 * flag.
 */
package com.bradarel.xzq_android.weidget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位支付密码输入框：六个格子显示，输入由隐藏的EditText接收
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    /**
     * Used as the number of cells, the input length cap and the onMaxLength check, so changing it
     * here keeps all three in step.
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Drawn in each filled cell while mPasswordVisible is false.
     */
    private static final String PASSWORD_TRANSFORMATION = "●";
    /**
     * Shared by the outer border stroke and the dividers between cells.
     */
    private static final int LINE_COLOR = 0xFFA6A6A9;

    /**
     * Holds the real text; the cells only display it.
     */
    private EditText mInputView;
    private TextView[] mViewArr;
    private OnPasswordChangedListener mListener;
    /**
     * False by default, so cells start masked.
     */
    private boolean mPasswordVisible;

    public GridPasswordView(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp2px(1), LINE_COLOR);
        setBackgroundDrawable(border);

        // 接收输入的EditText：1像素、透明
        mInputView = new EditText(context);
        mInputView.setBackgroundDrawable(null);
        mInputView.setCursorVisible(false);
        mInputView.setAlpha(0f);
        // The LengthFilter drops characters past six, so the text never has more characters than
        // there are cells.
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Starts as a number-password field, which brings up a numeric keypad; setPasswordType can
        // replace this later.
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Registered before any text can arrive, so the cells and the listener see every change.
        mInputView.addTextChangedListener(mTextWatcher);
        // Added as a 1x1 child ahead of the cells so it can hold focus and input without taking
        // visible space.
        addView(mInputView, new LayoutParams(1, 1));

        mViewArr = new TextView[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // A divider goes before every cell except the first, giving five dividers between six
            // cells.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(LINE_COLOR);
                addView(line, new LayoutParams(dp2px(1), LayoutParams.MATCH_PARENT));
            }
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setMinHeight(dp2px(45));
            mViewArr[i] = textView;
            // Width 0 with weight 1 splits the width left after the dividers equally among the six
            // cells.
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }

        // Clicks on the row, rather than on the hidden field, are what bring up the keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    /**
     * Converts with this view's display metrics and truncates; for example, at density 2.0, 45 dp
     * becomes 90 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 点击时让EditText获取焦点并弹出键盘
     */
    private void forceInputViewGetFocus() {
        // Focusability is set before requestFocus, because focus does not move to a view that
        // cannot take it.
        mInputView.setFocusable(true);
        mInputView.setFocusableInTouchMode(true);
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still decline.
        imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cells are redrawn before the listener runs, so a listener that reads the screen sees
            // the new state.
            refreshViews();
            String psw = s.toString();
            // With no listener set, edits only update the cells.
            if (mListener != null) {
                mListener.onChanged(psw);
                // onMaxLength fires after onChanged on any change that leaves exactly six
                // characters, such as typing the sixth digit or setting another six-character
                // value.
                if (psw.length() == PASSWORD_LENGTH) {
                    mListener.onMaxLength(psw);
                }
            }
        }
    };

    /**
     * Reads the current text rather than a passed Editable so setPasswordVisibility can reuse it;
     * for example, text "123" fills cells 0 to 2 and blanks cells 3 to 5.
     */
    private void refreshViews() {
        String psw = mInputView.getText().toString();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i < psw.length()) {
                mViewArr[i].setText(mPasswordVisible ? String.valueOf(psw.charAt(i)) : PASSWORD_TRANSFORMATION);
            } else {
                mViewArr[i].setText("");
            }
        }
    }

    @Override
    public String getPassWord() {
        return mInputView.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        // Goes through the EditText, so the watcher redraws the cells and notifies the listener
        // just as typing would.
        mInputView.setText(password);
    }

    @Override
    public void clearPassword() {
        // Also triggers the watcher, so the listener's onChanged receives an empty string.
        mInputView.setText("");
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        // Only redraws the cells; the text and the listener are untouched.
        mPasswordVisible = visible;
        refreshViews();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!mPasswordVisible);
    }

    @Override
    public void setPasswordType(PasswordType type) {
        // Each text type switches to a text keyboard, and any other value restores the
        // number-password type.
        switch (type) {
            case TEXT:
                mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case TEXTVISIBLE:
                mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case TEXTWEB:
                mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                break;
            default:
                mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
        }
        // Only TEXTVISIBLE shows real characters in the cells; every other type masks them.
        setPasswordVisibility(type == PasswordType.TEXTVISIBLE);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    /**
     * 密码变化监听
     */
    public interface OnPasswordChangedListener {
        /** 密码变化 */
        void onChanged(String psw);

        /** 输满六位 */
        void onMaxLength(String psw);
    }
}
