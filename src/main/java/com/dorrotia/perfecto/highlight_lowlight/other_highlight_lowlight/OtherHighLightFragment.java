/*
 * Loads the highlight entries for one employee id and kp_id from the server into a RecyclerView,
 * lets the user post a new entry from a text field, and lets them accept or reject a listed entry
 * through a dialog that asks for a remark and an action plan. onCreateView reads the ids from the
 * arguments and user_id from the default SharedPreferences, starts the first load, and wires the
 * send button and the adapter's ClickListener. Each add, approve or reject is a Retrofit call
 * shown under a progress dialog. Afterwards the list is fetched again through getHighLight, which
 * builds a fresh adapter from the returned data. The listeners pass their values through the
 * shared fkpi_* fields rather than through locals.
 */
package com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dorrotia.perfecto.highlight_lowlight.HighLightEntity;
import com.dorrotia.perfecto.highlight_lowlight.HighLightResponse;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherHighLightFragment extends Fragment {
    /**
     * kp_id and user_emp_id select which entries getHighLight loads, and both are sent with every
     * new entry.
     */
    String kp_id;
    String user_emp_id;
    String user_emp_name;
    Context context;
    /**
     * Replaced as a whole on each successful load; it is the list the current adapter shows.
     */
    List<HighLightEntity> highLightEntityList;
    OtherEmployeeHighlightAdapter adapter;
    /**
     * Built once in onCreateView and handed to every adapter that getHighLight creates.
     */
    OtherEmployeeHighlightAdapter.ClickListener clickListener;
    RecyclerView rvHighLight;
    TextView tvNoData;
    /**
     * The fkpi_* fields are scratch values that the click handlers fill in just before each
     * request; their contents only reflect the last action taken.
     */
    String fkpi_name;
    String fkpi_status;
    String fkpi_flag;
    String fkpi_remark;
    String fkpi_actionplan;
    String fkpi_id;
    String accept_manager;
    String accept_emp;
    /**
     * Id of the signed-in user, read from preferences and sent as the acting user on add, approve
     * and reject.
     */
    String user_id;
    EditText highLight;
    TextView send;
    /**
     * Default SharedPreferences of the activity; only used to read user_id.
     */
    SharedPreferences preferences;

    /**
     * The framework re-creates fragments through the empty constructor, so kp_id, user_emp_id and
     * user_emp_name are also kept in the arguments, which it restores.
     */
    @SuppressLint("ValidFragment")
    public OtherHighLightFragment(String kp_id, String user_emp_id, String user_emp_name) {
        this.kp_id = kp_id;
        this.user_emp_id = user_emp_id;
        this.user_emp_name = user_emp_name;
        Bundle args = new Bundle();
        args.putString("kp_id", kp_id);
        args.putString("user_emp_id", user_emp_id);
        args.putString("user_emp_name", user_emp_name);
        setArguments(args);
    }

    /**
     * Used by the framework on re-creation; onCreateView reads the three ids from the arguments.
     */
    public OtherHighLightFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_highlight, container, false);
        context = getActivity();
        // The constructor's field values are overwritten here from the arguments, so both ways of
        // creating the fragment end with the same three values.
        kp_id = getArguments().getString("kp_id");
        user_emp_id = getArguments().getString("user_emp_id");
        user_emp_name = getArguments().getString("user_emp_name");
        rvHighLight = view.findViewById(R.id.rv_other_high_light);
        tvNoData = view.findViewById(R.id.tv_high_light);
        tvNoData = view.findViewById(R.id.tv_high_light);
        highLight = view.findViewById(R.id.et_high_light);
        send = view.findViewById(R.id.tv_send);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback is the field's current value, which is null on a fresh instance because no
        // constructor sets user_id.
        user_id = preferences.getString("user_id", user_id);

        // The first load starts before clickListener is assigned below. Retrofit on Android runs
        // the response callback on the main thread after this method returns, so the adapter built
        // there receives the listener.
        getHighLight(user_emp_id, kp_id);

        Log.d("Kp_id", kp_id + "");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fkpi_name = highLight.getText().toString().trim();
                // The text is trimmed first, so input of only spaces, such as "   ", becomes ""
                // and gets the toast without any request.
                if (fkpi_name.equals("")) {
                    Toast.makeText(context, "please enter HighLight field", Toast.LENGTH_SHORT).show();
                } else {
                    // Every new entry is sent with status "1" and flag "1"; only the text varies.
                    fkpi_status = "1";
                    fkpi_flag = "1";
                    addHighLight(user_emp_id, kp_id, fkpi_name, fkpi_status, user_id, fkpi_flag);
                    // The input is cleared as soon as the request is queued; a failed add puts the
                    // text back.
                    highLight.getText().clear();

                }
            }
        });

        // Both handlers open the same custom layout in a non-cancelable dialog. Only the value
        // sent as status and the input checks differ between them.
        clickListener = new OtherEmployeeHighlightAdapter.ClickListener() {
            @Override
            public void onAccept(final HighLightEntity highLightEntity, int position) {
                new MaterialDialog.Builder(context)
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
                                // These fields come from the custom layout inflated into the
                                // dialog. On accept they are not checked, so empty strings are
                                // sent as they are.
                                EditText etRemark = (EditText) dialog.findViewById(R.id.et_high_light_remark);
                                EditText et_actionPlan = (EditText) dialog.findViewById(R.id.et_high_light_action_plan);
                                fkpi_actionplan = et_actionPlan.getText().toString().trim();
                                fkpi_remark = etRemark.getText().toString().trim();
                                // The id comes from the entity of the tapped row, which is
                                // captured as a final parameter for use inside this callback.
                                fkpi_id = highLightEntity.getFkpiId();
                                fkpi_status = "1";
                                // Status "1" makes approveOrRejectHighLight show the approval
                                // message after a successful reply.
                                approveOrRejectHighLight(fkpi_id, user_id, fkpi_status, fkpi_remark, fkpi_actionplan);
                                dialog.dismiss();
                            }
                        })
                        .show();

            }

            @Override
            public void onReject(final HighLightEntity highLightEntity, int position) {
                new MaterialDialog.Builder(context)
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
                                EditText etRemark = (EditText) dialog.findViewById(R.id.et_high_light_remark);
                                EditText et_actionPlan = (EditText) dialog.findViewById(R.id.et_high_light_action_plan);
                                fkpi_actionplan = et_actionPlan.getText().toString().trim();
                                fkpi_remark = etRemark.getText().toString().trim();
                                fkpi_id = highLightEntity.getFkpiId();
                                // Status "2" marks a rejection, and approveOrRejectHighLight uses
                                // it to choose the rejection message.
                                fkpi_status = "2";
                                if (fkpi_status.equals("2")) {
                                    // A rejection needs both texts, checked remark first. With
                                    // both empty, only "Please enter remark" is shown and no
                                    // request is made.
                                    if (fkpi_remark.equals("")) {
                                        Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
                                    } else if (fkpi_actionplan.equals("")) {
                                        Toast.makeText(context, "Please enter action Plan", Toast.LENGTH_SHORT).show();
                                    } else {
                                        approveOrRejectHighLight(fkpi_id, user_id, fkpi_status, fkpi_remark, fkpi_actionplan);
                                        dialog.dismiss();
                                    }
                                }
                            }
                        })
                        .show();

            }
        };
        return view;
    }

    /**
     * fkpi_status is final so the response callback can choose its message: "1" shows the approval
     * dialog and "2" the rejection dialog. Any other value shows neither, but the list is still
     * reloaded on success.
     */
    private void approveOrRejectHighLight(String fkpi_id, String user_id, final String fkpi_status, String fkpi_remark, String fkpi_actionplan) {
        Call<NetworkResponse> call = ApiClient.getMainService().approveRejectHighLightLowLight(fkpi_id, user_id, fkpi_status, fkpi_remark, fkpi_actionplan);
        // The indeterminate progress dialog cannot be closed by touching outside it; each of the
        // two callbacks dismisses it first.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("HighLight")
                .content("please wait..")
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();

        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // The list is reloaded only when the server reports Constants.SUCCESS; any other
                // message is reported and leaves the list unchanged.
                dialog.dismiss();
                // getMsg() is compared by string equality with Constants.SUCCESS, so any other
                // text counts as a failure.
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
                                })
                                .show();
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
                                })
                                .show();
                    }

                    // The reload uses the fragment's fields user_emp_id and kp_id, not any value
                    // tied to the entry that was handled.
                    getHighLight(user_emp_id, kp_id);
                } else {
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                // A network failure closes the progress dialog and is reported; the list is not
                // reloaded.
                dialog.dismiss();
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * user_emp_id and kp_id are final because the response callback passes them on to
     * getHighLight; from the send button they carry the same values as the fields.
     */
    private void addHighLight(final String user_emp_id, final String kp_id, String fkpi_name, String fkpi_status, String user_id, String fkpi_flag) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Highlight")
                .content(R.string.add_feedback)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        // Every argument is logged under the tag "user_id". Adding "" makes a null value log as
        // the text "null".
        Log.d("user_id", user_emp_id + "");
        Log.d("user_id", kp_id + "");
        Log.d("user_id", fkpi_name);
        Log.d("user_id", fkpi_status);
        Log.d("user_id", user_id + "");
        Log.d("user_id", fkpi_flag);

        // The server call runs asynchronously; the caller clears the text field right after this
        // returns, before any reply.
        Call<NetworkResponse> call = ApiClient.getMainService().addHighLight(user_emp_id, kp_id, fkpi_name, fkpi_status, user_id, fkpi_flag);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                dialog.dismiss();
                // On success the text field stays empty. On any other message the toast is shown
                // and the typed text is restored from fkpi_name.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    new MaterialDialog.Builder(context)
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
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    highLight.setText(fkpi_name);
                }
                // Unlike approve or reject, the list is reloaded after any server reply,
                // successful or not. A network failure skips the reload.
                getHighLight(user_emp_id, kp_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                highLight.setText(fkpi_name);
            }
        });
    }

    /**
     * Serves both the first load and every reload after add, approve or reject, always for the
     * given employee id and kp_id.
     */
    private void getHighLight(String user_emp_id, String kp_id) {
        Call<HighLightResponse> call = ApiClient.getMainService().getHighlight(user_emp_id, kp_id);
        call.enqueue(new Callback<HighLightResponse>() {
            @Override
            public void onResponse(Call<HighLightResponse> call, Response<HighLightResponse> response) {
                // A reply whose message is not Constants.SUCCESS changes nothing, so the views
                // keep whatever they showed before.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    // A new LinearLayoutManager and adapter are created on every successful load,
                    // so the scroll position and row state reset each time.
                    highLightEntityList = response.body().getData();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvHighLight.setLayoutManager(linearLayoutManager);
                    adapter = new OtherEmployeeHighlightAdapter(context, highLightEntityList, clickListener);
                    rvHighLight.setAdapter(adapter);
                    // The no-data text is hidden whenever the server reports success, even if the
                    // returned list is empty.
                    tvNoData.setVisibility(View.GONE);
                    rvHighLight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HighLightResponse> call, Throwable t) {
                // A network failure swaps the list for the no-data text. A later successful load
                // swaps them back.
                tvNoData.setVisibility(View.VISIBLE);
                rvHighLight.setVisibility(View.GONE);
            }
        });
    }
}
