/*
 * Holds the reply to the KRA fetch as Gson maps it: a status msg, the list of entries, the
 * employee's and the manager's acceptance flags with their times, and the manager's id and name.
 * EmployeeKraActivity checks msg first and reads the rest only after that, choosing the status
 * card from the two flags.
 */
package com.dorrotia.perfecto.kra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KraResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the JSON has no data key, and the activity passes it to the adapter as it
     * is.
     */
    @SerializedName("data")
    @Expose
    private List<KraEntity> data = null;
    /**
     * The activity treats "1" as accepted and "0" as not yet accepted, comparing strings rather
     * than numbers.
     */
    @SerializedName("kra_accepted_by_self")
    @Expose
    private String kraAcceptedBySelf;

    @SerializedName("kra_accepted_by_reporting_to")
    @Expose
    private String kraAcceptedByReportingTo;


    /**
     * Passed through Constants.changeDate before display, and the activity reads it only when the
     * employee's flag is "1".
     */
    @SerializedName("kra_accepted_by_self_time")
    @Expose
    private String kraAcceptedBySelfTime;
    /**
     * Read only in the branch where both flags are "1".
     */
    @SerializedName("kra_accepted_by_reporting_to_time")
    @Expose
    private String kraAcceptedByReportingToTime;

    @SerializedName("user_reporting_to_id")
    @Expose
    private String userReportingToId;
    /**
     * Shown in the status texts and forwarded to the KPI screen as manager_name.
     */
    @SerializedName("user_reporting_to_id_name")
    @Expose
    private String userReportingToIdName;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<KraEntity> getData() {
        return data;
    }

    public void setData(List<KraEntity> data) {
        this.data = data;
    }


    public String getKraAcceptedBySelf() {
        return kraAcceptedBySelf;
    }

    public void setKraAcceptedBySelf(String kraAcceptedBySelf) {
        this.kraAcceptedBySelf = kraAcceptedBySelf;
    }

    public String getKraAcceptedByReportingTo() {
        return kraAcceptedByReportingTo;
    }

    public void setKraAcceptedByReportingTo(String kraAcceptedByReportingTo) {
        this.kraAcceptedByReportingTo = kraAcceptedByReportingTo;
    }

    public String getKraAcceptedBySelfTime() {
        return kraAcceptedBySelfTime;
    }

    public void setKraAcceptedBySelfTime(String kraAcceptedBySelfTime) {
        this.kraAcceptedBySelfTime = kraAcceptedBySelfTime;
    }

    public String getKraAcceptedByReportingToTime() {
        return kraAcceptedByReportingToTime;
    }

    public void setKraAcceptedByReportingToTime(String kraAcceptedByReportingToTime) {
        this.kraAcceptedByReportingToTime = kraAcceptedByReportingToTime;
    }

    public String getUserReportingToId() {
        return userReportingToId;
    }

    public void setUserReportingToId(String userReportingToId) {
        this.userReportingToId = userReportingToId;
    }

    public String getUserReportingToIdName() {
        return userReportingToIdName;
    }

    public void setUserReportingToIdName(String userReportingToIdName) {
        this.userReportingToIdName = userReportingToIdName;
    }
}
