/*
 * Hosts a two-page ViewPager tied to a TabLayout, reading the KPI id and name from the intent
 * before the pages are built. The pager adapter asks getTab for each page, so a subclass can swap
 * both fragments while keeping the titles, the page count and the up button.
 */
package com.dorrotia.perfecto.highlight_lowlight;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dorrotia.perfecto.R;

/**
 * Two tabs, highlights and lowlights, for the KPI in the "kp_id" extra; the title is its
 * "kp_name". The fragments get their values through their constructors only.
 */
public class HighLightLowLightActivity extends AppCompatActivity {

    /**
     * Protected so a subclass's getTab can pass them to its fragments; both are set in onCreate
     * before the pager asks for any page.
     */
    protected String kp_id, kp_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_light_low_light);
        kp_id = getIntent().getStringExtra("kp_id");
        kp_name = getIntent().getStringExtra("kp_name");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(kp_name);
        }

        ViewPager viewPager = findViewById(R.id.vp_high_light_low_light);
        // FragmentPagerAdapter calls getItem only for a page it has not yet added to the fragment
        // manager.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getTab(position);
            }

            @Override
            public int getCount() {
                // Must match the two cases of getTab and getPageTitle: position 0 and everything
                // else.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "HighLight" : "LowLight";
            }
        });
        TabLayout tabLayout = findViewById(R.id.tl_high_light_low_light);
        // Builds one tab per page, with each tab's text taken from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Tab 0 is the highlight list, tab 1 the lowlight list.
     */
    protected Fragment getTab(int position) {
        if (position == 0) {
            return new HighLightFragment(kp_id, kp_name);
        }
        return new LowLightFragment(kp_id, kp_name);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
