/*
 * Shows the signed-in employee's KRA list and lets them accept or reject it. onCreate reads the
 * user id from default shared preferences, starts an asynchronous fetch, and then sets up the
 * adapter and the buttons. The fetch callback runs later on the main thread, so the adapter
 * already exists when the data arrives. Each fetch fills the list and stores the two acceptance
 * flags and the manager's name in fields, which the row click listener forwards to the KPI screen.
 * Accept and reject each post to the server and then fetch again, so after any response the status
 * card is redrawn from the server's answer.
 */
package com.dorrotia.perfecto.kra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityEmployeeKraBinding;
import com.dorrotia.perfecto.kra.kpi.EmployeeKpiActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import es.dmoral.toasty.Toasty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeKraActivity extends AppCompatActivity {


    ActivityEmployeeKraBinding binding;
    SharedPreferences preferences;
    Context context;
    EmployeeKraAdapter adapter;
    /**
     * Built in onCreate and handed to the adapter, which calls it with the tapped row's entity and
     * position.
     */
    EmployeeKraAdapter.ClickListener clickListener;


    String user_id;
    String user_name;
    /**
     * These two fields hold the "0"/"1" acceptance flags from the last successful fetch and stay
     * null until one arrives.
     */
    String accept_manager;
    String accept_emp;
    String dateTime;
    String date;
    /**
     * The manager's display name from the last fetch, passed on to the KPI screen as manager_name.
     */
    String userReportingToName;


    List<KraEntity> kraEntityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_kra);
        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My KRA");
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        Log.d("user_id", user_id + "");

        // Called before the adapter is created. This works because Retrofit delivers the response
        // on the main thread, which is still busy in onCreate, so the callback cannot run until
        // onCreate returns.
        getKra(user_id);

        clickListener = new EmployeeKraAdapter.ClickListener() {
            @Override
            public void onClick(KraEntity entity, int position) {
                // kName, ak_id and kra_dept_de_id come from the tapped row. The acceptance flags
                // and manager name come from fields that getKra sets, so a tap before the first
                // fetch returns sends null for them.
                Intent intent = new Intent(context, EmployeeKpiActivity.class);
                intent.putExtra("kName", entity.getKName());
                intent.putExtra("ak_id", entity.getAkId());
                intent.putExtra("accept_manager", accept_manager);
                intent.putExtra("accept_emp", accept_emp);
                intent.putExtra("manager_name", userReportingToName);
                intent.putExtra("kra_dept_de_id", entity.getKraDeptDeId());
                startActivity(intent);
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMyKra.setLayoutManager(manager);
        adapter = new EmployeeKraAdapter(context, clickListener);
        binding.rvMyKra.setAdapter(adapter);


        binding.cvKraAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the id read from preferences in onCreate, which is null if no user_id was
                // stored.
                acceptKra(user_id);

            }
        });

        binding.cvKraReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rejectKra(user_id);

            }
        });

    }

    /**
     * Reloads the list after any HTTP response, whatever its msg, so the status card follows the
     * server. The dialog appears only when msg equals Constants.SUCCESS, and a failed call shows an
     * error toast.
     */
    private void rejectKra(final String user_id) {

        ApiClient.getMainService().rejectKra(user_id).enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {

                //Show dialog
                if (response.body().getMsg().equals(Constants.SUCCESS)) {

                    // The dialog's only button just dismisses it, and the refetch below runs
                    // whether or not the dialog appears.
                    new MaterialDialog.Builder(context)
                            .title(":)")
                            .content("Kra Rejected Successfully..")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                //Refresh View
                getKra(user_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable e) {

                Log.d("Log22", e.getMessage() + "");
                Toasty.error(context, "Something went wrong, Please try again later.", Toast.LENGTH_LONG, true).show();
            }
        });

    }

    /**
     * Works like rejectKra: a response with any msg triggers a refetch, the confirmation dialog
     * appears only when msg equals Constants.SUCCESS, and a failed call shows a toast without
     * refetching.
     */
    private void acceptKra(final String user_id) {
        ApiClient.getMainService().acceptKra(user_id).enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                //Show dialog
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    new MaterialDialog.Builder(context)
                            .title(":)")
                            .content("Kra accepted.")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                //Refresh View
                getKra(user_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                Toasty.error(context, "Something went wrong, Please try again later.", Toast.LENGTH_LONG, true).show();
            }
        });
    }


    /**
     * Fetches the KRA list for userId and sets the status card from the two acceptance flags. Only
     * three (self, manager) pairs are handled: (0,0) asks the user to accept, (1,0) shows the
     * user's acceptance time and says the manager has not accepted, and (1,1) shows both times.
     * Any other pair, such as (0,1), leaves the card as it was. Nothing changes when msg is not
     * exactly "success", and a failed call only shows a toast.
     */
    private void getKra(String userId) {
        //pass user_id
        ApiClient.getMainService().getKra(userId).enqueue(new Callback<KraResponse>() {
            @Override
            public void onResponse(Call<KraResponse> call, Response<KraResponse> response) {
                //Show data
                if (response.body().getMsg().equals("success")) {
                    kraEntityList = response.body().getData();
                    // Gives the adapter the server's list itself rather than a copy, and every row
                    // is redrawn.
                    adapter.addData(kraEntityList);

                    accept_manager = response.body().getKraAcceptedByReportingTo();
                    accept_emp = response.body().getKraAcceptedBySelf();
                    userReportingToName = response.body().getUserReportingToIdName();
                    Log.d("Lo11", kraEntityList + "");
                    Log.d("Lo12", accept_manager + "");
                    Log.d("Lo12", "accept_emp" + accept_emp);
                    Log.d("Lo12", "userReportingToName" + userReportingToName);


                    // The three checks are separate if statements, but for any one pair of flag
                    // values at most one of them can match.
                    if (response.body().getKraAcceptedBySelf().equals("0") && response.body().getKraAcceptedByReportingTo().equals("0")) {
                        //Need to accept
                        binding.cvKra.setVisibility(View.VISIBLE);
                        binding.tvAccEmp.setVisibility(View.VISIBLE);
                        binding.tvAccEmp.setText("Please Accept Kra");
                        binding.cvKraAccept.setVisibility(View.VISIBLE);
                        binding.cvKraReject.setVisibility(View.VISIBLE);
                        binding.tvAccEmpDate.setVisibility(View.GONE);
                        binding.tvAccManager.setVisibility(View.GONE);
                        binding.tvAccManagerDate.setVisibility(View.GONE);
                    }
                    if (response.body().getKraAcceptedBySelf().equals("1") && response.body().getKraAcceptedByReportingTo().equals("0")) {
                        // accepted by self
                        binding.cvKra.setVisibility(View.VISIBLE);
                        binding.cvKraAccept.setVisibility(View.GONE);
                        binding.cvKraReject.setVisibility(View.GONE);
                        binding.tvAccEmp.setText("Accepted by You");
                        dateTime = Constants.changeDate(response.body().getKraAcceptedBySelfTime());
                        binding.tvAccEmpDate.setText(dateTime);
                        binding.tvAccEmpDate.setVisibility(View.VISIBLE);
                        binding.tvAccManager.setVisibility(View.VISIBLE);
                        binding.tvAccManager.setText("Not accepeted by manager " + response.body().getUserReportingToIdName());
                        binding.tvAccManagerDate.setVisibility(View.GONE);

                    }
                    // This branch changes only the texts and hides the buttons. The date and
                    // manager lines keep the visibility that the layout or an earlier branch gave
                    // them.
                    if (response.body().getKraAcceptedBySelf().equals("1") && response.body().getKraAcceptedByReportingTo().equals("1")) {
                        // accepted by self
                        binding.cvKra.setVisibility(View.VISIBLE);
                        binding.tvAccEmp.setText("Accepted By you");
                        dateTime = Constants.changeDate(response.body().getKraAcceptedBySelfTime());
                        binding.tvAccEmpDate.setText(dateTime);
                        binding.tvAccManager.setText("Accepeted by Manager " + response.body().getUserReportingToIdName());
                        // accepted by manager
                        date = Constants.changeDate(response.body().getKraAcceptedByReportingToTime());
                        binding.tvAccManagerDate.setText(date);
                        binding.cvKraAccept.setVisibility(View.GONE);
                        binding.cvKraReject.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onFailure(Call<KraResponse> call, Throwable t) {

                // Only a toast is shown, and the list and status card keep what they showed
                // before.
                Toasty.error(context, "Error occured while fetch kra, Please try again later", Toast.LENGTH_LONG, true).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and finishing returns to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
