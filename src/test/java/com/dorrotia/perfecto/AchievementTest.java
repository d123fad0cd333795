/*
 * Robolectric tests that drive the own and the other-employee achievement screens, with rows
 * seeded through JobTest's post helper. They check each row's card colour, delete icon,
 * approve/reject bar and text lines, along with the dialogs and toasts the screens show. Each test
 * signs in, seeds rows, starts an activity and calls settle before reading any row, because row
 * reads need laid-out view holders. The tall h2000dp qualifier gives every seeded row room to be
 * laid out, which settle and row depend on.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.achivements.OtherAchievementActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own achievements and another employee's achievements. */
@Config(qualifiers = "h2000dp")
public class AchievementTest extends JobTest {

    /**
     * Expected card backgrounds for status 0, 1 and 2; assertRow compares them through
     * Color.parseColor.
     */
    private static final String PENDING = "#FFECB3", APPROVED = "#F0F4C3", REJECTED = "#FFCDD2";

    /**
     * Seeds statuses "0", "1" and "2" in that order, so row 0 is pending, row 1 approved and row 2
     * rejected. Only the pending row shows the delete icon. Decided rows trade the status line for
     * an approver line and a date line, giving five lines instead of four.
     */
    @Test
    public void ownListShowsEachStatusWithItsColourControlsAndLegend() throws IOException {
        signIn("4", "Asha Rao", "5");
        seed("Closed ten deals", "0");
        seed("Won the quarter award", "1");
        seed("Opened a new region", "2");
        AchivementActivity a = start(AchivementActivity.class, new Intent());
        settle(a, 3);
        assertRow(a, 0, PENDING, true, "Achivement: Closed ten deals", "Added By: Asha Rao", "Added time:", "Status: pending");
        assertRow(a, 1, APPROVED, false, "Achivement: Won the quarter award", "Added By: Asha Rao",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");
        assertRow(a, 2, REJECTED, false, "Achivement: Opened a new region", "Added By: Asha Rao",
                "Rejected by: Kiran Das", "Added time:", "Rejected date: ");

        shadowOf(a).clickMenuItem(R.id.acc_rej_info);
        List<String> legend = dialogTexts();
        assertTrue(legend.toString(), legend.containsAll(Arrays.asList("Information", "Pending", "Approved", "Rejected")));
    }

    @Test
    public void ownAddConfirmedShowsNewPendingRow() {
        // On the own screen nothing is seeded, so the list must settle at zero rows first.
        signIn("4", "Asha Rao", "5");
        AchivementActivity a = start(AchivementActivity.class, new Intent());
        settle(a, 0);
        EditText input = a.findViewById(R.id.et_achivement);
        // Spaces only: the screen must show the toast and open no confirm dialog.
        input.setText("   ");
        a.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter achievement", ShadowToast.getTextOfLatestToast());

        input.setText("Closed ten deals");
        a.findViewById(R.id.btn_send).performClick();
        assertTrue(dialogTexts().contains("Are you sure you want to send achievement?"));
        confirm();
        // Checked before settle: the field is already empty right after confirming, before the
        // add's reply is awaited.
        assertEquals("", input.getText().toString());
        settle(a, 1);
        assertTrue(shown("Achievement Adding successfully."));
        assertRow(a, 0, PENDING, true, "Achivement: Closed ten deals", "Added By: Asha Rao", "Added time:", "Status: pending");
    }

    /**
     * Shows that a refused delete keeps the row, and that a later successful delete removes
     * exactly one row even after a second tap.
     */
    @Test
    public void ownDeleteRemovesPendingRowAndARefusedDeleteComesBack() throws IOException {
        signIn("4", "Asha Rao", "5");
        seed("Closed ten deals", "0");
        seed("Won the quarter award", "0");
        AchivementActivity a = start(AchivementActivity.class, new Intent());
        settle(a, 2);
        // the manager approves the second one while the list is open: the server refuses its delete
        post("approveRejectAchievement", "ac_id", "101", "ac_status", "1", "approved_by", "3");
        row(a, 1).findViewById(R.id.aciv_achivements_delete).performClick();
        assertTrue(dialogTexts().contains("Are you sure you want to delete achievement?"));
        confirm();
        // Still two rows after the refusal, and row 1 now reads as approved, so the list was
        // refetched.
        settle(a, 2);
        assertTrue(shown("something went wrong.."));
        assertRow(a, 1, APPROVED, false, "Achivement: Won the quarter award", "Added By: Asha Rao",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");

        View delete = row(a, 0).findViewById(R.id.aciv_achivements_delete);
        delete.performClick();
        confirm();
        delete.performClick(); // the row is already gone: a second tap does nothing
        // One row left: the tapped pending row is gone and the approved one has moved to position
        // 0.
        settle(a, 1);
        assertTrue(shown("Achievement Deleted successfully!.."));
        assertRow(a, 0, APPROVED, false, "Achivement: Won the quarter award", "Added By: Asha Rao",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");
    }

    @Test
    public void ownErrorStatusShowsEmptyTextAndAFailedAddKeepsTheText() throws IOException {
        signIn("4", "Asha Rao", "5");
        // From here on the replies carry status 500, so the list fetch and the add both fail.
        answerWithStatus(500);
        AchivementActivity a = start(AchivementActivity.class, new Intent());
        settle(a, 0);
        // With no rows, the empty text tv_achievement is what shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_achievement).getVisibility());
        EditText input = a.findViewById(R.id.et_achivement);
        input.setText("Closed ten deals");
        a.findViewById(R.id.btn_send).performClick();
        confirm();
        settle(a, 0);
        assertTrue(shown("Something went wrong. Please try again later."));
        // On a failed add the text stays in the field, unlike the cleared field at the success
        // path's check.
        assertEquals("Closed ten deals", input.getText().toString());
    }

    /**
     * On the other-employee screen no row has a delete icon, and only the pending row shows the
     * approve/reject bar. The pending row also lacks the status line, so it has three lines where
     * the own screen has four.
     */
    @Test
    public void otherListShowsApproveRejectOnPendingRowsOnly() throws IOException {
        signIn("3", "Kiran Das", "4");
        seed("Closed ten deals", "0");
        seed("Won the quarter award", "1");
        seed("Opened a new region", "2");
        OtherAchievementActivity a = start(OtherAchievementActivity.class, other());
        settle(a, 3);
        assertOtherRow(a, 0, PENDING, true, "Achivement: Closed ten deals", "Added By: Asha Rao", "Added time:");
        assertOtherRow(a, 1, APPROVED, false, "Achivement: Won the quarter award", "Added By: Asha Rao",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");
        assertOtherRow(a, 2, REJECTED, false, "Achivement: Opened a new region", "Added By: Asha Rao",
                "Rejected by: Kiran Das", "Added time:", "Rejected date: ");

        shadowOf(a).clickMenuItem(R.id.acc_rej_info);
        assertTrue(dialogTexts().containsAll(Arrays.asList("Information", "Pending", "Approved", "Rejected")));
    }

    @Test
    public void otherAddIsStoredAsApprovedByMe() {
        // Signed in as user 3 and viewing user 4, whose extras come from other().
        signIn("3", "Kiran Das", "4");
        OtherAchievementActivity a = start(OtherAchievementActivity.class, other());
        settle(a, 0);
        ((EditText) a.findViewById(R.id.et_achivement)).setText("Mentored two juniors");
        a.findViewById(R.id.btn_send).performClick();
        confirm();
        settle(a, 1);
        // A success add produces both a dialog message and a toast, and both are checked.
        assertTrue(shown("Achievements Added Successfully.."));
        assertEquals("Data add successfully..", ShadowToast.getTextOfLatestToast());
        // The added row shows the signed-in user as both the adder and the approver, and it is
        // coloured as approved.
        assertOtherRow(a, 0, APPROVED, false, "Achivement: Mentored two juniors", "Added By: Kiran Das",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");
    }

    @Test
    public void otherErrorStatusSaysNothingFoundAndAFailedAddKeepsTheText() throws IOException {
        signIn("3", "Kiran Das", "4");
        answerWithStatus(500);
        OtherAchievementActivity a = start(OtherAchievementActivity.class, other());
        settle(a, 0);
        // The error status is reported as a message dialog here, where the own screen shows an
        // empty text view.
        assertTrue(shown("No Achievement found please try again later."));
        EditText input = a.findViewById(R.id.et_achivement);
        input.setText("Mentored two juniors");
        a.findViewById(R.id.btn_send).performClick();
        confirm();
        settle(a, 0);
        assertTrue(shown("Achievement not added. Please try again later."));
        assertEquals("Mentored two juniors", input.getText().toString());
    }

    @Test
    public void otherApproveAndRejectRecolourTheRowsAndAFailedDecisionSaysSo() throws IOException {
        signIn("3", "Kiran Das", "4");
        seed("Closed ten deals", "0");
        seed("Won the quarter award", "0");
        seed("Opened a new region", "0");
        OtherAchievementActivity a = start(OtherAchievementActivity.class, other());
        settle(a, 3);

        // Approve on row 0, then reject on row 1. After each decision the list keeps three rows
        // and only the decided row changes colour and drops its bar.
        row(a, 0).findViewById(R.id.fab_achivements_approve).performClick();
        assertTrue(dialogTexts().contains("Are you sure you want to Accept achievement?"));
        confirm();
        settle(a, 3);
        assertTrue(shown("Achievement Approved successfully!.."));
        assertOtherRow(a, 0, APPROVED, false, "Achivement: Closed ten deals", "Added By: Asha Rao",
                "Approved by: Kiran Das", "Added time:", "Approved date: ");

        row(a, 1).findViewById(R.id.fab_achivements_reject).performClick();
        assertTrue(dialogTexts().contains("Are you sure you want to reject achievement?"));
        confirm();
        settle(a, 3);
        assertTrue(shown("Achievement Rejected successfully!.."));
        assertOtherRow(a, 1, REJECTED, false, "Achivement: Won the quarter award", "Added By: Asha Rao",
                "Rejected by: Kiran Das", "Added time:", "Rejected date: ");

        // the employee deletes the last one while it is shown: the server answers "fail"
        post("deleteAchievement", "ac_id", "102", "user_id", "4");
        row(a, 2).findViewById(R.id.fab_achivements_approve).performClick();
        confirm();
        settle(a, 2);
        assertTrue(shown("Achievement Not Approved"));
    }

    // ---- helpers ----

    private Intent other() {
        // Extras naming user 4 as the employee being viewed, as the other-employee screen reads
        // them.
        return new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao");
    }

    /** Stores an achievement of Asha (4) with ids from 100 on; status "1"/"2" decided by Kiran (3). */
    private int seeded = 100;

    /**
     * Every seed first adds a pending row for user 4, then decides it as user 3 when status is not
     * "0". The counter rises even for pending seeds, so the n-th seed of a test (counting from 0)
     * has id 100 + n, assuming the server numbers rows the same way. JUnit creates a new instance
     * per test, so each test starts again at 100.
     */
    private void seed(String name, String status) throws IOException {
        post("addAchievement", "user_id", "4", "ac_name", name, "ac_status", "0", "added_by", "4");
        if (!status.equals("0")) {
            post("approveRejectAchievement", "ac_id", String.valueOf(seeded), "ac_status", status, "approved_by", "3");
        }
        seeded++;
    }

    /** Waits until no progress dialog shows and the list holds n laid-out rows. */
    private void settle(Activity a, int n) {
        // Passes only when four things hold: no showing ProgressDialog or progress-bar
        // MaterialDialog, exactly n items, no pending adapter updates, and the last row laid out.
        // For n == 0 the view holder check is skipped, since there is no last row.
        RecyclerView rv = a.findViewById(R.id.rv_achivements);
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (d instanceof ProgressDialog
                        || d instanceof MaterialDialog && ((MaterialDialog) d).getProgressBar() != null)) return false;
            }
            return rv.getAdapter().getItemCount() == n && !rv.hasPendingAdapterUpdates()
                    && (n == 0 || rv.findViewHolderForAdapterPosition(n - 1) != null);
        });
    }

    /**
     * Substring match over every dialog in the shown list. Unlike settle, it does no isShowing
     * check, so a message still counts after its dialog has closed.
     */
    private boolean shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            for (String t : texts(d.getWindow().getDecorView())) if (t.contains(text)) return true;
        }
        return false;
    }

    private View row(Activity a, int position) {
        // Returns null's itemView, and so throws, when the row has no view holder, which is why
        // each test calls settle first.
        return ((RecyclerView) a.findViewById(R.id.rv_achivements)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Card colour, delete icon, approve/reject bar and the visible lines (each line starts with the given text). */
    private void assertRow(Activity a, int position, String colour, boolean delete, boolean approval, String... lines) {
        View row = row(a, position);
        assertEquals(Color.parseColor(colour),
                ((CardView) row.findViewById(R.id.cv_achivements_need)).getCardBackgroundColor().getDefaultColor());
        assertEquals(delete, row.findViewById(R.id.aciv_achivements_delete).getVisibility() == View.VISIBLE);
        assertEquals(approval, row.findViewById(R.id.ll_achivements_approval).getVisibility() == View.VISIBLE);
        List<String> shown = texts(row);
        assertEquals(shown.toString(), lines.length, shown.size());
        for (int i = 0; i < lines.length; i++) assertTrue(shown.toString(), shown.get(i).startsWith(lines[i]));
    }

    /**
     * Own-screen form: the approve/reject bar is always expected hidden.
     */
    private void assertRow(Activity a, int position, String colour, boolean delete, String... lines) {
        assertRow(a, position, colour, delete, false, lines);
    }

    /**
     * Other-employee form: the delete icon is always expected hidden.
     */
    private void assertOtherRow(Activity a, int position, String colour, boolean approval, String... lines) {
        assertRow(a, position, colour, false, approval, lines);
    }
}
