/*
 * Robolectric tests that drive the manager's home screen through its buttons, menu items and
 * toasts, and check which activity each action starts, the extras it carries and what the server
 * stores. Each test builds a fresh screen with home(), which signs in and waits until the widgets
 * are filled, so later clicks act on loaded data. Stored writes are checked by opening a screen
 * about Asha through ashaRows and reading its list rows, or by reopening home and reading the
 * approval count. Validation is checked step by step: each tap on a half-filled form must raise
 * one exact toast before the next field is filled.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrotia.perfecto.approval.PendingApprovalActivity;
import com.dorrotia.perfecto.feedback.OtherFeedbackActivity;
import com.dorrotia.perfecto.home.EmployeeHomeActivity;
import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.home.OthersHomeActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.training_need.OtherTrainingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager's home screen. Signed in as Kiran Das (3, type 4), who leads Asha (4) and Vikram (5). */
public class HomeTest extends JobTest {

    /** Opens the home screen and waits for its three loads: suggestions, training types, approval count. */
    private HomeActivity home() {
        // Signs in as user 3 of type 4; the approval counts and the own-home extras asserted later
        // all depend on this identity.
        signIn("3", "Kiran Das", "4");
        HomeActivity home = start(HomeActivity.class, new Intent());
        AutoCompleteTextView search = home.findViewById(R.id.actv_searchemp);
        Spinner types = home.findViewById(R.id.sp_emp_feedback_list);
        TextView count = home.findViewById(R.id.tv_approval_count);
        // Five suggestions, a set spinner adapter and a non-empty count are all awaited, because
        // these loads finish after start returns and a test that clicked earlier would meet empty
        // widgets.
        waitFor(() -> search.getAdapter().getCount() == 5 && types.getAdapter() != null && count.length() > 0);
        return home;
    }

    /**
     * Clicks and compares the latest toast at once, with no wait, so it only suits messages the
     * click raises before any server reply.
     */
    private void tap(View button, String toast) {
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The rows a screen about another employee fetched for Asha Rao. */
    private List<String> ashaRows(Class<? extends Activity> screen, int list) {
        // Uses the same extra keys that HomeActivity sends when it opens OthersHomeActivity, as
        // the search test asserts.
        Activity a = start(screen, new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao"));
        RecyclerView rv = a.findViewById(list);
        // A bound view holder at position 0 means at least one row has arrived before the texts
        // are read.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return texts(rv);
    }

    @Test
    public void infoShowsProfileAndVersion() {
        HomeActivity home = home();
        // The info menu item opens a dialog, and the test reads every text in it, including the
        // version line.
        shadowOf(home).clickMenuItem(R.id.emp_info);
        assertTrue(dialogTexts().containsAll(Arrays.asList("User Information", "Kiran Das", "Sales", "Employee", "Version: 1.0")));
    }

    @Test
    public void approvalCountShowsPendingItemsAndCardOpensInbox() throws Exception {
        // Stores an achievement for employee 4 before the screen opens; Asha reports to Kiran, so
        // the count loaded by home() reads 1.
        ApiClient.getMainService().addAchievement("4", "Closed ten deals", "0", "4").execute();
        HomeActivity home = home();
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_approval_count)).getText().toString());
        home.findViewById(R.id.cv_emp_approvals).performClick();
        assertEquals(PendingApprovalActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Offline: the network alert shows and nothing loads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the shadowed default network inactive, the new screen must show the alert instead
        // of loading.
        shadowOf(cm).setDefaultNetworkActive(false);
        HomeActivity offline = start(HomeActivity.class, new Intent());
        assertTrue(dialogTexts().contains(":("));
        // An empty count shows that the approval request was never made or never filled the view.
        assertEquals("", ((TextView) offline.findViewById(R.id.tv_approval_count)).getText().toString());
    }

