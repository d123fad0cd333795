package com.dorrotia.perfecto.network;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.app.PerfectoApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once. The base URL is the string resource base_url; callbacks run
 * on the main thread (Retrofit's default on Android). A reply with an error status fails the call,
 * so it reaches onFailure as a network failure does, and onResponse always has a body.
 */
public class ApiClient {

    private static MainService mainService;

    public static MainService getMainService() {
        if (mainService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response response = chain.proceed(chain.request());
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new IOException("HTTP " + response.code());
                            }
                            return response;
                        }
                    })
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(PerfectoApp.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mainService = retrofit.create(MainService.class);
        }
        return mainService;
    }
}
