/*
 * Drives the manager's pending-approval inbox end to end. Items of several kinds are posted for
 * user 4, user 3 approves or rejects each one from its row, and the decisions are then checked on
 * the owner's own screens and on the home screen's count. Rows are compared as joined text with
 * dates masked, so the assertions do not depend on the clock. The helpers must run in a fixed
 * order: tap closes any message still open and presses a row button, ok confirms the dialog that
 * opened, and decided waits until the message is up, the refetch has finished and the row has
 * gone.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.approval.PendingApprovalActivity;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.home.HomeActivity;
import com.dorrotia.perfecto.kra.kpi.EmployeeKpiActivity;
import com.dorrotia.perfecto.training_need.TrainingActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every row of the inbox is laid out. */
@Config(qualifiers = "h2400dp")
public class ApprovalTest extends JobTest {

    /**
     * Success messages shown after a decision; decided waits until one of them is in an open
     * dialog.
     */
    private static final String APPROVED = "Approved successfully!..", REJECTED = "Rejected successfully!..";

    /** One item of each app_type; each decision must reach the owner's own screen. */
    @Test
    public void inboxRoutesEachDecisionToItsRecord() throws Exception {
        // All six items are posted with status 0, so every one is pending; the two
        // highlight/lowlight posts differ only in fkpi_flag, 1 or 2, which the inbox lists as
        // HighLight and LowLight.
        post("addAchievement", "user_id", "4", "ac_name", "Closed the Acme deal", "ac_status", "0", "added_by", "4");
        post("addTraining", "user_id", "4", "t_name", "Negotiation", "t_status", "0", "tm_id", "2", "added_by", "4");
        post("addHightlightLowlight", "user_id", "4", "kp_id", "1", "fkpi_name", "Five new accounts", "fkpi_status", "0", "added_by", "4", "fkpi_flag", "1");
        post("addHightlightLowlight", "user_id", "4", "kp_id", "1", "fkpi_name", "Lost a client", "fkpi_status", "0", "added_by", "4", "fkpi_flag", "2");
        post("addKpiAchievedTarget", "user_id", "4", "akp_id", "1", "kpac_achieved", "3", "added_by", "4", "added_status", "0");
        post("addFeedback", "user_id", "4", "fb_name", "Helped the new joiner", "fb_status", "0", "added_by", "4");

        // User 3's inbox is the one that lists the items posted for user 4.
        signIn("3", "Kiran Das", "4");
        PendingApprovalActivity inbox = start(PendingApprovalActivity.class, new Intent());
        RecyclerView list = inbox.findViewById(R.id.rv_pending_approval);
        // All six rows must be bound; the tall screen from @Config keeps every row laid out at
        // once.
        waitFor(() -> rowViews(list).size() == 6);
        // Suffix that every row shares: the adder's name and the masked date.
        String by = "|Added By: Asha Rao|Date: <date>";
        // Rows keep the order in which they were posted; the highlight, lowlight and KPI rows also
        // carry the KPI name line.
        assertEquals(Arrays.asList("Type: Achievement|Title: Closed the Acme deal" + by,
                "Type: Training|Title: Negotiation" + by,
                "Type: HighLight|Title: Five new accounts" + by + "|k name: Revenue",
                "Type: LowLight|Title: Lost a client" + by + "|k name: Revenue",
                "Type: KPI|Title: New accounts" + by + "|k name: Revenue",
                "Type: FeedBack|Title: Helped the new joiner" + by), shown(list));

        // Each plain decision takes one tap and one Ok; decided must finish before the next tap
        // looks for a row, because the refetch rebuilds the list.
        ok(tap(inbox, "Type: Achievement", R.id.btn_approve));
        decided(inbox, "Type: Achievement", APPROVED);
        ok(tap(inbox, "Type: Training", R.id.btn_reject));
        decided(inbox, "Type: Training", REJECTED);
        // HighLight and LowLight decisions open a remarks dialog; an approval needs only the
        // remark filled in before Ok.
        MaterialDialog remarks = tap(inbox, "Type: HighLight", R.id.btn_approve);
        ((EditText) remarks.findViewById(R.id.et_high_light_remark)).setText("Well done");
        ok(remarks);
        decided(inbox, "Type: HighLight", APPROVED);
        // A lowlight rejection is refused until both remark and action plan are filled, with one
        // toast per missing field; the same dialog stays open across the three Ok taps.
        remarks = tap(inbox, "Type: LowLight", R.id.btn_reject);
        ok(remarks);
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        ((EditText) remarks.findViewById(R.id.et_high_light_remark)).setText("Call earlier");
        ok(remarks);
        assertEquals("Please enter action Plan", ShadowToast.getTextOfLatestToast());
        ((EditText) remarks.findViewById(R.id.et_high_light_action_plan)).setText("Weekly check-in");
        ok(remarks);
        decided(inbox, "Type: LowLight", REJECTED);
        ok(tap(inbox, "Type: KPI", R.id.btn_approve));
        decided(inbox, "Type: KPI", APPROVED);
        ok(tap(inbox, "Type: FeedBack", R.id.btn_reject));
        decided(inbox, "Type: FeedBack", REJECTED);
        // Once every item is decided, the empty-inbox text is shown.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.tv_pending_approval).getVisibility());

        // Signs in as the owner to find each decision, the manager's name and the typed remark and
        // plan on the owner's own screens.
        signIn("4", "Asha Rao", "5");
        shows(AchivementActivity.class, new Intent(), "Achivement: Closed the Acme deal", "Approved by: Kiran Das");
        shows(TrainingActivity.class, new Intent(), "Negotiation", "Rejected By: Kiran Das");
        // The highlight screen takes the KPI's id and name from extras.
        shows(HighLightLowLightActivity.class, new Intent().putExtra("kp_id", "1").putExtra("kp_name", "New accounts"),
                "HighLight: Five new accounts", "Approved By:Kiran Das", "Remark: Well done",
                "LowLight: Lost a client", "Rejected By: Kiran Das", "Remark: Call earlier", "Action plan: Weekly check-in");
        // The KPI screen reads its KPI and manager details from extras, and it must show the
        // approved achieved value of 3.
        shows(EmployeeKpiActivity.class, new Intent().putExtra("kName", "Revenue").putExtra("ak_id", "1")
                .putExtra("accept_manager", "1").putExtra("accept_emp", "1").putExtra("manager_name", "Kiran Das")
                .putExtra("kra_dept_de_id", "1"), "New accounts", "Achieved: 3");
        shows(FeedBackActivity.class, new Intent(), "FeedBack: Helped the new joiner", "Rejected By: Kiran Das");
    }

