/*
 * Gson target for the highlight list reply: msg is the outcome text and data holds the highlight
 * rows, left null when the key is absent.
 */
package com.dorrotia.perfecto.highlight_lowlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighLightResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<HighLightEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<HighLightEntity> getData() {
        return data;
    }
}
