/*
 * Holds one feedback record as Gson builds it from the server's JSON, with each field filled from
 * the snake_case key named in its SerializedName. There are no setters, so values only arrive
 * through deserialization and are read through the getters. All fields are Strings, including ids,
 * status and times, so callers compare and display the text exactly as the server sent it.
 */
package com.dorrotia.perfecto.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBackEntity {

    @SerializedName("fb_id")
    @Expose
    private String fbId;
    @SerializedName("fb_name")
    @Expose
    private String fbName;
    @SerializedName("fb_status")
    @Expose
    private String fbStatus;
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

    /**
     * This id is the key that the activity passes for delete and reply.
     */
    public String getFbId() {
        return fbId;
    }

    public String getFbName() {
        return fbName;
    }

    public String getFbStatus() {
        return fbStatus;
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

    @Override
    public String toString() {
        // Lists every field, and quotes each value so that null and empty values can be told
        // apart.
        return "FeedBackEntity{" +
                "fbId='" + fbId + '\'' +
                ", fbName='" + fbName + '\'' +
                ", fbStatus='" + fbStatus + '\'' +
                ", addedByName='" + addedByName + '\'' +
                ", addedTime='" + addedTime + '\'' +
                ", approvedByName='" + approvedByName + '\'' +
                ", approvedTime='" + approvedTime + '\'' +
                '}';
    }
}
