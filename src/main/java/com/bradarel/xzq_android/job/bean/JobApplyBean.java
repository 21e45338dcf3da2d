package com.bradarel.xzq_android.job.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 申请职位的返回，只用到公共外壳
 */
public class JobApplyBean extends BaseBean {
}
