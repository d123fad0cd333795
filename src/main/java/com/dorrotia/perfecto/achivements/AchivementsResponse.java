/*
 * Wraps an achievements reply. msg carries the server's status text; data is the parsed list and
 * stays null when the reply has no data key.
 */
package com.dorrotia.perfecto.achivements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AchivementsResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<AchivementsEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<AchivementsEntity> getData() {
        return data;
    }
}
