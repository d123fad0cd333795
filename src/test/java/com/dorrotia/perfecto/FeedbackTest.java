/*
 * Tests feedback on two screens that share the rv_feed_back list: the owner's own list and a
 * manager's view of one employee's list. Items are posted or decided directly through post. Each
 * row is then turned into one string of card colour, visible texts and visible controls, so a
 * single assertion covers the status colour, the labels and the buttons each role gets. Changes
 * made through a screen are followed by waiting on done, which needs both the success message and
 * the end of the refetch it starts.
 */
package com.dorrotia.perfecto;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.feedback.OtherFeedbackActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h1400dp")
public class FeedbackTest extends JobTest {

    /**
     * Card colours as six hex digits, the form in which shown writes them.
     */
    private static final String PENDING = "FFECB3", APPROVED = "F0F4C3", REJECTED = "FFCDD2";

    /** The same three feedback items on the owner's screen and on a manager's. */
    @Test
    public void feedbackRowsShowStatusByColourAndControls() throws Exception {
        // The second item is added by user 3 with status 1, so it starts approved; the first and
        // third start pending.
        post("addFeedback", "user_id", "4", "fb_name", "Pending note", "fb_status", "0", "added_by", "4");
        post("addFeedback", "user_id", "4", "fb_name", "Good pitch", "fb_status", "1", "added_by", "3");
        post("addFeedback", "user_id", "4", "fb_name", "Late report", "fb_status", "0", "added_by", "4");
        // Rejecting fb_id 102 turns the third item rejected, so the lists below hold one row of
        // each status.
        post("approveRejectFeedback", "fb_id", "102", "fb_status", "2", "approved_by", "3");

        signIn("4", "Asha Rao", "5");
        RecyclerView own = list(start(FeedBackActivity.class, new Intent()), 3);
        // The owner gets delete only on the pending row and never the approve/reject controls.
        assertEquals(Arrays.asList(
                PENDING + "|FeedBack: Pending note|Added by: Asha Rao|Added time: <date>|Status: pending|delete",
                APPROVED + "|FeedBack: Good pitch|Added by: Kiran Das|Approved By:Kiran Das|Added time: <date>|Approved time<date>",
                REJECTED + "|FeedBack: Late report|Added by: Asha Rao|Rejected By: Kiran Das|Added time: <date>|Rejected time<date>"),
                shown(own));

        // The manager's view of the same items shows approve/reject only on the pending row, never
        // delete, and uses its own labels.
        signIn("3", "Kiran Das", "4");
        RecyclerView other = list(start(OtherFeedbackActivity.class, employee()), 3);
        assertEquals(Arrays.asList(
                PENDING + "|Achivement: Pending note|Added By: Asha Rao|Added time:<date>|approve/reject",
                APPROVED + "|Achivement: Good pitch|Added By: Kiran Das|Approved by: Kiran Das|Added time:<date>|Approved date: <date>",
                REJECTED + "|Achivement: Late report|Added By: Asha Rao|Rejected by: Kiran Das|Added time:<date>|Rejected date: <date>"),
                shown(other));
    }

