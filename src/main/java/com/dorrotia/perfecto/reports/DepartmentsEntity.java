/*
 * Gson model of one department, mapping dept_id and dept_name to read-only fields. toString prints
 * both in quotes, and a missing key prints as null.
 */
package com.dorrotia.perfecto.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentsEntity {

    @SerializedName("dept_id")
    @Expose
    private String deptId;
    @SerializedName("dept_name")
    @Expose
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    @Override
    public String toString() {
        return "DepartmentsEntity{" +
                "deptId='" + deptId + '\'' +
                ", deptName='" + deptName + '\'' +
                '}';
    }
}