    @Test
    public void searchOpensOthersHomeOrMyOwnHome() {
        HomeActivity home = home();
        AutoCompleteTextView search = home.findViewById(R.id.actv_searchemp);
        // An empty search is refused, and so is typed text that was never picked from the
        // suggestions, even if it is a real name.
        tap(home.findViewById(R.id.fab_search_emp), "Search Your employee name");
        search.setText("Asha Rao");
        tap(home.findViewById(R.id.fab_search_emp), "username not found!!");

        pick(search, "Asha Rao");
        home.findViewById(R.id.fab_search_emp).performClick();
        Intent other = nextStarted(home);
        assertEquals(OthersHomeActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("4", other.getStringExtra("user_emp_id"));
        assertEquals("Asha Rao", other.getStringExtra("user_emp_name"));

        // Picking the signed-in user's own name opens EmployeeHomeActivity with no extras, unlike
        // the My Home menu, which passes id 3 and the name.
        pick(search, "Kiran Das");
        home.findViewById(R.id.fab_search_emp).performClick();
        Intent own = nextStarted(home);
        assertEquals(EmployeeHomeActivity.class.getName(), own.getComponent().getClassName());
        assertNull(own.getExtras());
    }

    @Test
    public void feedbackForSearchedEmployeeIsStoredApproved() {
        HomeActivity home = home();
        EditText text = home.findViewById(R.id.et_emp_feedback);
        // The checks run in a fixed order: feedback text first, then a picked employee.
        tap(home.findViewById(R.id.fab_emp_feedback), "Please enter feedback..");
        text.setText("Great client demo");
        tap(home.findViewById(R.id.fab_emp_feedback), "Please search employee first.");

        pick(home.findViewById(R.id.actv_searchemp), "Asha Rao");
        home.findViewById(R.id.fab_emp_feedback).performClick();
        // The feedback field is cleared as soon as the click is handled, before the success toast
        // arrives.
        assertEquals("", text.getText().toString());
        waitFor(() -> "Data added successfylly!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        List<String> row = ashaRows(OtherFeedbackActivity.class, R.id.rv_feed_back);
        // Feedback added from the home screen is stored already approved by Kiran, while the
        // dialog route later counts as pending.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Achivement: Great client demo", "Added By: Kiran Das", "Approved by: Kiran Das")));
    }

    @Test
    public void trainingNeedForSearchedEmployeeIsStoredWithItsType() {
        HomeActivity home = home();
        Spinner types = home.findViewById(R.id.sp_emp_feedback_list);
        // Index 0 is a prompt, not a type, so the training check refuses it just as it would
        // refuse no selection.
        assertEquals(Arrays.asList("Select Training needs", "Technical", "Soft Skills", "Product"),
                Arrays.asList(types.getAdapter().getItem(0), types.getAdapter().getItem(1),
                        types.getAdapter().getItem(2), types.getAdapter().getItem(3)));
        EditText text = home.findViewById(R.id.et_emp_training_need);
        tap(home.findViewById(R.id.fav_emp_training_need), "enter training needs for employee..");
        text.setText("Negotiation skills");
        tap(home.findViewById(R.id.fav_emp_training_need), "select Training type");
        // Index 2 is "Soft Skills", the type asserted on Asha's stored row below.
        types.setSelection(2);
        waitFor(() -> true);
        tap(home.findViewById(R.id.fav_emp_training_need), "Please search employee first.");

        pick(home.findViewById(R.id.actv_searchemp), "Asha Rao");
        home.findViewById(R.id.fav_emp_training_need).performClick();
        assertEquals("", text.getText().toString());
        waitFor(() -> "Training added successfully!!".equals(ShadowToast.getTextOfLatestToast()));

        List<String> row = ashaRows(OtherTrainingActivity.class, R.id.rv_training_needs);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Name: Negotiation skills", "Type: Soft Skills", "Added By: Kiran Das")));
    }

    @Test
    public void quickFeedbackGoesToThePickedEmployeeAsPending() {
        HomeActivity home = home();
        // The quick feedback dialog appears some time after the menu click, hence the wait before
        // it is fetched.
        shadowOf(home).clickMenuItem(R.id.emp_search);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog checks the name before the feedback text.
        tap(dialog.findViewById(R.id.btn_submit), "enter employee name..");
        pick(dialog.findViewById(R.id.actv_search), "Vikram Shah");
        tap(dialog.findViewById(R.id.btn_submit), "enter feedback for employee");
        ((EditText) dialog.findViewById(R.id.et_emp_feedback)).setText("Helped the new joiners");
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "FeedBack added successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        // Vikram reports to Kiran: the reopened home counts the pending feedback.
        assertEquals("1", ((TextView) home().findViewById(R.id.tv_approval_count)).getText().toString());
    }

    /** A name typed over a pick is refused; failed sends close the progress dialog and say so. */
    @Test
    public void quickFeedbackNeedsAPickedNameAndFailedSendsSaySo() throws Exception {
        HomeActivity home = home();
        // Filling the home form with a picked name and text lets the home send get past validation
        // later, once the server has been made to fail.
        pick(home.findViewById(R.id.actv_searchemp), "Asha Rao");
        ((EditText) home.findViewById(R.id.et_emp_feedback)).setText("Great client demo");
        shadowOf(home).clickMenuItem(R.id.emp_search);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView name = dialog.findViewById(R.id.actv_search);
        EditText text = dialog.findViewById(R.id.et_emp_feedback);
        pick(name, "Asha Rao");
        // Typing over a valid pick clears its effect: the submit is refused even though Vikram
        // Shah is a real suggestion.
        name.setText("Vikram Shah");
        text.setText("Helped the new joiners");
        tap(dialog.findViewById(R.id.btn_submit), "username not found!!");

        pick(name, "Vikram Shah");
        // From here the server answers 500; the later home send and menu click rely on this still
        // being in force.
        answerWithStatus(500);
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Somthing went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        // After a failure the progress dialog closes, but the quick dialog stays open with its
        // text kept, so the user can resend.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("Helped the new joiners", text.getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();

        // Resetting the toasts keeps the next wait from matching the identical error toast already
        // shown.
        ShadowToast.reset();
        home.findViewById(R.id.fab_emp_feedback).performClick();
        waitFor(() -> "Somthing went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        // Opening the quick dialog now ends in the error toast as well, so the menu depends on a
        // server call that fails here.
        shadowOf(home).clickMenuItem(R.id.emp_search);
        waitFor(() -> "Somthing went wrong.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myHomeMenuOpensOwnEmployeeHome() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.emp_home);
        // The My Home menu passes the signed-in id and name as extras, unlike the own-name search
        // route.
        Intent own = nextStarted(home);
        assertEquals(EmployeeHomeActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("3", own.getStringExtra("user_emp_id"));
        assertEquals("Kiran Das", own.getStringExtra("user_emp_name"));
    }
}