    @Test
    public void writeOwnFeedbackAddsPendingRow() {
        signIn("4", "Asha Rao", "5");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        waitFor(() -> screen.findViewById(R.id.tv_feed_back).getVisibility() == View.VISIBLE);
        // An empty send is refused with a toast before any dialog opens.
        screen.findViewById(R.id.tv_send).performClick();
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_feed_back)).setText("Learned the CRM fast");
        screen.findViewById(R.id.tv_send).performClick();
        // Sending asks for confirmation first; list then waits for the refetched row.
        confirm();
        RecyclerView list = list(screen, 1);
        // The success message is still open when the new row shows.
        assertTrue(openDialogTexts().contains("FeedBack added successfully."));
        assertEquals(PENDING + "|FeedBack: Learned the CRM fast|Added by: Asha Rao|Added time: <date>|Status: pending|delete",
                shown(list).get(0));
    }

    /** A pending row goes; one approved meanwhile is refused and comes back from the refetch. */
    @Test
    public void deletePendingFeedback() throws Exception {
        post("addFeedback", "user_id", "4", "fb_name", "Draft", "fb_status", "0", "added_by", "4");
        post("addFeedback", "user_id", "4", "fb_name", "Seen", "fb_status", "0", "added_by", "4");
        signIn("4", "Asha Rao", "5");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        RecyclerView list = list(screen, 2);

        // Keeps the view itself, because after the delete position 0 will hold another item.
        View removed = rowViews(list).get(0);
        removed.findViewById(R.id.aciv_feedback_delete).performClick();
        confirm();
        // A second quick tap on the row on its way out does nothing.
        removed.findViewById(R.id.aciv_feedback_delete).performClick();
        waitFor(() -> done("FeedBack Deleted successfully!.."));
        // Exactly one row remains after both taps, so the second tap removed nothing more.
        assertEquals(1, shown(list).size());
        assertTrue(shown(list).get(0).contains("FeedBack: Seen"));

        // Approves the remaining item on the server while the screen still shows it pending, so
        // the next delete is refused.
        post("approveRejectFeedback", "fb_id", "101", "fb_status", "1", "approved_by", "3");
        rowViews(list).get(0).findViewById(R.id.aciv_feedback_delete).performClick();
        confirm();
        // Waits for the failure message and for the refetch to leave the one row in place.
        waitFor(() -> done("Something went wrong. Please try again later.") && shown(list).size() == 1);
        // The refetch shows the row with its approved colour.
        assertTrue(shown(list).get(0).startsWith(APPROVED + "|FeedBack: Seen"));
    }

    @Test
    public void longPressRepliesToFeedback() throws Exception {
        post("addFeedback", "user_id", "4", "fb_name", "Good pitch", "fb_status", "1", "added_by", "3");
        signIn("4", "Asha Rao", "5");
        RecyclerView list = list(start(FeedBackActivity.class, new Intent()), 1);

        // A long press on the card opens the reply input dialog.
        rowViews(list).get(0).findViewById(R.id.cv_feed_back).performLongClick();
        MaterialDialog reply = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reply", reply.getTitleView().getText().toString());
        reply.getInputEditText().setText("Thank you");
        confirm();
        waitFor(() -> done("Reply sent successfully."));
        // The reply is checked in the server's getFeedback answer for user 4.
        assertTrue(post("getFeedback", "user_id", "4").contains("\"feedback_reply\":\"Thank you\""));
    }

    @Test
    public void giveFeedbackFromEmployeePageIsApproved() {
        signIn("3", "Kiran Das", "4");
        OtherFeedbackActivity screen = start(OtherFeedbackActivity.class, employee());
        // The title is the user_emp_name extra followed by 's FeedBack.
        assertEquals("Asha Rao's FeedBack", screen.getSupportActionBar().getTitle());
        ((EditText) screen.findViewById(R.id.et_feed_back)).setText("Strong closer");
        screen.findViewById(R.id.tv_send).performClick();
        confirm();
        RecyclerView list = list(screen, 1);
        assertTrue(openDialogTexts().contains("FeedBack added successfully."));
        // Feedback that the manager gives on an employee's page is approved at once, by the giver.
        assertEquals(APPROVED + "|Achivement: Strong closer|Added By: Kiran Das|Approved by: Kiran Das|Added time:<date>|Approved date: <date>",
                shown(list).get(0));
    }

    @Test
    public void approveAndRejectEmployeesPendingFeedback() throws Exception {
        post("addFeedback", "user_id", "4", "fb_name", "First", "fb_status", "0", "added_by", "4");
        post("addFeedback", "user_id", "4", "fb_name", "Second", "fb_status", "0", "added_by", "4");
        signIn("3", "Kiran Das", "4");
        RecyclerView list = list(start(OtherFeedbackActivity.class, employee()), 2);

        // Each decision waits for its message before it reads the row that the refetch rebuilt.
        rowViews(list).get(0).findViewById(R.id.fab_feedback_approve).performClick();
        confirm();
        waitFor(() -> done("FeedBack Approved Successfully"));
        assertTrue(shown(list).get(0).startsWith(APPROVED + "|Achivement: First|Added By: Asha Rao|Approved by: Kiran Das"));
        rowViews(list).get(1).findViewById(R.id.fab_feedback_reject).performClick();
        confirm();
        waitFor(() -> done("FeedBack Rejected Successfully"));
        assertTrue(shown(list).get(1).startsWith(REJECTED + "|Achivement: Second|Added By: Asha Rao|Rejected by: Kiran Das"));
    }

    private static Intent employee() {
        // Extras naming employee 4, which the manager's feedback screen reads.
        return new Intent().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao");
    }

    private RecyclerView list(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.rv_feed_back);
        // Needs the list visible and exactly rows items, so callers read rows only after the load
        // has finished.
        waitFor(() -> list.getVisibility() == View.VISIBLE && rowViews(list).size() == rows);
        return list;
    }

    /** Each row as its card colour, its visible texts (dates as <date>) and its visible controls. */
    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
            // Masking drops alpha: a card colour of 0xFFFFECB3 becomes 0xFFECB3 and is written
            // FFECB3, equal to PENDING.
            StringBuilder s = new StringBuilder(String.format("%06X",
                    ((CardView) row.findViewById(R.id.cv_feed_back)).getCardBackgroundColor().getDefaultColor() & 0xFFFFFF));
            for (String t : texts(row)) s.append('|').append(t.replaceAll("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d [AP]M", "<date>"));
            // Controls are appended after the texts, so every row string ends with the controls
            // that role is given.
            if (row.findViewById(R.id.aciv_feedback_delete).getVisibility() == View.VISIBLE) s.append("|delete");
            if (row.findViewById(R.id.ll_feedback_approval).getVisibility() == View.VISIBLE) s.append("|approve/reject");
            out.add(s.toString());
        }
        return out;
    }

    /** The change's message is up and the refetch it started has been handled. */
    private static boolean done(String message) {
        List<String> open = openDialogTexts();
        // False while the fetch progress text is still in an open dialog, so a poll does not stop
        // before the refetch.
        return open.contains(message) && !open.contains("Fetching feedback..");
    }

    private static List<String> openDialogTexts() {
        List<String> out = new ArrayList<>();
        // Reads every dialog still showing, since a message and a progress dialog can be open at
        // the same time.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        return out;
    }

}
