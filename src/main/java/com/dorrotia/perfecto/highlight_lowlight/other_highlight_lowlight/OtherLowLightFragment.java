/*
 * Shows the lowlights recorded for one employee under one kp_id, lets the signed-in user add a
 * lowlight for that employee, and lets them accept or reject listed ones. onCreateView reads the
 * employee and kp ids from the arguments and the signed-in user's id from default shared
 * preferences, then fetches the list through getLowLight. getLowLight builds a new
 * OtherEmployeeLowLightAdapter wired to clickListener. Adding runs from the send button into
 * addLowLight, and accept or reject runs from an adapter row through a remark dialog into
 * approveOrRejectLowLight. Both of these fetch the list again on success. The fkpi_* fields are
 * scratch values that the handlers write just before each request.
 */
package com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.highlight_lowlight.LowLightEntity;
import com.dorrotia.perfecto.highlight_lowlight.LowLightResponse;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class OtherLowLightFragment extends Fragment {


    /**
     * Gets a new layout manager and adapter on every successful fetch, replacing the previous
     * ones.
     */
    RecyclerView rvLowLight;

    /**
     * The activity, taken in onCreateView and used by every dialog, toast and adapter built here.
     */
    Context context;
    /**
     * Id of the signed-in user, sent as the approver in approveOrRejectLowLight and as added_by in
     * addLowLight.
     */
    String user_id;
    /**
     * Scratch values that the click handlers fill just before a request; they are passed on as
     * arguments, so each request carries the values current at the moment of the call.
     */
    String fkpi_id;
    String fkpi_status;
    String fkpi_remark;
    String fkpi_actionplan;

    TextView send;
    EditText lowLight;
    TextView tvNoData;
    /**
     * fkpi_name holds the trimmed text of the input box; fkpi_flag is set to "2" for every add
     * made here.
     */
    String fkpi_name;
    String fkpi_flag;
    SharedPreferences preferences;
    /**
     * A new adapter replaces this one on each successful fetch; clickListener is handed to every
     * new one so rows can call onAccept and onReject.
     */
    OtherEmployeeLowLightAdapter adapter;
    OtherEmployeeLowLightAdapter.ClickListener clickListener;

    /**
     * Data from the last successful fetch, given to the adapter as is.
     */
    List<LowLightEntity> lowLightEntityList;

    String accept_emp;
    String accept_manager;

    /**
     * Ids of the employee whose lowlights are shown and of the kp they belong to; onCreateView
     * reloads them from the arguments.
     */
    String kp_id, user_emp_id, user_emp_name;


    /**
     * Copies the three values into fields and also into the arguments Bundle, because only the
     * arguments survive when the framework recreates the fragment through the empty constructor;
     * the annotation silences the lint warning about a non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public OtherLowLightFragment(String kp_id, String user_emp_id, String user_emp_name) {
        this.kp_id = kp_id;
        this.user_emp_id = user_emp_id;
        this.user_emp_name = user_emp_name;
        Bundle args = new Bundle();
        args.putString("kp_id", kp_id);
        args.putString("user_emp_id", user_emp_id);
        args.putString("user_emp_name", user_emp_name);
        setArguments(args);

        Log.d("accept_emp", "" + accept_emp);
        Log.d("accept_emp", "" + accept_manager);

    }


    /**
     * The framework recreates fragments through this empty constructor. A recreated instance
     * reads kp_id, user_emp_id and user_emp_name in onCreateView from the arguments, which the
     * other constructor sets and the framework restores.
     */
    public OtherLowLightFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_lowlight, container, false);
        context = getActivity();
        // Requires arguments to have been set, as the three-argument constructor does; without
        // them getArguments() would return null here.
        kp_id = getArguments().getString("kp_id");
        user_emp_id = getArguments().getString("user_emp_id");
        user_emp_name = getArguments().getString("user_emp_name");

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to the field's current value, which is null on a new instance, so a missing
        // key leaves user_id null.
        user_id = preferences.getString("user_id", user_id);

        rvLowLight = view.findViewById(R.id.rv_other_low_light);
        tvNoData = view.findViewById(R.id.tv_other_low_light);
        lowLight = view.findViewById(R.id.et_other_low_light);
        send = view.findViewById(R.id.tv_other_low_light_send);




        // The fetch is started before clickListener is assigned below. The adapter only reads the
        // listener in the response callback, which Retrofit on Android delivers on the main thread
        // after onCreateView returns, so the listener is set by then.
        getLowLight(user_emp_id, kp_id);

            clickListener = new OtherEmployeeLowLightAdapter.ClickListener() {
                @Override
                public void onAccept(LowLightEntity lowLightEntity, int pos) {
                    // Accept sends status "1" with whatever remark and action plan were typed;
                    // empty fields are allowed here, unlike in onReject.
                    MaterialDialog dialog =new MaterialDialog.Builder(context)
                            .customView(R.layout.custom_accept_reject_highlight, false)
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
                                    EditText et_remark =(EditText) dialog.findViewById(R.id.et_high_light_remark);
                                    EditText et_ap = (EditText) dialog.findViewById(R.id.et_high_light_action_plan);

                                    fkpi_actionplan =et_ap.getText().toString().trim();
                                    fkpi_remark = et_remark.getText().toString().trim();
                                    // The id of the tapped row's entity identifies which lowlight
                                    // the status change applies to.
                                    fkpi_id = lowLightEntity.getFkpiId();
                                    // approveOrRejectLowLight chooses its confirmation dialog from
                                    // this value: "1" for accept.
                                    fkpi_status="1";
                                    approveOrRejectLowLight(fkpi_id,user_id,fkpi_status,fkpi_remark,fkpi_actionplan);
                                    dialog.dismiss();
                                }
                            }).show();

                }

                @Override
                public void onReject(LowLightEntity lowLightEntity, int pos) {

                    // Reject uses the same dialog layout as accept, but it sends status "2" and
                    // checks its fields first.
                    MaterialDialog dialog =new MaterialDialog.Builder(context)
                            .customView(R.layout.custom_accept_reject_highlight, false)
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
                                    EditText et_remark =(EditText) dialog.findViewById(R.id.et_high_light_remark);
                                    EditText et_ap = (EditText) dialog.findViewById(R.id.et_high_light_action_plan);
                                    fkpi_actionplan =et_ap.getText().toString().trim();
                                    fkpi_remark = et_remark.getText().toString().trim();
                                    fkpi_id = lowLightEntity.getFkpiId();
                                    fkpi_status="2";
                                    if (fkpi_status.equals("2")) {
                                        // A rejection needs both a remark and an action plan. For
                                        // example, a remark of "late" with an empty action plan
                                        // shows the action-plan toast, and no request is sent.
                                        if (fkpi_remark.equals("")) {
                                            Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();

                                        } else if (fkpi_actionplan.equals("")) {
                                            Toast.makeText(context, "Please enter action Plan", Toast.LENGTH_SHORT).show();
                                        } else {
                                            approveOrRejectLowLight(fkpi_id, user_id, fkpi_status, fkpi_remark, fkpi_actionplan);
                                            dialog.dismiss();
                                        }
                                    }

                                }
                            }).show();

                }
            };


        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so input made only of spaces counts as empty and is refused.
                fkpi_name = lowLight.getText().toString().trim();

                if (fkpi_name.equals("")) {
                    Toast.makeText(context, "Please insert Lowlight", Toast.LENGTH_SHORT).show();
                } else {
                    // Every add sends status "1" and flag "2", with user_emp_id as the subject and
                    // the signed-in user_id as added_by.
                    fkpi_status = "1";
                    fkpi_flag = "2";
                    addLowLight(user_emp_id, kp_id, fkpi_name, fkpi_status, user_id, fkpi_flag);
                    // The input is cleared as soon as the request is queued; a failed add puts the
                    // text back.
                    lowLight.getText().clear();
                }

            }
        });

        return view;
    }


    /**
     * Sends the status change and then reacts to the reply's msg. Success shows a confirmation
     * chosen by fkpi_status and fetches the list again; any other msg, or a network failure, only
     * shows a toast.
     */
    private void approveOrRejectLowLight(String fkpi_id, String user_id, final String fkpi_status, String fkpi_remark, String fkpi_actionplan) {


        ApiClient.getMainService().approveRejectHighLightLowLight(fkpi_id, user_id, fkpi_status, fkpi_remark, fkpi_actionplan).enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // Success is decided by comparing the body's msg with Constants.SUCCESS; any other
                // msg skips the refresh.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    if (fkpi_status.equals("1")) {
                        new MaterialDialog.Builder(context)
                                .title(":)")
                                .content("HighLight Approve Successfully..")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else if (fkpi_status.equals("2")) {
                        new MaterialDialog.Builder(context)
                                .title(":)")
                                .content("LowLight Rejected Successfully")
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    // Fetches again after every successful change, whatever the status, so the
                    // rows show the new state.
                    getLowLight(user_emp_id, kp_id);

                } else {
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The parameter user_id shadows the field. Here it holds the employee's id, because the caller
     * passes user_emp_id, while added_by carries the signed-in user's id.
     */
    private void addLowLight(String user_id, String kp_id, String fkpi_name, String fkpi_status, String added_by, String fkpi_flag) {


        // The request is built before the progress dialog so the dialog can be shown immediately,
        // just ahead of enqueue.
        Call<NetworkResponse> call = ApiClient.getMainService().addHighLight(user_id, kp_id, fkpi_name, fkpi_status, added_by, fkpi_flag);

        // The progress dialog is shown before enqueue. Every reply and the failure path dismiss
        // it.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Lowlight")
                .content(R.string.add_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                dialog.dismiss();
                // Only a msg equal to Constants.SUCCESS counts as a successful add.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {

                    new MaterialDialog.Builder(context)
                            .title("Lowlight")
                            .content("Lowlight added successfully")
                            .canceledOnTouchOutside(false)
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    // Fetches again with the parameter user_id, the employee's id, which matches
                    // the fetch in onCreateView.
                    getLowLight(user_id, kp_id);


                } else {
                    Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
                    // Puts back the text that the send handler cleared, so the user can send it
                    // again without retyping.
                    lowLight.setText(fkpi_name);
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
                lowLight.setText(fkpi_name);
            }
        });
    }

    /**
     * Fetches the employee's lowlights for kp_id behind a progress dialog. On a success msg, it
     * shows the list through a new adapter; on any other msg, it hides the list and shows the
     * no-data text.
     */
    private void getLowLight(String user_emp_id, String kp_id) {

        Call<LowLightResponse> lowlight = ApiClient.getMainService().getLowlight(user_emp_id, kp_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("LowLight")
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        lowlight.enqueue(new Callback<LowLightResponse>() {
            @Override
            public void onResponse(Call<LowLightResponse> call, Response<LowLightResponse> response) {
                // A reply whose msg is not Constants.SUCCESS is treated as "no data", not as an
                // error.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    dialog.dismiss();
                    lowLightEntityList = response.body().getData();
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    // A new LinearLayoutManager is attached on every successful fetch, together
                    // with the new adapter.
                    rvLowLight.setLayoutManager(manager);
                    // Passing clickListener here is what connects each row's accept and reject
                    // actions to the dialogs in onCreateView.
                    adapter = new OtherEmployeeLowLightAdapter(context, lowLightEntityList,clickListener);
                    rvLowLight.setAdapter(adapter);
                    rvLowLight.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    Log.d("lowlight", "" + lowLightEntityList);
                } else {
                    // The dialog is dismissed in both branches of the reply, as well as on
                    // failure.
                    dialog.dismiss();
                    Toast.makeText(getContext(), "data not found", Toast.LENGTH_SHORT).show();
                    // Swaps which view is visible: the list is hidden and tvNoData is shown, the
                    // reverse of the success branch.
                    rvLowLight.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<LowLightResponse> call, Throwable t) {
                // On failure the previous list and visibility are left as they were.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
