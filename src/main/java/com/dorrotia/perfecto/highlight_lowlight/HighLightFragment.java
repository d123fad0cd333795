/*
 * Shows the highlight entries for one kp_id and the stored user, lets the user add an entry from a
 * text field, and deletes an entry when its row is tapped. onCreateView reads kp_id from the
 * arguments and user_id from the default SharedPreferences, then starts getHighLight. The send
 * button calls addHighLight, and the row listener calls deleteHighLight. Each of those calls
 * getHighLight again once any reply arrives, but not when the call fails. That refetch replaces
 * the adapter, so the screen ends up matching the server's list. Each request shows a progress
 * MaterialDialog that an outside touch cannot close, and the callbacks dismiss it.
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
 * Lists, adds and deletes highlight entries for one kp_id. The lint suppression permits the
 * two-argument constructor. It also keeps its values in the arguments Bundle, so a fragment the
 * system rebuilds through the empty constructor reads them back in onCreateView.
 */
@SuppressLint("ValidFragment")
public class HighLightFragment extends Fragment {

    /**
     * Set from getActivity() in onCreateView. Every dialog and layout manager is built with it, so
     * none of the network methods may run before onCreateView.
     */
    Context context;
    RecyclerView rvHighLight;
    TextView tvNoData;

    /**
     * Replaced by the data of each successful fetch and handed to a new adapter.
     */
    List<HighLightEntity> highLightEntityList;
    EditText highLight;
    TextView send;
    SharedPreferences preferences;
    /**
     * Sent as the user for every request and also as added_by when adding.
     */
    String user_id;
    EmployeeHighLightAdapter.ClickListener clickListener;
    EmployeeHighLightAdapter adapter;
    /**
     * Set by the two-argument constructor and then read again from the arguments in onCreateView,
     * so a recreated fragment gets the same value.
     */
    String kp_id;
    String kp_type;
    /**
     * Filled on each send click and passed to addHighLight; the add callbacks restore the text
     * field from the value that was sent.
     */
    String fkpi_name;
    String fkpi_status;
    String fkpi_flag;
    public HighLightFragment(String kpidforhighlight, String kptype) {
        kp_id = kpidforhighlight;
        kp_type = kptype;
        Bundle arguments = new Bundle();
        arguments.putString("kp_id", kp_id);
        arguments.putString("kp_type", kp_type);
        setArguments(arguments);
    }

    public HighLightFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_highlight, container, false);

        context = getActivity();
        // Requires that arguments were set, as the two-argument constructor does. With no
        // arguments, getArguments() returns null and this line throws.
        kp_id = getArguments().getString("kp_id");
        kp_type = getArguments().getString("kp_type");
        rvHighLight = root.findViewById(R.id.rv_high_light);
        tvNoData = root.findViewById(R.id.tv_high_light);

        highLight = root.findViewById(R.id.et_high_light);
        send = root.findViewById(R.id.tv_send);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback is the field's current value, which is null on a fresh instance. If the key
        // is missing, null is sent in every request.
        user_id = preferences.getString("user_id", user_id);
        // The fetch is queued before clickListener is assigned below. Retrofit on Android delivers
        // the reply on the main thread after onCreateView returns, so the adapter built in the
        // reply receives the listener.
        getHighLight(user_id, kp_id);

        clickListener = new EmployeeHighLightAdapter.ClickListener() {
            @Override
            public void onRowClick(HighLightEntity entity, int position) {
                // The row disappears at once, before the server answers. Any reply to the delete
                // refetches the list, which puts the row back if the server kept it. A failed call
                // does not refetch.
                adapter.removeData(entity, position);
                deleteHighLight(entity.getFkpiId(), user_id);
            }
        };

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty: "   " becomes "" and only
                // the toast is shown.
                fkpi_name = highLight.getText().toString().trim();
                if (fkpi_name.equals("")) {
                    Toast.makeText(context, "please enter HighLight field", Toast.LENGTH_SHORT).show();
                } else {
                    // The status is "0" and the flag is "1". LowLightFragment sends flag "2"
                    // through the same addHighLight service call. user_id fills both the user and
                    // the added_by parameters.
                    fkpi_status = "0";
                    fkpi_flag = "1";
                    addHighLight(user_id, kp_id, fkpi_name, fkpi_status, user_id, fkpi_flag);
                    // The field is cleared as soon as the request is queued. A failed add puts the
                    // text back.
                    highLight.getText().clear();
                }
            }
        });
        return root;
    }

    /**
     * Each successful reply builds a new layout manager and adapter, discarding rows removed
     * locally. A reply whose msg is not SUCCESS, like a failed call, switches to the no-data view.
     */
    private void getHighLight(String user_id, String kp_id) {
        Call<HighLightResponse> highLightResponseCall = ApiClient.getMainService().getHighlight(user_id, kp_id);
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("HighLight")
                .content(R.string.fetch_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        highLightResponseCall.enqueue(new Callback<HighLightResponse>() {
            @Override
            public void onResponse(Call<HighLightResponse> call, final Response<HighLightResponse> response) {
                // The body is read without a null check, and only a msg equal to Constants.SUCCESS
                // fills the list.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    materialDialog.dismiss();
                    highLightEntityList = response.body().getData();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvHighLight.setLayoutManager(linearLayoutManager);
                    adapter = new EmployeeHighLightAdapter(context, highLightEntityList, clickListener);
                    rvHighLight.setAdapter(adapter);
                    tvNoData.setVisibility(View.GONE);
                    rvHighLight.setVisibility(View.VISIBLE);
                } else {
                    materialDialog.dismiss();
                    tvNoData.setVisibility(View.VISIBLE);
                    rvHighLight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<HighLightResponse> call, Throwable t) {
                materialDialog.dismiss();
                tvNoData.setVisibility(View.VISIBLE);
                rvHighLight.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On a SUCCESS reply it closes the progress dialog and opens an Ok confirmation dialog. Any
     * other reply shows a toast and restores the sent text. After either kind of reply it
     * refetches with getHighLight. A failed call restores the text but does not refetch.
     */
    private void addHighLight(String user_id, String kp_id, String fkpi_name, String fkpi_status, String added_by, String fkpi_flag) {

        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("HighLight")
                .content(R.string.add_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        final Call<NetworkResponse> feedbackResponseCall = ApiClient.getMainService().addHighLight(user_id, kp_id, fkpi_name, fkpi_status, added_by, fkpi_flag);
        feedbackResponseCall.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    dialog.dismiss();
                    dialog.dismiss();
                    MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                            .content("Highlight Adding successfully.")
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
                    highLight.setText(fkpi_name);
                }
                // This runs for both branches, so the list reflects the server whether or not the
                // add was accepted.
                getHighLight(user_id, kp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
                highLight.setText(fkpi_name);
            }
        });
    }

    /**
     * Sends fkpiId and user_id through the deleteLowLight service call, the same call
     * LowLightFragment uses. The reply counts as a success only when msg equals the literal
     * "success". The row has already been removed locally by the click listener.
     */
    private void deleteHighLight(String fkpiId, final String user_id) {
        Call<NetworkResponse> delete = ApiClient.getMainService().deleteLowLight(fkpiId, user_id);

        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Delete HighLight")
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

                // Refetching after any reply replaces the locally trimmed adapter with the
                // server's list.
                getHighLight(user_id, kp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // No refetch here, so a row removed by the click stays hidden until the next
                // fetch.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something Went Wrong. <br> Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
