/*
 * Gson model for one KPI row in the KPI list response. Each SerializedName gives the field's JSON
 * key, and every value, numbers included, is held as a String. The adapter reads kp_type to pick
 * the row layout and shows the target and achieved values. The activity sends akp_id when posting
 * an achieved value and passes kp_id and kp_name on when opening the highlight screen.
 */
package com.dorrotia.perfecto.kra.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KpiEntity {

    /**
     * Sent as the KPI key when an achieved value is posted for this row.
     */
    @SerializedName("akp_id")
    @Expose
    private String akpId;
    @SerializedName("kp_name")
    @Expose
    private String kpName;
    /**
     * Parsed with Integer.parseInt into the adapter's view type: 1 selects the sales row, 2 the
     * target row.
     */
    @SerializedName("kp_type")
    @Expose
    private String kpType;
    /**
     * Passed as the "kp_id" extra when a row tap opens the highlight screen.
     */
    @SerializedName("kp_id")
    @Expose
    private String kpId;
    @SerializedName("kpd_id")
    @Expose
    private String kpdId;
    /**
     * When null, the row shows "Target: 0".
     */
    @SerializedName("kpd_target")
    @Expose
    private String kpdTarget;
    /**
     * When null, the row shows "Achieved: 0" and onSelected refuses to post a new value.
     */
    @SerializedName("kpac_achieved")
    @Expose
    private String kpacAchieved;
    @SerializedName("kpac_achieved_pending")
    @Expose
    private String kpacAchievedPending;

    public String getAkpId() {
        return akpId;
    }

    public void setAkpId(String akpId) {
        this.akpId = akpId;
    }

    public String getKpName() {
        return kpName;
    }

    public void setKpName(String kpName) {
        this.kpName = kpName;
    }

    public String getKpType() {
        return kpType;
    }

    public void setKpType(String kpType) {
        this.kpType = kpType;
    }

    public String getKpId() {
        return kpId;
    }

    public void setKpId(String kpId) {
        this.kpId = kpId;
    }

    public String getKpdId() {
        return kpdId;
    }

    public void setKpdId(String kpdId) {
        this.kpdId = kpdId;
    }

    public String getKpdTarget() {
        return kpdTarget;
    }

    public void setKpdTarget(String kpdTarget) {
        this.kpdTarget = kpdTarget;
    }

    public String getKpacAchieved() {
        return kpacAchieved;
    }

    public void setKpacAchieved(String kpacAchieved) {
        this.kpacAchieved = kpacAchieved;
    }

    public String getKpacAchievedPending() {
        return kpacAchievedPending;
    }

    public void setKpacAchievedPending(String kpacAchievedPending) {
        this.kpacAchievedPending = kpacAchievedPending;
    }

    @Override
    public String toString() {
        // Written to the debug log by the adapter each time a row is bound.
        return "KpiEntity{" +
                "akpId='" + akpId + '\'' +
                ", kpName='" + kpName + '\'' +
                ", kpType='" + kpType + '\'' +
                ", kpId='" + kpId + '\'' +
                ", kpdId='" + kpdId + '\'' +
                ", kpdTarget='" + kpdTarget + '\'' +
                ", kpacAchieved='" + kpacAchieved + '\'' +
                ", kpacAchievedPending='" + kpacAchievedPending + '\'' +
                '}';
    }
}
