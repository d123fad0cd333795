/*
 * Covers the manager reports screen. In the first test it is reached from the home screen's
 * reports menu item and started with the intent the home screen sent. Its review-period,
 * department and user spinners and its report list are then compared with what the backend
 * returns. In the second test the server is stopped first, so the screen shows "Failed." and the
 * user spinner stays empty.
 */
package com.dorrotia.perfecto;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.reports.ManagerReportsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportsTest extends JobTest {

    @Test
    public void reportsFromTheMenuShowReporteesAndFilters() {
        signIn("2", "Ravi Menon", "3");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The menu click should only start the reports screen; nextStarted then gives the intent
        // that was started, and that intent is used to start the screen so its extras carry over.
        shadowOf(home).clickMenuItem(R.id.reports);
        Intent open = nextStarted(home);
        assertEquals(ManagerReportsActivity.class.getName(), open.getComponent().getClassName());

        ManagerReportsActivity reports = start(ManagerReportsActivity.class, open);
        Spinner periods = reports.findViewById(R.id.sp_review_period);
        Spinner departments = reports.findViewById(R.id.sp_department);
        Spinner users = reports.findViewById(R.id.sp_user_list);
        // The spinners fill only after the replies arrive, so the test waits for the success toast
        // and a non-empty adapter in each of the three spinners.
        waitFor(() -> ShadowToast.showedToast("success") && items(periods).size() > 0
                && items(departments).size() > 0 && items(users).size() > 0);
        // Each spinner begins with a fixed entry, such as "Select Reviews", ahead of the values
        // from the server.
        assertEquals(Arrays.asList("Select Reviews", "H1 2026", "H2 2026"), items(periods));
        assertEquals(Arrays.asList("All department", "Sales", "Engineering"), items(departments));
        assertEquals(Arrays.asList("All Users", "Kiran Das"), items(users));
        assertEquals(Arrays.asList("Kiran Das"), texts(reports.findViewById(R.id.rv_manager_reports)));
    }

    @Test
    public void reportsWithoutTheServerSayFailed() {
        signIn("2", "Ravi Menon", "3");
        // The server is stopped before the screen starts, so every request it makes fails.
        server.stop();
        ManagerReportsActivity reports = start(ManagerReportsActivity.class, new Intent());
        waitFor(() -> ShadowToast.showedToast("Failed."));
        assertTrue(items(reports.findViewById(R.id.sp_user_list)).isEmpty());
    }

    private static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        SpinnerAdapter adapter = spinner.getAdapter();
        // A spinner with no adapter yet gives an empty list, which is what the failure test checks
        // for.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add(adapter.getItem(i).toString());
        return out;
    }
}
