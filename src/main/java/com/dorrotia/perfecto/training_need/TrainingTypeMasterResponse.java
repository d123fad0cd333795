/*
 * Gson target for the training type list reply: msg is the outcome text and data holds the types,
 * null when absent.
 */
package com.dorrotia.perfecto.training_need;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingTypeMasterResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<TrainingTypeMaster> data = null;

    public String getMsg() {
        return msg;
    }

    public List<TrainingTypeMaster> getData() {
        return data;
    }

    /**
     * The list part comes from List.toString, which calls each TrainingTypeMaster's toString; a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "TrainingTypeMasterResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
