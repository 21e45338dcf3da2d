/*
 * Response wrapper holding one DataBean with eleven string fields and no logic. Nothing is
 * validated or parsed, so any field can be null when it was never set. Getters return the stored
 * reference unchanged and setters overwrite it without checks, so an empty string and null stay
 * distinct.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 实名 / 企业认证信息，astatus 为认证状态（"0"、"1"…），stype 为认证类型
 */
public class AccountSafyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder in which every field is a String, including those that carry codes or numbers.
     */
    public static class DataBean {

        /**
         * Kept as text even though it carries a status code. Branch on it with "0".equals(...)
         * rather than ==, or parse it before comparing numerically.
         */
        private String astatus;
        private String company;
        private String contacts;
        private String cphone;
        /**
         * Holds a string reference, not image bytes. Loading the picture is left to callers.
         */
        private String diplomaimg;
        private String diplomano;
        private String idcard;
        private String licenseno;
        private String phone;
        private String relname;
        /**
         * Text like astatus, so the same string-equality rule applies when branching on it.
         */
        private String stype;

        public String getAstatus() {
            return astatus;
        }

        public void setAstatus(String astatus) {
            this.astatus = astatus;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getCphone() {
            return cphone;
        }

        public void setCphone(String cphone) {
            this.cphone = cphone;
        }

        public String getDiplomaimg() {
            return diplomaimg;
        }

        public void setDiplomaimg(String diplomaimg) {
            this.diplomaimg = diplomaimg;
        }

        public String getDiplomano() {
            return diplomano;
        }

        public void setDiplomano(String diplomano) {
            this.diplomano = diplomano;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getLicenseno() {
            return licenseno;
        }

        public void setLicenseno(String licenseno) {
            this.licenseno = licenseno;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelname() {
            return relname;
        }

        public void setRelname(String relname) {
            this.relname = relname;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }
    }
}
