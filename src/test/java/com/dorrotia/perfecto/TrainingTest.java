/*
 * Covers the employee's own training-need list (TrainingActivity) and the manager's view of an
 * employee's list (OtherTrainingActivity), both running against the backend. seed posts records
 * straight to the server before a screen opens, and post changes records while a screen is
 * showing, which lets a test check that the screen reloads from the server. settle waits until no
 * progress dialog shows and the expected number of rows has been laid out. assertRow then checks
 * each row's card colour, delete icon, approve/reject bar and text lines. The tall-screen
 * qualifier lets every row of these short lists be laid out at once, and that matters because view
 * holders exist only for rows that are laid out.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.training_need.OtherTrainingActivity;
import com.dorrotia.perfecto.training_need.TrainingActivity;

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

/** Own training needs and another employee's training needs. */
@Config(qualifiers = "h2000dp")
public class TrainingTest extends JobTest {

    /**
     * Card colours for status "0" (pending), "1" (approved) and "2" (rejected), as the seeds and
     * assertions below pair them.
     */
    private static final String PENDING = "#FFECB3", APPROVED = "#F0F4C3", REJECTED = "#FFCDD2";

    @Test
    public void ownListShowsEachStatusWithItsColourControlsAndLegend() throws IOException {
        signIn("4", "Asha Rao", "5");
        // The seeds receive ids 100, 101 and 102 in order; type ids 2, 1 and 3 show as Soft
        // Skills, Technical and Product.
        seed("Negotiation", "2", "0");
        seed("Spring basics", "1", "1");
        seed("Product demo", "3", "2");
        TrainingActivity a = start(TrainingActivity.class, new Intent());
        settle(a, 3);
        // On the own list only a pending row shows the delete icon, and no row shows the approval
        // bar; time lines are matched by prefix alone because their values change.
        assertRow(a, 0, PENDING, true, false, "Negotiation", "Type: Soft Skills", "Added By: Asha Rao", "Added time: ", "Status: pending");
        assertRow(a, 1, APPROVED, false, false, "Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
        assertRow(a, 2, REJECTED, false, false, "Product demo", "Type: Product", "Added By: Asha Rao", "Added time: ",
                "Rejected By: Kiran Das", "Rejected Time: ");

        // The info menu item opens a legend dialog that names the three statuses.
        shadowOf(a).clickMenuItem(R.id.acc_rej_info);
        assertTrue(dialogTexts().containsAll(Arrays.asList("Information", "Pending", "Approved", "Rejected")));
    }

    @Test
    public void ownListWithoutServerSaysNothingFound() {
        signIn("4", "Asha Rao", "5");
        // With the server down, both the list request and the training-type request fail, and each
        // shows its own message in a dialog.
        server.stop();
        start(TrainingActivity.class, new Intent());
        waitFor(() -> shown("Training not found.Please try again.") && shown("Training type data not found.."));
        assertEquals("No Data Found!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownAddWithoutTrainingTypesAsksForAType() throws IOException {
        signIn("4", "Asha Rao", "5");
        // After answerWithStatus(500), the list and type requests end with the same two messages
        // as with no server, so the add dialog's type spinner has nothing to pick.
        answerWithStatus(500);
        TrainingActivity a = start(TrainingActivity.class, new Intent());
        waitFor(() -> shown("Training not found.Please try again.") && shown("Training type data not found.."));
        a.findViewById(R.id.fab_training_needs).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_add_training)).setText("Negotiation");
        add.findViewById(R.id.fabAdd).performClick();
        // The name is filled in, so the type check is the one that refuses the add.
        assertEquals("select Training type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownAddChecksInputThenShowsNewPendingRow() throws IOException {
        signIn("4", "Asha Rao", "5");
        seed("Spring basics", "1", "0");
        TrainingActivity a = start(TrainingActivity.class, new Intent());
        settle(a, 1);
        // the manager approves it while the list is open; the refetch after the add shows that
        post("approveRejectTraining", "t_id", "100", "t_status", "1", "approved_by", "3");
        Dialog add = addDialog(a);
        // With an empty name, the name check fires before the type check.
        add.findViewById(R.id.fabAdd).performClick();
        assertEquals("please enter training data", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_training)).setText("Negotiation");
        add.findViewById(R.id.fabAdd).performClick();
        assertEquals("select Training type", ShadowToast.getTextOfLatestToast());

        // Position 2 gives the type the new row later shows as Soft Skills.
        pick(add, 2);
        add.findViewById(R.id.fabAdd).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertTrue(dialogTexts().contains("Are you sure you want to send FeedBack?"));
        confirm();
        // The list is fetched again after the add, so it holds two rows, and the first one now
        // shows the manager's approval made on the server.
        settle(a, 2);
        assertTrue(shown("Training Added Successfully"));
        assertRow(a, 0, APPROVED, false, false, "Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
        // The new record was given id 101 and remains pending because the employee added it.
        assertRow(a, 1, PENDING, true, false, "Negotiation", "Type: Soft Skills", "Added By: Asha Rao", "Added time: ", "Status: pending");
    }

    @Test
    public void ownDeleteRemovesPendingRowAndARefusedDeleteComesBack() throws IOException {
        signIn("4", "Asha Rao", "5");
        seed("Spring basics", "1", "0");
        seed("Negotiation", "2", "0");
        TrainingActivity a = start(TrainingActivity.class, new Intent());
        settle(a, 2);
        // the manager approves the first one while the list is open: the server refuses its delete
        post("approveRejectTraining", "t_id", "100", "t_status", "1", "approved_by", "3");
        // The screen still shows row 0 as pending with its delete icon, but the server now holds
        // it as approved.
        row(a, 0).findViewById(R.id.aciv_training_delete).performClick();
        assertTrue(dialogTexts().containsAll(Arrays.asList("Delete", "Are you sure you want to delete Training?")));
        confirm();
        // After the refused delete the list reloads with both rows still present, and row 0 now
        // shows as approved.
        settle(a, 2);
        assertTrue(shown("Something went wrong.."));
        assertRow(a, 0, APPROVED, false, false, "Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
        assertRow(a, 1, PENDING, true, false, "Negotiation", "Type: Soft Skills", "Added By: Asha Rao", "Added time: ", "Status: pending");

        // The view is kept so the same icon can be tapped again after its row is removed.
        View delete = row(a, 1).findViewById(R.id.aciv_training_delete);
        delete.performClick();
        confirm();
        delete.performClick(); // the row is already gone: a second tap does nothing
        // One row remains once the pending record is deleted.
        settle(a, 1);
        assertTrue(shown("Trainings Deletetd Successfully"));
        assertRow(a, 0, APPROVED, false, false, "Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
    }

    @Test
    public void otherListShowsApproveRejectOnPendingRowsOnly() throws IOException {
        // The manager is signed in; other() names the employee, whose records were seeded.
        signIn("3", "Kiran Das", "4");
        seed("Negotiation", "2", "0");
        seed("Spring basics", "1", "1");
        seed("Product demo", "3", "2");
        OtherTrainingActivity a = start(OtherTrainingActivity.class, other());
        settle(a, 3);
        // On this list the name line starts with "Name: ", no row shows a delete icon, and only
        // the pending row shows the approval bar.
        assertRow(a, 0, PENDING, false, true, "Name: Negotiation", "Type: Soft Skills", "Added By: Asha Rao", "Added time: ", "Status: pending");
        assertRow(a, 1, APPROVED, false, false, "Name: Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
        assertRow(a, 2, REJECTED, false, false, "Name: Product demo", "Type: Product", "Added By: Asha Rao", "Added time: ",
                "Rejected By: Kiran Das", "Rejected Time: ");

        shadowOf(a).clickMenuItem(R.id.acc_rej_info);
        assertTrue(dialogTexts().containsAll(Arrays.asList("Information", "Pending", "Approved", "Rejected")));
    }

    @Test
    public void otherAddIsStoredAsApprovedByMe() {
        signIn("3", "Kiran Das", "4");
        OtherTrainingActivity a = start(OtherTrainingActivity.class, other());
        // The employee has no records yet, so the list settles at zero rows.
        settle(a, 0);
        Dialog add = addDialog(a);
        ((EditText) add.findViewById(R.id.et_add_training)).setText("Key accounts");
        // Position 3 gives the type the row shows as Product.
        pick(add, 3);
        add.findViewById(R.id.fabAdd).performClick();
        assertTrue(dialogTexts().contains("Are you sure you want to send Training?"));
        confirm();
        settle(a, 1);
        assertTrue(shown("Training Added Successfully"));
        assertRow(a, 0, APPROVED, false, false, "Name: Key accounts", "Type: Product", "Added By: Kiran Das", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");
    }

    @Test
    public void otherApproveAndRejectRecolourTheRowsAndAFailedDecisionSaysSo() throws IOException {
        signIn("3", "Kiran Das", "4");
        seed("Negotiation", "2", "0");
        seed("Spring basics", "1", "0");
        seed("Product demo", "3", "0");
        OtherTrainingActivity a = start(OtherTrainingActivity.class, other());
        settle(a, 3);

        row(a, 0).findViewById(R.id.fab_approve).performClick();
        assertTrue(dialogTexts().contains("Are You sure want to approve Training.."));
        confirm();
        // A decision changes a row's status but not the row count, so three rows remain.
        settle(a, 3);
        assertTrue(shown("Training Approved Successfully.."));
        assertRow(a, 0, APPROVED, false, false, "Name: Negotiation", "Type: Soft Skills", "Added By: Asha Rao", "Added time: ",
                "Approved By: Kiran Das", "Approved Time: ");

        row(a, 1).findViewById(R.id.fab_reject).performClick();
        assertTrue(dialogTexts().contains("Are You sure want to reject Training.."));
        confirm();
        settle(a, 3);
        assertTrue(shown("Training Reject Successfully"));
        assertRow(a, 1, REJECTED, false, false, "Name: Spring basics", "Type: Technical", "Added By: Asha Rao", "Added time: ",
                "Rejected By: Kiran Das", "Rejected Time: ");

        // the employee deletes the last one while it is shown: the server answers "fail"
        post("deleteTraining", "t_id", "102", "user_id", "4");
        // Record 102 (the third seed) is gone from the server, so approving it fails.
        row(a, 2).findViewById(R.id.fab_approve).performClick();
        confirm();
        // The list reloads without the deleted record, leaving two rows.
        settle(a, 2);
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private Intent other() {
        // Extras naming employee id "4", the owner of every seeded record.
        return new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao");
    }

    /** Stores a training need of Asha (4) with ids from 100 on; status "1"/"2" decided by Kiran (3). */
    private int seeded = 100;

    private void seed(String name, String type, String status) throws IOException {
        // Every seed is first added as pending by its owner, so any approval or rejection comes
        // from the separate decision call with the manager as approver.
        post("addTraining", "user_id", "4", "t_name", name, "t_status", "0", "tm_id", type, "added_by", "4");
        if (!status.equals("0")) {
            // seeded equals the id the server has just given, so for example seed("Spring basics",
            // "1", "1") as the first call adds 100 and then approves 100.
            post("approveRejectTraining", "t_id", String.valueOf(seeded), "t_status", status, "approved_by", "3");
        }
        // The counter moves on for pending seeds too, so it keeps matching the server's next id.
        seeded++;
    }

    /** Opens the add dialog once the training types have arrived (its spinner then has entries). */
    private Dialog addDialog(Activity a) {
        // A one-slot array lets the lambda replace the dialog on each retry.
        Dialog[] add = new Dialog[1];
        waitFor(() -> {
            // The previous attempt's dialog is closed before a new one opens, so retries do not
            // stack dialogs.
            if (add[0] != null) add[0].dismiss();
            a.findViewById(R.id.fab_training_needs).performClick();
            add[0] = ShadowDialog.getLatestDialog();
            // The types have arrived once the spinner in the freshly opened dialog has entries.
            return ((Spinner) add[0].findViewById(R.id.sp_training)).getCount() > 0;
        });
        // Runs the main looper's queued work, so the dialog has finished setting up before it is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        return add[0];
    }

    private void pick(Dialog add, int position) {
        ((Spinner) add.findViewById(R.id.sp_training)).setSelection(position);
        // Runs the queued work, so the spinner's selection callback has been delivered before the
        // add button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no progress dialog shows and the list holds n laid-out rows. */
    private void settle(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.rv_training_needs);
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A showing ProgressDialog, or a MaterialDialog with a progress bar, means a
                // request is still running.
                if (d.isShowing() && (d instanceof ProgressDialog
                        || d instanceof MaterialDialog && ((MaterialDialog) d).getProgressBar() != null)) return false;
            }
            // The count alone is not enough: adapter updates must be applied and the last row laid
            // out, so that row and assertRow can reach every view holder.
            return rv.getAdapter().getItemCount() == n && !rv.hasPendingAdapterUpdates()
                    && (n == 0 || rv.findViewHolderForAdapterPosition(n - 1) != null);
        });
    }

    private boolean shown(String text) {
        // Every dialog ever shown is searched, including ones already closed, and a substring
        // match is enough.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            for (String t : texts(d.getWindow().getDecorView())) if (t.contains(text)) return true;
        }
        return false;
    }

    private View row(Activity a, int position) {
        // Gives null, and so throws, for a row that is not laid out; settle is called first to
        // avoid this.
        return ((RecyclerView) a.findViewById(R.id.rv_training_needs)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Card colour, delete icon, approve/reject bar and the visible lines (each line starts with the given text). */
    private void assertRow(Activity a, int position, String colour, boolean delete, boolean approval, String... lines) {
        View row = row(a, position);
        assertEquals(Color.parseColor(colour), ((CardView) row.findViewById(R.id.cv_trainings)).getCardBackgroundColor().getDefaultColor());
        assertEquals(delete, row.findViewById(R.id.aciv_training_delete).getVisibility() == View.VISIBLE);
        assertEquals(approval, row.findViewById(R.id.ll_approval).getVisibility() == View.VISIBLE);
        List<String> shown = texts(row);
        // The message lists the lines actually shown, and the number of lines must match exactly.
        assertEquals(shown.toString(), lines.length, shown.size());
        // Lines are matched by prefix, so time values are never compared.
        for (int i = 0; i < lines.length; i++) assertTrue(shown.toString(), shown.get(i).startsWith(lines[i]));
    }
}
