/*
 * Runs a home screen that reads the logged-in user's identity from default shared preferences and,
 * when online, fetches three things from the server: a list of searchable users, the training
 * types for a spinner, and a pending approval count. Picking a name in the auto-complete field
 * sets emp_selected_name, emp_selected_id and status. The search, feedback and training-need
 * buttons then read those fields, so they only warn until a suggestion has been picked. The
 * options menu adds logout, an information dialog, reports, the user's own home, and a second
 * search flow in which getUser opens a dialog and addQuickFeedBack sends feedback for any listed
 * user. Every server call is queued with Retrofit, and its callback updates the shared fields and
 * views.
 */
package com.dorrotia.perfecto.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.approval.PendingApprovalActivity;
import com.dorrotia.perfecto.databinding.ActivityHomeBinding;
import com.dorrotia.perfecto.login_logout.LogoutActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.reports.ManagerReportsActivity;
import com.dorrotia.perfecto.teamHome.TeamMemberActivity;
import com.dorrotia.perfecto.teamHome.UserEntity;
import com.dorrotia.perfecto.teamHome.UserResponse;
import com.dorrotia.perfecto.training_need.TrainingTypeMaster;
import com.dorrotia.perfecto.training_need.TrainingTypeMasterResponse;
import com.dorrotia.perfecto.utils.CheckNetwork;
import com.dorrotia.perfecto.utils.Constants;
import com.sdsmdg.tastytoast.TastyToast;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding binding;
    Context context;
    String comingFrom = "homeActivity";
    String emp_name = "";
    List<String> trainingTypeNames = new ArrayList<>();
    List<String> trainingTypeIds = new ArrayList<>();
    /**
     * Appended to userEntity after each successful getSearchUser reply, after the names have been
     * copied out, so it never shows up as a suggestion.
     */
    UserEntity emptyUserEntity = new UserEntity();
    /**
     * Appended to searchUserList after each successful getUser reply, after the names have been
     * copied, so it is never offered in the dialog's suggestions.
     */
    SearchUser searchUser = new SearchUser();
    /**
     * Identity of the logged-in user, read once in onCreate; user_id is passed to every server
     * call in this class, either as the requesting user or as the submitter.
     */
    String user_type, user_id, user_name, department_name, designation_name;
    String emp_id;
    SharedPreferences preferences;
    //serach employee
    List<TrainingTypeMaster> trainingTypeMasterEntityList = new ArrayList<>();
    List<TrainingTypeMaster> trainingTypeMasterList;
    /**
     * Users from getSearchUser's reply, with emptyUserEntity at the end; it stays null until a
     * success reply arrives, and the name click handler searches it to map a picked name back to
     * an id.
     */
    List<UserEntity> userEntity;
    /**
     * Names shown by the main auto-complete field, copied in reply order from userEntity, so index
     * i here matches index i there.
     */
    List<String> emp_names = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    /**
     * emp_selected_name and emp_selected_id hold the last picked suggestion and keep it until
     * another is picked; status is "0" when that pick is the logged-in user and "1" otherwise.
     */
    String emp_selected_name, emp_selected_id, serachEmp, status;
    String feedbackEmp, trainingEmp;
    /**
     * selectedSpinnerId is null until the spinner reports a selection, and "NF" while the
     * placeholder at position 0 is selected.
     */
    String selectedSpinnerId, selecetdSpinnerName;

    //search for any employee
    AutoCompleteTextView searchEmployee;
    /**
     * Serves the dialog opened from the menu search item, kept apart from the main screen's
     * selection fields so the two searches do not overwrite each other.
     */
    List<SearchUser> searchUserList;
    String emp_search_id, emp_search_seleceted;
    ArrayAdapter<String> stringArrayAdapter;

    //employee feedback
    EditText quickFeedback;
    Button cancel, submit;
    ArrayAdapter<String> dataAdapter;

    /**
     * Replaced with a new list on each successful getUser reply.
     */
    List<String> emp_search_name = new ArrayList<>();
    Spinner spinner_data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is wired below and before any network callback
        // writes to its views.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_home);
        context=this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Each field is still null at this point, so passing it as the default makes a missing
        // preference key read as null.
        user_type = preferences.getString("user_type", user_type);
        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        department_name = preferences.getString("department_name", department_name);
        designation_name = preferences.getString("designation_name", designation_name);
        CheckNetwork checkNetwork=new CheckNetwork(context);
        // Without a connection none of the three loads runs, so the name list, the spinner and the
        // approval count stay empty and only the alert is shown.
        if(checkNetwork.isConnectingToInternet())
        {
            getSearchUser(user_id);
            getTrainingType(user_id);
            getPendingApproval(user_id);
        }
        else {
            checkNetwork.showAlert();
        }
        // The adapter is built over emp_names, the same list getSearchUser appends to when its
        // reply arrives after the calls above were queued.
        arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, emp_names);
        // A threshold of 1 starts offering suggestions after a single typed character.
        binding.actvSearchemp.setThreshold(1);
        binding.actvSearchemp.setAdapter(arrayAdapter);
        binding.actvSearchemp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                emp_selected_name = arrayAdapter.getItem(position);

                // The first user with an equal name wins, so when two users share a name the id of
                // the one earlier in the reply is taken; if no name matches, emp_selected_id keeps
                // its previous value.
                for (UserEntity s : userEntity) {
                    if (s.getUserName().equals(emp_selected_name)) {
                        emp_selected_id = s.getUserId();
                        break;
                    }
                }


                // Example: with user_id "12", picking a user whose id is "12" gives status "0",
                // and any other id gives "1"; addFeedBack and addTraining send this value on.
                if (user_id.equals(emp_selected_id)) {
                    status = "0";
                } else {
                    status = "1";
                }
                Log.d("emp_selected_id", "" + emp_selected_id );
            }
        });

        binding.fabSearchEmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text, then text that differs from the last picked
                // suggestion (typing a full name without picking it fails here), then a pick of
                // the logged-in user, who is sent to EmployeeHomeActivity with no extras.
                serachEmp = binding.actvSearchemp.getText().toString().trim();
                if (serachEmp.equals("")) {
                    Toast.makeText(context, "Search Your employee name", Toast.LENGTH_SHORT).show();
                }

                else if (!serachEmp.equals(emp_selected_name)) {
                    Toast.makeText(context, "username not found!!", Toast.LENGTH_SHORT).show();
                }

                else if (user_id.equals(emp_selected_id)) {
                    Intent intent = new Intent(context, EmployeeHomeActivity.class);
                    startActivity(intent);
                }

                else {
                    // Any other picked user opens OthersHomeActivity with that user's id and name
                    // as extras.
                    Intent intent = new Intent(context, OthersHomeActivity.class);
                    intent.putExtra("user_emp_id",emp_selected_id);
                    intent.putExtra("user_emp_name",emp_selected_name);
                    Log.d("user_emp_name",""+emp_selected_id);
                    Log.d("user_emp_name",""+emp_selected_name);
                    startActivity(intent);
                }
            }
        });

        binding.fabEmpFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs non-empty text and a prior pick; unlike the search button it does not
                // compare the search field with the picked name, so the last pick is used whatever
                // the field now shows.
                feedbackEmp = binding.etEmpFeedback.getText().toString().trim();
                if (feedbackEmp.equals("")) {
                    Toast.makeText(context, "Please enter feedback..", Toast.LENGTH_SHORT).show();
                } else if (emp_selected_id == null) {
                    Toast.makeText(context, "Please search employee first.", Toast.LENGTH_SHORT).show();
                } else {
                    addFeedBack(emp_selected_id, feedbackEmp, status, user_id);
                    // The box is cleared as soon as the request is queued, before any reply, so
                    // the typed text is gone whether or not the send succeeds.
                    binding.etEmpFeedback.getText().clear();
                    Log.d("user_id",""+emp_selected_id);
                    Log.d("user_id",""+feedbackEmp);
                    Log.d("user_id",""+status);
                    Log.d("user_id",""+user_id);
                }
            }
        });

        binding.favEmpTrainingNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: text, then a real training type (no selection or the "NF"
                // placeholder is refused), then a picked employee.
                trainingEmp = binding.etEmpTrainingNeed.getText().toString().trim();
                if (trainingEmp.equals("")) {
                    Toast.makeText(context, "enter training needs for employee..", Toast.LENGTH_SHORT).show();
                }

               else if(selectedSpinnerId == null || selectedSpinnerId.equals("NF")){
                    Toast.makeText(HomeActivity.this,"select Training type",Toast.LENGTH_SHORT).show();
                }

                else if (emp_selected_id == null) {
                    Toast.makeText(context, "Please search employee first.", Toast.LENGTH_SHORT).show();
                }

                else {
                    // The argument order follows addTraining's parameters. The picked employee's
                    // id fills user_id, and the logged-in user's id fills added_by.
                    addTraining(emp_selected_id, trainingEmp, status, selectedSpinnerId, user_id);
                    // Cleared right after queueing, in the same way as the feedback box.
                    binding.etEmpTrainingNeed.getText().clear();
                    Log.d("user",""+emp_selected_id);
                    Log.d("user",""+trainingEmp);
                    Log.d("user",""+status);
                    Log.d("user",""+selectedSpinnerId);
                    Log.d("user",""+user_id);

                }
            }
        });

        // Both cards open other screens without extras, so no selection made here is passed to
        // them.
        binding.cvEmpTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamMemberActivity.class);
               startActivity(intent);
            }
        });

        binding.cvEmpApprovals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PendingApprovalActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getPendingApproval(String user_id) {
        // Only a "success" message writes the reply's data string into the count view as it
        // stands; any other message or a failure leaves the view as laid out.
        Call<NetworkResponse> call = ApiClient.getMainService().getPendingApprovalCount(user_id);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if(response.body().getMsg().equals("success"))
                {
                    String count=response.body().getData();
                    binding.tvApprovalCount.setText(count);
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The user_id parameter carries the target employee's id, and added_by carries the id of the
     * user submitting the need.
     */
    private void addTraining(String user_id, String trainingEmp, String status, String training_type_id, String added_by) {

        // Only a success reply shows a toast; any other message stays silent, while a transport
        // failure shows an error toast.
        Call<NetworkResponse> call = ApiClient.getMainService().addTraining(user_id, trainingEmp, status, training_type_id, added_by);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                if (response.body().getMsg().equals("success")) {
                    Toast.makeText(HomeActivity.this, "Training added successfully!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                Toasty.error(context, "Something went wrong, Please try again later.", Toast.LENGTH_LONG, true).show();
            }
        });
    }

    private void getTrainingType(String user_id) {
        // Called only from onCreate in this class; its reply builds the spinner's parallel name
        // and id lists.
        Call<TrainingTypeMasterResponse> call = ApiClient.getMainService().getTrainingType(user_id);
        Log.d("user_id",""+user_id);
        call.enqueue(new Callback<TrainingTypeMasterResponse>() {
            @Override
            public void onResponse(Call<TrainingTypeMasterResponse> call, Response<TrainingTypeMasterResponse> response) {

                Log.d("TrainingType", ""+response.body());

                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    // trainingTypeMasterEntityList is replaced only on success. Otherwise it stays
                    // empty and the spinner is left without entries.
                    trainingTypeMasterEntityList = response.body().getData();
                }
                // Example: a reply with types A (id "3") and B (id "7") gives names [Select
                // Training needs, A, B] and ids [NF, 3, 7], so position 2 maps to "7" and position
                // 0 to "NF".
                if (trainingTypeMasterEntityList.size()>0) {

                        // trainingTypeNames and trainingTypeIds are parallel lists, so index i in
                        // one belongs to index i in the other. The placeholder pair must be added
                        // first so it sits at position 0, in step with the spinner.
                        trainingTypeNames.add("Select Training needs");
                        trainingTypeIds.add("NF");
                    for (int j=0;j<trainingTypeMasterEntityList.size();j++)
                    {
                        trainingTypeNames.add(trainingTypeMasterEntityList.get(j).getTmName());
                        trainingTypeIds.add(trainingTypeMasterEntityList.get(j).getTmId());
                    }
                    // This local dataAdapter shadows the field of the same name, which this class
                    // never assigns.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                            android.R.layout.select_dialog_item, trainingTypeNames);

                    // Drop down layout style - list view with radio button
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spEmpFeedbackList.setAdapter(dataAdapter);
                    // The position indexes both parallel lists, so the picked name and id stay
                    // paired; while the placeholder is selected the id is "NF", which the training
                    // button refuses.
                    binding.spEmpFeedbackList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                              selectedSpinnerId=(trainingTypeIds.get(position));
                              selecetdSpinnerName=(trainingTypeNames.get(position));
                            Log.d("selectedSpinnerId", ""+selecetdSpinnerName);

                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TrainingTypeMasterResponse> call, Throwable t) {
                // One failure shows two error toasts, one from each toast library.
                TastyToast.makeText(getApplicationContext(), "Failed.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                Toasty.error(context, "Error occured..", Toast.LENGTH_LONG, true).show();
            }
        });
    }

    private void getSearchUser(String user_id) {
        // On a success reply the users are stored and their names appended to emp_names; any other
        // message or a failure leaves both as they were.
        Call<UserResponse> call = ApiClient.getMainService().getSearchUser(user_id);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body().getMsg().equals("success")) {
                    userEntity = response.body().getData();
                    Log.d("Log:1", "Entity: " + userEntity);
                    for (int i = 0; i < userEntity.size(); i++) {
                        emp_names.add(userEntity.get(i).getUserName());

                    }

                    // The same emptyUserEntity instance is appended on each success reply.
                    userEntity.add(emptyUserEntity);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The user_id parameter carries the target employee's id, and added_by carries the submitter's
     * id.
     * The progress dialog cannot be dismissed by touching outside it. It closes on any reply or
     * failure.
     */
    private void addFeedBack(String user_id, String feedbackEmp, String status, String added_by) {
        // progress(true, 0) makes this an indeterminate spinner with no maximum, shown while the
        // request is in flight.
        MaterialDialog dialog1 = new MaterialDialog.Builder(context)
                .title(R.string.feedback)
                .content(R.string.achivements)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        // The target id goes first and the submitter id last, matching this method's own
        // parameters.
        Call<NetworkResponse> call = ApiClient.getMainService().addFeedback(user_id, feedbackEmp, status, added_by);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // The progress dialog is dismissed first in both callbacks, so it closes whatever
                // the outcome.
                dialog1.dismiss();
                if (response.body().getMsg().equals("success")) {
                    Toast.makeText(HomeActivity.this, "Data added successfylly!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, "Somthing went wrong.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog1.dismiss();
                Toast.makeText(HomeActivity.this, "Somthing went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_home, whose items onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested by its own if, and every path falls through to the superclass call,
        // whose result is returned.
        int id = item.getItemId();

        if(id==R.id.logout){
            // Logout runs only with a connection; LogoutActivity is built directly with this
            // context and shows its popup.
            CheckNetwork checkNetwork=new CheckNetwork(context);
            if(checkNetwork.isConnectingToInternet()){
                LogoutActivity logoutActivity=new LogoutActivity(context);
                logoutActivity.logout_popup();
            }

            else {
                checkNetwork.showAlert();
            }

        }

        // getUser fetches the full user list before any dialog appears, so nothing is shown until
        // the reply arrives.
        if(id==R.id.emp_search){
            getUser(user_id);
        }

        if(id==R.id.emp_info){
            InformationDialog();
        }

        // Passes the logged-in user's id and name as extras, unlike the search button's self case,
        // which passes none.
        if(id==R.id.emp_home){
            Intent intent = new Intent(context, EmployeeHomeActivity.class);
            intent.putExtra("user_emp_id",user_id);
            intent.putExtra("user_emp_name",user_name);
            startActivity(intent);
        }

        if(id==R.id.reports){
            startActivity(new Intent(context, ManagerReportsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    private void InformationDialog() {
        MaterialDialog dialog=new MaterialDialog.Builder(context)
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
        // The custom view is in place once show() has run, so the text views can be looked up on
        // the dialog here.
        TextView name=(TextView)dialog.findViewById(R.id.tv_name);
        TextView department=(TextView)dialog.findViewById(R.id.tv_department);
       TextView designation=(TextView)dialog.findViewById(R.id.tv_designation);
       TextView version=(TextView)dialog.findViewById(R.id.tv_set_version);
        name.setText(user_name);
        department.setText(department_name);
        designation.setText(designation_name);
        // versionName comes from this app's own package info; NameNotFoundException only prints
        // the trace and leaves the version view unset.
        try {
            String versionno=context.getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            version.setText("Version: "+versionno);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void getUser(String user_id) {
        Call<SearchUserResponse> call = ApiClient.getMainService().getAllUser(user_id);
        call.enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    // A new list is made on each success, so names from an earlier search do not
                    // pile up, and a new adapter wraps it below.
                    emp_search_name=new ArrayList<>();
                    searchUserList = response.body().getData();
                    Log.d("search",""+searchUserList);
                    for (int i = 0; i < searchUserList.size(); i++) {
                        emp_search_name.add(searchUserList.get(i).getUserName());
                    }
                    searchUserList.add(searchUser);
                    // The dialog ignores outside touches and the back key, so it closes only
                    // through the cancel button or a successful addQuickFeedBack.
                    MaterialDialog dialog1=new MaterialDialog.Builder(context)
                            .customView(R.layout.custom_search_employee,false)
                            .canceledOnTouchOutside(false)
                            .cancelable(false)
                            .show();

                    // Views are looked up on the dialog's custom view and stored in fields, so
                    // each new dialog's views replace the earlier ones.
                    searchEmployee=(AutoCompleteTextView)dialog1.findViewById(R.id.actv_search);
                    quickFeedback=(EditText)dialog1.findViewById(R.id.et_emp_feedback);
                    cancel=(Button)dialog1.findViewById(R.id.btn_cancel);
                    submit=(Button)dialog1.findViewById(R.id.btn_submit);

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           String emp_name=searchEmployee.getText().toString().trim();
                           String feedback=quickFeedback.getText().toString().trim();
                           // The typed name must be the last picked suggestion, the one whose id
                           // emp_search_id holds.
                           if(emp_name.equals(""))
                           {
                               Toast.makeText(HomeActivity.this,"enter employee name..",Toast.LENGTH_SHORT).show();
                           }
                           else if(!emp_name.equals(emp_search_seleceted))
                           {
                               Toast.makeText(HomeActivity.this,"username not found!!",Toast.LENGTH_SHORT).show();
                           }
                           else if(feedback.equals(""))
                           {
                               Toast.makeText(HomeActivity.this,"enter feedback for employee",Toast.LENGTH_SHORT).show();
                           }
                           else {
                               // addQuickFeedBack closes this dialog only once the server has
                               // stored the feedback, so a failed send keeps the typed text.
                               addQuickFeedBack(emp_search_id,feedback,user_id,dialog1);
                           }
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });

                    // Threshold 1 again, so suggestions from the fresh emp_search_name start after
                    // one typed character.
                    stringArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item,emp_search_name);
                    searchEmployee.setThreshold(1);
                    searchEmployee.setAdapter(stringArrayAdapter);
                    searchEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Records the picked name, then takes the id of the first user with an
                            // equal name; with no match the earlier emp_search_id stays.
                            emp_search_seleceted = stringArrayAdapter.getItem(position);

                            for (SearchUser s : searchUserList) {
                                if (s.getUserName().equals(emp_search_seleceted)) {
                                    emp_search_id = s.getUserId();
                                    Log.d("empSearch", ""+emp_search_id);
                                    break;
                                }
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                Toast.makeText(HomeActivity.this, "Somthing went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike addFeedBack, this sends no status. Its progress dialog closes on any reply or failure;
     * only a success reply also closes the search dialog.
     */
    private void addQuickFeedBack(String emp_search_id, String feedback, String user_id, MaterialDialog searchDialog) {
        // Same indeterminate, outside-touch-proof progress dialog as addFeedBack.
        MaterialDialog dialog1 = new MaterialDialog.Builder(context)
                .title(R.string.feedback)
                .content(R.string.achivements)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
        // addAnyFeedback takes the target id, the feedback text and the submitter id, in that
        // order.
        Call<NetworkResponse> call = ApiClient.getMainService().addAnyFeedback(emp_search_id,feedback, user_id);
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                // The progress dialog closes first, before the reply message is checked.
                dialog1.dismiss();
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    searchDialog.dismiss();
                    Toast.makeText(HomeActivity.this, "FeedBack added successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, "Somthing went wrong.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog1.dismiss();
                Toast.makeText(HomeActivity.this, "Somthing went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
