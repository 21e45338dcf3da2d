/*
 * Carries a user's center-page profile and counters as public fields in data; the counts are
 * strings except banks and project, which are ints defaulting to 0.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

public class CenterBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String nickname;
        public String face;
        public String follow;
        public String fans;
        public String tiezi;
        public String workpoints;
        public String currency;
        public String autograph;
        public String rand;
        public int banks;
        public int project;

    }
}
