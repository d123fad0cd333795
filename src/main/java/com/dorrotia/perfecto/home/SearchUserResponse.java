/*
 * Gson target for the user search reply: msg is the outcome text and data holds the matching
 * users, null when absent.
 */
package com.dorrotia.perfecto.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<SearchUser> data = null;

    public String getMsg() {
        return msg;
    }

    public List<SearchUser> getData() {
        return data;
    }
}
