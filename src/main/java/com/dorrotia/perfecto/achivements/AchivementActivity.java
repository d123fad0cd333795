/*
 * Shows the current user's achievements in a list, lets them submit a new one, and lets them
 * delete, approve or reject entries after a confirmation dialog. It reads the user id, name, type
 * and company id from default shared preferences. It loads the list and sends new entries through
 * the Retrofit main service. Delete and approve/reject go out as OkHttp form posts inside
 * AsyncTasks. For those, the dialog callbacks first store the chosen entry's id and status in
 * fields, which the task then reads. Each delete and approve/reject, and each add that gets a
 * response, ends by reloading the whole list from the server.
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
import com.dorrotia.perfecto.databinding.ActivityAchivementBinding;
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

public class AchivementActivity extends AppCompatActivity {

    /**
     * Data-bound views from activity_achivement: the list, the input field, the send button and
     * the empty-state text that replaces the list when nothing can be shown.
     */
    ActivityAchivementBinding binding;

    Context context;
    AchivementsEntity achivementsEntity;
    /**
     * The last list received from the server. The adapter is handed this same list object and
     * keeps it as its own data.
     */
    List<AchivementsEntity> achievementEntityList;
    AchivementsAdapter adapter;
    SharedPreferences preferences;
    AchivementsAdapter.ClickListener clicklistener;
    /**
     * ac_id is the id of the entry last picked for delete, approve or reject. A dialog callback
     * sets it just before starting a task, and the task reads it on its background thread. The
     * user_* fields and com_id are filled from preferences in onCreate.
     */
    String ac_id,user_id,comingFrom,user_name,user_type,com_id;
    /**
     * ac_accept_reject_status holds "1" for approve or "2" for reject. ac_status is the status
     * sent with a new achievement. achievement holds the trimmed text last sent.
     */
    String achievement,emp_selected_id,emp_selected_name,ac_status,ac_accept_reject_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content in one step, returning the binding used for
        // every view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achivement);

        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        achivementsEntity =  new AchivementsEntity();

        // Each lookup passes the field itself as the default. The field is still null here, so a
        // missing key leaves it null.
        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        user_type = preferences.getString("user_type", user_type);
        com_id = preferences.getString("com_id", com_id);

        Log.d("user_id",""+user_id);
        Log.d("user_name",""+user_name);
        Log.d("user_id",""+user_type);
        Log.d("user_id",""+com_id);

        // The action bar may be absent with some themes, so the up arrow and title are only set
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Achievement");
        }

        // The fetch starts before the adapter below is assigned. Retrofit delivers the callback
        // later on the main thread, after onCreate has returned, so adapter is set by the time it
        // is used.
        getAchievement(user_id);

        // Passed to the adapter so that row buttons call back into this activity. Each action
        // first asks for confirmation, and only the positive button does anything.
        clicklistener = new AchivementsAdapter.ClickListener() {
            @Override
            public void onDelete(final AchivementsEntity entity, final int position) {
                new MaterialDialog.Builder(context)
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                // The row is taken out of the adapter right away, before the
                                // server answers. The delete task reloads the list whatever the
                                // outcome, so a row the server still has shows up again.
                                ac_id = entity.getAcId();
                                Log.d("ac_id",""+ac_id);
                                adapter.removeData(entity, position);
                                new deleteAchievement().execute();
                            }
                        }).show();
            }

            @Override
            public void onAccept(final AchivementsEntity entity, int position) {

                new MaterialDialog.Builder(context)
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                ac_id = entity.getAcId();
                                // "1" marks approval. approveReject sends it as ac_status and uses
                                // it to choose which dialog to show.
                                ac_accept_reject_status = "1";
                                new approveReject().execute();
                            }
                        }).show();
            }

            @Override
            public void onReject(final AchivementsEntity entity, int position) {

                new MaterialDialog.Builder(context)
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                ac_id = entity.getAcId();
                                // "2" marks rejection. It is stored in the same field as approval,
                                // so only the latest confirmed choice is sent.
                                ac_accept_reject_status = "2";
                                new approveReject().execute();
                            }
                        }).show();
            }
        };

        // The adapter starts with an empty list and is filled only when getAchievement's callback
        // calls addData.
        adapter = new AchivementsAdapter(context,clicklistener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvAchivements.setLayoutManager(layoutManager);
        binding.rvAchivements.setAdapter(adapter);

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is trimmed before the empty check, so input made only of spaces counts
                // as empty and shows the toast instead of the dialog.
                achievement = binding.etAchivement.getText().toString().trim();
                if (!achievement.trim().equals("")) {
                    new MaterialDialog.Builder(context)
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
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    // New achievements are always sent with status "0", which the
                                    // adapter shows as pending with a delete button.
                                    ac_status = "0";
                                    // The current user is passed both as the owner and as the one
                                    // who added it.
                                    addAchievement(user_id, achievement,ac_status, user_id);
                                    // The field is cleared on confirm, before the server answers.
                                    // The text sent is kept in achievement and put back if the add
                                    // fails.
                                    binding.etAchivement.getText().clear();
                                }
                            }).show();

                }else {
                    Toast.makeText(context, "Please enter achievement", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replaces the whole list with the server's data. Any other msg, or a failure, shows the empty
     * text instead.
     */
    private void getAchievement(String user_id) {

        Call<AchivementsResponse> call = ApiClient.getMainService().getAchivements(user_id);
        // Progress dialog that cannot be closed by touching outside. Every path of the callback
        // below dismisses it.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Fetch Achievements")
                .content("Please wait!! fetching Achievements.")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        call.enqueue(new Callback<AchivementsResponse>() {


            @Override
            public void onResponse(Call<AchivementsResponse> call, Response<AchivementsResponse> response) {

                // Only a msg of exactly "success" counts, compared case-sensitively. Any other
                // value falls to the empty-state branch.
                if (response.body().getMsg().equals("success")) {
                    dialog.dismiss();
                    achievementEntityList = response.body().getData();
                    // addData replaces the adapter's list instead of appending to it, so repeated
                    // fetches do not duplicate rows.
                    adapter.addData(achievementEntityList);
                    binding.rvAchivements.setVisibility(View.VISIBLE);
                    binding.tvAchievement.setVisibility(View.GONE);
                } else {
                    dialog.dismiss();
                    // The list is hidden and tvAchievement is shown. Rows from an earlier fetch
                    // stay in the adapter but are not visible.
                    binding.rvAchivements.setVisibility(View.GONE);
                    binding.tvAchievement.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AchivementsResponse> call, Throwable t) {
                // A network or parse failure shows the same empty state as a non-success reply.
                dialog.dismiss();
                binding.rvAchivements.setVisibility(View.GONE);
                binding.tvAchievement.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts a new achievement through the Retrofit service. When the server answers, it reloads
     * the list whether or not the server accepted the entry.
     */
    private void addAchievement(final String user_id, String achievement, String status,String addedBy) {

        Call<NetworkResponse> call = ApiClient.getMainService().addAchievement(user_id, achievement, status, addedBy);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Add Achievements")
                .content("Please wait!! adding Achievement..")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // A msg other than "success" puts the sent text back into the input field and
                // shows a toast, so the user can try again.
                if (response.body().getMsg().equals("success")) {
                    dialog.dismiss();
                    new MaterialDialog.Builder(context)
                            .content("Achievement Adding successfully.")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    dialog.dismiss();
                    binding.etAchivement.setText(achievement);
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                }
                // The reload runs after both outcomes of a response, but not in onFailure, where
                // the list is left as it was.
                getAchievement(user_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                // On a network failure the cleared text is restored, as in the non-success case,
                // but a dialog is shown instead of a toast.
                binding.etAchivement.setText(achievement);
                new MaterialDialog.Builder(context)
                        .content("Something went wrong. Please try again later.")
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // This menu holds the acc_rej_info item, which opens the colour legend dialog.
        getMenuInflater().inflate(R.menu.menu_emp_info,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow closes the activity. super.onOptionsItemSelected still runs afterwards for
        // every item.
        if (id == android.R.id.home) {
                finish();
        }

        if(id == R.id.acc_rej_info){
            InformationDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the custom_information_colour layout inside a dialog with a single Ok button. It only
     * displays content and changes no state.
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

    /**
     * Sends ac_id, ac_accept_reject_status and the current user id as a form post to the URL in
     * the approveAchivements string resource. doInBackground reads these fields when it runs, so
     * the callback must set them before calling execute.
     */
    private class approveReject extends AsyncTask<Void, Integer, String> {
        /**
         * Each task instance gets its own OkHttp client. A new task is created for every execute,
         * as an AsyncTask can run only once.
         */
        private final OkHttpClient client = new OkHttpClient();
        /**
         * Stays empty unless the HTTP status is successful. A failed status and an IOException
         * both reach onPostExecute as "".
         */
        String serresponse = "";
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(context);
            dialog.setMessage(Html.fromHtml("Please Wait..."));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            Log.d("acIid",""+ac_id);
            Log.d("acIid",""+ac_accept_reject_status);
            Log.d("acIid",""+user_id);

            // Form keys ac_id, ac_status and approved_by are the names the server endpoint reads.
            // The current user is sent as the approver.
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
                // A blocking call is allowed here because doInBackground runs off the main thread.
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
        protected void onPostExecute(String result) {
            // The progress dialog is closed first, so it goes away even when the reply is empty or
            // fails to parse.
            dialog.dismiss();
            Log.d("serresponse",""+serresponse);

            // An empty reply skips all dialogs and goes straight to the reload at the end.
            if(!serresponse.equals("")) {
            try {
                JSONObject OBJ = new JSONObject(result);
                // getString throws JSONException when msg is missing. That lands in the catch
                // below and shows no dialog.
                String msg = OBJ.getString("msg");
                if (msg.equals("success")) {

                    // On success, "1" picks the approved text and any other value the rejected
                    // text.
                    if(ac_accept_reject_status.equals("1")){
                        new MaterialDialog.Builder(context)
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
                    }else {
                        new MaterialDialog.Builder(context)
                                .title("Reject")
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

                } else if (msg.equals("fail")) {

                    // On "fail" the test is reversed: "2" picks the rejection text and any other
                    // value the approval text. A msg other than "success" or "fail" shows no
                    // dialog.
                    if("2".equals(ac_accept_reject_status)){
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .content("Achievement Not Rejected")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else {
                        new MaterialDialog.Builder(context)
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
                // Malformed JSON only prints a stack trace. The user sees no message, but the list
                // is still reloaded.
                e.printStackTrace();
            }
            }
            // The reload runs for every outcome, bringing the list back to the server's state.
            getAchievement(user_id);
        }
    }

    /**
     * Deletes the entry ac_id for user_id with a form post to the URL in the deleteAchivements
     * string resource. Replies are handled as in approveReject, except that any msg other than
     * "success" shows a generic error dialog.
     */
    private class deleteAchievement extends AsyncTask<Void, Integer, String> {
        private final OkHttpClient client = new OkHttpClient();
        String serresponse = "";
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(context);
            dialog.setMessage(Html.fromHtml("<b>Logging you in</b><br/>Please Wait..."));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            Log.d("acIid",""+ac_id);

            // ac_id was set by the onDelete callback just before execute. The current user_id is
            // sent with it.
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
                    // The body is read only on a successful status. Otherwise serresponse stays ""
                    // and onPostExecute skips parsing.
                    serresponse = response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serresponse;
        }

        @Override
        protected void onPostExecute(String result) {
            dialog.dismiss();
            Log.d("serresponse",""+serresponse);

            // An empty reply means a failed request. No dialog appears in that case, only the
            // reload.
            if(!serresponse.equals("")) {
            try {
                JSONObject OBJ = new JSONObject(result);
                String msg = OBJ.getString("msg");
                if (msg.equals("success")) {

                        new MaterialDialog.Builder(context)
                                .title(R.string.delete)
                                .content(Html.fromHtml("Achievement Deleted successfully!.."))
                                .negativeText("Ok")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                } else {
                    // Any msg other than "success", including "fail", gets this one error dialog.
                    new MaterialDialog.Builder(context)
                            .title(":(")
                            .content(Html.fromHtml("something went wrong..<br><b> Please try again later.</b>"))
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
            // The reload runs after every result, so a row removed before the server answered
            // reappears if the server still has it.
            getAchievement(user_id);
        }
    }
}
