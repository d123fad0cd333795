/*
 * Shows one employee's trainings in a list and sends each change to them to the server. onCreate
 * reads the signed-in user from the default shared preferences and the target employee from the
 * intent. It then starts two fetches, one for the trainings and one for the training types, and
 * wires the adapter's delete, approve and reject callbacks and the add button to confirmation
 * dialogs. Approve and reject go through Retrofit in approveOrRejectTrainings, adding goes through
 * addTraining, and deleting runs the deleteTraining task, which posts a multipart form with
 * OkHttp. The fields t_id and t_status carry the chosen training from a dialog callback to the
 * request it starts. Every response handled by approveOrRejectTrainings or addTraining, and every
 * finished delete, ends by calling getTrainings again.
 */
package com.dorrotia.perfecto.training_need;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityOtherTrainingBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the trainings of the employee passed in the intent and lets the user add, delete, approve
 * or reject them. Every change goes to the server and the list is then fetched again; a delete
 * also takes the row off the list at once.
 */
public class OtherTrainingActivity extends AppCompatActivity {
    ActivityOtherTrainingBinding binding;
    /**
     * comingFrom, selectedSpinnerName and selecetedSpinnerId start as "NF", meaning nothing chosen
     * yet. The add button refuses to send while selecetedSpinnerId is "NF" or the placeholder id
     * "0".
     */
    String user_id, user_name, user_type, com_id, emp_selected_id, comingFrom = "NF", emp_selected_name,
            selectedSpinnerName = "NF",selecetedSpinnerId = "NF";
    Context context;
    SharedPreferences preferences;
    OtherTrainingAdapter.ClickListener clickListener;
    OtherTrainingAdapter trainingAdapter;
    Spinner spinner_data;
    EditText training_text;
    FloatingActionButton fabAdd;
    /**
     * t_id and t_status are shared between the dialog callbacks and the requests they start.
     * deleteTraining reads t_id from this field in the background, so the field must be set before
     * the task is executed.
     */
    String t_id, t_status,trainingData;
    /**
     * Stays null until getTrainingType gets a success reply, and keeps its last value if a later
     * reply is not a success.
     */
    List<TrainingTypeMaster> trainingTypeMasterList;
    ArrayAdapter<String> dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_training);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Each of these fields is still null when read here, so a key missing from the preferences
        // leaves the field null.
        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        user_type = preferences.getString("user_type", user_type);
        com_id = preferences.getString("com_id", com_id);
        emp_selected_id = getIntent().getStringExtra("user_emp_id");
        emp_selected_name = getIntent().getStringExtra("user_emp_name");
        Log.d("comingFrom","" + emp_selected_id);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Learn & gain");
        }
        // Both requests are enqueued at once, each with its own progress dialog, and they can
        // finish in either order. Their callbacks reach trainingAdapter only after onCreate has
        // returned, because Retrofit on Android delivers them on the main thread.
        getTrainings(emp_selected_id);
        getTrainingType(emp_selected_id);
        clickListener = new OtherTrainingAdapter.ClickListener() {
            @Override
            public void onDelete(final Training training, final int positon) {
                new MaterialDialog.Builder(context).title(R.string.delete)
                        .content("Are you sure you want to delete Training?")
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .negativeText("Cancel")
                        .positiveText("Ok")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Copied into the field before execute(), since doInBackground
                                // builds the form from t_id and user_id as they stand when it
                                // runs.
                                t_id = training.getTId();
                                // The row is dropped before the server answers. Whatever the
                                // outcome, onPostExecute fetches the list again.
                                trainingAdapter.removeData(training,positon);
                                new deleteTraining().execute();
                            }
                        })
                        .show();
            }

            @Override
            public void onAccept(final Training training, int i) {
                new MaterialDialog.Builder(context).title("Approve")
                        .content("Are You sure want to approve Training..")
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .negativeText("Cancel")
                        .positiveText("Ok")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // "1" asks the server to approve. approveOrRejectTrainings uses
                                // the same value to pick its success dialog.
                                t_status = "1";
                                t_id = training.getTId();
                                approveOrRejectTrainings(t_id, t_status, user_id);
                                Log.d("ac_iiid", "" + t_status);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void onReject(final Training training, int i) {
                new MaterialDialog.Builder(context).title("Reject")
                        .content("Are You sure want to reject Training..")
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .negativeText("Cancel")
                        .positiveText("Ok")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                t_id = training.getTId();
                                // "2" asks the server to reject. It selects the reject dialogs in
                                // approveOrRejectTrainings, both on success and on failure.
                                t_status = "2";
                                approveOrRejectTrainings(t_id,t_status, user_id);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTrainingNeeds.setLayoutManager(manager);
        // The adapter is created after the fetch is enqueued but before its callback can run, so
        // getTrainings can always hand the data to it.
        trainingAdapter = new OtherTrainingAdapter(context,clickListener);
        binding.rvTrainingNeeds.setAdapter(trainingAdapter);

        binding.fabTrainingNeeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.custom_training_needs,false)
                        .canceledOnTouchOutside(false)
                        .show();
                // The views are looked up again each time the add dialog opens, because each open
                // inflates a new custom view. The fields then point to the latest dialog.
                spinner_data = (Spinner) dialog.findViewById(R.id.sp_training);
                training_text = (EditText) dialog.findViewById(R.id.et_add_training);
                fabAdd = (FloatingActionButton) dialog.findViewById(R.id.fabAdd);
                // the training types may not have been loaded yet
                if (trainingTypeMasterList != null && trainingTypeMasterList.size() > 0){
                    // t_name and t_id are parallel lists, and the spinner position indexes both.
                    // For types A with id "5" and B with id "7", the names are [select Training
                    // Type, A, B] and the ids are ["0", "5", "7"], so choosing position 2 stores
                    // "7".
                    final List<String> t_name = new ArrayList<>();
                    // This local list shadows the field t_id, so building the spinner leaves the
                    // training id used by delete and approve untouched.
                    final List<String> t_id = new ArrayList<>();
                    t_name.add("select Training Type");
                    t_id.add("0");
                    for (int i = 0; i < trainingTypeMasterList.size(); i++) {
                        String tmName = trainingTypeMasterList.get(i).getTmName();
                        String id = trainingTypeMasterList.get(i).getTmId();
                        t_name.add(tmName);
                        t_id.add(id);
                    }
                    dataAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, t_name);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_data.setAdapter(dataAdapter);
                    spinner_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Stores both the name and the id of the chosen entry in fields, which
                            // the add button reads when it is tapped.
                            selectedSpinnerName = t_name.get(i);
                            selecetedSpinnerId = t_id.get(i);
                            Log.d("selecetedSpinnerId","" + selecetedSpinnerId);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
                fabAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trainingData = training_text.getText().toString();
                        // The text is checked first. So with an empty text and no type chosen,
                        // only the text message is shown.
                        if (trainingData.equals("")){
                            Toast.makeText(OtherTrainingActivity.this, "please enter training data", Toast.LENGTH_SHORT).show();
                        }else if (selecetedSpinnerId.equals("0") || selecetedSpinnerId.equals("NF")){
                            Toast.makeText(OtherTrainingActivity.this, "select Training type", Toast.LENGTH_SHORT).show();
                        }else {
                            // The input dialog is closed before the confirmation is shown.
                            // Answering No therefore discards the form, and the user has to open
                            // it again.
                            dialog.dismiss();
                            new MaterialDialog.Builder(context).title("Confirm Action")
                                    .content(Html.fromHtml("Are you sure you want to send Training?"))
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
                                            // A new training is sent with status "1". addTraining
                                            // passes it to the service in the order the service
                                            // expects.
                                            t_status = "1";
                                            addTraining(emp_selected_id, trainingData, selecetedSpinnerId, t_status, user_id);
                                            training_text.getText().clear();
                                        }
                                    }).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the trainings of emp_id and shows a progress dialog while the call runs. On a
     * success msg the data goes to the adapter and the list is shown. Any other msg shows the
     * empty-state text instead.
     */
    private void getTrainings(String emp_id) {
        Log.d("LoogedIn","" + emp_id);
        Call<TrainingResponse> training = ApiClient.getMainService().getTraining(emp_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.training)
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        training.enqueue(new Callback<TrainingResponse>() {
            @Override
            public void onResponse(Call<TrainingResponse> call, Response<TrainingResponse> response) {
                // The msg is compared with Constants.SUCCESS. The same check decides which of the
                // two views, the list or the empty text, ends up visible.
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    dialog.dismiss();
                    List<Training> data = response.body().getData();
                    trainingAdapter.addData(data);
                    binding.rvTrainingNeeds.setVisibility(View.VISIBLE);
                    binding.tvTrainingNeeds.setVisibility(View.GONE);
                }else {
                    dialog.dismiss();
                    binding.tvTrainingNeeds.setVisibility(View.VISIBLE);
                    binding.rvTrainingNeeds.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<TrainingResponse> call, Throwable t) {
                Log.d("failuer:","msg:");
                dialog.dismiss();
                // On a transport failure the views are switched to the empty state only when the
                // user taps Ok. Until then the list keeps whatever it showed before.
                new MaterialDialog.Builder(context)
                        .title(R.string.training)
                        .content(R.string.no_data_found)
                        .positiveText("Ok")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                binding.tvTrainingNeeds.setVisibility(View.VISIBLE);
                                binding.rvTrainingNeeds.setVisibility(View.GONE);
                            }
                        }).show();
            }
        });
    }

    /**
     * Sends status "1" (approve) or "2" (reject) for t_id on behalf of user_id. status is final
     * because the callbacks use it to choose their messages.
     */
    private void approveOrRejectTrainings(String t_id, final String status, String user_id) {
        Log.d("status","" + t_id);
        Log.d("status","" + status);
        Log.d("status","" + user_id);
        Call<NetworkResponse> call = ApiClient.getMainService().approveRejectTraining(t_id, status, user_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("approval")
                .content("Please wait..")
                .canceledOnTouchOutside(false)
                .progress(true,0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // A msg other than success is reported. The list is reloaded either way.
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                        dialog.dismiss();
                        // A success with a status other than "1" or "2" shows no dialog but still
                        // reloads the list.
                        if (status.equals("1")) {
                            new MaterialDialog.Builder(context)
                                    .title(":)")
                                    .content("Training Approved Successfully..")
                                    .positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else if (status.equals("2")) {
                            new MaterialDialog.Builder(context)
                                    .title(":)")
                                    .content("Training Reject Successfully")
                                    .positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                        getTrainings(emp_selected_id);
                }else {
                    dialog.dismiss();
                    Toast.makeText(OtherTrainingActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    getTrainings(emp_selected_id);
                }
            }
            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {

                dialog.dismiss();
                // On failure only "2" counts as a reject. Any other status, "1" included, shows
                // the not-approved message, and the list is not fetched again on this path.
                if (status.equals("2")){
                    new MaterialDialog.Builder(context).title(":(")
                            .content("Training Not Rejected")
                            .positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
                }else{
                    new MaterialDialog.Builder(context).title(":(")
                            .content("Training Not Approved")
                            .positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Loads the training types that fill the spinner in the add dialog. The list is stored only
     * when the msg equals Constants.SUCCESS.
     */
    private void getTrainingType(String emp_id) {
        Call<TrainingTypeMasterResponse> trainingType = ApiClient.getMainService().getTrainingType(emp_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Data")
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true,0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        trainingType.enqueue(new Callback<TrainingTypeMasterResponse>() {
            @Override
            public void onResponse(Call<TrainingTypeMasterResponse> call, Response<TrainingTypeMasterResponse> response) {
                // The progress dialog is closed before the msg is checked, so it goes away on
                // every reply that reaches onResponse.
                dialog.dismiss();
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    trainingTypeMasterList = response.body().getData();
                    Log.d("trainingList","" + trainingTypeMasterList);
                }
            }
            @Override
            public void onFailure(Call<TrainingTypeMasterResponse> call, Throwable t) {
                // A failure to load the types also switches the screen to the empty state at once,
                // and does so again when Ok is tapped.
                binding.tvTrainingNeeds.setVisibility(View.VISIBLE);
                binding.rvTrainingNeeds.setVisibility(View.GONE);
                dialog.dismiss();
                new MaterialDialog.Builder(context).title(R.string.training)
                        .content(R.string.no_data_found)
                        .positiveText("Ok")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                binding.tvTrainingNeeds.setVisibility(View.VISIBLE);
                                binding.rvTrainingNeeds.setVisibility(View.GONE);
                            }
                        }).show();
            }
        });
    }

    /**
     * Posts a new training for emp_selected_id with the text, type id and status chosen in the add
     * dialog, made by user_id.
     */
    private void addTraining(String emp_selected_id, String trainingData, String selecetedSpinnerId, String t_status, String user_id) {
        // the service takes the status before the training type id
        Call<NetworkResponse> call = ApiClient.getMainService().addTraining(emp_selected_id, trainingData, t_status, selecetedSpinnerId, user_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.training)
                .content(R.string.add_feedback)
                .canceledOnTouchOutside(false)
                .progress(true,0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // A "success" msg alone is not enough. The data text must also match the added
                // message exactly, or the not-added dialog is shown.
                if (response.body().getMsg().equals("success")){
                    dialog.dismiss();
                    if (response.body().getData().equals("Training Added Successfully")){
                        new MaterialDialog.Builder(context).title(R.string.training)
                                .content("Training Added Successfully")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else{
                        new MaterialDialog.Builder(context).title(R.string.training)
                                .content("Training Not Added..Please try again..")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }else {
                    dialog.dismiss();
                    Toast.makeText(OtherTrainingActivity.this, R.string.data_not_added, Toast.LENGTH_SHORT).show();
                }
                // Runs after both a success and a non-success msg, so the list reflects what the
                // server now holds.
                getTrainings(emp_selected_id);
            }
            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // A transport failure only shows a message; no reload happens here.
                dialog.dismiss();
                new MaterialDialog.Builder(context)
                        .content("Training not added.<b><br>Please try again.</b>")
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
        getMenuInflater().inflate(R.menu.menu_emp_info,menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home closes the activity and acc_rej_info opens the colour information dialog. Both still
     * fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
        }
        if (id == R.id.acc_rej_info){
            InformationDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void InformationDialog() {
        new MaterialDialog.Builder(context).title("Information")
                .customView(R.layout.custom_information_colour,false)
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
     * Deletes the training whose id is in the field t_id. It shows a blocking progress dialog,
     * posts a multipart form off the main thread, and reports and reloads on the main thread
     * afterwards.
     */
    private class deleteTraining extends AsyncTask<Void,Integer,String>{
        /**
         * Each task instance builds its own OkHttpClient, and a task runs one request.
         */
        private OkHttpClient client = new OkHttpClient();
        boolean internet = true;
        ProgressDialog progress;
        /**
         * Stays empty unless a successful response body is read. onPostExecute treats empty as no
         * answer and only reloads.
         */
        String serresponse = "";
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setMessage(Html.fromHtml("<b>Training Doctor</b><br/>" + "Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
        @Override
        protected String doInBackground(Void... voids) {
            // The form carries two parts, t_id and user_id, both read from the outer activity's
            // fields.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("t_id",t_id);
            builder.addFormDataPart("user_id",user_id);
            MultipartBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .url(context.getString(R.string.deleteTraining))
                    .post(requestBody)
                    .build();
            try {
                okhttp3.Response response = client.newCall(request).execute();
                // A response that is not successful leaves serresponse empty, just as an
                // IOException does.
                if (response.isSuccessful()) {
                    internet = true;
                    serresponse = response.body().string();
                }
            } catch (IOException e) {
                internet = false;
                e.printStackTrace();
            }
            return serresponse;
        }
        @Override
        protected void onPostExecute(String s) {
            progress.dismiss();
            // With no body read there is no message at all. The code skips straight to the reload
            // below.
            if (!serresponse.equals("")){
                Log.d("serresponse","" + serresponse);
                try {
                    // The body must be a JSON object with a msg string. A JSONException is only
                    // printed, so no dialog appears in that case.
                    String status = new JSONObject(s).getString("msg");
                    if (status.equals(Constants.SUCCESS)){
                        new MaterialDialog.Builder(context).title("Alert :)")
                                .content("Trainings Deletetd Successfully")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }else{
                        new MaterialDialog.Builder(context).title("Alert :(")
                                .content("Something went wrong.. <br> Please try again later.")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Always reached after the task ends, whatever the response, so the list is fetched
            // again after the row was removed locally.
            getTrainings(emp_selected_id);
        }
    }
}
