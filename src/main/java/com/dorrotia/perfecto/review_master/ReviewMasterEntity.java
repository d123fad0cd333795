/*
 * Gson model of one entry keyed rm_id and rm_name; it has getters only and no toString.
 */
package com.dorrotia.perfecto.review_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewMasterEntity {

    @SerializedName("rm_id")
    @Expose
    private String rmId;
    @SerializedName("rm_name")
    @Expose
    private String rmName;

    public String getRmId() {
        return rmId;
    }

    public String getRmName() {
        return rmName;
    }
}
