/*
 * Gson target for the feedback list reply. msg holds the outcome text, and data holds the rows;
 * data stays null when the reply has no data key.
 */
package com.dorrotia.perfecto.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<FeedBackEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<FeedBackEntity> getData() {
        return data;
    }
}
