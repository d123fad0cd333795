/*
 * Covers the manager's team screens. In the first test the My Team card opens the member list, and
 * a search query narrows it without regard to case. Tapping the remaining row opens
 * OthersHomeActivity with that member's id and name as extras, and clearing the query brings every
 * member back. In the second test each card on another employee's home opens that employee's
 * matching screen and passes along the same two extras.
 */
package com.dorrotia.perfecto;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.dorrotia.perfecto.achivements.OtherAchievementActivity;
import com.dorrotia.perfecto.feedback.OtherFeedbackActivity;
import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.home.OthersHomeActivity;
import com.dorrotia.perfecto.kra.OtherEmployeeKraActivity;
import com.dorrotia.perfecto.teamHome.TeamMemberActivity;
import com.dorrotia.perfecto.training_need.OtherTrainingActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends JobTest {

    @Test
    public void myTeamFiltersAndOpensAMember() {
        signIn("3", "Kiran Das", "4");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The card only starts TeamMemberActivity; nextStarted gives the intent, which is used to
        // start it here.
        home.findViewById(R.id.cv_emp_team).performClick();
        TeamMemberActivity team = start(TeamMemberActivity.class, nextStarted(home));
        assertEquals("My Team", team.getSupportActionBar().getTitle());
        RecyclerView list = team.findViewById(R.id.rv_team_member);
        // The list fills asynchronously, so the test waits for both members instead of checking at
        // once.
        waitFor(() -> texts(list).equals(Arrays.asList("Asha Rao", "Vikram Shah")));

        MenuItem search = shadowOf(team).getOptionsMenu().findItem(R.id.search);
        search.expandActionView();
        SearchView query = (SearchView) search.getActionView();
        // Upper-case "VIK" still matches "Vikram Shah", so the filter must ignore case; false sets
        // the query without submitting it.
        query.setQuery("VIK", false);
        waitFor(() -> texts(list).equals(Arrays.asList("Vikram Shah")));
        // After filtering, child 0 is the only row left, which is the matched member.
        list.getChildAt(0).performClick();
        Intent member = nextStarted(team);
        assertEquals(OthersHomeActivity.class.getName(), member.getComponent().getClassName());
        // The extra holds the member's user id ("5"), not the list position.
        assertEquals("5", member.getStringExtra("user_emp_id"));
        assertEquals("Vikram Shah", member.getStringExtra("user_emp_name"));

        // An empty query must restore the full list in its original order.
        query.setQuery("", false);
        waitFor(() -> texts(list).equals(Arrays.asList("Asha Rao", "Vikram Shah")));
    }

    @Test
    public void othersHomeCardsOpenTheEmployeesScreens() {
        signIn("3", "Kiran Das", "4");
        OthersHomeActivity home = start(OthersHomeActivity.class,
                new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao"));
        assertEquals("Asha Rao's Home", home.getSupportActionBar().getTitle());
        // cards[i] must open screens[i]; the two arrays are kept in the same order.
        int[] cards = {R.id.cv_kra_kpi, R.id.cv_achivments, R.id.cv_feedback, R.id.cv_training_needs};
        Class<?>[] screens = {OtherEmployeeKraActivity.class, OtherAchievementActivity.class,
                OtherFeedbackActivity.class, OtherTrainingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            // Each card's intent is read before the next card is clicked, so every pair is checked
            // on its own.
            Intent next = nextStarted(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("4", next.getStringExtra("user_emp_id"));
            assertEquals("Asha Rao", next.getStringExtra("user_emp_name"));
        }
    }
}
