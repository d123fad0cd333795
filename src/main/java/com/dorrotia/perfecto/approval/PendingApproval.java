/*
 * Describes one pending approval item as Gson reads it from JSON, with every value kept as a
 * string. Each field carries @SerializedName for its JSON key and @Expose, so Gson still reads it
 * when built to skip fields without @Expose. PendingApprovalAdapter reads appType to choose the
 * row's type label, and reads appName, appForUserName, timestamp and kName for the row's text.
 */
package com.dorrotia.perfecto.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingApproval {
    /**
     * PendingApprovalAdapter labels rows whose value is "1" through "6" and calls equals on it, so
     * a null value fails there.
     */
    @Expose
    @SerializedName("app_type")
    private String appType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("app_name")
    private String appName;
    @Expose
    @SerializedName("app_for_user_id")
    private String appForUserId;
    @Expose
    @SerializedName("app_for_user_name")
    private String appForUserName;
    /**
     * Kept as the raw string, which the adapter passes to Constants.changeDate before showing it.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("k_name")
    private String kName;
    @Expose
    @SerializedName("kp_name")
    private String kpName;
    @Expose
    @SerializedName("kpd_target")
    private String kpdTarget;
    @Expose
    @SerializedName("kpd_achieved")
    private String kpdAchieved;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppForUserId() {
        return appForUserId;
    }

    public void setAppForUserId(String appForUserId) {
        this.appForUserId = appForUserId;
    }

    public String getAppForUserName() {
        return appForUserName;
    }

    public void setAppForUserName(String appForUserName) {
        this.appForUserName = appForUserName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getKName() {
        return kName;
    }

    public void setKName(String kName) {
        this.kName = kName;
    }

    public String getKpName() {
        return kpName;
    }

    public void setKpName(String kpName) {
        this.kpName = kpName;
    }

    public String getKpdTarget() {
        return kpdTarget;
    }

    public void setKpdTarget(String kpdTarget) {
        this.kpdTarget = kpdTarget;
    }

    public String getKpdAchieved() {
        return kpdAchieved;
    }

    public void setKpdAchieved(String kpdAchieved) {
        this.kpdAchieved = kpdAchieved;
    }

    /**
     * Prints every field, tmId included, and shows a null field as null. The adapter logs this
     * text for each row it binds.
     */
    @Override
    public String toString() {
        return "PendingApproval{" +
                "appType='" + appType + '\'' +
                ", id='" + id + '\'' +
                ", appName='" + appName + '\'' +
                ", appForUserId='" + appForUserId + '\'' +
                ", appForUserName='" + appForUserName + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", kName='" + kName + '\'' +
                ", kpName='" + kpName + '\'' +
                ", kpdTarget='" + kpdTarget + '\'' +
                ", kpdAchieved='" + kpdAchieved + '\'' +
                ", tmId='" + tmId + '\'' +
                '}';
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    /**
     * Declared after the methods but mapped the same way as the others, from the tm_id key.
     */
    @Expose
    @SerializedName("tm_id")
    private String tmId;
}
