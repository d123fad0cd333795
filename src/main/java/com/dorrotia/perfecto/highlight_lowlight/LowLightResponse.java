/*
 * Gson target for the lowlight list reply: msg is the outcome text and data holds the lowlight
 * rows, left null when the key is absent.
 */
package com.dorrotia.perfecto.highlight_lowlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LowLightResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<LowLightEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<LowLightEntity> getData() {
        return data;
    }
}
