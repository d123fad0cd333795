/*
 * Holds a JSON reply made of a status message and a list of ReviewMasterEntity records, which Gson
 * maps through the SerializedName keys "msg" and "data".
 */
package com.dorrotia.perfecto.review_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewMasterResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<ReviewMasterEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ReviewMasterEntity> getData() {
        return data;
    }

    public void setData(List<ReviewMasterEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ReviewMasterResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
