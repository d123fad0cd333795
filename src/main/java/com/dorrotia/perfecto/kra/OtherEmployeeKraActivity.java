/*
 * Shows another employee's KRA list and lets the viewer accept or reject that KRA on the
 * employee's behalf. onCreate reads the target employee's id and name from the launching Intent
 * and starts getKra. getKra fills the RecyclerView and stores the two acceptance flags in fields,
 * which the row-click listener forwards to OtherKpiActivity. acceptKra and rejectKra post to the
 * server and then always call getKra again, so the list and the accept/reject panel are rebuilt
 * from fresh server state.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityOtherEmployeeKraBinding;
import com.dorrotia.perfecto.kra.kpi.OtherKpiActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherEmployeeKraActivity extends AppCompatActivity {

    /**
     * user_added_id and user_added_name identify the employee being viewed; accept_emp and
     * accept_manager hold the last flags returned by getKra and stay null until the first
     * successful load.
     */
    String user_id,user_added_id,user_name,user_added_name,accept_manager,accept_emp,dateTime,date;
    Context context;
    SharedPreferences preferences;
    List<KraEntity> kraEntityList;
    OtherKraAdapter adapter;
    OtherKraAdapter.ClickListener clickListener;
    ActivityOtherEmployeeKraBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_other_employee_kra);
        context=this;
        preferences= PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback passed here is the field itself, which is still null at this point, so a
        // missing preference yields null.
        user_id=preferences.getString("user_id",user_id);
        user_name=preferences.getString("user_name",user_name);
        // These two Intent extras drive every request in this screen; the logged-in user's own id
        // is only logged.
        user_added_id=getIntent().getStringExtra("user_emp_id");
        user_added_name=getIntent().getStringExtra("user_emp_name");

        Log.d("user_id",""+user_id);
        Log.d("user_added_id",""+user_added_id);
        Log.d("user_added_name",""+user_added_name);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(user_added_name+"'s KRA");
        }
        // getKra is started before clickListener is assigned below. This works because Retrofit
        // delivers the response later on the main thread, after onCreate has returned and the
        // listener exists.
        getKra(user_added_id);

        // Rows only exist after getKra succeeds, and that same response sets accept_emp and
        // accept_manager, so a click always forwards the flags from the latest load.
        clickListener=new OtherKraAdapter.ClickListener() {
            @Override
            public void onRowClicked(KraEntity entity, int pos) {
                Intent intent=new Intent(context,OtherKpiActivity.class);
                intent.putExtra("kName",entity.getKName());
                intent.putExtra("ak_id",entity.getAkId());
                intent.putExtra("user_emp_id",user_added_id);
                intent.putExtra("user_emp_name",user_added_name);
                intent.putExtra("accept_emp",accept_emp);
                intent.putExtra("accept_manager",accept_manager);
                intent.putExtra("kra_dept_de_id",entity.getKraDeptDeId());
                Log.d("accept_emp",""+accept_emp);
                Log.d("accept_manager",""+accept_manager);
                startActivity(intent);
            }
        };

        binding.cvOtherKraAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptKra(user_added_id);
            }
        });

        binding.cvOtherKraReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectKra(user_added_id);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name but holds the same employee id.
     */
    private void rejectKra(String user_added_id) {
        Call<NetworkResponse> call= ApiClient.getMainService().rejectKraReportingTo(user_added_id);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // The dialog appears only when the message equals Constants.SUCCESS; any other
                // message shows nothing, but the list is still reloaded below.
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    new MaterialDialog
                            .Builder(context)
                            .title(":)")
                            .content("Kra Rejected Successfully..")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                // This reload runs whatever the message was, so the panel reflects the server's
                // current flags after every answered reject request.
                getKra(user_added_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // A network or parsing failure only shows a toast; no reload is made, so the
                // screen keeps its previous state.
                TastyToast.makeText(getApplicationContext(), "Something went wrong, Please try again later.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
            }
        });
    }

    private void acceptKra(String user_added_id) {
        Call<NetworkResponse> call= ApiClient.getMainService().acceptKraReportingTo(user_added_id);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    new MaterialDialog
                            .Builder(context)
                            .title(":)")
                            .content("Kra accepted Successfully..")
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                // As in rejectKra, the reload runs whether or not the accept succeeded, so the
                // panel switches to the accepted layout once the server records it.
                getKra(user_added_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                TastyToast.makeText(getApplicationContext(), "Something went wrong, Please try again later.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
            }
        });
    }

    /**
     * The argument is the viewed employee's id, never the logged-in user's, despite the parameter
     * name.
     */
    private void getKra(String user_id){
        Call<KraResponse> call=ApiClient.getMainService().getKra(user_id);
        Log.d("selected_user_id",""+user_id);
        call.enqueue(new Callback<KraResponse>() {
            @Override
            public void onResponse(Call<KraResponse> call, Response<KraResponse> response) {
                // A message other than the literal "success" leaves the previous list and panel
                // untouched.
                if (response.body().getMsg().equals("success")){
                    kraEntityList=response.body().getData();
                    // A fresh layout manager and adapter are built on every successful load rather
                    // than calling addData, so each accept or reject rebuilds the whole list.
                    LinearLayoutManager manager=new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvOtherKra.setLayoutManager(manager);
                    adapter=new OtherKraAdapter(context,clickListener,kraEntityList);
                    binding.rvOtherKra.setAdapter(adapter);
                    // These fields are read later by the row-click listener and passed on as
                    // Intent extras.
                    accept_emp=response.body().getKraAcceptedBySelf();
                    accept_manager=response.body().getKraAcceptedByReportingTo();

                    // The panel has three states keyed on the two flags as strings. For example,
                    // self "1" and manager "0" shows the accept and reject buttons. Any other
                    // pair, such as self "0" with manager "1", matches no branch and leaves the
                    // views as they were.
                    if (response.body().getKraAcceptedByReportingTo().equals("0") &&
                            response.body().getKraAcceptedBySelf().equals("0")){
                        // Neither side has accepted, so the viewer gets no accept/reject buttons
                        // and no dates, only a note that the employee has not accepted.
                        binding.cvOtherKraAccept.setVisibility(View.GONE);
                        binding.cvOtherKraReject.setVisibility(View.GONE);
                        binding.tvOtherAccEmpDate.setVisibility(View.GONE);
                        binding.tvOtherAccManager.setVisibility(View.GONE);
                        binding.tvOtherAccManagerDate.setVisibility(View.GONE);
                        binding.cvKraAccRej.setVisibility(View.VISIBLE);
                        binding.tvAccEmp.setText(user_added_name+" not accept kra yet");
                    }
                    if (response.body().getKraAcceptedBySelf().equals("1")&&
                            response.body().getKraAcceptedByReportingTo().equals("0")){
                        // The employee has accepted but the manager has not. This is the only
                        // state in which the accept and reject buttons become visible.
                        binding.cvKraAccRej.setVisibility(View.VISIBLE);
                        binding.cvOtherKraAccept.setVisibility(View.VISIBLE);
                        binding.cvOtherKraReject.setVisibility(View.VISIBLE);
                        binding.tvAccEmp.setText("Accepeted By "+user_added_name);
                        // The employee's acceptance time is passed through Constants.changeDate
                        // before display; the manager date stays hidden because there is none yet.
                        dateTime= Constants.changeDate(response.body().getKraAcceptedBySelfTime());
                        binding.tvOtherAccEmpDate.setText(dateTime);
                        binding.tvOtherAccManager.setText("Please accept kra");
                        binding.tvOtherAccManagerDate.setVisibility(View.GONE);
                    }

                    if (response.body().getKraAcceptedBySelf().equals("1")&&
                            response.body().getKraAcceptedByReportingTo().equals("1")){
                        // Both sides have accepted, so both timestamps and the manager's name are
                        // shown and the action buttons are hidden again.
                        binding.cvKraAccRej.setVisibility(View.VISIBLE);
                        dateTime= Constants.changeDate(response.body().getKraAcceptedBySelfTime());
                        binding.tvAccEmp.setText("Accepted By "+user_added_name);
                        binding.tvOtherAccEmpDate.setText(dateTime);
                        binding.tvOtherAccManager.setText("Accepeted by Manager "+response.body().getUserReportingToIdName());
                        date= Constants.changeDate(response.body().getKraAcceptedByReportingToTime());
                        binding.tvOtherAccManagerDate.setText(date);
                        binding.tvOtherAccManagerDate.setVisibility(View.VISIBLE);
                        binding.cvOtherKraAccept.setVisibility(View.GONE);
                        binding.cvOtherKraReject.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<KraResponse> call, Throwable t) {
                // The same toast covers any transport or parsing failure, not only an empty
                // result.
                TastyToast.makeText(context, "Something went wrong, No kra found,", TastyToast.LENGTH_LONG, TastyToast.ERROR);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home/up arrow enabled in onCreate simply closes this screen; the call still falls
        // through to the superclass.
        if (id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
