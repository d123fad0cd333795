/*
 * Shows another employee's feedback and changes it through MainService calls. onCreate reads the
 * logged-in id from default preferences and the employee from the intent, starts the first fetch,
 * and then builds the adapter and the list. Adding, approving and rejecting each go through one of
 * FeedBackActivity's confirm dialogs and then through send. send shows a progress dialog and a
 * result message around the change call. getFeedBack fills the adapter and switches between the
 * list and the empty text.
 */
package com.dorrotia.perfecto.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityOtherFeedbackBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One employee's feedback, chosen by the "user_emp_id" extra, as seen by the logged-in user: lists
 * it, adds one (already approved) and approves or rejects a pending one. Every change ends with a
 * fresh getFeedback call.
 */
public class OtherFeedbackActivity extends AppCompatActivity {

    ActivityOtherFeedbackBinding binding;
    Context context;
    OtherFeedBackAdapter adapter;
    SharedPreferences preferences;
    /**
     * feedback holds the trimmed text read on the last send tap; the confirm callback sends that
     * value.
     */
    String user_id, user_emp_id, user_emp_name, feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_feedback);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // user_id is still null at this point, so a missing key leaves it null.
        user_id = preferences.getString("user_id", user_id);
        // The employee whose feedback is listed and added to; every fetch uses this id, including
        // the refetch in send.
        user_emp_id = getIntent().getStringExtra("user_emp_id");
        user_emp_name = getIntent().getStringExtra("user_emp_name");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(user_emp_name + "'s FeedBack");
        }

        // The fetch can start before adapter is assigned because Retrofit delivers its callback on
        // the main thread, and that runs only after onCreate returns, by which time the adapter is
        // set.
        getFeedBack(user_emp_id);

        adapter = new OtherFeedBackAdapter(context, new OtherFeedBackAdapter.ClickListener() {
            // The adapter keeps the delete icon hidden on this list.
            @Override
            public void onDelete(FeedBackEntity entity, int position) {
            }

            @Override
            public void onAccept(FeedBackEntity entity, int position) {
                // Status "1" approves and "2" rejects; approveReject picks its success text from
                // the same string.
                approveReject(entity.getFbId(), "1", "Are you sure you want to approve feedback?");
            }

            @Override
            public void onReject(FeedBackEntity entity, int position) {
                approveReject(entity.getFbId(), "2", "Are you sure you want to reject feedback?");
            }
        });
        binding.rvFeedBack.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFeedBack.setAdapter(adapter);

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so that text made only of spaces counts as empty and shows the toast
                // instead of the dialog.
                feedback = binding.etFeedBack.getText().toString().trim();
                if (feedback.equals("")) {
                    Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show();
                } else {
                    FeedBackActivity.confirm(context, "Are you sure you want to send feedback?", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // "1": feedback given by someone else is added already approved.
                            send(ApiClient.getMainService().addFeedback(user_emp_id, feedback, "1", user_id),
                                    "FeedBack added successfully.");
                            // Cleared once the call is queued, before any reply, so the text is
                            // gone even if the add then fails.
                            binding.etFeedBack.getText().clear();
                        }
                    });
                }
            }
        });
    }

    /**
     * fb_status is "1" or "2" and goes to approveRejectFeedBack unchanged; question is the confirm
     * text. The parameters are final because the dialog callback reads them later.
     */
    private void approveReject(final String fb_id, final String fb_status, String question) {
        FeedBackActivity.confirm(context, question, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                send(ApiClient.getMainService().approveRejectFeedBack(fb_id, fb_status, user_id),
                        fb_status.equals("1") ? "FeedBack Approved Successfully" : "FeedBack Rejected Successfully");
            }
        });
    }

    private void getFeedBack(String user_emp_id) {
        final MaterialDialog dialog = FeedBackActivity.progress(context, "Fetching feedback..");
        ApiClient.getMainService().getFeedBack(user_emp_id).enqueue(new Callback<FeedBackResponse>() {
            @Override
            public void onResponse(Call<FeedBackResponse> call, Response<FeedBackResponse> response) {
                dialog.dismiss();
                // body() is non-null here because ApiClient turns error statuses into failures.
                // The && reads data only after msg equals success, so a failed msg with no data is
                // never dereferenced. An empty list counts as not found, just like a failed msg.
                boolean found = response.body().getMsg().equals(Constants.SUCCESS)
                        && response.body().getData().size() > 0;
                if (found) {
                    adapter.addData(response.body().getData());
                }
                // Exactly one of the list and the empty text is visible after each reply.
                binding.rvFeedBack.setVisibility(found ? View.VISIBLE : View.GONE);
                binding.tvFeedBack.setVisibility(found ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<FeedBackResponse> call, Throwable t) {
                // Both network errors and, through ApiClient's status check, error statuses end
                // here and show the empty text.
                dialog.dismiss();
                binding.rvFeedBack.setVisibility(View.GONE);
                binding.tvFeedBack.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs a change, shows the result and refetches the list whatever the server answered.
     */
    private void send(Call<NetworkResponse> call, final String done) {
        final MaterialDialog dialog = FeedBackActivity.progress(context, "Please wait..");
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                dialog.dismiss();
                // A msg other than success still shows the generic error text in place of done.
                FeedBackActivity.message(context, response.body().getMsg().equals(Constants.SUCCESS) ? done : "Something went wrong. Please try again later.");
                getFeedBack(user_emp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // No refetch on failure: the list keeps what it last showed.
                dialog.dismiss();
                FeedBackActivity.message(context, "Something went wrong. Please try again later.");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still reaches the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
