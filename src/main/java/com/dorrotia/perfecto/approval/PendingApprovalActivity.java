/*
 * Fetches the items awaiting the logged-in user's decision, lists them and sends each accept or
 * reject to the server. onCreate reads user_id from the default SharedPreferences and wires the
 * adapter callbacks to decide. decide picks a confirmation or the remark dialog by app_type, then
 * one of two routes: a Retrofit call through send, or the approveRejectAchievement task for
 * achievements. Every route ends in done, which reports the outcome and starts another fetch.
 * user_id, context, binding and adapter are shared by all these steps.
 */
package com.dorrotia.perfecto.approval;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityPendingApprovalBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.FormPost;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The manager's inbox: everything waiting for the logged-in user's approval. Each item is approved
 * ("1") or rejected ("2") through the call of its app_type, then the list is fetched again.
 */
public class PendingApprovalActivity extends AppCompatActivity {

    /**
     * Built once in onCreate by DataBindingUtil.setContentView; the fetch callbacks switch its
     * list and empty text.
     */
    ActivityPendingApprovalBinding binding;
    Context context;
    PendingApprovalAdapter adapter;
    SharedPreferences preferences;
    /**
     * Read once in onCreate and sent as the deciding user in every fetch and decision.
     */
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_approval);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default passed is the field itself, still null at this point, so a missing key
        // leaves user_id null.
        user_id = preferences.getString("user_id", user_id);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pending Approvals");
        }

        // Runs before adapter is assigned. This works because Retrofit on Android delivers
        // callbacks on the main thread, which cannot run them until onCreate has returned.
        getPendingApprovals(user_id);

        adapter = new PendingApprovalAdapter(context, new PendingApprovalAdapter.ClickListener() {
            @Override
            public void onAccept(PendingApproval pendingApproval, int pos) {
                // Accept maps to status 1 and reject to 2.
                decide(pendingApproval, "1");
            }

            @Override
            public void onReject(PendingApproval pendingApproval, int pos) {
                decide(pendingApproval, "2");
            }
        });
        binding.rvPendingApproval.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPendingApproval.setAdapter(adapter);
    }

    /**
     * Shows a progress dialog, asks the server for this user's pending items, and switches between
     * the list and the empty text when the reply arrives.
     */
    private void getPendingApprovals(String user_id) {
        final MaterialDialog dialog = progress("Fetching pending approvals..");
        ApiClient.getMainService().getPendingApprovals(user_id).enqueue(new Callback<PendingApprovalResponse>() {
            @Override
            public void onResponse(Call<PendingApprovalResponse> call, Response<PendingApprovalResponse> response) {
                dialog.dismiss();
                // Found only when msg equals Constants.SUCCESS and the list is non-empty. For
                // example, SUCCESS with zero items hides the list and shows the empty text.
                boolean found = response.body().getMsg().equals(Constants.SUCCESS)
                        && response.body().getData().size() > 0;
                if (found) {
                    adapter.addData(response.body().getData());
                }
                binding.rvPendingApproval.setVisibility(found ? View.VISIBLE : View.GONE);
                binding.tvPendingApproval.setVisibility(found ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<PendingApprovalResponse> call, Throwable t) {
                // A network or parse failure looks the same to the user as an empty inbox.
                dialog.dismiss();
                binding.rvPendingApproval.setVisibility(View.GONE);
                binding.tvPendingApproval.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * app_type as the adapter shows it: 1 achievement, 2 training, 3 highlight, 4 achieved target,
     * 5 feedback, 6 lowlight. getId() is the item's own id for each of them.
     */
    private void decide(final PendingApproval item, final String status) {
        final String type = item.getAppType();
        // Highlights and lowlights skip the yes/no confirmation because their own dialog already
        // asks for a remark and an action plan.
        if (type.equals("3") || type.equals("6")) {
            highLightDialog(item.getId(), status);
            return;
        }
        new MaterialDialog.Builder(context)
                .title("Confirm Action")
                .content(status.equals("1") ? "Are you sure you want to approve?" : "Are you sure you want to reject?")
                .positiveText("Yes")
                .negativeText("No")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Achievements post through the AsyncTask, while types 2, 4 and 5 share
                        // send with the approver as third argument. Any other app_type sends
                        // nothing, and the confirmation just closes.
                        if (type.equals("1")) {
                            new approveRejectAchievement().execute(item.getId(), status);
                        } else if (type.equals("2")) {
                            send(ApiClient.getMainService().approveRejectTraining(item.getId(), status, user_id), status);
                        } else if (type.equals("4")) {
                            send(ApiClient.getMainService().approveRejectKpiAchievedTarget(item.getId(), status, user_id), status);
                        } else if (type.equals("5")) {
                            send(ApiClient.getMainService().approveRejectFeedBack(item.getId(), status, user_id), status);
                        }
                    }
                })
                .show();
    }

    /**
     * Remark and action plan as on the employee's highlight screen: an approval sends whatever is
     * typed, a rejection needs both.
     */
    private void highLightDialog(final String fkpi_id, final String fkpi_status) {
        // autoDismiss(false) keeps the dialog open when Ok fails validation, so Cancel and a
        // successful Ok must dismiss it themselves. The dialog cannot be cancelled by back or by a
        // touch outside.
        new MaterialDialog.Builder(context)
                .customView(R.layout.custom_accept_reject_highlight, false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .autoDismiss(false)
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
                        EditText etRemark = (EditText) dialog.findViewById(R.id.et_high_light_remark);
                        EditText etActionPlan = (EditText) dialog.findViewById(R.id.et_high_light_action_plan);
                        // Trimmed, so text made only of spaces counts as empty.
                        String fkpi_remark = etRemark.getText().toString().trim();
                        String fkpi_actionplan = etActionPlan.getText().toString().trim();
                        // Example: rejecting with the remark filled and the action plan blank
                        // shows the action plan toast, and the dialog stays open. Approving with
                        // both blank sends two empty strings.
                        if (fkpi_status.equals("2") && fkpi_remark.equals("")) {
                            Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
                        } else if (fkpi_status.equals("2") && fkpi_actionplan.equals("")) {
                            Toast.makeText(context, "Please enter action Plan", Toast.LENGTH_SHORT).show();
                        } else {
                            // Argument order here is id, user_id, status, remark, plan, unlike the
                            // other decision calls, which pass status before user_id.
                            send(ApiClient.getMainService().approveRejectHighLightLowLight(fkpi_id, user_id,
                                    fkpi_status, fkpi_remark, fkpi_actionplan), fkpi_status);
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Shows a progress dialog, enqueues the prepared decision call and hands done a success flag.
     * status only chooses the wording of the result.
     */
    private void send(Call<NetworkResponse> call, final String status) {
        final MaterialDialog dialog = progress("Please wait..");
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                dialog.dismiss();
                // Success means the reply's msg equals Constants.SUCCESS; any other msg is
                // reported as a failure.
                done(response.body().getMsg().equals(Constants.SUCCESS), status);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                done(false, status);
            }
        });
    }

    /**
     * Shows the outcome and fetches the list again.
     */
    private void done(boolean ok, String status) {
        // Example: ok true with status 2 reads "Rejected successfully!..". The list is fetched
        // again whatever the outcome.
        String content;
        if (ok) {
            content = status.equals("1") ? "Approved successfully!.." : "Rejected successfully!..";
        } else {
            content = "Something went wrong. Please try again later.";
        }
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("Ok")
                .show();
        getPendingApprovals(user_id);
    }

    /**
     * Shows an indeterminate spinner tinted with colorAccent. The dialog is already shown when
     * returned, so the caller must dismiss it.
     */
    private MaterialDialog progress(String content) {
        return new MaterialDialog.Builder(context)
                .title("Approval")
                .content(content)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow in the action bar closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Achievements have no Retrofit call for this: posts ac_id, ac_status and approved_by to the
     * URL in R.string.approveAchivements, as the achievement screens do.
     */
    private class approveRejectAchievement extends AsyncTask<String, Integer, String> {
        /**
         * Kept from doInBackground so onPostExecute, on the main thread, can word the result.
         */
        String ac_status;
        MaterialDialog dialog;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work, so the dialog is created there.
            dialog = progress("Please wait..");
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the item id and params[1] the status, in the order decide passes them
            // to execute.
            ac_status = params[1];
            // Blocks the worker thread until the form post returns; names and values alternate in
            // the argument list.
            return FormPost.msg(context.getString(R.string.approveAchivements),
                    "ac_id", params[0], "ac_status", ac_status, "approved_by", user_id);
        }

        @Override
        protected void onPostExecute(String msg) {
            dialog.dismiss();
            // Compared with Constants.SUCCESS just like the Retrofit replies, so both routes share
            // done.
            done(msg.equals(Constants.SUCCESS), ac_status);
        }
    }
}
