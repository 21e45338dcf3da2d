package com.bradarel.xzq_android.weidget.passwordview;

/**
 * Password类型
 */
public enum PasswordType {
    /*数字*/
    NUMBER,
    /*正常文字*/
    TEXT,
    /*显示的文字*/
    TEXTVISIBLE,
    /*网络类型*/
    TEXTWEB;
}
