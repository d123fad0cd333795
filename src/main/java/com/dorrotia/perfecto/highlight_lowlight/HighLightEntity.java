/*
 * Holds one highlight record as read from JSON by Gson, with each field mapped to a snake_case key
 * by @SerializedName. Every field, including the times and the status, is kept as a String, and
 * nothing here parses or checks the values. @Expose matters only when the Gson instance is built
 * to exclude fields without it. toString lists every field and is what the adapter logs for each
 * bound row.
 */
package com.dorrotia.perfecto.highlight_lowlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No equals or hashCode is overridden, so List.remove in the adapter matches only the same
 * instance.
 */
public class HighLightEntity {
    @SerializedName("fkpi_id")
    @Expose
    private String fkpiId;
    @SerializedName("kp_id")
    @Expose
    private String kpId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_id_name")
    @Expose
    private String userIdName;
    @SerializedName("fkpi_name")
    @Expose
    private String fkpiName;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("added_by_name")
    @Expose
    private String addedByName;
    /**
     * Passed to Constants.changeDate for display; stored here as the raw string the server sent.
     */
    @SerializedName("added_time")
    @Expose
    private String addedTime;
    /**
     * For rejected records, the approved fields hold who rejected it and when, as the adapter
     * shows.
     */
    @SerializedName("approved_by")
    @Expose
    private String approvedBy;
    @SerializedName("approved_by_name")
    @Expose
    private String approvedByName;
    @SerializedName("approved_time")
    @Expose
    private String approvedTime;
    /**
     * The adapter treats "0" as pending, "1" as approved and "2" as rejected; any other value
     * matches none of its branches.
     */
    @SerializedName("fkpi_status")
    @Expose
    private String fkpiStatus;
    /**
     * The adapter treats "NF" or an empty string as no remark for approved records.
     */
    @SerializedName("fkpi_remark")
    @Expose
    private String fkpiRemark;
    /**
     * Same NF-or-empty rule as the remark.
     */
    @SerializedName("fkpi_actionplan")
    @Expose
    private String fkpiActionplan;

    public String getFkpiId() {
        return fkpiId;
    }

    public void setFkpiId(String fkpiId) {
        this.fkpiId = fkpiId;
    }

    public String getKpId() {
        return kpId;
    }

    public void setKpId(String kpId) {
        this.kpId = kpId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdName() {
        return userIdName;
    }

    public void setUserIdName(String userIdName) {
        this.userIdName = userIdName;
    }

    public String getFkpiName() {
        return fkpiName;
    }

    public void setFkpiName(String fkpiName) {
        this.fkpiName = fkpiName;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedByName() {
        return addedByName;
    }

    public void setAddedByName(String addedByName) {
        this.addedByName = addedByName;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public String getFkpiStatus() {
        return fkpiStatus;
    }

    public void setFkpiStatus(String fkpiStatus) {
        this.fkpiStatus = fkpiStatus;
    }

    public String getFkpiRemark() {
        return fkpiRemark;
    }

    public void setFkpiRemark(String fkpiRemark) {
        this.fkpiRemark = fkpiRemark;
    }

    public String getFkpiActionplan() {
        return fkpiActionplan;
    }

    public void setFkpiActionplan(String fkpiActionplan) {
        this.fkpiActionplan = fkpiActionplan;
    }

    /**
     * Lists every field with its value in single quotes; null fields print as null.
     */
    @Override
    public String toString() {
        return "HighLightEntity{" +
                "fkpiId='" + fkpiId + '\'' +
                ", kpId='" + kpId + '\'' +
                ", userId='" + userId + '\'' +
                ", userIdName='" + userIdName + '\'' +
                ", fkpiName='" + fkpiName + '\'' +
                ", addedBy='" + addedBy + '\'' +
                ", addedByName='" + addedByName + '\'' +
                ", addedTime='" + addedTime + '\'' +
                ", approvedBy='" + approvedBy + '\'' +
                ", approvedByName='" + approvedByName + '\'' +
                ", approvedTime='" + approvedTime + '\'' +
                ", fkpiStatus='" + fkpiStatus + '\'' +
                ", fkpiRemark='" + fkpiRemark + '\'' +
                ", fkpiActionplan='" + fkpiActionplan + '\'' +
                '}';
    }
}
