/*
 * Holds a business project draft, including a nested company-info object and a list of photo
 * paths, and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor write and read the same fields in the same order, and the nested CompanyInfoBean
 * uses the same scheme for its four strings. String fields start empty rather than null, so
 * getters return non-null values until a setter or a parcel supplies null.
 */
package com.bradarel.xzq_android.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusinessProjectEditBean implements Parcelable {

    private String projectTitle = "";
    /**
     * Defaults to 0 and is parcelled as a plain int, so it never reads back as null.
     */
    private int projectType = 0;
    /**
     * Parcelled as a unit inside the outer bean; its four strings are written and read in the
     * order name, http, time, person number.
     */
    public static class CompanyInfoBean implements Parcelable{
        private String companyName = "";
        private String companyHttp = "";
        private String companyTime = "";
        private String companyPersonNum = "";

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyHttp() {
            return companyHttp;
        }

        public void setCompanyHttp(String companyHttp) {
            this.companyHttp = companyHttp;
        }

        public String getCompanyTime() {
            return companyTime;
        }

        public void setCompanyTime(String companyTime) {
            this.companyTime = companyTime;
        }

        public String getCompanyPersonNum() {
            return companyPersonNum;
        }

        public void setCompanyPersonNum(String companyPersonNum) {
            this.companyPersonNum = companyPersonNum;
        }
        public CompanyInfoBean(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here must match the Parcel constructor below; swapping two writes would
            // silently put values in the wrong fields on read.
            dest.writeString(this.companyName);
            dest.writeString(this.companyHttp);
            dest.writeString(this.companyTime);
            dest.writeString(this.companyPersonNum);
        }

        protected CompanyInfoBean(Parcel in) {
            this.companyName = in.readString();
            this.companyHttp = in.readString();
            this.companyTime = in.readString();
            this.companyPersonNum = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR so Parcel can rebuild instances by class.
         */
        public static final Parcelable.Creator<CompanyInfoBean> CREATOR = new Parcelable.Creator<CompanyInfoBean>() {
            @Override
            public CompanyInfoBean createFromParcel(Parcel source) {
                return new CompanyInfoBean(source);
            }

            @Override
            public CompanyInfoBean[] newArray(int size) {
                return new CompanyInfoBean[size];
            }
        };
    }

    private CompanyInfoBean mCompanyInfoBean;
    private String address = "";
    private String contactName = "";
    private String contactPhone = "";
    private String contactEmail = "";
    private String projectJianjie = "";
    private String projectJieshao = "";
    /**
     * Unlike the string fields, starts as null and stays null until set.
     */
    private ArrayList<String> photoPaths;

    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public CompanyInfoBean getCompanyInfoBean() {
        // When no company info is set, returns a fresh empty object that is not stored, so changes
        // made to it are lost unless passed back through setCompanyInfoBean.
        return mCompanyInfoBean == null ? new CompanyInfoBean() : mCompanyInfoBean;
    }

    public void setCompanyInfoBean(CompanyInfoBean companyInfoBean) {
        mCompanyInfoBean = companyInfoBean;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getProjectJianjie() {
        return projectJianjie;
    }

    public void setProjectJianjie(String projectJianjie) {
        this.projectJianjie = projectJianjie;
    }

    public String getProjectJieshao() {
        return projectJieshao;
    }

    public void setProjectJieshao(String projectJieshao) {
        this.projectJieshao = projectJieshao;
    }

    public BusinessProjectEditBean(){

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; adding a field means adding
        // it at the same place in both.
        dest.writeString(this.projectTitle);
        dest.writeInt(this.projectType);
        // A null mCompanyInfoBean is written as a null marker and reads back as null, not as an
        // empty object.
        dest.writeParcelable(this.mCompanyInfoBean, flags);
        dest.writeString(this.address);
        dest.writeString(this.contactName);
        dest.writeString(this.contactPhone);
        dest.writeString(this.contactEmail);
        dest.writeString(this.projectJianjie);
        dest.writeString(this.projectJieshao);
        // A null list is written with a -1 length, and createStringArrayList returns null for it.
        dest.writeStringList(this.photoPaths);
    }

    protected BusinessProjectEditBean(Parcel in) {
        this.projectTitle = in.readString();
        this.projectType = in.readInt();
        // Uses the nested class's loader so readParcelable can find CompanyInfoBean's CREATOR.
        this.mCompanyInfoBean = in.readParcelable(CompanyInfoBean.class.getClassLoader());
        this.address = in.readString();
        this.contactName = in.readString();
        this.contactPhone = in.readString();
        this.contactEmail = in.readString();
        this.projectJianjie = in.readString();
        this.projectJieshao = in.readString();
        this.photoPaths = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BusinessProjectEditBean> CREATOR = new Parcelable.Creator<BusinessProjectEditBean>() {
        @Override
        public BusinessProjectEditBean createFromParcel(Parcel source) {
            return new BusinessProjectEditBean(source);
        }

        @Override
        public BusinessProjectEditBean[] newArray(int size) {
            return new BusinessProjectEditBean[size];
        }
    };
}
