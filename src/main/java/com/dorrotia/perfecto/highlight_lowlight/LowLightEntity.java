/*
 * Holds one lowlight row as Gson maps it from the JSON of a lowlight fetch. Each field is bound by
 * @SerializedName to a snake_case key, and @Expose includes it when Gson is built to exclude
 * unexposed fields. Every value, including the times and the status, stays a String, so any
 * parsing or date handling is left to whoever reads it.
 */
package com.dorrotia.perfecto.highlight_lowlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LowLightEntity {

    /**
     * Matches the kp_id that LowLightFragment passes to the fetch.
     */
    @SerializedName("kp_id")
    @Expose
    private String kpId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_id_name")
    @Expose
    private String userIdName;
    /**
     * The entry's id. LowLightFragment passes it to the delete request when a row is tapped.
     */
    @SerializedName("fkpi_id")
    @Expose
    private String fkpiId;
    /**
     * The entry text. The fragment sends the trimmed text from its input field under the same key
     * name when adding.
     */
    @SerializedName("fkpi_name")
    @Expose
    private String fkpiName;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    /**
     * Filled from the server reply; nothing in the add path sends this field or the other *_name
     * fields.
     */
    @SerializedName("added_by_name")
    @Expose
    private String addedByName;
    @SerializedName("added_time")
    @Expose
    private String addedTime;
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
     * LowLightFragment sends "0" for this value when it adds an entry, and the server returns
     * whatever status it holds.
     */
    @SerializedName("fkpi_status")
    @Expose
    private String fkpiStatus;
    @SerializedName("fkpi_remark")
    @Expose
    private String fkpiRemark;
    @SerializedName("fkpi_actionplan")
    @Expose
    private String fkpiActionplan;

    /**
     * Read by LowLightFragment's row click listener to build the delete call.
     */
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
}
