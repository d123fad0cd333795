/*
 * Holds one KRA row as Gson maps it from the server's JSON, with every field kept as a string
 * under the snake_case key named in its annotation. The list shows kName and akWeightage, and a
 * row click sends akId, kraDeptDeId and kName on to the KPI screen.
 */
package com.dorrotia.perfecto.kra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KraEntity {

    @SerializedName("ak_id")
    @Expose
    private String akId;
    @SerializedName("kra_dept_de_id")
    @Expose
    private String kraDeptDeId;
    @SerializedName("ak_weightage")
    @Expose
    private String akWeightage;
    @SerializedName("k_name")
    @Expose
    private String kName;

    public String getAkId() {
        return akId;
    }

    public void setAkId(String akId) {
        this.akId = akId;
    }

    public String getKraDeptDeId() {
        return kraDeptDeId;
    }

    public void setKraDeptDeId(String kraDeptDeId) {
        this.kraDeptDeId = kraDeptDeId;
    }

    public String getAkWeightage() {
        return akWeightage;
    }

    public void setAkWeightage(String akWeightage) {
        this.akWeightage = akWeightage;
    }

    public String getKName() {
        return kName;
    }

    public void setKName(String kName) {
        this.kName = kName;
    }

    /**
     * EmployeeKraActivity prints the fetched entries through this method when it logs the list.
     */
    @Override
    public String toString() {
        return "KraEntity{" +
                "akId='" + akId + '\'' +
                ", kraDeptDeId='" + kraDeptDeId + '\'' +
                ", akWeightage='" + akWeightage + '\'' +
                ", kName='" + kName + '\'' +
                '}';
    }
}
