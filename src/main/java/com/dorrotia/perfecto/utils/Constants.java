package com.dorrotia.perfecto.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Constants {

    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";

    /**
     * Turns the server's "yyyy-MM-dd HH:mm:ss" into the text shown on the rows. Text that does not
     * parse comes back unchanged.
     */
    public static String changeDate(String serverTime) {
        try {
            return new SimpleDateFormat("dd MMM yyyy hh:mm a")
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverTime));
        } catch (ParseException e) {
            return serverTime;
        }
    }
}
