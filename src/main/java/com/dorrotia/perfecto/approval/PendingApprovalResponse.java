/*
 * Wraps the pending approvals reply. PendingApprovalActivity compares msg with Constants.SUCCESS
 * before reading data, which stays null when the reply lacks a data key.
 */
package com.dorrotia.perfecto.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingApprovalResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<PendingApproval> data = null;

    public String getMsg() {
        return msg;
    }

    public List<PendingApproval> getData() {
        return data;
    }
}
