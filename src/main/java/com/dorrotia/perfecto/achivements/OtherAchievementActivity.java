/*
 * Shows the achievements of one employee, whose id and name come from the launching intent, and
 * lets the viewer add a new achievement, approve or reject pending ones, and delete entries. The
 * logged-in user's id, name and type are read from the default SharedPreferences. Fetching and
 * adding go through Retrofit calls on ApiClient's main service. Approve/reject and delete run as
 * AsyncTasks that post form bodies with OkHttp to URLs held in string resources. Dialog callbacks
 * set the shared fields ac_id and ac_accept_reject_status just before starting the task that reads
 * them. After an add response and after every approve/reject or delete task, getAchievement runs
 * again, so the list is redrawn from the server.
 */
package com.dorrotia.perfecto.achivements;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityOtherAchievementBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Owns the adapter and every network call. The adapter only forwards row clicks back through the
 * ClickListener built in onCreate.
 */
public class OtherAchievementActivity extends AppCompatActivity {
    ActivityOtherAchievementBinding binding;
    Context context;
    AchivementsEntity achivementsEntity;
    List<AchivementsEntity> achievementEntityList;
    OtherAchivementsAdapter adapter;
    SharedPreferences preferences;
    /**
     * Trimmed text captured when Send is pressed. It is passed to addAchievement, whose callbacks
     * put it back in the field if the add does not succeed.
     */
    String achievement;
    String user_name;
    String user_type, user_emp_id;
    String user_emp_name;
    String user_id;
    String com_id;
    /**
     * "1" for approve, "2" for reject. It is set on the UI thread before approveReject starts,
     * then read in doInBackground for the request and in onPostExecute to pick the result dialog.
     */
    String ac_accept_reject_status;

    String ac_status;
    /**
     * Id of the entity last confirmed for delete, approve or reject. It is written by a dialog
     * callback and read by the background task that the same callback starts.
     */
    String ac_id;

