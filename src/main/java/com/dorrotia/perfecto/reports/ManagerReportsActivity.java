/*
 * Builds a manager's report screen. On creation it reads the logged-in user's ids and type from
 * the default SharedPreferences, enqueues several requests through ApiClient.getMainService(), and
 * sets up a vertical RecyclerView backed by ManagerReportsAdapter. Each callback runs on the main
 * thread, fills a pair of parallel name and id lists, and binds a spinner to the name list. Each
 * spinner listener then copies the chosen id and name into the matching selected field by
 * position, so every name list must keep the same length and order as its id list. Callbacks can
 * arrive in any order, so none of them may assume another request has finished.
 */
package com.dorrotia.perfecto.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityManagerReportsBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.review_master.ReviewMasterEntity;
import com.dorrotia.perfecto.review_master.ReviewMasterResponse;
import com.dorrotia.perfecto.teamHome.UserEntity;
import com.dorrotia.perfecto.teamHome.UserResponse;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagerReportsActivity extends AppCompatActivity {
    ActivityManagerReportsBinding binding;
    ManagerReportsAdapter adapter;
    private Context context;
    SharedPreferences preferences;
    String department_name;
    String designation_name;
    String department_id;
    String company_id;
    String logged_in_user_id;
    String logged_in_user_name;
    String looged_in_user_type;
    String seleceted_rm_id,seleceted_rm_name;
    String selected_dept_id,selected_dept_name;
    String selceted_reportee_user_id,selected_reportee_user_name;
    /**
     * periods and periods_id are parallel: the name at index i belongs to the id at index i, and
     * index 0 holds a prompt row whose id is NF. The departments and reportee pairs below use the
     * same layout.
     */
    List<String> periods = new ArrayList<>();
    List<String> periods_id = new ArrayList<>();
    List<String> departments = new ArrayList<>();
    List<String> departments_id = new ArrayList<>();
    List<String> reportee_user_name = new ArrayList<>();
    List<String> reportee_user_id = new ArrayList<>();
    /**
     * These lists start empty so the size() checks in the callbacks still work when the reply's
     * msg is not SUCCESS and no data is assigned.
     */
    List<DepartmentsEntity> departmentsList = new ArrayList<>();
    List<UserEntity> userEntityList = new ArrayList<>();
    List<ReviewMasterEntity> reviewMasterEntity = new ArrayList<>();

    ManagerReportsAdapter.ClickListener clickListener;


    ArrayAdapter<String> arrayAdapterDepartment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding that every view lookup in this
        // class goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_reports);
        context = this;


        // Each getString falls back to the field's current value, which is null at this point, so
        // a missing key leaves the field null.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        logged_in_user_id = preferences.getString("user_id", logged_in_user_id);
        company_id = preferences.getString("com_id", company_id);
        department_name = preferences.getString("department_name", department_name);
        designation_name = preferences.getString("designation_name", designation_name);
        looged_in_user_type = preferences.getString("user_type", looged_in_user_type);
        logged_in_user_name = preferences.getString("user_name", logged_in_user_name);
        department_id = preferences.getString("department", department_id);




        // These calls only enqueue requests. Their callbacks are posted to the main thread and so
        // run after onCreate returns, which is why the reportee callback can use adapter even
        // though adapter is assigned further down.
        getReports(logged_in_user_id, looged_in_user_type);
        getReviewMasterData(logged_in_user_id);
        getAllReporteeUsers(logged_in_user_id);
        getAllDepartments(logged_in_user_id, company_id);


        // No spinner selection can have happened yet, so the selected rm, department and reportee
        // ids passed here are still null.
        getReportsRmIdWise(logged_in_user_id,logged_in_user_name,seleceted_rm_id);
        getReportsDeptWise(logged_in_user_id,logged_in_user_name,seleceted_rm_id,selected_dept_id);
        getReportsUsersWise(logged_in_user_id,logged_in_user_name,seleceted_rm_id,selected_dept_id,selceted_reportee_user_id);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvManagerReports.setLayoutManager(manager);

        // ManagerReportsAdapter starts with an empty list and is filled later by setData from the
        // reportee callback.
        adapter = new ManagerReportsAdapter(context, clickListener);
        binding.rvManagerReports.setAdapter(adapter);

    }

    private void getReportsUsersWise(String logged_in_user_id, String logged_in_user_name, String seleceted_rm_id, String selected_dept_id, String selceted_reportee_user_id) {

        ApiClient.getMainService().getReportsUserWise(logged_in_user_id,looged_in_user_type,seleceted_rm_id,
                selected_dept_id,selceted_reportee_user_id);


    }

    private void getReportsDeptWise(String logged_in_user_id, String logged_in_user_name, String seleceted_rm_id, String selected_dept_id) {
    }

    private void getReportsRmIdWise(String logged_in_user_id, String logged_in_user_name, String seleceted_rm_id) {
    }

    /**
     * Retrofit calls onResponse for any HTTP reply, including error statuses, so this toast
     * reports that a reply arrived, not that it succeeded.
     */
    private void getReports(String logged_in_user_id, String looged_in_user_type) {

        ApiClient.getMainService().getReports(logged_in_user_id,looged_in_user_type).enqueue(new Callback<DepartmentResponse>() {
            @Override
            public void onResponse(Call<DepartmentResponse> call, Response<DepartmentResponse> response) {
                Toast.makeText(ManagerReportsActivity.this, "success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DepartmentResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Loads the departments for the stored company id and turns them into the department spinner's
     * entries.
     */
    private void getAllDepartments(String logged_in_user_id, String company_id) {
        ApiClient.getMainService().getAllDepartments(logged_in_user_id,company_id).enqueue(new Callback<DepartmentResponse>() {
            @Override
            public void onResponse(Call<DepartmentResponse> call, Response<DepartmentResponse> response) {
                // departmentsList is replaced only when the body's msg equals Constants.SUCCESS;
                // otherwise it keeps its earlier contents.
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    departmentsList = response.body().getData();
                    Toast.makeText(ManagerReportsActivity.this, ""+departmentsList, Toast.LENGTH_SHORT).show();

                }

                // Example: if two departments come back, departments becomes [All department, D1,
                // D2] and departments_id becomes [NF, id1, id2], so spinner position 2 maps to
                // id2. With none, both lists stay empty but the spinner adapter below is still
                // bound.
                if (departmentsList.size() > 0){
                    departments.add("All department");
                    departments_id.add("NF");

                    for (int i=0;i<departmentsList.size();i++){
                        departments.add(departmentsList.get(i).getDeptName());
                        departments_id.add(departmentsList.get(i).getDeptId());

                    }
                }
                // select_dialog_item lays out the closed spinner row and
                // simple_spinner_dropdown_item the open list; both render the strings in
                // departments.
                arrayAdapterDepartment = new ArrayAdapter<>(context, android.R.layout.select_dialog_item,departments);
                arrayAdapterDepartment.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spDepartment.setAdapter(arrayAdapterDepartment);
                // Android usually fires onItemSelected for position 0 once the spinner lays out,
                // so selected_dept_id becomes NF without user action whenever departments exist.
                binding.spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        selected_dept_id = departments_id.get(i);
                        selected_dept_name = departments.get(i);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<DepartmentResponse> call, Throwable throwable) {
                Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches users from get_managers. The same list feeds both the RecyclerView rows and the
     * reportee spinner.
     */
    private void getAllReporteeUsers(String logged_in_user_id) {
        ApiClient.getMainService().getAllReportieeUsers(logged_in_user_id).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    userEntityList = response.body().getData();
                    // Here adapter is the activity's ManagerReportsAdapter field. Inside the size
                    // check below, a local ArrayAdapter also named adapter shadows it.
                    adapter.setData(userEntityList);
                    Log.d("userEntity",""+userEntityList);

                }

                // Unlike the department spinner, this spinner gets an adapter and listener only
                // when at least one user came back, so with no users selceted_reportee_user_id
                // stays null.
                if (userEntityList.size() > 0){
                    reportee_user_name.add("All Users");
                    reportee_user_id.add("NF");
                    for (int i=0; i<userEntityList.size();i++){

                        reportee_user_name.add(userEntityList.get(i).getUserName());
                        reportee_user_id.add(userEntityList.get(i).getUserId());

                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.select_dialog_item,reportee_user_name);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spUserList.setAdapter(adapter);
                    binding.spUserList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                            selected_reportee_user_name = reportee_user_name.get(i);
                            selceted_reportee_user_id = reportee_user_id.get(i);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable throwable) {
                Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the review period spinner. Position 0 is the Select Reviews prompt with id NF, and
     * position i+1 holds the i-th entry's rm name and id.
     */
    private void getReviewMasterData(String logged_in_user_id) {
        ApiClient.getMainService().getReviewMasterData(logged_in_user_id).enqueue(new Callback<ReviewMasterResponse>() {
            @Override
            public void onResponse(Call<ReviewMasterResponse> call, Response<ReviewMasterResponse> response) {

                if (response.body().getMsg().equals(Constants.SUCCESS)){
                    reviewMasterEntity = response.body().getData();
                }
                if (reviewMasterEntity.size() > 0){
                    periods.add("Select Reviews");
                    periods_id.add("NF");
                    for (int i=0;i<reviewMasterEntity.size();i++){

                        periods.add(reviewMasterEntity.get(i).getRmName());
                        periods_id.add(reviewMasterEntity.get(i).getRmId());

                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.select_dialog_item,periods);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spReviewPeriod.setAdapter(adapter);

                    binding.spReviewPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                            // An id of NF means the prompt row is selected rather than a real
                            // review period.
                            seleceted_rm_id = periods_id.get(i);
                            seleceted_rm_name = periods.get(i);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ReviewMasterResponse> call, Throwable throwable) {
                Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
            }
        });


    }


}
