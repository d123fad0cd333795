/*
 * Checks the employee home screen of user 4. Each test signs in afresh through home() and clicks
 * menu items through shadowOf(home).clickMenuItem, then asserts on started intents, shared
 * preferences, toasts or dialog texts. The quick-feedback tests also read the saved item back from
 * the picked employee's feedback screen, and they force a 500 answer to check how failures are
 * reported.
 */
package com.dorrotia.perfecto;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.feedback.OtherFeedbackActivity;
import com.dorrotia.perfecto.home.EmployeeHomeActivity;
import com.dorrotia.perfecto.kra.EmployeeKraActivity;
import com.dorrotia.perfecto.login_logout.LoginActivity;
import com.dorrotia.perfecto.training_need.TrainingActivity;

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

/** The four cards, log out, info and quick feedback from the employee home of Asha Rao (4, type 5). */
public class EmployeeHomeTest extends JobTest {

    private EmployeeHomeActivity home() {
        // Signs in before starting, so the screen finds that session when it is created.
        signIn("4", "Asha Rao", "5");
        return start(EmployeeHomeActivity.class, new Intent());
    }

    private static SharedPreferences prefs() {
        // Default shared preferences, where the test checks the session keys loggedIn and user_id.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachCardOpensItsScreen() {
        EmployeeHomeActivity home = home();
        // Parallel arrays: the card at index i must open the screen at index i.
        int[] cards = {R.id.cv_kra_kpi, R.id.cv_achivments, R.id.cv_feedback, R.id.cv_training_needs};
        Class<?>[] screens = {EmployeeKraActivity.class, AchivementActivity.class, FeedBackActivity.class, TrainingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            // nextStarted is read after each click, so each card is checked against its own
            // intent.
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void logoutAsksThenClearsTheSession() {
        EmployeeHomeActivity home = home();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, logout shows the :( message and leaves loggedIn true.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(home).clickMenuItem(R.id.logout);
        assertTrue(dialogTexts().contains(":("));
        assertTrue(prefs().getBoolean("loggedIn", false));
        shadowOf(cm).setDefaultNetworkActive(true);

        shadowOf(home).clickMenuItem(R.id.logout);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().containsAll(Arrays.asList("Confirm Action", "Are you sure you want to Log Out?")));
        // Negative closes the dialog and keeps the session.
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(prefs().getBoolean("loggedIn", false));

        shadowOf(home).clickMenuItem(R.id.logout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Positive clears both loggedIn and user_id before starting the login screen.
        assertFalse(prefs().getBoolean("loggedIn", true));
        assertNull(prefs().getString("user_id", null));
        Intent login = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags together start login as a new task with the old one cleared, so Back cannot
        // return to home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // The next launch shows the login form again.
        assertFalse(start(LoginActivity.class, login).isFinishing());
    }

    @Test
    public void infoShowsProfileAndVersion() {
        EmployeeHomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.info_emp);
        assertTrue(dialogTexts().containsAll(Arrays.asList("User Information", "Asha Rao", "Sales", "Employee", "Version: 1.0")));
    }

    @Test
    public void quickFeedbackGoesToThePickedEmployeeAsPending() {
        EmployeeHomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.emp_feedback);
        // The dialog may appear after the click has returned, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty submit checks the name first; the feedback text is checked only once a name is
        // picked.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("enter employee name..", ShadowToast.getTextOfLatestToast());
        pick(dialog.findViewById(R.id.actv_search), "Vikram Shah");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("enter feedback for employee", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_emp_feedback)).setText("Fixed my laptop fast");
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "FeedBack added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send closes the feedback dialog.
        assertFalse(dialog.isShowing());

        // Opens user 5's feedback screen to find the item saved under the picked employee.
        OtherFeedbackActivity vikram = start(OtherFeedbackActivity.class,
                new Intent().putExtra("user_emp_id", "5").putExtra("user_emp_name", "Vikram Shah"));
        RecyclerView rv = vikram.findViewById(R.id.rv_feed_back);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        List<String> row = texts(rv);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Achivement: Fixed my laptop fast", "Added By: Asha Rao")));
        // The new item is pending, so its row has no Approved by line.
        assertFalse(row.toString(), row.toString().contains("Approved by"));
    }

    /** A name typed over a pick is refused; a failed send says so and keeps the dialog and its text. */
    @Test
    public void quickFeedbackNeedsAPickedNameAndSaysWhenItFails() throws Exception {
        EmployeeHomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.emp_feedback);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView name = dialog.findViewById(R.id.actv_search);
        EditText text = dialog.findViewById(R.id.et_emp_feedback);
        pick(name, "Asha Rao");
        // Typing over a pick leaves text that no longer matches the picked name, and submit
        // refuses it.
        name.setText("Vikram Shah");
        text.setText("Fixed my laptop fast");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("username not found!!", ShadowToast.getTextOfLatestToast());

        pick(name, "Vikram Shah");
        // With a 500 answer, only the progress dialog shown last closes; the feedback dialog and
        // its text stay.
        answerWithStatus(500);
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("Fixed my laptop fast", text.getText().toString());

        // Reset so that the wait below needs a new toast: reopening the dialog must report the
        // same failure.
        ShadowToast.reset();
        shadowOf(home).clickMenuItem(R.id.emp_feedback);
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Toast text expected both for the failed send and for the failed reopen.
     */
    private static final String FAILED = "Something went wrong, Please try again later.";
}
