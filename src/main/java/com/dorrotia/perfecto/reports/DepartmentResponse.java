/*
 * Gson target for the department list reply: msg is the outcome text and data holds the
 * departments, null when the key is absent.
 */
package com.dorrotia.perfecto.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<DepartmentsEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<DepartmentsEntity> getData() {
        return data;
    }
}
