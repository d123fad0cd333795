/*
 * Gson target for the user list reply: msg is the outcome text and data holds the user rows, null
 * when absent.
 */
package com.dorrotia.perfecto.teamHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<UserEntity> data = null;

    public String getMsg() {
        return msg;
    }

    public List<UserEntity> getData() {
        return data;
    }
}
