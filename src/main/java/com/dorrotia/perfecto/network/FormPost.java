package com.dorrotia.perfecto.network;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Posts a form with OkHttp to one of the URL string resources (the calls MainService lacks) and
 * returns the reply's msg, or "" when there is no readable reply. Runs off the main thread.
 */
public class FormPost {

    public static String msg(String url, String... fields) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                return new JSONObject(response.body().string()).getString("msg");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
