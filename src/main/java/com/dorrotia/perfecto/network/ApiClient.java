package com.dorrotia.perfecto.network;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.app.PerfectoApp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once. The base URL is the string resource base_url; callbacks run
 * on the main thread (Retrofit's default on Android).
 */
public class ApiClient {

    private static MainService mainService;

    public static MainService getMainService() {
        if (mainService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(PerfectoApp.getContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mainService = retrofit.create(MainService.class);
        }
        return mainService;
    }
}
