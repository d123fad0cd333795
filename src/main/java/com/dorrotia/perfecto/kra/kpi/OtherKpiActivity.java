/*
 * Shows another employee's KPIs for one KRA and lets the viewer record achieved targets against
 * them. onCreate reads the signed-in user's ids from default shared preferences and the employee
 * and KRA ids from the launching intent. getKpi then fetches the KPI list and hands it to a fresh
 * OtherKpiAdapter wired to clickListener. Row taps come back through that listener, which checks
 * the accept_emp and accept_manager flags before opening the highlight/lowlight screen or posting
 * a target through addKpiAchievedTarget. Each response from addKpiAchievedTarget calls getKpi
 * again to refresh the list.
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
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityOtherKpiBinding;
import com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight.OtherHighLighLowLightActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherKpiActivity extends AppCompatActivity {
    ActivityOtherKpiBinding binding;
    Context context;
    SharedPreferences preferences;
    /**
     * user_id, com_id and user_name come from preferences; the rest come from intent extras.
     */
    String user_id, user_emp_id,user_emp_name, com_id, user_name, kraName;
    String ak_id,accept_emp,accept_manager;
    String kra_dept_de_id;
    String added_status;
    List<KpiEntity> kpiEntityList;
    OtherKpiAdapter adapter;
    OtherKpiAdapter.ClickListener clickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_kpi);

        context=OtherKpiActivity.this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback argument is the field itself, which is still null here, so a missing key
        // leaves the field null.
        user_id = preferences.getString("user_id", user_id);
        com_id = preferences.getString("com_id", com_id);
        user_name = preferences.getString("user_name", user_name);

        // The KRA name travels under the extra key "kName", not "kraName".
        kraName=getIntent().getStringExtra("kName");
        user_emp_id=getIntent().getStringExtra("user_emp_id");
        user_emp_name=getIntent().getStringExtra("user_emp_name");
        ak_id=getIntent().getStringExtra("ak_id");
        kra_dept_de_id=getIntent().getStringExtra("kra_dept_de_id");
        accept_emp=getIntent().getStringExtra("accept_emp");
        accept_manager=getIntent().getStringExtra("accept_manager");

        Log.d("accept_emp",""+accept_emp);
        Log.d("accept_manager",""+accept_manager);



        binding.tvOtherKraName.setText(kraName);

        if (getSupportActionBar()!= null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle( user_emp_name+ "'s KPI");
        }
        // The request is asynchronous, and Retrofit on Android delivers its callback on the main
        // thread after onCreate returns. By then clickListener, assigned below, is set and can be
        // handed to the adapter.
        getKpi(user_emp_id,ak_id,kra_dept_de_id);

        clickListener = new OtherKpiAdapter.ClickListener() {
            @Override
            public void onClicked(KpiEntity kpiEntity, int position) {
                // The flags are compared as strings. Both "0" blocks with one message, and emp "1"
                // with manager "0" blocks with another. Any other pair, e.g. both "1", opens the
                // highlight/lowlight screen.
                if(accept_emp.equals("0")&&accept_manager.equals("0")){
                    Toast.makeText(context, "You are not allowed,Kra not accepted yet.", Toast.LENGTH_SHORT).show();
                }else if(accept_emp.equals("1")&&accept_manager.equals("0")){
                    Toast.makeText(context, "Please accept kra first", Toast.LENGTH_SHORT).show();
                }else {
                    // The next screen gets the KPI id and name plus the viewed employee's id and
                    // name, not the signed-in user's.
                    Intent intent = new Intent(context, OtherHighLighLowLightActivity.class);
                    intent.putExtra("kp_id", kpiEntity.getKpId());
                    intent.putExtra("kp_name", kpiEntity.getKpName());
                    intent.putExtra("user_emp_id",user_emp_id);
                    intent.putExtra("user_emp_name",user_emp_name);
                    startActivity(intent);
                }
            }

            @Override
            public void onSelected(String target, KpiEntity kpiEntity) {
                // Same gate as onClicked, but both blocked cases show the same message.
                if(accept_emp.equals("0")&&accept_manager.equals("0")){
                    Toast.makeText(context, "You are not allow to add target. Kra not accepted yet.", Toast.LENGTH_SHORT).show();
                }else if(accept_emp.equals("1")&&accept_manager.equals("0")){
                    Toast.makeText(context, "You are not allow to add target. Kra not accepted yet.", Toast.LENGTH_SHORT).show();
                }else if(target.equals("")) {
                    Toast.makeText(context, "Please enter target here..", Toast.LENGTH_SHORT).show();
                }else if(target.equals("0")){
                    Toast.makeText(context, "Please enter some different value", Toast.LENGTH_SHORT).show();
                }else {
                    // A KPI whose achieved value is still null gets no target posted, only a
                    // toast.
                    if(kpiEntity.getKpacAchieved() == null){
                        Toast.makeText(context, "You don't have any targets.", Toast.LENGTH_SHORT).show();
                    }else {
                        // Every target posted from this screen carries status "1".
                        added_status = "1";
                        addKpiAchievedTarget(user_emp_id, kpiEntity.getAkpId(), target, user_id, added_status);
                    }
                }
            }
        };
    }

    /**
     * Posts a target for one assigned KPI (kpacAkpId), recording user_id as the submitter. A
     * confirmation dialog is shown only when the server message equals Constants.SUCCESS.
     */
    private void addKpiAchievedTarget(final String user_emp_id, String kpacAkpId, String kpdTarget, String user_id, String added_status) {
        ApiClient.getMainService().addKpiAchievedTarget(user_emp_id,kpacAkpId,kpdTarget,user_id,added_status).enqueue(new Callback<NetworkResponse>() {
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
                            }).show();
                }
                // The reload sits outside the success check, so the list is refetched after any
                // server response, not just successful ones.
                getKpi(user_emp_id,ak_id,kra_dept_de_id);

            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                Toast.makeText(context, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the KPIs for one employee, KRA and department row. Each successful load builds a new
     * layout manager and adapter, so earlier rows, including any text typed into their target
     * fields, are discarded.
     */
    private void getKpi(String user_emp_id,String ak_id, String kra_dept_de_id) {
        ApiClient.getMainService().getKpi(user_emp_id,ak_id,kra_dept_de_id).enqueue(new Callback<KpiResponse>() {
            @Override
            public void onResponse(Call<KpiResponse> call, Response<KpiResponse> response) {
                // Rows are shown only when the message is the literal "success"; otherwise the
                // current list is left as it was.
                if (response.body().getMsg().equals("success")){
                    kpiEntityList = response.body().getData();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvOtherKpi.setLayoutManager(layoutManager);
                    adapter = new OtherKpiAdapter(context,clickListener);
                    binding.rvOtherKpi.setAdapter(adapter);
                    adapter.addData(kpiEntityList);

                }

            }

            @Override
            public void onFailure(Call<KpiResponse> call, Throwable t) {
                Toast.makeText(context, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow enabled in onCreate closes this screen and returns to the previous one.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
