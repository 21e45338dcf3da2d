package com.bradarel.xzq_android.commune.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 认证状态查询的返回，status 为 1 表示已认证，只用到公共外壳
 */
public class ConfirmBean extends BaseBean {
}
