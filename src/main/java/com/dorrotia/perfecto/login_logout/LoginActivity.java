/*
 * Signs a user in against a remote login endpoint and sends them to a home screen chosen by user
 * type. On creation the activity shows the app version. If PerfectoApp already reports a logged-in
 * session, it jumps straight to HomeActivity for types "2", "3" and "4", or EmployeeHomeActivity
 * for "5", and closes itself. The login button checks both fields, connectivity and the Firebase
 * messaging token, then starts VerifyLogin. VerifyLogin posts the form off the main thread, writes
 * the returned profile into default shared preferences, refreshes PerfectoApp's user and routes
 * the same way. Activity fields carry the entered values from the click handler into that task.
 */
package com.dorrotia.perfecto.login_logout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.app.PerfectoApp;
import com.dorrotia.perfecto.databinding.ActivityLoginBinding;
import com.dorrotia.perfecto.home.EmployeeHomeActivity;
import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.utils.CheckNetwork;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    Context context;
    String username;
    String password;
    String token;
    /**
     * Sent as the device_type form field on every login request; nothing in the class changes it.
     */
    String user_device_type = "2";
    /**
     * Filled from the package's versionCode by setVersionNumber; stays 0 if the package lookup
     * throws.
     */
    private int versionNumber = 0;
    String comingFrom = "login";


    /**
     * Default shared preferences, the same store LogoutActivity clears; the editor is replaced by
     * a fresh edit() before the login result is written.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setVersionNumber, which writes into binding.tvCopyright.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        context = this;

        // Set version
        setVersionNumber();

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.commit();

        // Session restore: a recorded login skips the form entirely. A user type outside "2" to
        // "5" matches no case, so the login screen stays up.
        if (PerfectoApp.isLoggedIn()) {
            switch (PerfectoApp.getUser_type()) {
                case "2":
                    Intent i1 = new Intent(context, HomeActivity.class);
                    // CLEAR_TOP and NEW_TASK together with finish() keep the login screen off the
                    // back stack, so Back from home does not come back here.
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(i1);
                    finish();
                    break;

                case "3":
                    Intent i2 = new Intent(context, HomeActivity.class);
                    i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(i2);
                    finish();
                    break;

                case "4":
                    Intent i3 = new Intent(context, HomeActivity.class);
                    i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(i3);
                    finish();
                    break;


                case "5":
                    Intent i4 = new Intent(context, EmployeeHomeActivity.class);
                    i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(i4);
                    finish();
                    break;
            }

        }

        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "In Process Module yet not Completed!!", Toast.LENGTH_SHORT).show();
            }
        });

        binding.fabLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are trimmed, so input made only of spaces counts as empty and
                // reaches the setError branches.
                username = binding.metUserEmail.getText().toString().trim();
                password = binding.metPassword.getText().toString().trim();
                // This first read only feeds the log lines; the token is read again after the
                // network check, and that later value is the one sent.
                token = FirebaseInstanceId.getInstance().getToken();

                Log.d("fcm_token", "" + token);
                Log.d("token", "" + token);

                // Validation stops at the first empty field: with both empty, only the username
                // error shows.
                if (username.equals(""))
                    binding.metUserEmail.setError("No Username mentioned!");

                else if (password.equals(""))
                    binding.metPassword.setError("No Password mentioned!");

                else {

                    CheckNetwork checkNetwork = new CheckNetwork(LoginActivity.this);

                    // Login needs both connectivity and a token; otherwise the user sees the
                    // network alert or a toast, and no request is sent.
                    if (checkNetwork.isConnectingToInternet()) {
                        token = FirebaseInstanceId.getInstance().getToken();
                        if (token != null) {
                            // A token equal to "nf" blocks login just as a null token does, only
                            // with a different toast.
                            if (token.equals("nf")) {
                                Toast.makeText(context, "Registration ID Not Found Kindly Try Later", Toast.LENGTH_SHORT).show();
                            } else {
                                // A new task each time, since an AsyncTask instance can execute
                                // only once.
                                new VerifyLogin().execute();
                            }

                        } else {
                            Toast.makeText(context, "FCM ID Not generated Try Again", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        checkNetwork.showAlert();
                    }

                }


            }
        });

    }

    // set version to copyright text
    private void setVersionNumber() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            String version = info.versionName;
            versionNumber = info.versionCode;
            binding.tvCopyright.setText(String.format("%s %s",
                    getString(R.string.copyright), version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("versionCode", "" + versionNumber);
    }

    /**
     * Runs one login round trip. onPreExecute shows a progress dialog on the main thread.
     * doInBackground makes the blocking HTTP call on a worker thread. onPostExecute, back on the
     * main thread, parses the reply and updates preferences and navigation.
     */
    private class VerifyLogin extends AsyncTask<Void, Integer, String> {
        private final OkHttpClient client = new OkHttpClient();

        /**
         * Stays "" unless the server answers with a successful status; onPostExecute treats "" as
         * nothing to process.
         */
        String serresponse = "";
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(context);
            dialog.setMessage(Html.fromHtml("<b>Logging you in</b><br/>Please Wait..."));
            // Outside taps do not close the dialog; onPostExecute dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Values come from the activity fields set in the click handler. The token is non-null
            // here, because execute is only reached after the null check.
            RequestBody formBody = new FormEncodingBuilder()
                    .add("user_emp_id", username)
                    .add("user_password", password)
                    .add("user_fcm_token", token)
                    .add("device_type", user_device_type)
                    .build();

            Log.d("user_emp_id", username);
            Log.d("user_emp_id", token);


            // The endpoint comes from the LoginUrl string resource.
            Request request = new Request.Builder()
                    .url(context.getString(R.string.LoginUrl))
                    .post(formBody)
                    .build();

            try {
                // A synchronous execute is used here because this runs on the AsyncTask worker
                // thread. A non-successful status and an IOException both leave serresponse as "",
                // so those cases only close the dialog.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    serresponse = response.body().string();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return serresponse;
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed first so the dialog goes away on every outcome, including the
            // empty-response path that does nothing else.
            dialog.dismiss();
            Log.d("serresponse", serresponse);
            if (!serresponse.equals("")) {
                try {
                    // Expected reply: an object with "msg". On "success" it also carries "data"
                    // with user_name, a department array of dept_id and dept_name objects,
                    // department_name, designation_name, com_id, user_type and user_id. Any
                    // missing key throws JSONException and lands in the catch below.
                    JSONObject jobj = new JSONObject(s);
                    String message = jobj.getString("msg");
                    if (message.equals("success")) {

                        JSONObject jObjdata = jobj.getJSONObject("data");

                        editor = preferences.edit();
                        String name = jObjdata.getString("user_name");
                        JSONArray array = jObjdata.getJSONArray("department");
                        ArrayList<DepartmentModel>departmentModels = new ArrayList<>();
                        if(array!=null){
                            // Builds one DepartmentModel per array entry; an empty array stores an
                            // empty list.
                            for(int i=0;i<array.length();i++){
                                JSONObject object = array.getJSONObject(i);
                                DepartmentModel model = new DepartmentModel();
                                model.setDept_id(object.getString("dept_id"));
                                model.setDept_name(object.getString("dept_name"));
                                departmentModels.add(model);
                            }
                        }

                        String deptname = jObjdata.getString("department_name");
                        String designation = jObjdata.getString("designation_name");
                        String com_id = jObjdata.getString("com_id");
                        String user_type = jObjdata.getString("user_type");
                        String user_id = jObjdata.getString("user_id");

                        // Every read from the data object happens above this line, so a missing
                        // key throws before the first put and leaves stored preferences untouched.
                        editor.putBoolean("loggedIn", true);
                        editor.putString("user_name", name);
                        // Stored as the ArrayList's toString() text, which is the elements' own
                        // toString() values inside brackets. LogoutActivity does not remove this
                        // key.
                        editor.putString("department", departmentModels.toString());
                        editor.putString("department_name", deptname);
                        editor.putString("designation_name", designation);
                        editor.putString("com_id", com_id);
                        editor.putString("user_type", user_type);
                        editor.putString("user_id", user_id);

                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. updateUser is called after it, and the routing below
                        // reads PerfectoApp's getters rather than these local values.
                        editor.apply();
                        PerfectoApp.updateUser();

                        if (PerfectoApp.isLoggedIn()) {
                            // Same routing as onCreate. For a user type outside "2" to "5" nothing
                            // is started, yet finish() below still closes the login screen.
                            switch (PerfectoApp.getUser_type()) {
                                case "2":
                                    Intent i1 = new Intent(context, HomeActivity.class);
                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(i1);
                                    break;

                                case "3":
                                    Intent i2 = new Intent(context, HomeActivity.class);
                                    i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(i2);
                                    break;

                                case "4":
                                    Intent i3 = new Intent(context, HomeActivity.class);
                                    i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i3);
                                    break;

                                case "5":
                                    Intent i4 = new Intent(context, EmployeeHomeActivity.class);
                                    i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(i4);
                                    break;

                            }

                            finish();

                        }
                    } else if (message.equals("Login failed.")) {
                        // The dialog has no buttons and autoDismiss is off, so it closes only
                        // through cancelable(true), such as Back or an outside tap.
                        new MaterialDialog.Builder(context).autoDismiss(false)
                                .cancelable(true)
                                .content(Html.fromHtml("Login credential did not match <b>Please retry</b>"))
                                .show();
                        Toast.makeText(context, "Login Failed Please.. try Again!!", Toast.LENGTH_SHORT).show();
                    } else {
                        new MaterialDialog.Builder(LoginActivity.this.context).autoDismiss(false)
                                .cancelable(true)
                                .content(Html.fromHtml("Login Failed Please.. <b>Please retry</b>"))
                                .show();
                        Toast.makeText(context, "Login Failed Please.. try Again!!", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Login failed please.. try again!!!!", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }


}
