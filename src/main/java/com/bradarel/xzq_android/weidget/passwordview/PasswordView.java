/*
 * Declares the operations of a password input: reading, setting and clearing the password, setting
 * or toggling its visibility, choosing a PasswordType, and registering a change listener whose
 * type is nested in GridPasswordView.
 */
package com.bradarel.xzq_android.weidget.passwordview;

interface PasswordView {

    /**
     * 获取密码
     */
    String getPassWord();

    /**
     * 设置密码
     */
    void setPassword(String password);

    /**
     * 清除密码
     */
    void clearPassword();

    /**
     * 设置密码可见性
     */
    void setPasswordVisibility(boolean visible);

    /**
     * 转化可见性密码
     */
    void togglePasswordVisibility();

    /**
     * 设置Password类型
     */
    void setPasswordType(PasswordType type);

    /**
     * 密码变化监听
     */
    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener);
}
