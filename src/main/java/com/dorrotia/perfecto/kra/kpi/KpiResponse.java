/*
 * Gson target for the KPI list reply: msg is the outcome text and data holds the KPI rows, null
 * when absent.
 */
package com.dorrotia.perfecto.kra.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KpiResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<KpiEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<KpiEntity> getData() {
        return data;
    }
}
