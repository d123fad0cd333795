/*
 * Shows the signed-in user's team in a searchable list and opens OthersHomeActivity for a tapped
 * member. onCreate reads the user id from the default shared preferences, queues the getMyTeam
 * request and wires a TeamMemberAdapter to the RecyclerView. The reply replaces userEntity, the
 * full list, and is handed to the adapter. Typing in the search view filters userEntity by name on
 * every keystroke and gives the adapter a new list, leaving userEntity whole.
 */
package com.dorrotia.perfecto.teamHome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityTeamMemberBinding;
import com.dorrotia.perfecto.home.OthersHomeActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMemberActivity extends AppCompatActivity{

    ActivityTeamMemberBinding binding;
    /**
     * Full team list from the server. It starts empty so the adapter can be built and search can
     * run before the reply arrives.
     */
    List<UserEntity> userEntity = new ArrayList<>();
    Context context;
    SharedPreferences preferences;
    TeamMemberAdapter adapter;
    TeamMemberAdapter.Clicklistener clicklistener;
    String user_id,user_name,user_type;
    String user_emp_id,user_emp_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_team_member);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Team");
        }

        // The fallback is the field itself, which is still null here, so a missing key yields a
        // null id for the request.
        user_id = preferences.getString("user_id", user_id);
        user_name = preferences.getString("user_name", user_name);
        user_type = preferences.getString("user_type", user_type);

        Log.d("User_id", "" + user_id);
        // The request is queued before the adapter below exists, and its onResponse uses adapter,
        // so that handler relies on running after onCreate has returned.
        getTeamMember(user_id);
        clicklistener = new TeamMemberAdapter.Clicklistener() {
            @Override
            public void onClick(UserEntity entity, int pos) {
                // Passes the tapped member's id and name as extras to the other user's home
                // screen.
                Intent intent = new Intent(context,OthersHomeActivity.class);
                intent.putExtra("user_emp_id", entity.getUserId());
                intent.putExtra("user_emp_name", entity.getUserName());
                Log.d("user_id",""+entity.getUserId());
                startActivity(intent);
            }
        };

        binding.rvTeamMember.setHasFixedSize(true);
        adapter = new TeamMemberAdapter(context,userEntity,clicklistener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvTeamMember.setLayoutManager(linearLayoutManager);
        binding.rvTeamMember.setAdapter(adapter);
    }

    /*Search Component */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Attaches the query listener each time the options menu is built.
        searchBar(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    private void searchBar(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                processQuery(newText);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                processQuery(newText);
                return true;
            }
        });
    }

    private void processQuery(String name) {
        // Matching is a case-insensitive substring test. A query "EN" becomes "en" and keeps every
        // member whose lowercased name contains "en". An empty query keeps everyone, since every
        // string contains "".
        String query = name.toLowerCase();
        List<UserEntity> userEntities = new ArrayList<>();
        // Always filters the full userEntity list, not the list currently shown, so deleting
        // characters widens the results again.
        for (UserEntity entity : userEntity) {
            String queryString = entity.getUserName().toLowerCase();
            if (queryString.contains(query)) {
                userEntities.add(entity);
            }
        }
        adapter.setData(userEntities);
    }

    private void getTeamMember(String user_id) {
        Call<UserResponse> call = ApiClient.getMainService().getMyTeam(user_id);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // error statuses reach onFailure (see ApiClient); a reply without a body is skipped
                if (response.body() != null && Constants.SUCCESS.equals(response.body().getMsg())){
                    // Replaces the master list used by search, so a query typed before the reply
                    // is not reapplied, and the adapter gets this same list object.
                    userEntity = response.body().getData();
                    adapter.setData(userEntity);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // The list is left as it was, which is empty on the first load.
                Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
