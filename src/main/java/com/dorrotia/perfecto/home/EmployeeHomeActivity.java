/*
 * Runs the employee home screen. onCreate reads the signed-in user's profile fields from default
 * shared preferences and sets four cards to open other screens. The options menu offers logout, a
 * user-information dialog and quick feedback. For quick feedback, getAllUser fetches users into a
 * dialog with an autocomplete box. Picking a suggestion stores the name and id in fields, and the
 * submit button checks them before addQuickFeedBack sends the text.
 */
package com.dorrotia.perfecto.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.databinding.ActivityEmployeeHomeBinding;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.kra.EmployeeKraActivity;
import com.dorrotia.perfecto.login_logout.LogoutActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.training_need.TrainingActivity;
import com.dorrotia.perfecto.utils.CheckNetwork;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeHomeActivity extends AppCompatActivity {



    ActivityEmployeeHomeBinding binding;
    /**
     * Filled once in onCreate and read later by InformationDialog, so the information dialog shows
     * the values as they were when the screen was created.
     */
    String user_name,department_name,designation_name,com_id;
    SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * user_id is the signed-in user, sent both as the key for the user list and as the feedback
     * author; the two emp_selected fields come from intent extras and stay null when the caller
     * passes none.
     */
    String user_type,user_id,emp_selected_id,emp_selected_name,comingFrom;

    Button cancel,submit;
    AutoCompleteTextView searchEmployee;
    /**
     * A blank SearchUser built once; getAllUser appends it to each fetched list after the names
     * have been copied, so it never appears as a suggestion.
     */
    SearchUser searchUser=new SearchUser();
    /**
     * Suggestion strings in the order the server returned the users; a successful fetch replaces
     * the list with a new one.
     */
    List<String> emp_search_name=new ArrayList<>();
    List<SearchUser> searchUserList;
    ArrayAdapter<String> stringArrayAdapter;
    /**
     * Set only when a suggestion is tapped and never reset, so they keep the last pick after a
     * dialog closes and are compared against in the next one.
     */
    String emp_search_seleceted,emp_search_id;
    EditText quickFeedback;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the card listeners below are attached to its views.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_employee_home);
        // Kept so the anonymous listeners and Retrofit callbacks can build intents and dialogs
        // against this activity.
        context=this;
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        editor=preferences.edit();
        // Each default argument is the field itself, which is still null at this point, so a
        // missing key leaves the field null.
        user_name=preferences.getString("user_name",user_name);
        department_name=preferences.getString("department_name",department_name);
        designation_name=preferences.getString("designation_name",designation_name);
        com_id=preferences.getString("com_id",com_id);
        user_type=preferences.getString("user_type",user_type);
        user_id=preferences.getString("user_id",user_id);
        emp_selected_id=getIntent().getStringExtra("user_emp_id");
        emp_selected_name=getIntent().getStringExtra("user_emp_name");



        // Each card starts its screen with a plain intent carrying no extras.
        binding.cvKraKpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,EmployeeKraActivity.class);
                startActivity(intent);
            }
        });

        binding.cvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,FeedBackActivity.class);
                startActivity(intent);
            }
        });

        binding.cvTrainingNeeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,TrainingActivity.class);
                startActivity(intent);
            }
        });

        binding.cvAchivments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,AchivementActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_emp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The ids are tested with separate ifs, and the superclass result is returned in every case,
     * whichever item matched.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if (id==R.id.logout){
            // Logout runs only while a connection is available; otherwise CheckNetwork shows its
            // alert and the session is left alone.
            CheckNetwork networkObj=new CheckNetwork(context);
            if (networkObj.isConnectingToInternet()) {
                new LogoutActivity(context).logout_popup();
            }else {
                networkObj.showAlert();
            }
        }
        if (id==R.id.info_emp){
            InformationDialog();
        }
        if (id==R.id.emp_feedback){
            getAllUser(user_id);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the users for the quick-feedback picker and shows a dialog to choose one and send
     * feedback. A failed request says so in a toast.
     */
    private void getAllUser(String user_id) {

        ApiClient.getMainService().getAllUser(user_id).enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                // Only a reply whose msg equals Constants.SUCCESS opens the picker; any other msg
                // ends silently, with no dialog and no toast.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    emp_search_name=new ArrayList<>();
                    searchUserList=response.body().getData();
                    // Copies display names in list order, e.g. users Anil, Bina give suggestions
                    // ["Anil", "Bina"].
                    for (int v=0;v<searchUserList.size();v++){
                        emp_search_name.add(searchUserList.get(v).getUserName());
                    }
                    searchUserList.add(searchUser);
                    // The dialog cannot be dismissed by touching outside or by cancelling, so only
                    // the Cancel button or a successful send closes it.
                    final MaterialDialog empSearch=new MaterialDialog.Builder(context)
                            .customView(R.layout.custom_search_employee,false)
                            .canceledOnTouchOutside(false)
                            .cancelable(false)
                            .show();
                    // The custom view exists only after show(), so its child views are looked up
                    // here rather than before building the dialog.
                    searchEmployee=(AutoCompleteTextView) empSearch.findViewById(R.id.actv_search);
                    quickFeedback=(EditText) empSearch.findViewById(R.id.et_emp_feedback);
                    cancel=(Button) empSearch.findViewById(R.id.btn_cancel);
                    submit=(Button) empSearch.findViewById(R.id.btn_submit);
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String searchUserName=searchEmployee.getText().toString().trim();
                            String quickUserfeedback=quickFeedback.getText().toString().trim();
                            // The name is checked first, then the feedback, so only one toast
                            // shows per tap. Input is trimmed, so whitespace alone counts as
                            // empty. The name must be the last picked suggestion, the one whose
                            // id emp_search_id holds.
                            if (searchUserName.equals("")){
                                Toast.makeText(EmployeeHomeActivity.this, "enter employee name..", Toast.LENGTH_SHORT).show();

                            }else if (!searchUserName.equals(emp_search_seleceted)) {
                                Toast.makeText(EmployeeHomeActivity.this, "username not found!!", Toast.LENGTH_SHORT).show();
                            }else if (quickUserfeedback.equals("")) {
                                Toast.makeText(EmployeeHomeActivity.this, "enter feedback for employee", Toast.LENGTH_SHORT).show();
                            }else {
                                // This dialog closes only when the server has stored the
                                // feedback, so a failed send keeps the typed text.
                                addQuickFeedBack(emp_search_id,quickUserfeedback,user_id,empSearch);
                            }
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            empSearch.dismiss();
                        }
                    });
                    // Rows use the platform select_dialog_item layout; the adapter filters
                    // emp_search_name as the user types.
                    stringArrayAdapter = new ArrayAdapter<String>(context,
                            android.R.layout.select_dialog_item, emp_search_name);
                    // A threshold of 1 shows suggestions as soon as one character is typed.
                    searchEmployee.setThreshold(1);
                    searchEmployee.setAdapter(stringArrayAdapter);
                    searchEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The position refers to the filtered list, so the name is taken from
                            // the adapter. For example, typing "Ra" over ["Anil", "Raj", "Ravi"]
                            // leaves ["Raj", "Ravi"], and position 1 gives "Ravi", while
                            // emp_search_name.get(1) would give "Raj".
                            emp_search_seleceted = stringArrayAdapter.getItem(i);
                            // Finds the id by name, and the first match wins, so users sharing a
                            // display name all resolve to the earliest one's id.
                            for (SearchUser user : searchUserList) {
                                if (user.getUserName().equals(emp_search_seleceted)) {
                                    emp_search_id = user.getUserId();
                                    Log.d("empSearch", "" + emp_search_id);
                                    break;
                                }
                            }
                        }
                    });

                }
            }
            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                // A failed fetch shows only this toast; no picker is opened.
                Toast.makeText(EmployeeHomeActivity.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends one feedback entry and shows an indeterminate progress dialog while it runs. The
     * dialog closes on any reply or failure; only a SUCCESS reply also closes the search dialog.
     */
    private void addQuickFeedBack(String emp_search_id, String quickUserfeedback, String user_id, final MaterialDialog empSearch) {
        // Argument order is target employee id, feedback text, then the author's user id.
        Call<NetworkResponse> call=ApiClient.getMainService().addAnyFeedback(emp_search_id,quickUserfeedback,user_id);
        // progress(true, 0) gives an indeterminate spinner that stays up until the callback
        // dismisses it.
        final MaterialDialog materialDialog=new MaterialDialog.Builder(context)
                .title(R.string.feedback)
                .content(R.string.achivements)
                .canceledOnTouchOutside(false)
                .progress(true,0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // Dismissed before the branch so the spinner closes whether the server accepts or
                // rejects the feedback.
                materialDialog.dismiss();
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    empSearch.dismiss();
                    Toast.makeText(EmployeeHomeActivity.this, "FeedBack added successfully", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(EmployeeHomeActivity.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                materialDialog.dismiss();
                Toast.makeText(EmployeeHomeActivity.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the profile fields cached in onCreate plus the installed app version, with a single Ok
     * button that only closes the dialog.
     */
    private void InformationDialog() {


        MaterialDialog materialDialog=new MaterialDialog.Builder(context)
                .title("User Information")
                .customView(R.layout.custom_information,false)
                .positiveText("Ok")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

        // These lookups work only because show() has already built the custom view.
        TextView employe_name=(TextView)materialDialog.findViewById(R.id.tv_name);
        TextView employee_dept=(TextView)materialDialog.findViewById(R.id.tv_department);
        TextView employe_dest=(TextView)materialDialog.findViewById(R.id.tv_designation);
        TextView appVersion=(TextView)materialDialog.findViewById(R.id.tv_set_version);

        employe_name.setText(user_name);
        employee_dept.setText(department_name);
        employe_dest.setText(designation_name);
        String versionn=null;
        // Reads versionName for this app's own package; if the lookup throws, the trace is printed
        // and the version label keeps its layout text.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionn = pInfo.versionName;
            appVersion.setText("Version: "+versionn);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
