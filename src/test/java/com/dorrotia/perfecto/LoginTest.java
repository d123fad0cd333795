/*
 * Tests LoginActivity. typeIn opens a new login screen, fills in the user code and password and
 * taps login; prefs() reads the default shared preferences that the login writes and
 * JobTest.signIn fills. The tests cover routing to a home screen by user type after login, refusal
 * of blank fields, of a login with no network and of a wrong password, resuming a stored session
 * at launch, and the forgot-password link. Preferences are cleared and PerfectoApp.updateUser() is
 * called between logins, so each login starts signed out.
 */
package com.dorrotia.perfecto;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.app.PerfectoApp;
import com.dorrotia.perfecto.home.EmployeeHomeActivity;
import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.login_logout.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends JobTest {

    private LoginActivity typeIn(String code, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.met_user_email)).setText(code);
        ((EditText) login.findViewById(R.id.met_password)).setText(password);
        login.findViewById(R.id.fab_login).performClick();
        return login;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Each seed user logs in; the profile is stored and the type picks the home screen. */
    @Test
    public void loginStoresProfileAndRoutesByUserType() {
        // Each entry holds a login code, user id, name and expected home screen; users 1 to 3 go
        // to HomeActivity and user 4 to EmployeeHomeActivity.
        String[][] users = {{"EMP001", "1", "Meera Iyer", HomeActivity.class.getName()},
                {"EMP002", "2", "Ravi Menon", HomeActivity.class.getName()},
                {"EMP003", "3", "Kiran Das", HomeActivity.class.getName()},
                {"EMP004", "4", "Asha Rao", EmployeeHomeActivity.class.getName()}};
        for (String[] u : users) {
            // The password is "pass00" plus the user id, so "pass004" for user 4.
            LoginActivity login = typeIn(u[0], "pass00" + u[1]);
            // The activity finishes once the reply is handled, which ends the wait.
            waitFor(login::isFinishing);
            assertEquals(u[3], nextStarted(login).getComponent().getClassName());
            assertTrue(prefs().getBoolean("loggedIn", false));
            assertEquals(u[1], prefs().getString("user_id", null));
            assertEquals(u[2], prefs().getString("user_name", null));
            assertEquals("Sales", prefs().getString("department_name", null));
            // Clearing the preferences and calling updateUser() let the next user log in from a
            // signed-out state.
            prefs().edit().clear().commit();
            PerfectoApp.updateUser();
        }
    }

    /** Empty fields, no connection and a wrong password keep the user on the form. */
    @Test
    public void loginRefusesEmptyFieldsOfflineAndWrongPassword() {
        LoginActivity login = typeIn("  ", "pass004");
        // A blank code is refused with a field error before any request.
        assertEquals("No Username mentioned!", String.valueOf(((EditText) login.findViewById(R.id.met_user_email)).getError()));
        login = typeIn("EMP004", "");
        assertEquals("No Password mentioned!", String.valueOf(((EditText) login.findViewById(R.id.met_password)).getError()));
        // Neither blank case opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ":(" dialog appears at once, without a wait.
        shadowOf(cm).setDefaultNetworkActive(false);
        typeIn("EMP004", "pass004");
        assertTrue(dialogTexts().contains(":("));
        // The network is restored for the wrong-password case.
        shadowOf(cm).setDefaultNetworkActive(true);

        login = typeIn("EMP004", "wrong");
        // The refusal comes with the server's reply, so the test waits for its dialog before
        // reading the texts.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(dialogTexts().contains("Login credential did not match Please retry"));
        assertEquals("Login Failed Please.. try Again!!", ShadowToast.getTextOfLatestToast());
        // After a refused login the form stays open and no session is stored.
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("loggedIn", false));
    }

    /** A stored session opens its home screen at launch without the form; other types stay. */
    @Test
    public void launchResumesSessionByStoredType() {
        // Stored types 2 to 4 resume into HomeActivity and type 5 into EmployeeHomeActivity.
        String[][] types = {{"2", HomeActivity.class.getName()}, {"3", HomeActivity.class.getName()},
                {"4", HomeActivity.class.getName()}, {"5", EmployeeHomeActivity.class.getName()}};
        for (String[] t : types) {
            signIn("3", "Kiran Das", t[0]);
            LoginActivity login = start(LoginActivity.class, new Intent());
            // The stored session is acted on during setup, so the activity is already finishing
            // without a wait.
            assertTrue(login.isFinishing());
            assertEquals(t[1], nextStarted(login).getComponent().getClassName());
        }
        // Type 1, which no seed user has, leaves the login form open.
        signIn("3", "Kiran Das", "1");
        LoginActivity login = start(LoginActivity.class, new Intent());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
    }

    /** Forgot password only says the module is not ready. */
    @Test
    public void forgotPasswordShowsNotReady() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_forgot_password).performClick();
        // The toast is checked straight after the tap, and no screen is started.
        assertEquals("In Process Module yet not Completed!!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
    }
}
