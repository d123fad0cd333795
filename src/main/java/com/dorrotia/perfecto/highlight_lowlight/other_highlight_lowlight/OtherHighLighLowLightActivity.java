package com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight;

import android.support.v4.app.Fragment;

import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;

/**
 * The same two tabs for another employee's KPI: the fragments fetch with the "user_emp_id" extra
 * and let the logged-in user add, approve and reject.
 */
public class OtherHighLighLowLightActivity extends HighLightLowLightActivity {

    @Override
    protected Fragment getTab(int position) {
        String user_emp_id = getIntent().getStringExtra("user_emp_id");
        String user_emp_name = getIntent().getStringExtra("user_emp_name");
        if (position == 0) {
            return new OtherHighLightFragment(kp_id, user_emp_id, user_emp_name);
        }
        return new OtherLowLightFragment(kp_id, user_emp_id, user_emp_name);
    }
}
