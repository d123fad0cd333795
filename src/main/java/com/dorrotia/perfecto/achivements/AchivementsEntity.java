/*
 * Holds one achievement record as Gson reads it. Each field is filled from the JSON key in its
 * @SerializedName, and @Expose keeps it in Gson setups that only handle exposed fields. Every
 * value stays a string, status and times included. There are only getters, so callers read a
 * record but never change it.
 */
package com.dorrotia.perfecto.achivements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AchivementsEntity {

    @SerializedName("ac_id")
    @Expose
    private String acId;
    @SerializedName("ac_name")
    @Expose
    private String acName;
    @SerializedName("ac_status")
    @Expose
    private String acStatus;
    @SerializedName("added_by_name")
    @Expose
    private String addedByName;
    @SerializedName("added_time")
    @Expose
    private String addedTime;
    @SerializedName("approved_by_name")
    @Expose
    private String approvedByName;
    @SerializedName("approved_time")
    @Expose
    private String approvedTime;

    public String getAcId() {
        return acId;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public String getAddedByName() {
        return addedByName;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    /**
     * Prints every field in quotes, for logging. A field missing from the JSON prints as 'null'.
     */
    @Override
    public String toString() {
        return "AchivementsEntity{" +
                "acId='" + acId + '\'' +
                ", acName='" + acName + '\'' +
                ", acStatus='" + acStatus + '\'' +
                ", addedByName='" + addedByName + '\'' +
                ", addedTime='" + addedTime + '\'' +
                ", approvedByName='" + approvedByName + '\'' +
                ", approvedTime='" + approvedTime + '\'' +
                '}';
    }
}
