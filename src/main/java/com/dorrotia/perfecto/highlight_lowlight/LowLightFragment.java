/*
 * Lists, adds and deletes lowlight entries for one kp_id and the stored user, in the same way as
 * HighLightFragment, with a few differences. Adding shows no progress dialog, and it sends
 * fkpi_flag "2" through the same add service call. On a row tap, the delete request is queued
 * before the row is removed from the adapter. A fetch whose msg is not SUCCESS only shows a toast
 * and leaves the list and no-data views as they were. As in HighLightFragment, every reply to an
 * add or delete triggers getLowLight, which rebuilds the adapter, while a failed call does not.
 */
package com.dorrotia.perfecto.highlight_lowlight;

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
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The suppression permits the two-argument constructor; the arguments Bundle it fills carries the
 * values through a rebuild by the system.
 */
@SuppressLint("ValidFragment")
public class LowLightFragment extends Fragment {

    /**
     * Taken from getActivity() in onCreateView. Dialogs and the layout manager need it, so the
     * network methods must run after onCreateView.
     */
    Context context;
    List<LowLightEntity> lowLightEntityList;
    SharedPreferences preferences;
    /**
     * Read from the default SharedPreferences; it is used as both the user and added_by in
     * requests.
     */
    String user_id;
    RecyclerView rvLowLight;
    TextView tvNoData;
    String kp_id;
    String kp_type;
    EditText lowlight;
    TextView send;
    String fkpi_name;
    String fkpi_status;
    String fkpi_flag;

    /**
     * Replaced on every successful fetch. The click listener reads this field when a row is
     * tapped, so it always reaches the current adapter.
     */
    EmployeeLowLightAdapter adapter;
    EmployeeLowLightAdapter.ClickListener clickListener;

    /**
     * Used when the system recreates the fragment; kp_id and kp_type then come only from the
     * arguments set by an earlier instance.
     */
    public LowLightFragment() {

    }

    /**
     * The values are also kept in the arguments Bundle, so a fragment the system recreates
     * through the empty constructor reads them back.
     */
    public LowLightFragment(String kptofeedback, String kptype) {
        kp_id = kptofeedback;
        kp_type = kptype;
        Bundle arguments = new Bundle();
        arguments.putString("kp_id", kp_id);
        arguments.putString("kp_type", kp_type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lowlight, container, false);

        context = getActivity();
        // Requires that arguments were set. Without them, getArguments() returns null and this
        // line throws.
        kp_id = getArguments().getString("kp_id");
        kp_type = getArguments().getString("kp_type");
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback is the field's current value, which is null on a fresh instance, so a
        // missing key sends null.
        user_id = preferences.getString("user_id", user_id);
        rvLowLight = root.findViewById(R.id.rv_low_light);
        tvNoData = root.findViewById(R.id.tv_low_light);

        lowlight = root.findViewById(R.id.et_low_light);
        send = root.findViewById(R.id.tv_low_light_send);
        // The fetch is queued before clickListener is assigned. Its reply is delivered on the main
        // thread after onCreateView returns, so the adapter is built with the listener already
        // set.
        getLowLight(user_id, kp_id);


        clickListener = new EmployeeLowLightAdapter.ClickListener() {
            @Override
            public void onRowClick(LowLightEntity entity, int position) {
                // fkpiId is read from the entity before the row is removed, and then the row
                // disappears without waiting for the server.
                deleteLowLight(entity.getFkpiId(), user_id);
                adapter.removeData(entity, position);
            }
        };

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces is treated as empty and nothing is
                // sent.
                fkpi_name = lowlight.getText().toString().trim();
                if (fkpi_name.equals("")) {
                    Toast.makeText(context, "Please insert Lowlight", Toast.LENGTH_SHORT).show();
                } else {
                    // The flag "2" goes to the same addHighLight service call that
                    // HighLightFragment uses with "1". The status is "0" in both.
                    fkpi_status = "0";
                    fkpi_flag = "2";
                    addLowLight(user_id, kp_id, fkpi_name, fkpi_status, user_id, fkpi_flag);
                    // Cleared immediately; a failure or non-success reply writes the sent text
                    // back into the field.
                    lowlight.getText().clear();

                }
            }
        });

        return root;
    }

    /**
     * No progress dialog is shown here. A failure or non-success reply is told and puts the typed
     * text back. Any reply triggers a refetch.
     */
    private void addLowLight(String user_id, String kp_id, String fkpi_name, String fkpi_status, String added_by, String fkpi_flag) {
        // Logs each argument under the tag "user_id".
        Log.d("user_id", user_id);
        Log.d("user_id", kp_id);
        Log.d("user_id", fkpi_name);
        Log.d("user_id", fkpi_status);
        Log.d("user_id", added_by);
        Log.d("user_id", fkpi_flag);

        // The list shown is from getLowlight, while adding goes through addHighLight, so only
        // fkpi_flag sets the two kinds of entry apart in this request.
        final Call<NetworkResponse> feedbackResponseCall = ApiClient.getMainService().addHighLight(user_id, kp_id, fkpi_name, fkpi_status, added_by, fkpi_flag);
        feedbackResponseCall.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    Toast.makeText(getActivity(), "Data Added suucessfully.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
                    lowlight.setText(fkpi_name);
                }
                // The refetch runs after both branches, so the list shows the server's state
                // whether or not the add succeeded.
                getLowLight(user_id, kp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // A failed call does not refetch; only the text is restored.
                Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
                lowlight.setText(fkpi_name);
            }
        });
    }

    /**
     * A SUCCESS reply rebuilds the layout manager and adapter, discarding local removals. Any other
     * msg closes the dialog and shows a toast.
     */
    private void getLowLight(String user_id, String kp_id) {
        Call<LowLightResponse> lowLightResponseCall = ApiClient.getMainService().getLowlight(user_id, kp_id);
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("LowLight")
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        lowLightResponseCall.enqueue(new Callback<LowLightResponse>() {
            @Override
            public void onResponse(Call<LowLightResponse> call, final Response<LowLightResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    materialDialog.dismiss();
                    lowLightEntityList = response.body().getData();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvLowLight.setLayoutManager(linearLayoutManager);
                    adapter = new EmployeeLowLightAdapter(context, lowLightEntityList, clickListener);
                    rvLowLight.setAdapter(adapter);

                    // Logs the list's toString, which is "null" when the reply carried no data.
                    Log.d("lowlight",""+lowLightEntityList);
                    rvLowLight.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    materialDialog.dismiss();
                    // The list and no-data views keep their current visibility, so after a first
                    // non-success reply both stay as the layout defines them.
                    Toast.makeText(getContext(), "data not found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<LowLightResponse> call, Throwable t) {
                // A failed call hides the list and shows the no-data view, unlike the non-success
                // branch above.
                materialDialog.dismiss();
                rvLowLight.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends fkpiId and user_id. A reply counts as a success only when msg equals the literal
     * "success", and then an Ok confirmation dialog opens. Any other reply shows a toast. Every
     * reply refetches the list, while a failed call does not.
     */
    private void deleteLowLight(String fkpiId, final String user_id) {
        Call<NetworkResponse> delete = ApiClient.getMainService().deleteLowLight(fkpiId, user_id);
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Delete LowLight")
                .content("please wait..")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        delete.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals("success")) {
                    dialog.dismiss();
                    MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                            .content("Highlight deleted successfully.")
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
                    Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
                }
                // Rebuilding from the server puts back a row that was removed locally if the
                // server still has it.
                getLowLight(user_id, kp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // No refetch, so the row removed by the click stays hidden until the next fetch.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
