/*
 * Collects the parts of a project form in one plain holder. Simple strings such as personNum,
 * school, type and title sit beside seven part objects, each set and read through plain accessors
 * with no checks. Only the nested part classes implement Parcelable; the outer holder does not, so
 * it cannot be put into a Bundle as a whole. Each part writes its fields to a Parcel and reads
 * them back in the same order in its protected Parcel constructor, and its public static CREATOR
 * is what the framework uses to rebuild it. Any field added to a part must be written and read at
 * the same position, or every later field is read from the wrong slot.
 */
package com.bradarel.xzq_android.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 发布 / 编辑项目时在本地填写的表单。各部分在子页面间用 Bundle.putParcelable("bean") 传递，故实现 Parcelable
 */
public class EditProjectInfoBean {

    /**
     * Kept as a string, so it must be parsed before any numeric use, and non-numeric input is not
     * rejected here.
     */
    private String personNum;
    /**
     * The part objects are null until set, because nothing in this class creates them. Callers
     * create a part before filling its fields.
     */
    private ProjectGuimo projectGuimo;
    private ProjectJianJie projectJianJie;
    private String school;
    private ProjectAddress mProjectAddress;
    private ProjectBudget mProjectBudget;
    private ProjectCycle mProjectCycle;
    private ProjectDetail mProjectDetail;
    private ProjectPlan mProjectPlan;
    /**
     * Plain string with no fixed set of allowed values enforced here.
     */
    private String mProjectType;
    private String mTitle;

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public ProjectGuimo getProjectGuimo() {
        return projectGuimo;
    }

    public void setProjectGuimo(ProjectGuimo projectGuimo) {
        this.projectGuimo = projectGuimo;
    }

    public ProjectJianJie getProjectJianJie() {
        return projectJianJie;
    }

