/*
 * Drives two KPI screens through Robolectric against the backend that JobTest starts: the
 * employee's own KPI screen and the manager's view of employee 4's KPIs. Each test first sets
 * employee 4's KRA acceptance through ApiClient and signs in as user 4 (type 5) or user 3 (type
 * 4). It then reaches a KPI screen by tapping a row of the matching KRA screen and starting the
 * intent that tap produced. The checks read titles, visible texts, toasts, dialogs, started
 * intents and the pending approvals the backend keeps for user 3. The gate tests open fresh
 * screens after each acceptance change, so each check sees the state set just before.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorrotia.perfecto.approval.PendingApproval;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight.OtherHighLighLowLightActivity;
import com.dorrotia.perfecto.kra.EmployeeKraActivity;
import com.dorrotia.perfecto.kra.OtherEmployeeKraActivity;
import com.dorrotia.perfecto.kra.kpi.EmployeeKpiActivity;
import com.dorrotia.perfecto.kra.kpi.OtherKpiActivity;
import com.dorrotia.perfecto.network.ApiClient;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dorrotia.perfecto.KraTest.dialogShows;
import static com.dorrotia.perfecto.KraTest.other;
import static com.dorrotia.perfecto.KraTest.rows;
import static com.dorrotia.perfecto.KraTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A tall screen, so that every KPI row is laid out. */
@Config(qualifiers = "h1200dp")
public class KpiTest extends JobTest {

    @Test
    public void employeeSeesKpisOfKra() throws Exception {
        // Both acceptances are set here; without them the screen refuses reports and highlight
        // taps, as employeeKpiGatesFollowKraAcceptance shows.
        accept(true, true);
        signIn("4", "Asha Rao", "5");
        Activity kpi = ownKpi(0);
        assertEquals("Asha Rao's KPI", ((EmployeeKpiActivity) kpi).getSupportActionBar().getTitle());
        // KRA row 0 yields the KRA name, then for each KPI its name, target, achieved and
        // highlights card; the third KPI has no target or achieved line, since shown() drops
        // hidden and empty texts.
        assertEquals(Arrays.asList("Revenue", "New accounts", "Target: 10", "Achieved: 0", "Highlights / Lowlights",
                "Sales volume", "Target: 50", "Achieved: 0", "Highlights / Lowlights", "Market feedback",
                "Highlights / Lowlights"), shown(kpi.findViewById(android.R.id.content)));
    }

    @Test
    public void employeeReportsAchievedValue() throws Exception {
        accept(true, true);
        signIn("4", "Asha Rao", "5");
        Activity kpi = ownKpi(0);
        View row = row(kpi, R.id.rv_my_kpi, 0);
        // The padded value is stored as plain "3", as checked below, so the spaces are trimmed
        // before the report is sent.
        type(row, R.id.ed_target, " 3 ");
        row.findViewById(R.id.fab_add_targets).performClick();
        // The input is already empty right after the tap, before the reply is handled.
        assertEquals("", ((EditText) row.findViewById(R.id.ed_target)).getText().toString());
        waitFor(() -> dialogShows("Target Added Successfully.."));
        // The report becomes a pending approval for user 3, the manager; row 0 is the New accounts
        // KPI, so that name is stored with achieved 3.
        PendingApproval p = ApiClient.getMainService().getPendingApprovals("3").execute().body().getData().get(0);
        assertEquals(Arrays.asList("Asha Rao", "New accounts", "3"), Arrays.asList(p.getAppForUserName(), p.getKpName(), p.getKpdAchieved()));
    }

    @Test
    public void employeeOpensHighlightsOfKpi() throws Exception {
        accept(true, true);
        signIn("4", "Asha Rao", "5");
        Activity kpi = ownKpi(0);
        // Row 2 is the Market feedback KPI, and the started intent carries its id 3.
        row(kpi, R.id.rv_my_kpi, 2).findViewById(R.id.cv_highlight_lowlights).performClick();
        Intent next = nextStarted(kpi);
        assertEquals(HighLightLowLightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("3", "Market feedback"), Arrays.asList(next.getStringExtra("kp_id"), next.getStringExtra("kp_name")));
    }