    /** The home screen's count matches the inbox and drops with each decision. */
    @Test
    public void homeCountFollowsTheInbox() throws Exception {
        // One pending item from user 4 and one from user 5, so the home count the test waits for
        // is 2.
        post("addAchievement", "user_id", "4", "ac_name", "Closed the Acme deal", "ac_status", "0", "added_by", "4");
        post("addFeedback", "user_id", "5", "fb_name", "Fixed the build", "fb_status", "0", "added_by", "5");
        signIn("3", "Kiran Das", "4");
        HomeActivity home = start(HomeActivity.class, new Intent());
        waitFor(() -> count(home).equals("2"));
        home.findViewById(R.id.cv_emp_approvals).performClick();
        // The intent that home started is reused, so the inbox gets exactly what home sent.
        Intent open = nextStarted(home);
        assertEquals(PendingApprovalActivity.class.getName(), open.getComponent().getClassName());

        PendingApprovalActivity inbox = start(PendingApprovalActivity.class, open);
        RecyclerView list = inbox.findViewById(R.id.rv_pending_approval);
        waitFor(() -> rowViews(list).size() == 2);
        ok(tap(inbox, "Type: Achievement", R.id.btn_approve));
        decided(inbox, "Type: Achievement", APPROVED);
        assertEquals(Arrays.asList("Type: FeedBack|Title: Fixed the build|Added By: Vikram Shah|Date: <date>"), shown(list));
        // A fresh home screen fetches the count again, which must have dropped to 1.
        HomeActivity again = start(HomeActivity.class, new Intent());
        waitFor(() -> count(again).equals("1"));

        ok(tap(inbox, "Type: FeedBack", R.id.btn_reject));
        decided(inbox, "Type: FeedBack", REJECTED);
        // When the last item goes, the list itself is hidden rather than left empty.
        assertEquals(View.GONE, list.getVisibility());
        HomeActivity last = start(HomeActivity.class, new Intent());
        waitFor(() -> count(last).equals("0"));
    }

    private static String count(HomeActivity home) {
        // Returns the text so waitFor can compare it as a string until the fetched count arrives.
        return ((TextView) home.findViewById(R.id.tv_approval_count)).getText().toString();
    }

    /** Closes the message of the last decision, then taps the button on the row of that type. */
    private static MaterialDialog tap(PendingApprovalActivity inbox, String type, int button) {
        // Closes every dialog still showing, so that decided later sees only the new decision's
        // message.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        for (View row : rowViews(inbox.findViewById(R.id.rv_pending_approval))) {
            // The row texts are matched as whole entries, so only the row whose type line equals
            // the given text is clicked.
            if (texts(row).contains(type)) row.findViewById(button).performClick();
        }
        // If no row matched, nothing was clicked and this returns the dialog that was dismissed
        // above.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(MaterialDialog dialog) {
        // Presses the positive button, which both the confirm dialogs and the remarks dialogs
        // have.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Waits for the message and the refetch it starts; the item must have left the list. */
    private void decided(PendingApprovalActivity inbox, String type, String message) {
        RecyclerView list = inbox.findViewById(R.id.rv_pending_approval);
        waitFor(() -> {
            List<String> open = new ArrayList<>();
            // Collects the texts of every showing dialog on each poll; the fetch text must be
            // absent so the refetch is over.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) open.addAll(texts(d.getWindow().getDecorView()));
            // The row counts as gone when the list is hidden after its last item, or when no row
            // text equals the type.
            return open.contains(message) && !open.contains("Fetching pending approvals..")
                    && (list.getVisibility() == View.GONE || !texts(list).contains(type));
        });
    }

    private void shows(Class<? extends Activity> type, Intent intent, String... lines) {
        Activity screen = start(type, intent);
        // Every expected line must appear somewhere in the window; order and extra text are not
        // checked.
        waitFor(() -> texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList(lines)));
    }

    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
            // Joins the row texts with |, replaces any date shaped as two digits, a three-letter
            // word, four digits, hh:mm and AM or PM with <date>, and drops the button labels.
            out.add(String.join("|", texts(row)).replaceAll("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d [AP]M", "<date>")
                    .replace("|Reject|Approve", ""));
        }
        return out;
    }

}
