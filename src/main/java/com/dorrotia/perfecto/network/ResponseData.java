/*
 * Holds a list of AchivementsEntity objects behind a getter and setter; the field is null until
 * set, and toString wraps the list's own toString for logging.
 */
package com.dorrotia.perfecto.network;

import com.dorrotia.perfecto.achivements.AchivementsEntity;

import java.util.List;

public class ResponseData {

    private List<AchivementsEntity> achivementsEntityList;

    public List<AchivementsEntity> getAchivementsEntityList() {
        return achivementsEntityList;
    }

    public void setAchivementsEntityList(List<AchivementsEntity>achivementsEntityList){
        this.achivementsEntityList = achivementsEntityList;
    }


    @Override
    public String toString() {
        return "ResponseData{" +
                "achivementsEntityList=" + achivementsEntityList +
                '}';
    }
}
