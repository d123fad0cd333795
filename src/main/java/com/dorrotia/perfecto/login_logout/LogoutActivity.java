/*
 * Ends the user's session from any screen that can supply a Context. logout_popup asks for
 * confirmation and, on Yes, clears the stored login keys in default shared preferences. It then
 * refreshes PerfectoApp's user and restarts at LoginActivity as a new task. LogoutFromServer, an
 * inner AsyncTask, posts to the Logout URL. When the reply contains "success", it clears login
 * keys and opens LoginActivity the same way.
 */
package com.dorrotia.perfecto.login_logout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.Html;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.app.PerfectoApp;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * A plain helper built around a Context, not an Activity subclass; callers construct it and call
 * logout_popup.
 */
public class LogoutActivity {

    private Context context;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public LogoutActivity(Context context) {
        this.context = context;
    }

    //logout
    public void logout_popup() {

        new MaterialDialog.Builder(context)
                .title("Confirm Action")
                .content(Html.fromHtml("Are you sure you want to Log Out?"))
                .positiveText("Yes")
                .negativeText("No")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Clears the keys LoginActivity writes, except "department", and sets
                        // loggedIn to false rather than removing it.
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        editor = preferences.edit();
                        editor.putBoolean("loggedIn", false);
                        editor.remove("user_name");
                        editor.remove("department_name");
                        editor.remove("designation_name");
                        editor.remove("com_id");
                        editor.remove("user_type");
                        editor.remove("user_id");
                        editor.apply();
                        // Called after apply() so that the session check in LoginActivity.onCreate
                        // runs against the refreshed state and does not route straight back home.
                        PerfectoApp.updateUser();
                        Intent logout = new Intent(context, LoginActivity.class);
                        // NEW_TASK lets a non-Activity Context start the screen; CLEAR_TASK drops
                        // the existing screens so Back cannot return to them.
                        logout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        context.startActivity(logout);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // "No" only closes the dialog and changes nothing.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //Logout from Server
    class LogoutFromServer extends AsyncTask<Void, Integer, String> {
        private final OkHttpClient client = new OkHttpClient();

        String serresponse = "";


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestBody formBody = new FormEncodingBuilder()
                    .add("", "")
                    .build();

            Request request = new Request.Builder()
                    .url(context.getString(R.string.Logout))
                    .post(formBody)
                    .build();

            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    serresponse = response.body().string();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serresponse;

        }

        @Override
        protected void onPostExecute(String s) {

            // Matches "success" anywhere in the response body rather than in a parsed field; an
            // empty or failed response matches nothing and leaves everything as is.
            if (serresponse.contains("success")) {
                editor.putBoolean("loggedIn", false);
                editor.remove("user_id");
                editor.remove("user_emp_id");
                editor.remove("user_type");
                editor.apply();

                Intent logout = new Intent(context, LoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                context.startActivity(logout);
            }

        }
    }
}
