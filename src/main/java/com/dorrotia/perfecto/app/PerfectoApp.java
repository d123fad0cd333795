/*
 * Keeps the signed-in user's profile in static fields for the whole process, read from the default
 * SharedPreferences. onCreate stores the Application as the shared context, opens the preferences
 * and calls updateUser, so the static getters return stored values from app start. The setters
 * change only the in-memory copies and write nothing back, so a later updateUser call replaces
 * them with whatever the preferences hold.
 */
package com.dorrotia.perfecto.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatDelegate;

public class PerfectoApp extends Application {
    /**
     * Assigned only in onCreate, so updateUser throws a NullPointerException if it is called
     * before the Application has been created.
     */
    private static SharedPreferences sharedPreferences;
    private static String user_name,department,department_name,designation_name,com_id,user_type,user_id,fcmToken;
    /**
     * Boxed, while isLoggedIn returns a primitive, so it must not hold null when isLoggedIn is
     * called.
     */
    private static Boolean loggedIn;
    private static Context context;


    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        // Set once here at process start, before any activity inflates its views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        updateUser();
    }

    public static String getFcmToken() {
        return fcmToken;
    }

    public static void setFcmToken(String fcmToken) {
        PerfectoApp.fcmToken = fcmToken;
    }

    /**
     * Any string key missing from the preferences reads as "NF", and a missing loggedIn reads as
     * false, so callers can test for "NF" rather than null. fcmToken is not loaded here and stays
     * null until setFcmToken is called.
     */
    public static void updateUser()
    {
        loggedIn = sharedPreferences.getBoolean("loggedIn",false);
        user_name = sharedPreferences.getString("user_name","NF");
        department = sharedPreferences.getString("department","NF");
        department_name = sharedPreferences.getString("department_name","NF");
        designation_name = sharedPreferences.getString("designation_name","NF");
        com_id = sharedPreferences.getString("com_id","NF");
        user_type = sharedPreferences.getString("user_type","NF");
        user_id = sharedPreferences.getString("user_id","NF");
    }

    public static String getUser_id() {
        return user_id;
    }

    public static void setUser_id(String user_id) {
        PerfectoApp.user_id = user_id;
    }

    public static String getUser_name() {
        return user_name;
    }

    public static void setUser_name(String user_name) {
        PerfectoApp.user_name = user_name;
    }

    public static String getDepartment_name() {
        return department_name;
    }

    public static void setDepartment_name(String department_name) {
        PerfectoApp.department_name = department_name;
    }

    public static String getDesignation_name() {
        return designation_name;
    }

    public static void setDesignation_name(String designation_name) {
        PerfectoApp.designation_name = designation_name;
    }

    public static String getCom_id() {
        return com_id;
    }

    public static void setCom_id(String com_id) {
        PerfectoApp.com_id = com_id;
    }

    public static String getUser_type() {
        return user_type;
    }

    public static void setUser_type(String user_type) {
        PerfectoApp.user_type = user_type;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Pass a non-null value, because isLoggedIn unboxes it and a null there throws a
     * NullPointerException.
     */
    public static void setLoggedIn(Boolean loggedIn) {
        PerfectoApp.loggedIn = loggedIn;
    }
    public static Context getContext() {
        return context;
    }

    public static String getDepartment()
    {return department;}
     public static void setDepartment(String dep)
      {department=dep;}
}