    OtherAchivementsAdapter.ClickListener clicklistener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_achievement);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        achivementsEntity = new AchivementsEntity();
        // The default is the field's current value, which is still null here, so a missing key
        // leaves user_id null.
        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        user_type = preferences.getString("user_type", user_type);
        Log.d("user_emp_id", "" + user_id);
        Log.d("user_name", "" + user_name);
        Log.d("user_id", "" + user_type);

        // The employee whose achievements are listed. It is also the target of every add and the
        // argument of every refetch.
        user_emp_id = getIntent().getStringExtra("user_emp_id");
        user_emp_name = getIntent().getStringExtra("user_emp_name");

        Log.d("comingFrom", "" + user_emp_id);
        Log.d("comingFrom", "" + user_emp_name);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Achievement");
        }
        // This runs before the adapter is created below. It still works because the Retrofit
        // callback is delivered on the main thread after onCreate has returned, by which time
        // adapter has been assigned.
        getAchievement(user_emp_id);
        // Each action first asks for confirmation. Only the positive button records the entity's
        // id and starts the matching request; the negative button just closes the dialog.
        clicklistener = new OtherAchivementsAdapter.ClickListener() {
            @Override
            public void onDelete(final AchivementsEntity entity, final int position) {
                new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                        .title("Confirm Action")
                        .content(Html.fromHtml("Are you sure you want to delete achievement?"))
                        .positiveText("Yes")
                        .negativeText("No")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                ac_id = entity.getAcId();
                                Log.d("ac_id", "" + ac_id);
                                // The row is removed from the adapter before the server answers.
                                // The refetch that deleteAchievement always runs afterwards
                                // replaces the list, so a row the server did not delete comes
                                // back.
                                adapter.removeData(entity, position);
                                new deleteAchievement().execute();
                            }
                        })
                        .show();
            }

            @Override
            public void onAccept(final AchivementsEntity entity, int position) {
                new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                        .title("Confirm Action")
                        .content(Html.fromHtml("Are you sure you want to Accept achievement?"))
                        .positiveText("Yes")
                        .negativeText("No")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                ac_id = entity.getAcId();
                                // Sent as ac_status. onPostExecute tests for "1" to show the
                                // approved dialog rather than the rejected one.
                                ac_accept_reject_status = "1";
                                new approveReject().execute();
                            }
                        })
                        .show();
            }

            @Override
            public void onReject(final AchivementsEntity entity, int position) {
                new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                        .title("Confirm Action")
                        .content(Html.fromHtml("Are you sure you want to reject achievement?"))
                        .positiveText("Yes")
                        .negativeText("No")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                ac_id = entity.getAcId();
                                // "2" makes a "fail" answer show the not-rejected dialog instead
                                // of the not-approved one.
                                ac_accept_reject_status = "2";
                                new approveReject().execute();
                            }
                        })
                        .show();
            }
        };
        adapter = new OtherAchivementsAdapter(context, clicklistener);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rvAchivements.setLayoutManager(manager);
        binding.rvAchivements.setAdapter(adapter);
        // Send reads and trims the text first. Empty or blank input only shows a toast and no
        // confirmation dialog appears.
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                achievement = binding.etAchivement.getText().toString().trim();
                if (!achievement.trim().equals("")) {
                    new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                            .title("Confirm Action")
                            .content(Html.fromHtml("Are you sure you want to send achievement?"))
                            .positiveText("Yes")
                            .negativeText("No")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The adapter renders this same code, "1", as approved, so a
                                    // newly added achievement is sent with that status.
                                    ac_status = "1";
                                    addAchievement(user_emp_id, achievement, ac_status, user_id);
                                    // The text is cleared only after confirmation. Its value was
                                    // already captured in the achievement field, so clearing here
                                    // does not change what is sent; a failed add puts it back.
                                    binding.etAchivement.getText().clear();


                                }
                            })
                            .show();
                } else {
                    Toast.makeText(context, "Please enter achievement", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Shows a progress dialog that cannot be dismissed by touching outside, then enqueues the
     * fetch. A "success" body replaces the adapter's list and shows the RecyclerView. Any other
     * msg, or a transport failure, hides the list and shows tvAchievement. A failure also shows an
     * explanatory dialog.
     */
    private void getAchievement(String user_emp_id) {
        Call<AchivementsResponse> achivements = ApiClient.getMainService().getAchivements(user_emp_id);
        Log.d("user_id_for", "" + user_emp_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.achivements)
                .content("Fetching achievement..")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent).show();
        achivements.enqueue(new Callback<AchivementsResponse>() {
            @Override
            public void onResponse(Call<AchivementsResponse> call, Response<AchivementsResponse> response) {
                // Only a body whose msg equals "success" updates the list. Any other msg shows the
                // empty text.
                if (response.body().getMsg().equals("success")) {
                    dialog.dismiss();
                    // The adapter keeps this list reference as its own data, so later removeData
                    // calls change this same list.
                    achievementEntityList = response.body().getData();
                    adapter.addData(achievementEntityList);
                    Log.d("Listt", "" + achievementEntityList);
                    binding.rvAchivements.setVisibility(View.VISIBLE);
                    binding.tvAchievement.setVisibility(View.GONE);
                } else {
                    dialog.dismiss();
                    binding.rvAchivements.setVisibility(View.GONE);
                    binding.tvAchievement.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<AchivementsResponse> call, Throwable t) {
                dialog.dismiss();
                binding.rvAchivements.setVisibility(View.GONE);
                binding.tvAchievement.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // Shown only on transport failure. A non-success msg reaches the empty state
                // without a dialog.
                new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                        .title("Achievement")
                        .content("No Achievement found please try again later.")
                        .positiveText("Ok")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                binding.rvAchivements.setVisibility(View.GONE);
                                binding.tvAchievement.setVisibility(View.VISIBLE);

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The progress dialog blocks until the callback runs. On success it confirms with a dialog and
     * a toast. On a non-success msg or failure it restores the typed text, because the send
     * handler has already cleared the field.
     */
    private void addAchievement(final String user_emp_id, String achievement, String ac_status, String user_id) {
        Call<NetworkResponse> achivements = ApiClient.getMainService().addAchievement(user_emp_id, achievement, ac_status, user_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.achivements)
                .content("Achievement Adding. Please Wait.")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent).show();

        Log.d("ac_status", "" + user_emp_id);
        Log.d("ac_status", "" + ac_status);
        Log.d("ac_status", "" + user_id);
        achivements.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals("success")) {
                    dialog.dismiss();
                    new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                            .content("Achievements Added Successfully..")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    Toast.makeText(OtherAchievementActivity.this, "Data add successfully..", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    binding.etAchivement.setText(achievement);
                    Toast.makeText(OtherAchievementActivity.this, "Achievement not added. Please try again later.", Toast.LENGTH_SHORT).show();
                }
                // The list is refetched after any server response, success or not. The onFailure
                // path below does not refetch.
                getAchievement(user_emp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                binding.etAchivement.setText(achievement);
                new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                        .content("Achievement not added. Please try again later.")
                        .positiveText("Ok")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    // Sends the approve or reject decision for the selected achievement
    private class approveReject extends AsyncTask<Void, Integer, String> {

        /**
         * Each task instance creates its own OkHttpClient, and an AsyncTask instance runs only
         * once, so every approve or reject builds a new client.
         */
        private final OkHttpClient client = new OkHttpClient();

        ProgressDialog dialog;
        /**
         * Stays "" when the HTTP status is not successful or an IOException occurs. onPostExecute
         * treats that empty value as no result.
         */
        String serresponse = "";


        @Override
        protected void onPreExecute() {
            // Created in onPreExecute, which runs on the UI thread before doInBackground.
            // onPostExecute dismisses it whatever the outcome.
            dialog = new ProgressDialog(OtherAchievementActivity.this.context);
            dialog.setMessage(Html.fromHtml("Please Wait..."));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... params) {
            Log.d("acIid", "" + ac_id);
            Log.d("acIid", "" + ac_accept_reject_status);
            Log.d("acIid", "" + user_id);
            // The form carries the achievement id, the decision code, and the logged-in user as
            // approved_by.
            RequestBody formBody = new FormEncodingBuilder()
                    .add("ac_id", ac_id)
                    .add("ac_status", ac_accept_reject_status)
                    .add("approved_by", user_id)
                    .build();
            Request request = new Request.Builder()
                    .url(context.getString(R.string.approveAchivements))
                    .post(formBody)
                    .build();

            try {
                com.squareup.okhttp.Response response = client.newCall(request).execute();
                // Only bodies from a successful HTTP status are kept. Any other status leaves
                // serresponse empty, and no error is raised.
                if (response.isSuccessful()) {
                    serresponse = response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The value returned here arrives in onPostExecute as s, which holds the same string
            // as serresponse.
            return serresponse;
        }

        @Override
        protected void onPostExecute(String s) {
            dialog.dismiss();

            String jobmsj;
            Log.d("serresponse", "" + serresponse);
            // When the response is empty, no result dialog appears, but the refetch below still
            // runs.
            if (!serresponse.equals("")) {
                try {
                    // If the body is not JSON or has no "msg" key, a JSONException is thrown and
                    // caught below, so no dialog is shown.
                    JSONObject object = new JSONObject(s);
                    jobmsj = object.getString("msg");
                    if (jobmsj.equals("success")) {
                        // Any status other than "1" is reported as a rejection, titled "Delete".
                        if (ac_accept_reject_status.equals("1")) {
                            new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                                    .title("Approve")
                                    .content(Html.fromHtml("Achievement Approved successfully!.."))
                                    .negativeText("Ok")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {

                            new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                                    .title("Delete")
                                    .content(Html.fromHtml("Achievement Rejected successfully!.."))
                                    .negativeText("Ok")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .show();
                        }

                    } else if (jobmsj.equals("fail")) {
                        if ("2".equals(ac_accept_reject_status)) {
                            new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                                    .title(":(")
                                    .content("Achievement Not Rejected")
                                    .positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();


                                }

                            })
                                    .show();
                        } else {
                            new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                                    .title(":(")
                                    .content("Achievement Not Approved")
                                    .positiveText("Ok")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();


                                        }

                                    })
                                    .show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The list is refetched on every outcome, including empty or unparseable responses.
            getAchievement(user_emp_id);
        }
    }

    /**
     * Posts ac_id and the logged-in user's id to the deleteAchivements URL, using the same
     * background-request and empty-response pattern as approveReject. Only a "success" msg
     * produces a dialog. Every outcome ends with a refetch, which restores the row removed before
     * the request if the server still returns it.
     */
    private class deleteAchievement extends AsyncTask<Void, Integer, String> {

        private final OkHttpClient client = new OkHttpClient();

        ProgressDialog dialog;
        String serresponse = "";


        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(OtherAchievementActivity.this.context);
            dialog.setMessage(Html.fromHtml("<b>Loading..</b><br/>Please Wait..."));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... params) {
            Log.d("acIid", "" + ac_id);
            // ac_id was set by the delete confirmation just before execute(). user_id identifies
            // who asked for the delete.
            RequestBody formBody = new FormEncodingBuilder()
                    .add("ac_id", ac_id)
                    .add("user_id", user_id)
                    .build();
            Request request = new Request.Builder()
                    .url(context.getString(R.string.deleteAchivements))
                    .post(formBody)
                    .build();

            try {
                com.squareup.okhttp.Response response = client.newCall(request).execute();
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
            dialog.dismiss();

            String jobmsj;
            Log.d("serresponse", "" + serresponse);
            if (!serresponse.equals("")) {
                try {
                    JSONObject object = new JSONObject(s);
                    jobmsj = object.getString("msg");
                    if (jobmsj.equals("success")) {
                        new MaterialDialog.Builder(OtherAchievementActivity.this.context)
                                .title(":)")
                                .content(Html.fromHtml("Achievement Deleted successfully!.."))
                                .negativeText("Ok")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // addData replaces the whole list, so the removal done before the request is undone if
            // the server still lists the entity.
            getAchievement(user_emp_id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu supplies the acc_rej_info item, which onOptionsItemSelected handles by opening
        // InformationDialog.
        getMenuInflater().inflate(R.menu.menu_emp_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity. The call then still falls through to the superclass handler.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.acc_rej_info)
        {
            InformationDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the custom_information_colour layout in a dialog. It sends no request and changes no
     * state.
     */
    private void InformationDialog() {
        new MaterialDialog.Builder(context)
                .title("Information")
                .customView(R.layout.custom_information_colour, false)
                .positiveText("Ok")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                    }
                })
                .show();
    }
}
