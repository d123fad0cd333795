package com.dorrotia.perfecto.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that only report an outcome. data is plain text, e.g. the pending approval
 * count or "Training Added Successfully".
 */
public class NetworkResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
