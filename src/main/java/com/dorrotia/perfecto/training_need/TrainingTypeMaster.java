/*
 * Gson model of one training type, mapping tm_id and tm_name. toString prints both in quotes, and
 * a missing key prints as null.
 */
package com.dorrotia.perfecto.training_need;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainingTypeMaster {

    @SerializedName("tm_id")
    @Expose
    private String tmId;
    @SerializedName("tm_name")
    @Expose
    private String tmName;

    public String getTmId() {
        return tmId;
    }

    public String getTmName() {
        return tmName;
    }

    @Override
    public String toString() {
        return "TrainingTypeMaster{" +
                "tmId='" + tmId + '\'' +
                ", tmName='" + tmName + '\'' +
                '}';
    }
}
