/*
 * Shows a home screen for an employee other than the one signed in, identified by the user_emp_id
 * and user_emp_name extras of the starting intent. The signed-in user's id, name and type are read
 * from default shared preferences, but here they are only written to the log. Each of the four
 * cards opens a separate screen for that employee and forwards the same two extras unchanged, so
 * those screens rely on the keys being present.
 */
package com.dorrotia.perfecto.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.achivements.OtherAchievementActivity;
import com.dorrotia.perfecto.databinding.ActivityOthersHomeBinding;
import com.dorrotia.perfecto.feedback.OtherFeedbackActivity;
import com.dorrotia.perfecto.kra.OtherEmployeeKraActivity;
import com.dorrotia.perfecto.training_need.OtherTrainingActivity;

public class OthersHomeActivity extends AppCompatActivity {

    ActivityOthersHomeBinding binding;
    Context context;
    SharedPreferences preferences;

    String user_emp_id;
    String user_emp_name;
    /**
     * Fixed marker that the click handlers write to the log; it is not put into any intent.
     */
    String comingFrom = "otherUser";
    String user_loggedin_id;
    String user_loggedin_name;
    String user_loggedin_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_others_home);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The field is passed as the default while it is still unset, so a missing preference key
        // yields null.
        user_loggedin_id = preferences.getString("user_id", user_loggedin_id);
        user_loggedin_name = preferences.getString("user_name", user_loggedin_name);
        user_loggedin_type = preferences.getString("user_type", user_loggedin_type);
        //user_emp_id is passed by the calling screen
        user_emp_id = getIntent().getStringExtra("user_emp_id");
        // Either extra is null when the caller did not supply it, and nothing here checks for
        // that.
        user_emp_name = getIntent().getStringExtra("user_emp_name");

        Log.d("user_emp_id", user_emp_id + "");
        Log.d("user_emp_id", user_emp_name + "");
        Log.d("user_emp_id", user_loggedin_type + "");
        Log.d("user_emp_id", user_loggedin_name + "");
        Log.d("user_emp_id", user_loggedin_id + "");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // String concatenation turns a missing name into the text null, so the title would
            // read "null's Home".
            getSupportActionBar().setTitle(user_emp_name + "'s Home");
        }


        // The listeners read the fields loaded above, so they send the values that onCreate
        // stored, even if a card is tapped much later.
        binding.cvKraKpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card builds a new explicit intent, and its extra keys have to match the
                // keys the target activity reads.
                Intent intent = new Intent(context, OtherEmployeeKraActivity.class);
                intent.putExtra("user_emp_id", user_emp_id);
                intent.putExtra("user_emp_name", user_emp_name);
                Log.d("user_emp_id1", user_emp_id + "");
                Log.d("user_emp_id1", comingFrom + "");
                startActivity(intent);
            }
        });

        binding.cvAchivments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OtherAchievementActivity.class);
                intent.putExtra("user_emp_id", user_emp_id);
                intent.putExtra("user_emp_name", user_emp_name);
                Log.d("user_emp_id", user_emp_id + "");
                Log.d("user_emp_id", user_emp_name + "");
                startActivity(intent);
            }
        });

        binding.cvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OtherFeedbackActivity.class);
                intent.putExtra("user_emp_id", user_emp_id);
                intent.putExtra("user_emp_name", user_emp_name);
                Log.d("user_emp_id", user_emp_id + "");
                Log.d("user_emp_id", comingFrom + "");
                Log.d("user_emp_id", user_emp_name + "");
                startActivity(intent);
            }
        });

        // Follows the same pattern as the other cards but points at the training screen.
        binding.cvTrainingNeeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OtherTrainingActivity.class);
                intent.putExtra("user_emp_id", user_emp_id);
                intent.putExtra("user_emp_name", user_emp_name);
                Log.d("user_emp_id", user_emp_id + "");
                Log.d("user_emp_id", user_emp_name + "");
                Log.d("user_emp_id", comingFrom + "");
                startActivity(intent);

            }
        });
    }
}
