/*
 * Gson target for the training list reply: msg is the outcome text and data holds the Training
 * rows, null when absent.
 */
package com.dorrotia.perfecto.training_need;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Training> data = null;

    public String getMsg() {
        return msg;
    }

    public List<Training> getData() {
        return data;
    }
}
