/*
 * Reads the doctor's profile: a success code and status, then data holding one user with name,
 * location, workplace, title, local hospital and department choices, and three verification ints.
 * Nothing here sets the profile fields, so they stay null or 0 unless a reply fills them.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's profile, read for the mine page and the profile and verification forms.
 */
public class UserInfoAck {
    private int success;
    private int status;
    private DataBean data;

    /**
     * The only constructor takes success; building a reply with it leaves status 0 and data null,
     * so code reading getData() must allow for null.
     */
    public UserInfoAck(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only user is kept here; DataBean is not Serializable while UserBean is, so only the user can
     * be passed on through Java serialization.
     */
    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean implements Serializable {
            private String name;
            private String sex;
            private String province;
            private String city;
            private String district;
            private String hospital;
            private String department;
            private String title;
            private List<String> localHospitals;
            /**
             * hospitalIndex and departmentIndex are ints that read 0 when absent; if used as
             * positions in localHospitals or localDepartments, 0 is the first entry, and any value
             * equal to or above the list size is out of range.
             */
            private int hospitalIndex;
            private List<String> localDepartments;
            private int departmentIndex;
            /**
             * These three are ints rather than booleans, so whatever number the reply sends is
             * kept as it is; absent ones read 0.
             */
            private int isEmailVerified;
            private int isPhoneVerified;
            private int isPasswordSet;

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getHospital() {
                return hospital;
            }

            public String getDepartment() {
                return department;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getLocalHospitals() {
                return localHospitals;
            }

            public int getHospitalIndex() {
                return hospitalIndex;
            }

            public List<String> getLocalDepartments() {
                return localDepartments;
            }

            public int getDepartmentIndex() {
                return departmentIndex;
            }

            public int getIsEmailVerified() {
                return isEmailVerified;
            }

            public int getIsPhoneVerified() {
                return isPhoneVerified;
            }

            public int getIsPasswordSet() {
                return isPasswordSet;
            }
        }
    }
}