    @Test
    public void managerSeesEmployeeKpis() throws Exception {
        accept(true, true);
        signIn("3", "Kiran Das", "4");
        // KRA row 1 is Customer Care; its Complaint handling KPI shows only its name and card, and
        // Customer visits has target 0.
        Activity kpi = otherKpi(1);
        assertEquals("Asha Rao's KPI", ((OtherKpiActivity) kpi).getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Customer Care", "Customer visits", "Target: 0", "Achieved: 0", "Highlights / Lowlights",
                "Complaint handling", "Highlights / Lowlights"), shown(kpi.findViewById(android.R.id.content)));
    }

    @Test
    public void managerRecordsAchievedValue() throws Exception {
        accept(true, true);
        signIn("3", "Kiran Das", "4");
        Activity kpi = otherKpi(0);
        View row = row(kpi, R.id.rv_other_kpi, 1);
        type(row, R.id.ed_other_target, "4");
        row.findViewById(R.id.fab_other_add_targets).performClick();
        // The list shows "Achieved: 4" only after the screen handles the reply, so the wait covers
        // the dialog and the refreshed row together.
        waitFor(() -> dialogShows("Target Added Successfully..")
                && shown(kpi.findViewById(R.id.rv_other_kpi)).contains("Achieved: 4"));
        // Only the achieved line changes; row 1's target, its second shown text after the KPI
        // name, stays 50.
        assertEquals("Target: 50", shown(row(kpi, R.id.rv_other_kpi, 1)).get(1));
    }

    @Test
    public void managerOpensEmployeeHighlightsOfKpi() throws Exception {
        accept(true, true);
        signIn("3", "Kiran Das", "4");
        Activity kpi = otherKpi(0);
        row(kpi, R.id.rv_other_kpi, 0).findViewById(R.id.cv_other_highlight_lowlights).performClick();
        Intent next = nextStarted(kpi);
        assertEquals(OtherHighLighLowLightActivity.class.getName(), next.getComponent().getClassName());
        // Besides the KPI, the manager's intent passes on the employee id and name that other()
        // gave the KRA screen.
        assertEquals(Arrays.asList("1", "New accounts", "4", "Asha Rao"), Arrays.asList(next.getStringExtra("kp_id"),
                next.getStringExtra("kp_name"), next.getStringExtra("user_emp_id"), next.getStringExtra("user_emp_name")));
    }

    /** Before both have accepted the KRA the employee can neither open highlights nor report; after, the input checks apply. */
    @Test
    public void employeeKpiGatesFollowKraAcceptance() throws Exception {
        signIn("4", "Asha Rao", "5");
        // With nothing accepted, both the highlights tap and a valid report are refused with the
        // first pair of toasts.
        ownGate("Not accepted kra.", "Kra not accepted yet.. not allowed to add target");
        accept(true, false);
        // Only the employee has accepted, so both refusals now name the manager.
        ownGate("Kiran Das not accepted kra yet.", "Kiran Das not accepted kra yet, You are not allowed to add targets");
        accept(true, true);
        Activity kpi = ownKpi(0);
        // With both accepted, a value of 0 is refused before any request.
        assertEquals("Please enter some different value", report(kpi, R.id.rv_my_kpi, R.id.ed_target, R.id.fab_add_targets, "0"));
        // Whitespace alone counts as no value.
        assertEquals("Enter Some Targets", report(kpi, R.id.rv_my_kpi, R.id.ed_target, R.id.fab_add_targets, "  "));
        // KRA row 1's first KPI, Customer visits, has target 0, so even the valid value 5 is
        // refused there.
        assertEquals("You don't have any targets.", report(ownKpi(1), R.id.rv_my_kpi, R.id.ed_target, R.id.fab_add_targets, "5"));
        // None of the refused reports reached the backend, because user 3 still has no pending
        // approvals.
        assertEquals(0, ApiClient.getMainService().getPendingApprovals("3").execute().body().getData().size());
    }

    /** The manager may act on the KPIs only after the employee and then the manager accepted the KRA. */
    @Test
    public void managerKpiGatesFollowKraAcceptance() throws Exception {
        signIn("3", "Kiran Das", "4");
        // Nothing accepted yet: the manager's highlights tap gets this toast, and otherGate also
        // checks the fixed report refusal.
        otherGate("You are not allowed,Kra not accepted yet.");
        accept(true, false);
        // Employee accepted but manager not: the highlights toast asks the manager to accept
        // first, while the report refusal stays the same.
        otherGate("Please accept kra first");
        accept(true, true);
        Activity kpi = otherKpi(0);
        int ed = R.id.ed_other_target, fab = R.id.fab_other_add_targets;
        // A blank value gets the manager screen's own wording, unlike the employee's "Enter Some
        // Targets".
        assertEquals("Please enter target here..", report(kpi, R.id.rv_other_kpi, ed, fab, " "));
        assertEquals("Please enter some different value", report(kpi, R.id.rv_other_kpi, ed, fab, "0"));
        // As on the employee side, KRA row 1's zero-target KPI refuses any value.
        assertEquals("You don't have any targets.", report(otherKpi(1), R.id.rv_other_kpi, ed, fab, "5"));
    }

    /** An error status: a report says so; a load shows the empty state or says so. */
    @Test
    public void errorStatusIsToldOnBothKpiScreens() throws Exception {
        // Both KPI screens are loaded while the backend still answers normally, so the reports
        // below fail only on the 500 status.
        accept(true, true);
        signIn("4", "Asha Rao", "5");
        Activity own = ownKpi(0);
        signIn("3", "Kiran Das", "4");
        Activity other = otherKpi(0);
        // From here every request, including the loads below, gets status 500 with no body.
        answerWithStatus(500);
        failedReport(own, R.id.rv_my_kpi, R.id.ed_target, R.id.fab_add_targets);
        failedReport(other, R.id.rv_other_kpi, R.id.ed_other_target, R.id.fab_other_add_targets);

        // Reset so the wait cannot match the toast left by the failed reports.
        ShadowToast.reset();
        // A failed load of the manager's KPI screen is reported by the common failure toast.
        start(OtherKpiActivity.class, other());
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        // A failed load of the own KPI screen shows its empty-state view instead.
        Activity none = start(EmployeeKpiActivity.class, new Intent());
        waitFor(() -> none.findViewById(R.id.tv_kpi).isShown());
    }

    /**
     * Toast text that both KPI screens show when a report, or the manager's load, meets an error
     * status.
     */
    private static final String FAILED = "Something went wrong, Please try again later.";

    private void failedReport(Activity kpi, int list, int input, int button) {
        // Reset first, so the wait matches only a toast raised by this report.
        ShadowToast.reset();
        View row = row(kpi, list, 0);
        // 3 passes the local checks, so the tap sends a request that meets the error status.
        type(row, input, "3");
        row.findViewById(button).performClick();
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void ownGate(String openToast, String reportToast) {
        // A fresh screen is opened each time, so the gate reflects the acceptance set just before
        // the call.
        Activity kpi = ownKpi(0);
        row(kpi, R.id.rv_my_kpi, 2).findViewById(R.id.cv_highlight_lowlights).performClick();
        assertEquals(openToast, ShadowToast.getTextOfLatestToast());
        // A refused tap starts no activity.
        assertNull(nextStarted(kpi));
        // 5 is a valid value on a KPI with a target, so this toast can come only from the
        // acceptance gate.
        assertEquals(reportToast, report(kpi, R.id.rv_my_kpi, R.id.ed_target, R.id.fab_add_targets, "5"));
    }

    private void otherGate(String openToast) {
        Activity kpi = otherKpi(0);
        row(kpi, R.id.rv_other_kpi, 0).findViewById(R.id.cv_other_highlight_lowlights).performClick();
        assertEquals(openToast, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(kpi));
        // The manager's report refusal reads the same in both unaccepted states.
        assertEquals("You are not allow to add target. Kra not accepted yet.",
                report(kpi, R.id.rv_other_kpi, R.id.ed_other_target, R.id.fab_other_add_targets, "5"));
    }

    /** Types a value into the first row's input, taps its button and returns the toast shown. */
    private String report(Activity kpi, int list, int input, int button, String value) {
        View row = row(kpi, list, 0);
        type(row, input, value);
        row.findViewById(button).performClick();
        // The toast is read straight after the click with no wait, so this sees only checks the
        // screen makes before sending anything.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Employee 4's KRA acceptance, set as the two accept screens send it. */
    private static void accept(boolean self, boolean manager) throws Exception {
        // acceptKra records the employee's own acceptance and acceptKraReportingTo the manager's;
        // execute() blocks until each reply, so the state is set before the next screen opens.
        if (self) ApiClient.getMainService().acceptKra("4").execute();
        if (manager) ApiClient.getMainService().acceptKraReportingTo("4").execute();
    }

    /** Opens the own KPI screen by tapping a row of the own KRA screen. */
    private Activity ownKpi(int kraRow) {
        EmployeeKraActivity kra = start(EmployeeKraActivity.class, new Intent());
        // Waits until both KRA rows from the backend are laid out before tapping one.
        waitFor(() -> rows(kra, R.id.rv_my_kra) == 2);
        row(kra, R.id.rv_my_kra, kraRow).performClick();
        // Robolectric only records the intent the tap started, so the KPI screen is built from
        // that intent here.
        Activity kpi = start(EmployeeKpiActivity.class, nextStarted(kra));
        // Any laid-out row means the KPI list has loaded.
        waitFor(() -> rows(kpi, R.id.rv_my_kpi) > 0);
        return kpi;
    }

    /** Opens employee 4's KPI screen by tapping a row of their KRA screen, as the manager. */
    private Activity otherKpi(int kraRow) {
        // other() supplies employee 4's id and name, as the home screen's KRA card does.
        OtherEmployeeKraActivity kra = start(OtherEmployeeKraActivity.class, other());
        waitFor(() -> rows(kra, R.id.rv_other_kra) == 2);
        row(kra, R.id.rv_other_kra, kraRow).performClick();
        Activity kpi = start(OtherKpiActivity.class, nextStarted(kra));
        waitFor(() -> rows(kpi, R.id.rv_other_kpi) > 0);
        return kpi;
    }

    private static View row(Activity activity, int list, int position) {
        // getChildAt reaches only rows the RecyclerView has laid out, hence the tall screen; a row
        // beyond them would be null.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    private static void type(View row, int input, String value) {
        ((EditText) row.findViewById(input)).setText(value);
    }
}
