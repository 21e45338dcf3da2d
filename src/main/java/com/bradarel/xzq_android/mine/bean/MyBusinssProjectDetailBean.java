/*
 * Holds one record rather than a list under data, with twelve String fields covering a company, a
 * contact person, and the entry's own title, type, text and images. Every field is a String,
 * including companyscale and companystime, so no type conversion happens on read or write. Callers
 * parse or format as needed, and any field never set reads as null.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 创业申请详情
 */
public class MyBusinssProjectDetailBean extends BaseBean {

    /**
     * A single object rather than a list, so a missing record shows up as getData() returning
     * null. Callers must check for it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String companyname;
        private String companyscale;
        /**
         * Kept as text, whatever form it was set in. This class neither validates nor converts it.
         */
        private String companystime;
        private String companyurl;
        private String contactsemail;
        /**
         * The contact fields are stored exactly as given. The setters perform no format check on
         * the email address or phone number.
         */
        private String contactsname;
        private String contactsphone;
        private String detail;
        /**
         * imgs is one String, so any list of images has to be split by the caller.
         */
        private String imgs;
        private String introduction;
        private String title;
        /**
         * type is a plain String. The class enforces no set of allowed values, so comparisons must
         * use equals.
         */
        private String type;

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getCompanyscale() {
            return companyscale;
        }

        public void setCompanyscale(String companyscale) {
            this.companyscale = companyscale;
        }

        public String getCompanystime() {
            return companystime;
        }

        public void setCompanystime(String companystime) {
            this.companystime = companystime;
        }

        public String getCompanyurl() {
            return companyurl;
        }

        public void setCompanyurl(String companyurl) {
            this.companyurl = companyurl;
        }

        public String getContactsemail() {
            return contactsemail;
        }

        public void setContactsemail(String contactsemail) {
            this.contactsemail = contactsemail;
        }

        public String getContactsname() {
            return contactsname;
        }

        public void setContactsname(String contactsname) {
            this.contactsname = contactsname;
        }

        public String getContactsphone() {
            return contactsphone;
        }

        public void setContactsphone(String contactsphone) {
            this.contactsphone = contactsphone;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
