/*
 * Shows one user's KPIs for a single KRA and lets them post achieved values. onCreate reads the
 * user from default shared preferences and the KRA details from the launching intent, wires an
 * EmployeeKpiAdapter to a ClickListener, then calls getKpi to fill the list. Row taps and target
 * submissions are gated on the two acceptance flags from the intent. Allowed submissions go
 * through addKpiAchievedTarget, and any response to that post, though not a failed call, triggers
 * getKpi again so the list reloads from the server.
 */
package com.dorrotia.perfecto.kra.kpi;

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
import com.dorrotia.perfecto.databinding.ActivityEmployeeKpiBinding;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeKpiActivity extends AppCompatActivity {
    /**
     * Acceptance flags from the intent, held as strings; both click handlers compare them to "0"
     * and "1" to decide what the user may do.
     */
    String accept_manager;
    String accept_emp;
    String com_id;
    String user_id;
    String user_name;
    String kraName;
    String ak_id;
    Context context;
    /**
     * The list from the last successful getKpi; the same reference is handed to the adapter.
     */
    List<KpiEntity> kpiEntityList;
    EmployeeKpiAdapter adapter;
    EmployeeKpiAdapter.ClickListener clickListener;
    SharedPreferences preferences;
    ActivityEmployeeKpiBinding binding;
    /**
     * Set to "0" just before each post and sent as the added status.
     */
    String added_status;
    String manager_name;
    String kra_dept_de_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_kpi);

        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The default passed is the field itself, still null at this point, so a missing key
        // leaves the field null.
        user_id = preferences.getString("user_id", user_id);
        com_id = preferences.getString("com_id", com_id);
        user_name = preferences.getString("user_name", user_name);

        // ak_id and kra_dept_de_id are only forwarded to getKpi; kraName is shown above the list.
        kraName = getIntent().getStringExtra("kName");
        ak_id = getIntent().getStringExtra("ak_id");
        accept_manager = getIntent().getStringExtra("accept_manager");
        manager_name = getIntent().getStringExtra("manager_name");
        accept_emp = getIntent().getStringExtra("accept_emp");
        kra_dept_de_id = getIntent().getStringExtra("kra_dept_de_id");
        Log.d("kName", "" + accept_emp);
        Log.d("kName", "" + accept_manager);

        binding.tvKraName.setText(kraName);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(user_name + "'s KPI");
        }

        clickListener = new EmployeeKpiAdapter.ClickListener() {
            @Override
            public void onRowClick(KpiEntity kpi, int position) {
                // Only the flag pairs "0"/"0" and "1"/"0" are refused, each with its own toast.
                // Any other pair, for example "1"/"1" or "0"/"1", opens HighLightLowLightActivity
                // with the tapped KPI's id and name.
                if (accept_emp.equals("0") && accept_manager.equals("0")) {
                    Toast.makeText(context, "Not accepted kra.", Toast.LENGTH_SHORT).show();
                } else if (accept_emp.equals("1") && accept_manager.equals("0")) {
                    Toast.makeText(context, manager_name + " not accepted kra yet.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, HighLightLowLightActivity.class);
                    intent.putExtra("kp_id", kpi.getKpId());
                    intent.putExtra("kp_name", kpi.getKpName());
                    startActivity(intent);
                }
            }

            @Override
            public void onSelected(String target, KpiEntity entity) {

                // The checks run in order and the first match wins. Example: flags "1"/"1", target
                // "5", kpacAchieved null: the flags pass, the target is neither "0" nor empty, so
                // the "You don't have any targets." toast shows and nothing is posted.
                if (accept_emp.equals("0") && accept_manager.equals("0")) {
                    Toast.makeText(context, "Kra not accepted yet.. not allowed to add target", Toast.LENGTH_SHORT).show();
                } else if (accept_emp.equals("1") && accept_manager.equals("0")) {
                    Toast.makeText(context, manager_name + " not accepted kra yet, You are not allowed to add targets", Toast.LENGTH_SHORT).show();
                } else if (target.equals("0")) {
                    Toast.makeText(context, "Please enter some different value", Toast.LENGTH_SHORT).show();
                } else if (target.equals("")) {
                    Toast.makeText(context, "Enter Some Targets", Toast.LENGTH_SHORT).show();
                } else if (entity.getKpacAchieved() == null) {
                    Toast.makeText(context, "You don't have any targets.", Toast.LENGTH_SHORT).show();
                } else {
                    // The same user_id is sent both as the user and as added_by.
                    added_status = "0";
                    addKpiAchievedTarget(user_id, entity.getAkpId(), target, user_id, added_status);
                }

            }
        };

        // The adapter starts with an empty list, so the screen stays blank until getKpi's reply
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMyKpi.setLayoutManager(manager);
        adapter = new EmployeeKpiAdapter(context, clickListener);
        binding.rvMyKpi.setAdapter(adapter);
        getKpi(user_id, ak_id, kra_dept_de_id);
    }


    /**
     * Posts an achieved value for one KPI. The confirmation dialog appears only when msg equals
     * Constants.SUCCESS. A failed call shows a toast and keeps the typed value in its row.
     */
    private void addKpiAchievedTarget(String user_id, String akpId, String target, String added_by, String added_status) {
        ApiClient.getMainService().addKpiAchievedTarget(user_id,
                akpId, target, added_by, added_status).enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    new MaterialDialog.Builder(context)
                            .content("Target Added Successfully..")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                // Reloads whatever msg came back, so the counts shown always come from the server
                // rather than from the typed value.
                getKpi(user_id, ak_id, kra_dept_de_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // There is no reload and no retry here; the list keeps what it last showed.
                Toast.makeText(context, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getKpi(String user_id, String ak_id, String kra_dept_de_id) {
        ApiClient.getMainService().getKpi(user_id,
                ak_id, kra_dept_de_id).enqueue(new Callback<KpiResponse>() {
            @Override
            public void onResponse(Call<KpiResponse> call, Response<KpiResponse> response) {
                // On "success" the returned list replaces the adapter's data and the list and KRA
                // name are shown. Any other msg hides both and shows tvKpi in their place.
                if(response.body().getMsg().equals("success")){
                    kpiEntityList = response.body().getData();
                    adapter.addData(kpiEntityList);
                    binding.rvMyKpi.setVisibility(View.VISIBLE);
                    binding.tvKpi.setVisibility(View.GONE);
                    binding.tvKraName.setVisibility(View.VISIBLE);
                }else {
                    binding.rvMyKpi.setVisibility(View.GONE);
                    binding.tvKpi.setVisibility(View.VISIBLE);
                    binding.tvKraName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<KpiResponse> call, Throwable t) {
                // A failed call gives the same empty state as a non-success message.
                binding.rvMyKpi.setVisibility(View.GONE);
                binding.tvKpi.setVisibility(View.VISIBLE);
                binding.tvKraName.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate simply finishes this screen; the item is still passed
        // on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
