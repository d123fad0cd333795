/*
 * Checks the two KRA screens: the employee's own list with its accept and reject card, and the
 * manager's view of employee 4's list, opened with the extras from other(). Tests sign in through
 * JobTest and change acceptance either by tapping the card's buttons or by calling ApiClient
 * directly. When a change must show on load, they start a new activity. KpiTest also uses the
 * static helpers other(), rows(), dialogShows() and shown(), so both test classes share their
 * behaviour.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotia.perfecto.kra.EmployeeKraActivity;
import com.dorrotia.perfecto.kra.OtherEmployeeKraActivity;
import com.dorrotia.perfecto.network.ApiClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class KraTest extends JobTest {

    @Test
    public void employeeSeesKrasAndAcceptanceState() throws Exception {
        signIn("4", "Asha Rao", "5");
        EmployeeKraActivity kra = start(EmployeeKraActivity.class, new Intent());
        // Two rows means both of employee 4's seed KRAs are laid out.
        waitFor(() -> rows(kra, R.id.rv_my_kra) == 2);
        assertEquals("My KRA", kra.getSupportActionBar().getTitle());
        // Each row shows the KRA name and its weightage, 60 and 40 here.
        assertEquals(Arrays.asList("Revenue", "Weightage: 60", "Customer Care", "Weightage: 40"),
                shown(kra.findViewById(R.id.rv_my_kra)));
        // Before any acceptance, the card shows a prompt and both buttons.
        assertEquals(Arrays.asList("Please Accept Kra", "Accept", "Reject"), shown(kra.findViewById(R.id.cv_kra)));

        ApiClient.getMainService().acceptKra("4").execute();
        ApiClient.getMainService().acceptKraReportingTo("4").execute();
        // A new activity is started so that the card is built from the accepted state when it
        // loads.
        EmployeeKraActivity accepted = start(EmployeeKraActivity.class, new Intent());
        waitFor(() -> accepted.findViewById(R.id.cv_kra).getVisibility() == View.VISIBLE);
        List<String> card = shown(accepted.findViewById(R.id.cv_kra));
        assertEquals(4, card.size());
        assertEquals("Accepted By you", card.get(0));
        // Index 1 is a timestamp and index 3 is left unchecked; index 2 names the manager.
        assertEquals("Accepeted by Manager Kiran Das", card.get(2));
        // The timestamp begins with two digits, three word characters, four digits and a space.
        assertTrue(card.get(1).matches("\\d\\d \\w{3} \\d{4} .*"));
    }

    @Test
    public void employeeRejectsThenAcceptsKraSet() {
        signIn("4", "Asha Rao", "5");
        EmployeeKraActivity kra = start(EmployeeKraActivity.class, new Intent());
        waitFor(() -> kra.findViewById(R.id.cv_kra).getVisibility() == View.VISIBLE);

        kra.findViewById(R.id.cv_kra_reject).performClick();
        // Rejecting keeps the prompt, so the same card still offers accept.
        waitFor(() -> dialogShows("Kra Rejected Successfully.."));
        assertEquals("Please Accept Kra", shown(kra.findViewById(R.id.cv_kra)).get(0));

        kra.findViewById(R.id.cv_kra_accept).performClick();
        // The card switches to the own acceptance line only after the reply, so the wait covers
        // both the dialog and the card.
        waitFor(() -> dialogShows("Kra accepted.") && shown(kra.findViewById(R.id.cv_kra)).contains("Accepted by You"));
        List<String> card = shown(kra.findViewById(R.id.cv_kra));
        // The three texts are the own acceptance, its timestamp and the manager's pending line;
        // the accept button is then hidden.
        assertEquals(3, card.size());
        assertEquals("Not accepeted by manager Kiran Das", card.get(2));
        assertFalse(kra.findViewById(R.id.cv_kra_accept).isShown());
    }

    @Test
    public void managerSeesEmployeeKrasAndState() {
        signIn("3", "Kiran Das", "4");
        OtherEmployeeKraActivity kra = start(OtherEmployeeKraActivity.class, other());
        waitFor(() -> rows(kra, R.id.rv_other_kra) == 2);
        assertEquals("Asha Rao's KRA", kra.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Revenue", "Weightage: 60", "Customer Care", "Weightage: 40"),
                shown(kra.findViewById(R.id.rv_other_kra)));
        // Until the employee accepts, the manager's card holds only this line and shows no
        // buttons.
        assertEquals(Arrays.asList("Asha Rao not accept kra yet"), shown(kra.findViewById(R.id.cv_kra_acc_rej)));
    }

    @Test
    public void managerRejectsThenAcceptsEmployeeKra() throws Exception {
        signIn("3", "Kiran Das", "4");
        // The employee's acceptance is set first, so the manager's card offers accept and reject.
        ApiClient.getMainService().acceptKra("4").execute();
        OtherEmployeeKraActivity kra = start(OtherEmployeeKraActivity.class, other());
        waitFor(() -> kra.findViewById(R.id.cv_kra_acc_rej).getVisibility() == View.VISIBLE);
        List<String> card = shown(kra.findViewById(R.id.cv_kra_acc_rej));
        // card.get(1) is the acceptance timestamp, compared with itself so that its value is not
        // pinned.
        assertEquals(Arrays.asList("Accepeted By Asha Rao", card.get(1), "Please accept kra", "Accept", "Reject"), card);
        kra.findViewById(R.id.cv_other_kra_reject).performClick();
        // After the manager rejects, the card falls back to the employee not having accepted, and
        // the accept button is hidden.
        waitFor(() -> dialogShows("Kra Rejected Successfully..")
                && shown(kra.findViewById(R.id.cv_kra_acc_rej)).contains("Asha Rao not accept kra yet"));
        assertFalse(kra.findViewById(R.id.cv_other_kra_accept).isShown());

        // The employee accepts again through the API, and a new screen is opened to load that
        // state.
        ApiClient.getMainService().acceptKra("4").execute();
        OtherEmployeeKraActivity again = start(OtherEmployeeKraActivity.class, other());
        waitFor(() -> again.findViewById(R.id.cv_other_kra_accept).isShown());
        again.findViewById(R.id.cv_other_kra_accept).performClick();
        waitFor(() -> dialogShows("Kra accepted Successfully..")
                && shown(again.findViewById(R.id.cv_kra_acc_rej)).contains("Accepted By Asha Rao"));
        card = shown(again.findViewById(R.id.cv_kra_acc_rej));
        assertEquals(4, card.size());
        assertEquals("Accepeted by Manager Kiran Das", card.get(2));
        assertFalse(again.findViewById(R.id.cv_other_kra_accept).isShown());
    }

    @Test
    public void errorStatusIsToldOnBothKraScreens() throws Exception {
        signIn("4", "Asha Rao", "5");
        EmployeeKraActivity kra = start(EmployeeKraActivity.class, new Intent());
        waitFor(() -> kra.findViewById(R.id.cv_kra).getVisibility() == View.VISIBLE);
        // The screen is loaded before the switch, so only the button taps and later loads meet the
        // 500 status.
        answerWithStatus(500);
        String failed = "Something went wrong, Please try again later.";
        for (int button : new int[]{R.id.cv_kra_accept, R.id.cv_kra_reject}) {
            // Reset for each button, so that each wait needs a fresh failure toast.
            ShadowToast.reset();
            kra.findViewById(button).performClick();
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        }
        start(EmployeeKraActivity.class, new Intent());
        // showedToast looks at every toast shown so far, not only the latest one.
        waitFor(() -> ShadowToast.showedToast("Error occured while fetch kra, Please try again later"));

        signIn("3", "Kiran Das", "4");
        OtherEmployeeKraActivity other = start(OtherEmployeeKraActivity.class, other());
        // The manager screen's failed load uses its own wording.
        waitFor(() -> ShadowToast.showedToast("Something went wrong, No kra found,"));
        // The tap goes through performClick, and its request fails with the common toast.
        other.findViewById(R.id.cv_other_kra_accept).performClick();
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent OthersHomeActivity builds for the KRA card. */
    static Intent other() {
        // Employee 4's id and name, the extras that the manager's KRA screen and, through it, the
        // KPI screen receive.
        return new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao");
    }

    static int rows(Activity activity, int id) {
        // Counts laid-out child views rather than adapter items, so the count stays 0 until the
        // list has data and has been laid out.
        return ((RecyclerView) activity.findViewById(id)).getChildCount();
    }

    static boolean dialogShows(String text) {
        // getShownDialogs may also list dialogs already dismissed, so isShowing limits the check
        // to open ones; texts() also includes empty texts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /** The non-empty texts the user sees under a view (hidden parents hide their children). */
    static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view yields nothing, which also drops all of its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, unlike in JobTest.texts().
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