    public void setProjectJianJie(ProjectJianJie projectJianJie) {
        this.projectJianJie = projectJianJie;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public ProjectAddress getmProjectAddress() {
        return mProjectAddress;
    }

    public void setmProjectAddress(ProjectAddress mProjectAddress) {
        this.mProjectAddress = mProjectAddress;
    }

    public ProjectBudget getmProjectBudget() {
        return mProjectBudget;
    }

    public void setmProjectBudget(ProjectBudget mProjectBudget) {
        this.mProjectBudget = mProjectBudget;
    }

    public ProjectCycle getmProjectCycle() {
        return mProjectCycle;
    }

    public void setmProjectCycle(ProjectCycle mProjectCycle) {
        this.mProjectCycle = mProjectCycle;
    }

    public ProjectDetail getmProjectDetail() {
        return mProjectDetail;
    }

    public void setmProjectDetail(ProjectDetail mProjectDetail) {
        this.mProjectDetail = mProjectDetail;
    }

    public ProjectPlan getmProjectPlan() {
        return mProjectPlan;
    }

    public void setmProjectPlan(ProjectPlan mProjectPlan) {
        this.mProjectPlan = mProjectPlan;
    }

    public String getmProjectType() {
        return mProjectType;
    }

    public void setmProjectType(String mProjectType) {
        this.mProjectType = mProjectType;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * 项目简介
     */
    public static class ProjectJianJie implements Parcelable {

        /**
         * Written first in writeToParcel and read first in the Parcel constructor. That position
         * must not change.
         */
        private String content;
        /**
         * A null list survives parceling as null, because writeStringList records the null and
         * createStringArrayList returns null for it.
         */
        private ArrayList<String> imgPaths;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ArrayList<String> getImgPaths() {
            return imgPaths;
        }

        public void setImgPaths(ArrayList<String> imgPaths) {
            this.imgPaths = imgPaths;
        }

        /**
         * Used when a part is built in code. The protected Parcel constructor is reached through
         * CREATOR instead.
         */
        public ProjectJianJie() {
        }

        protected ProjectJianJie(Parcel in) {
            // Read order mirrors writeToParcel: the string first, then the list. Swapping these
            // two lines would misread every parcel.
            content = in.readString();
            // createStringArrayList builds a new ArrayList, so the rebuilt part does not share its
            // list with the sender's object.
            imgPaths = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            // Writes the element count and then each string, so the list length is recovered on
            // read.
            dest.writeStringList(imgPaths);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the part holds no file descriptors.
            return 0;
        }

        /**
         * Must be public, static, final and named CREATOR, because Parcelable unmarshalling looks
         * it up by that exact name.
         */
        public static final Creator<ProjectJianJie> CREATOR = new Creator<ProjectJianJie>() {
            @Override
            public ProjectJianJie createFromParcel(Parcel in) {
                return new ProjectJianJie(in);
            }

            @Override
            public ProjectJianJie[] newArray(int size) {
                // Used when a typed array of these parts is read from a Parcel.
                return new ProjectJianJie[size];
            }
        };
    }

    /**
     * 项目详情
     */
    public static class ProjectDetail implements Parcelable {

        /**
         * Uses the same content-then-imgPaths layout as ProjectJianJie, and the two classes are
         * kept separate only by type.
         */
        private String content;
        private ArrayList<String> imgPaths;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ArrayList<String> getImgPaths() {
            return imgPaths;
        }

        public void setImgPaths(ArrayList<String> imgPaths) {
            this.imgPaths = imgPaths;
        }

        public ProjectDetail() {
        }

        protected ProjectDetail(Parcel in) {
            // Same read order as its own writeToParcel. A parcel written by another part type
            // would still read here, since the layouts match.
            content = in.readString();
            imgPaths = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            // Keep this write order in step with the constructor above if fields are added.
            dest.writeStringList(imgPaths);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectDetail> CREATOR = new Creator<ProjectDetail>() {
            @Override
            public ProjectDetail createFromParcel(Parcel in) {
                return new ProjectDetail(in);
            }

            @Override
            public ProjectDetail[] newArray(int size) {
                return new ProjectDetail[size];
            }
        };
    }

    /**
     * 项目规模
     */
    public static class ProjectGuimo implements Parcelable {

        /**
         * Same two-field layout as the other text-and-image parts, so the same ordering rule
         * holds.
         */
        private String content;
        private ArrayList<String> imgPaths;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ArrayList<String> getImgPaths() {
            return imgPaths;
        }

        public void setImgPaths(ArrayList<String> imgPaths) {
            this.imgPaths = imgPaths;
        }

        public ProjectGuimo() {
        }

        protected ProjectGuimo(Parcel in) {
            content = in.readString();
            // Reads the list back as a fresh ArrayList, or null if null was written.
            imgPaths = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeStringList(imgPaths);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectGuimo> CREATOR = new Creator<ProjectGuimo>() {
            @Override
            public ProjectGuimo createFromParcel(Parcel in) {
                return new ProjectGuimo(in);
            }

            @Override
            public ProjectGuimo[] newArray(int size) {
                return new ProjectGuimo[size];
            }
        };
    }

    /**
     * 项目计划
     */
    public static class ProjectPlan implements Parcelable {

        /**
         * Same content-then-imgPaths layout as the other text-and-image parts.
         */
        private String content;
        private ArrayList<String> imgPaths;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ArrayList<String> getImgPaths() {
            return imgPaths;
        }

        public void setImgPaths(ArrayList<String> imgPaths) {
            this.imgPaths = imgPaths;
        }

        public ProjectPlan() {
        }

        protected ProjectPlan(Parcel in) {
            content = in.readString();
            imgPaths = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            // The list goes last, so any new field must be appended after it in both methods.
            dest.writeStringList(imgPaths);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectPlan> CREATOR = new Creator<ProjectPlan>() {
            @Override
            public ProjectPlan createFromParcel(Parcel in) {
                return new ProjectPlan(in);
            }

            @Override
            public ProjectPlan[] newArray(int size) {
                return new ProjectPlan[size];
            }
        };
    }

    /**
     * 项目预算
     */
    public static class ProjectBudget implements Parcelable {

        /**
         * Kept as text, so it must be parsed before arithmetic. No format is checked here.
         */
        private String budget;
        private String budgetDetails;

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getBudgetDetails() {
            return budgetDetails;
        }

        public void setBudgetDetails(String budgetDetails) {
            this.budgetDetails = budgetDetails;
        }

        public ProjectBudget() {
        }

        protected ProjectBudget(Parcel in) {
            // Reads the two strings in the order they are written. Swapping them would put the
            // detail text into budget.
            budget = in.readString();
            budgetDetails = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Either string may be null; writeString records null, and readString returns it as
            // null.
            dest.writeString(budget);
            dest.writeString(budgetDetails);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectBudget> CREATOR = new Creator<ProjectBudget>() {
            @Override
            public ProjectBudget createFromParcel(Parcel in) {
                return new ProjectBudget(in);
            }

            @Override
            public ProjectBudget[] newArray(int size) {
                return new ProjectBudget[size];
            }
        };
    }

    /**
     * 项目地址
     */
    public static class ProjectAddress implements Parcelable {

        /**
         * Three strings in the fixed order region, jiedao, street. They are stored separately and
         * never joined in this class.
         */
        private String region;
        private String jiedao;
        private String street;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getJiedao() {
            return jiedao;
        }

        public void setJiedao(String jiedao) {
            this.jiedao = jiedao;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public ProjectAddress() {
        }

        protected ProjectAddress(Parcel in) {
            // Order must match writeToParcel exactly, field for field.
            region = in.readString();
            jiedao = in.readString();
            street = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(region);
            dest.writeString(jiedao);
            dest.writeString(street);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectAddress> CREATOR = new Creator<ProjectAddress>() {
            @Override
            public ProjectAddress createFromParcel(Parcel in) {
                return new ProjectAddress(in);
            }

            @Override
            public ProjectAddress[] newArray(int size) {
                return new ProjectAddress[size];
            }
        };
    }

    /**
     * 项目周期
     */
    public static class ProjectCycle implements Parcelable {

        /**
         * Start and end times are plain strings, so no format or ordering between them is checked
         * here.
         */
        private String startTime;
        private String endTime;
        /**
         * Carried as a byte in the parcel, since writeToParcel writes 1 or 0 for it.
         */
        private boolean hasHoliday;
        private String holidayStartTime;
        private String holidayEndTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isHasHoliday() {
            return hasHoliday;
        }

        public void setHasHoliday(boolean hasHoliday) {
            this.hasHoliday = hasHoliday;
        }

        public String getHolidayStartTime() {
            return holidayStartTime;
        }

        public void setHolidayStartTime(String holidayStartTime) {
            this.holidayStartTime = holidayStartTime;
        }

        public String getHolidayEndTime() {
            return holidayEndTime;
        }

        public void setHolidayEndTime(String holidayEndTime) {
            this.holidayEndTime = holidayEndTime;
        }

        public ProjectCycle() {
        }

        protected ProjectCycle(Parcel in) {
            startTime = in.readString();
            endTime = in.readString();
            // Any non-zero byte reads as true, so the 1 written for true round-trips correctly.
            hasHoliday = in.readByte() != 0;
            // Holiday times are read whether or not hasHoliday is set, so values stored with the
            // flag off still survive parceling.
            holidayStartTime = in.readString();
            holidayEndTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(startTime);
            dest.writeString(endTime);
            // Written between endTime and holidayStartTime; its position must match the read in
            // the constructor.
            dest.writeByte((byte) (hasHoliday ? 1 : 0));
            dest.writeString(holidayStartTime);
            dest.writeString(holidayEndTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectCycle> CREATOR = new Creator<ProjectCycle>() {
            @Override
            public ProjectCycle createFromParcel(Parcel in) {
                return new ProjectCycle(in);
            }

            @Override
            public ProjectCycle[] newArray(int size) {
                return new ProjectCycle[size];
            }
        };
    }
}
