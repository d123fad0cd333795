/*
 * Shows the logged-in user's training entries from a REST service and lets the user add, delete,
 * approve or reject them. onCreate reads the user id from default shared preferences and starts
 * two asynchronous Retrofit loads, one for the entries and one for the training types. It also
 * wires a click listener into the RecyclerView adapter. The add dialog can only offer types once
 * the type list has arrived. Approve and reject both go through approveOrRejectTrainings with
 * status "1" or "2", and adding posts status "0". Deletion is an OkHttp multipart POST run on an
 * AsyncTask that reads the shared t_id and user_id fields. After a server reply is handled, add
 * (on a success msg), approve/reject (on any response) and delete (always) call getTrainings again
 * to reload the list.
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
import com.dorrotia.perfecto.databinding.ActivityTrainingBinding;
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

public class TrainingActivity extends AppCompatActivity {

    ActivityTrainingBinding binding;
    Context context;
    TrainingNeedAdapter trainingAdapter;
    /**
     * Written by the dialog callbacks just before a request is started. deleteTraining reads t_id
     * from here on its worker thread, so t_id must be set before execute() is called.
     */
    String t_id,t_status;
    TrainingNeedAdapter.ClickListener clickListener;
    SharedPreferences preferences;
    String user_type, user_id, user_name,user_added_id,user_added_name;
    FloatingActionButton fabAdd;
    /**
     * The "NF" default is overwritten in onCreate by the intent extra, which is null when the
     * extra is absent.
     */
    String com_id,comingFrom = "NF";
    EditText training_text;
    Spinner spinner_data;
    /**
     * "NF" means no spinner choice has been made yet, and "0" is the id of the placeholder row.
     * The add button rejects both. The id field is not reset when a new add dialog opens, so it
     * keeps the last selection from an earlier dialog until onItemSelected fires again.
     */
    String trainingData,selectedSpinnerName = "NF",selecetedSpinnerId = "NF";
    ArrayAdapter<String> dataAdapter;
    /**
     * Filled only by a successful getTrainingType response. It stays null if that call fails or
     * returns a non-success msg.
     */
    List<TrainingTypeMaster> trainingTypeMasterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training);

        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The field passed as the default is still null at this point, so a missing preference key
        // leaves user_id null. The same applies to the following reads.
        user_id = preferences.getString("user_id", user_id);
        user_type = preferences.getString("user_type", user_type);
        user_name = preferences.getString("user_name",user_name);
        com_id = preferences.getString("com_id",com_id);
        comingFrom = getIntent().getStringExtra("comingFrom");
        user_added_id = getIntent().getStringExtra("user_emp_id");
        user_added_name = getIntent().getStringExtra("user_emp_name");

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Learn & gain");
        }

        // Both requests are only enqueued here. Retrofit on Android delivers callbacks on the main
        // thread, so they run after onCreate returns. By then trainingAdapter, which is created
        // further down, is already set.
        getTrainings(user_id);
        getTrainingType(user_id);

        clickListener = new TrainingNeedAdapter.ClickListener() {

            @Override
            public void onDelete(Training training, final int positon) {
                // The confirmation can be closed only through its buttons, because outside touches
                // and back are disabled.
                new MaterialDialog.Builder(context)
                        .title(R.string.delete)
                        .content(R.string.content)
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
                                // Stored in the field because deleteTraining builds its form body
                                // from t_id in the background.
                                t_id = training.getTId();

                                // The row leaves the adapter before the server answers.
                                // deleteTraining's onPostExecute then calls getTrainings
                                // regardless of the outcome.
                                trainingAdapter.removeData(training, positon);
                                new deleteTraining().execute();
                            }
                        }).show();
            }

            @Override
            public void onAccept(Training training, int i) {
                new MaterialDialog.Builder(context)
                        .title("Approve")
                        .content("Are You sure want to approve achivement..")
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
                                // Status "1" is what approveOrRejectTrainings checks to show the
                                // approval message. The reject path below uses "2".
                                t_status = "1";
                                t_id = training.getTId();
                                approveOrRejectTrainings(t_id,t_status,user_id);
                                Log.d("ac_iiid",t_status+"");
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void onReject(Training training, int i) {

                new MaterialDialog.Builder(context)
                        .title("Reject")
                        .content("Are You sure want to reject Feedback..")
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

                                // t_id is set first so the shared field matches the row that was
                                // tapped, as in the approve path.
                                t_id = training.getTId();
                                t_status = "2";
                                approveOrRejectTrainings(t_id,t_status,user_id);

                                dialog.dismiss();
                            }
                        }).show();

            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTrainingNeeds.setLayoutManager(manager);

        trainingAdapter = new TrainingNeedAdapter(context,clickListener);
        binding.rvTrainingNeeds.setAdapter(trainingAdapter);

        binding.fabTrainingNeeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every FAB tap. The spinner, text field and add button
                // are looked up inside its custom layout, so the fields always point at the latest
                // dialog's views.
                final MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.custom_training_needs, false)
                        .canceledOnTouchOutside(false)
                        .show();

                spinner_data = (Spinner) dialog.findViewById(R.id.sp_training);
                training_text = (EditText) dialog.findViewById(R.id.et_add_training);

                fabAdd = (FloatingActionButton) dialog.findViewById(R.id.fabAdd);

                // the type list stays null until getTrainingType has succeeded
                if (trainingTypeMasterList != null && trainingTypeMasterList.size()>0){

                    // Two parallel lists keep spinner position i matched to type id t_id.get(i),
                    // with a placeholder at index 0. For example, types A (id "5") and B (id "7")
                    // give names [placeholder, A, B] and ids ["0","5","7"], so choosing position 2
                    // sets the selected id to "7". This local t_id shadows the field of the same
                    // name.
                    final List<String> t_name = new ArrayList<>();
                    final List<String> t_id = new ArrayList<>();
                    t_name.add("select Training Type");
                    t_id.add("0");
                    for (int i=0;i<trainingTypeMasterList.size();i++){
                        t_name.add(trainingTypeMasterList.get(i).getTmName());
                        t_id.add(trainingTypeMasterList.get(i).getTmId());
                    }
                    dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, t_name);
                    dataAdapter.setDropDownViewResource
                            (android.R.layout.simple_spinner_dropdown_item);

                    spinner_data.setAdapter(dataAdapter);

                    // The spinner normally reports its initial position 0 once shown. That sets
                    // the selected id to the placeholder "0" until the user picks a real type.
                    spinner_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedSpinnerName = t_name.get(i);
                            selecetedSpinnerId = t_id.get(i);
                            Log.d("selecetedSpinnerId",selecetedSpinnerId+"");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

                // If the type list was unavailable, the spinner gets no adapter. The selected id
                // then keeps its earlier value, which is "NF" on first use, so the add is refused
                // with the type toast.
                fabAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        trainingData = training_text.getText().toString();
                        // Empty text is checked before the type, so a form with neither filled
                        // shows only the text message.
                        if (trainingData.equals("")){
                            Toast.makeText(TrainingActivity.this, "please enter training data", Toast.LENGTH_SHORT).show();
                        }else if (selecetedSpinnerId.equals("0") || selecetedSpinnerId.equals("NF")){
                            Toast.makeText(TrainingActivity.this, "select Training type", Toast.LENGTH_SHORT).show();
                        }else {

                            // The input dialog closes and "Success" is shown before the user
                            // confirms. Nothing is sent unless Yes is pressed in the next dialog.
                            dialog.dismiss();
                            Toast.makeText(TrainingActivity.this, "Success", Toast.LENGTH_SHORT).show();

                            new MaterialDialog.Builder(context)
                                    .title("Confirm Action")
                                    .content(Html.fromHtml("Are you sure you want to send FeedBack?"))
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
                                            t_status = "0";
                                            // The current user id is sent both as the owner and as
                                            // the adder, with status "0" for a new entry.
                                            addTraining(user_id,trainingData,selecetedSpinnerId,t_status,user_id);
                                            // trainingData already holds the text, so clearing the
                                            // now-dismissed dialog's field does not affect the
                                            // request.
                                            training_text.getText().clear();
                                        }
                                    }).show();
                        }
                    }
                });
            }
        });
    }

    private void getTrainingType(String user_id) {

        // No progress dialog is shown for this load. The result is consumed only when the user
        // later opens the add dialog.
        Call<TrainingTypeMasterResponse> trainingMasterTypeCall = ApiClient.getMainService().getTrainingType(user_id);
        trainingMasterTypeCall.enqueue(new Callback<TrainingTypeMasterResponse>() {
            @Override
            public void onResponse(Call<TrainingTypeMasterResponse> call, Response<TrainingTypeMasterResponse> response) {

                // The list is replaced only on a success msg. Any other msg leaves the previous
                // value, which is null on the first load.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    trainingTypeMasterList = response.body().getData();
                    Log.d("trainingList",trainingTypeMasterList+"");
                }

            }

            @Override
            public void onFailure(Call<TrainingTypeMasterResponse> call, Throwable t) {
                // On a transport failure the user is told no types were found, and
                // trainingTypeMasterList stays as it was.
                new MaterialDialog.Builder(context)
                        .title("Training Type")
                        .content("Training type data not found..")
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

    /**
     * The parameters reach the service in a different order: userId, text, status, type id,
     * addedBy.
     */
    private void addTraining(String userId, String training_data, String selecetedSpinnerId,String t_status,String addedBy) {

        // The service's argument order is used here, not this method's: status is passed before
        // the type id.
        Call<NetworkResponse> trainingCall = ApiClient.getMainService().addTraining(userId,training_data,t_status,selecetedSpinnerId,addedBy);
        // An indeterminate progress dialog that cannot be dismissed by outside touch. Every
        // callback branch dismisses it.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.training)
                .content(R.string.add_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        trainingCall.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // This compares against the literal "success", while the other calls in this class
                // compare with Constants.SUCCESS.
                if (response.body().getMsg().equals("success")){
                    dialog.dismiss();

                    // Only the exact data text "Training Added Successfully" counts as added. Any
                    // other data under a success msg shows the try-again dialog.
                    if (response.body().getData().equals("Training Added Successfully")){
                        new MaterialDialog.Builder(context)
                                .title(R.string.training)
                                .content("Training Added Successfully")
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
                                .title(R.string.training)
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
                    // The list is reloaded whenever msg was "success", whichever data text came
                    // back.
                    getTrainings(userId);
                }else {
                    // A non-success msg only shows a toast, with no reload.
                    dialog.dismiss();
                    Toast.makeText(TrainingActivity.this, R.string.data_not_added, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                new MaterialDialog.Builder(context)
                        .content(R.string.data_not_added)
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
        // The inflated menu supplies the acc_rej_info item handled below.
        getMenuInflater().inflate(R.menu.menu_emp_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both checks fall through to the superclass, so its handling still runs after finish() or
        // the information dialog.
        if (id == android.R.id.home){
            finish();
        }
        if (id == R.id.acc_rej_info){
            InformationDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Used on start and after each change. A success msg hands the entries to the adapter and
     * shows the RecyclerView. Any other msg hides it and shows the empty-state text instead.
     */
    private void getTrainings(String user_id) {

        Call<TrainingResponse> trainingCall = ApiClient.getMainService().getTraining(user_id);
        // Every branch below dismisses this progress dialog before showing anything else.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.training)
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        trainingCall.enqueue(new Callback<TrainingResponse>() {
            @Override
            public void onResponse(Call<TrainingResponse> call, Response<TrainingResponse> response) {
                // Visibility is swapped in both branches so that exactly one of the list and the
                // empty-state text is shown.
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    dialog.dismiss();
                    List<Training> trainingList = response.body().getData();
                    trainingAdapter.addData(trainingList);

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
                // On a transport failure the error dialog and the "No Data Found!!" toast appear
                // together. The list is hidden only after the user taps Ok.
                Log.d("failuer:","msg:");
                dialog.dismiss();
                new MaterialDialog.Builder(context)
                        .title(R.string.training)
                        .content("Training not found.Please try again.")
                        .positiveText("Ok")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();

                                binding.tvTrainingNeeds.setVisibility(View.VISIBLE);
                                binding.rvTrainingNeeds.setVisibility(View.GONE);
                            }
                        })
                        .show();
                Toast.makeText(TrainingActivity.this, "No Data Found!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * t_status and user_id are final so the anonymous callback can read them when the reply
     * arrives. The callers in this class pass only "1" (approve) or "2" (reject).
     */
    private void approveOrRejectTrainings(String t_id, final String t_status, final String user_id) {

        Call<NetworkResponse> approvalCall = ApiClient.getMainService().approveRejectTraining(t_id,t_status,user_id);

        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("approval")
                .content("Please wait..")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        approvalCall.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // On a success msg the status picks the message: "1" leads to approved and "2"
                // leads to rejected.
                if (response.body().getMsg().equals(Constants.SUCCESS)){

                    if (t_status.equals("1")){
                        dialog.dismiss();
                        new MaterialDialog.Builder(context)
                                .title(":)")
                                .content("Training Approved Successfully")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }else if (t_status.equals("2")){
                        dialog.dismiss();
                        new MaterialDialog.Builder(context)
                                .title(":)")
                                .content("Training Rejected Successfully..")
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
                    // A non-success msg gets a generic toast. The reload that follows still runs.
                    dialog.dismiss();
                    Toast.makeText(TrainingActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                }
                // The reload runs whether or not msg was success.
                getTrainings(user_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // A transport failure does not reload the list. Status "2" reports a failed
                // rejection and any other status reports a failed approval.
                dialog.dismiss();
                if (t_status.equals("2")) {
                    new MaterialDialog.Builder(context)
                            .title(":(")
                            .content("Feedback Not Rejected")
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
                            .content("Feedback Not Approved")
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
        });
    }

    /**
     * Opens a read-only dialog with the custom_information_colour layout, reached from the
     * acc_rej_info menu item.
     */
    private void InformationDialog() {

        new MaterialDialog.Builder(context)
                .title("Information")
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
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker
     * thread. t_id and user_id are read from the enclosing activity when doInBackground runs, not
     * when the task is created. A new OkHttpClient is made for each task.
     */
    private class deleteTraining extends AsyncTask<Void, Integer, String> {

        private OkHttpClient client = new OkHttpClient();
        /**
         * Stays empty unless a successful HTTP response body is read. onPostExecute treats an
         * empty value as nothing to parse.
         */
        String serresponse = "";
        boolean internet = true;

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            // A blocking progress dialog, non-cancelable and unaffected by outside touches, that
            // stays up until onPostExecute.
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setMessage(Html.fromHtml("<b>Please Wait...</b>"));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            // The server receives a multipart form with exactly two fields, t_id and user_id.
            MultipartBody.Builder buildernew = new MultipartBody.Builder().setType(MultipartBody.FORM);
            buildernew.addFormDataPart("t_id", t_id);
            buildernew.addFormDataPart("user_id", user_id);

            Log.d("user_id", user_id);
            Log.d("t_id", t_id);

            MultipartBody apkrequest = buildernew.build();

            // The endpoint URL comes from the deleteTraining string resource.
            Request req = new Request.Builder()
                    .url(context.getString(R.string.deleteTraining))
                    .post(apkrequest)
                    .build();
            try {
                // This is a blocking call, which is why it sits in doInBackground. A non-2xx reply
                // skips the body read and leaves serresponse empty.
                okhttp3.Response response = client.newCall(req).execute();
                if (response.isSuccessful()) {
                    internet = true;
                    serresponse = response.body().string();
                }

            } catch (IOException e) {
                // On a network error serresponse stays empty, so no result dialog is shown and
                // only the reload runs.
                internet = false;
                e.printStackTrace();
            }
            return serresponse;
        }

        @Override
        protected void onPostExecute(String jsonObject) {
            progress.dismiss();
            // When nothing was read, the dialogs are skipped and control goes straight to the
            // reload.
            if (!serresponse.equals("")) {
                Log.d("serresponse", "" + serresponse);
                try {
                    // The parameter is the string returned by doInBackground, so it holds the same
                    // text as serresponse.
                    JSONObject jsonObjectlog = new JSONObject(jsonObject);

                    // Only a msg equal to Constants.SUCCESS counts as deleted. Any other msg shows
                    // the try-again dialog.
                    if (jsonObjectlog.getString("msg").equals(Constants.SUCCESS)) {


                        new MaterialDialog.Builder(context)
                                .title("Alert :)")
                                .content("Trainings Deletetd Successfully")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        new MaterialDialog.Builder(context)
                                .title("Alert :)")
                                .content("Something went wrong.. <br>Please try again later.")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                } catch (JSONException e) {
                    // A body that is not valid JSON, or has no msg key, is only logged. The reload
                    // below still runs.
                    e.printStackTrace();
                }
            }

            // The reload runs after every outcome: success, server error, network failure or parse
            // error.
            getTrainings(user_id);
        }
    }
}
