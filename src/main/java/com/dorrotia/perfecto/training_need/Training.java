/*
 * Gson model of one training entry: its id, name, the tm_id_name text, its status, who added it
 * and when, and who decided it and when. Every field is a String filled straight from the JSON key
 * in its SerializedName, with no parsing or conversion. A key missing from the reply leaves its
 * field null. There are no setters, so Gson is the only writer.
 */
package com.dorrotia.perfecto.training_need;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Training {

    @SerializedName("t_id")
    @Expose
    private String tId;
    @SerializedName("t_name")
    @Expose
    private String tName;
    @SerializedName("tm_id_name")
    @Expose
    private String tmIdName;
    /**
     * Read as text; Gson's String adapter also accepts a JSON number here and stores its digits.
     */
    @SerializedName("t_status")
    @Expose
    private String tStatus;
    @SerializedName("added_by_name")
    @Expose
    private String addedByName;
    @SerializedName("added_time")
    @Expose
    private String addedTime;
    /**
     * Like approved_time below, this stays null when the reply leaves the key out.
     */
    @SerializedName("approved_by_name")
    @Expose
    private String approvedByName;
    @SerializedName("approved_time")
    @Expose
    private String approvedTime;

    public String getTId() {
        return tId;
    }

    public String getTName() {
        return tName;
    }

    public String getTmIdName() {
        return tmIdName;
    }

    public String getTStatus() {
        return tStatus;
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
     * Prints all eight fields in quotes in declaration order; null fields print as null.
     */
    @Override
    public String toString() {
        return "Training{" +
                "tId='" + tId + '\'' +
                ", tName='" + tName + '\'' +
                ", tmIdName='" + tmIdName + '\'' +
                ", tStatus='" + tStatus + '\'' +
                ", addedByName='" + addedByName + '\'' +
                ", addedTime='" + addedTime + '\'' +
                ", approvedByName='" + approvedByName + '\'' +
                ", approvedTime='" + approvedTime + '\'' +
                '}';
    }
}
