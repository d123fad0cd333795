/*
 * Tests highlights (flag 1) and lowlights (flag 2) of KPI 1 on the employee's own screen and on
 * the manager's view of employee 4, each with one list per flag. Entries are added directly
 * through MainService, and seed has manager 3 decide them unless the status is 0. seedAll puts A
 * to D in each list in order, and the colour and control tables index that order by position. Rows
 * are read as visible texts with dates masked, colours as the card's default background, and
 * failures are forced with unknown users, entries changed on the server or a 500 answer.
 */
package com.dorrotia.perfecto;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight.OtherHighLighLowLightActivity;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.MainService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorrotia.perfecto.KraTest.dialogShows;
import static com.dorrotia.perfecto.KraTest.rows;
import static com.dorrotia.perfecto.KraTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A tall screen, so that every row is laid out. */
@Config(qualifiers = "h1200dp")
public class HighLightLowLightTest extends JobTest {

    /**
     * Full ARGB colours, opaque alpha included, as colour() returns them.
     */
    private static final int PENDING = 0xFFFFECB3, APPROVED = 0xFFF0F4C3, REJECTED = 0xFFFFCDD2;

    @Test
    public void employeeSeesOwnHighlightsAndLowlights() throws Exception {
        // One pending entry per flag: flag 1 lists as HighLight, flag 2 as LowLight.
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        waitFor(() -> rows(hl, R.id.rv_high_light) == 1 && rows(hl, R.id.rv_low_light) == 1);
        // The title comes from the kp_name extra.
        assertEquals("New accounts", hl.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("HighLight: Won Acme", "Added By: Asha Rao", "Added time: <date>", "Satus: Pending"),
                row(hl, R.id.rv_high_light, 0));
        // The employee's own lowlight rows have no added time line, unlike the highlight rows.
        assertEquals(Arrays.asList("LowLight: Lost Beta", "Added By: Asha Rao", "Satus: Pending"), row(hl, R.id.rv_low_light, 0));
    }

    @Test
    public void employeeAddsHighlightAndLowlight() {
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        // A single space is refused like empty text.
        send(hl, R.id.et_high_light, R.id.tv_send, " ");
        assertEquals("please enter HighLight field", ShadowToast.getTextOfLatestToast());
        send(hl, R.id.et_high_light, R.id.tv_send, "Closed Acme");
        // The field is already empty right after the click, before any answer arrives.
        assertEquals(0, ((EditText) hl.findViewById(R.id.et_high_light)).length());
        waitFor(() -> dialogShows("Highlight Adding successfully.") && rows(hl, R.id.rv_high_light) == 1);
        assertEquals("HighLight: Closed Acme", row(hl, R.id.rv_high_light, 0).get(0));

        send(hl, R.id.et_low_light, R.id.tv_low_light_send, "");
        assertEquals("Please insert Lowlight", ShadowToast.getTextOfLatestToast());
        send(hl, R.id.et_low_light, R.id.tv_low_light_send, "Missed Beta");
        waitFor(() -> rows(hl, R.id.rv_low_light) == 1);
        // On the own screen, lowlight success is a toast rather than a dialog message.
        assertEquals("Data Added suucessfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("LowLight: Missed Beta", "Added By: Asha Rao", "Satus: Pending"), row(hl, R.id.rv_low_light, 0));
    }

    @Test
    public void employeeDeletesPendingHighlightAndLowlight() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        waitFor(() -> rows(hl, R.id.rv_high_light) == 1 && rows(hl, R.id.rv_low_light) == 1);
        // Two taps must still end in one successful delete and an empty list.
        tapTwice(child(hl, R.id.rv_high_light, 0).findViewById(R.id.aciv_highlight_delete));
        waitFor(() -> dialogShows("Highlight deleted successfully.") && rows(hl, R.id.rv_high_light) == 0);
        // Clears the recorded dialogs, since the lowlight delete shows the same message text as
        // the highlight delete.
        ShadowDialog.reset();
        tapTwice(child(hl, R.id.rv_low_light, 0).findViewById(R.id.aciv_lowlight_delete));
        waitFor(() -> dialogShows("Highlight deleted successfully.") && rows(hl, R.id.rv_low_light) == 0);
        // Confirms on the server that the lowlight list for user 4 and KPI 1 is empty, not only
        // the screen.
        assertEquals(0, ApiClient.getMainService().getLowlight("4", "1").execute().body().getData().size());
    }

    @Test
    public void managerSeesEmployeeHighlightsAndLowlights() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("3", "Kiran Das", "4");
        // Built through a controller so that the loop can recreate the activity.
        ActivityController<OtherHighLighLowLightActivity> screen = Robolectric.buildActivity(OtherHighLighLowLightActivity.class, other()).setup();
        for (int i = 0; i < 2; i++) {
            // The second time after a rotation: the recreated tabs load the same employee's entries.
            if (i == 1) screen.recreate();
            OtherHighLighLowLightActivity hl = screen.get();
            waitFor(() -> rows(hl, R.id.rv_other_high_light) == 1 && rows(hl, R.id.rv_other_low_light) == 1);
            assertEquals("New accounts", hl.getSupportActionBar().getTitle());
            assertEquals(Arrays.asList("HighLight: Won Acme", "Added By: Asha Rao", "Added time: <date>", "Satus: Pending"),
                    row(hl, R.id.rv_other_high_light, 0));
            // The manager's lowlight rows label the entry Achivement: and show an added time.
            assertEquals(Arrays.asList("Achivement: Lost Beta", "Added By: Asha Rao", "Added time:<date>"),
                    row(hl, R.id.rv_other_low_light, 0));
        }
    }

    @Test
    public void managerAddsHighlightAndLowlightForEmployee() {
        signIn("3", "Kiran Das", "4");
        OtherHighLighLowLightActivity hl = start(OtherHighLighLowLightActivity.class, other());
        send(hl, R.id.et_high_light, R.id.tv_send, "");
        assertEquals("please enter HighLight field", ShadowToast.getTextOfLatestToast());
        send(hl, R.id.et_high_light, R.id.tv_send, "Closed Acme");
        waitFor(() -> dialogShows("Highlight Adding successfully.") && rows(hl, R.id.rv_other_high_light) == 1);
        // An entry the manager adds is approved at once by the manager, so the row shows approver
        // and approved time.
        assertEquals(Arrays.asList("HighLight: Closed Acme", "Added By: Kiran Das", "Approved By:Kiran Das", "Added time: <date>",
                "Approved time<date>"), row(hl, R.id.rv_other_high_light, 0));

        send(hl, R.id.et_other_low_light, R.id.tv_other_low_light_send, " ");
        assertEquals("Please insert Lowlight", ShadowToast.getTextOfLatestToast());
        send(hl, R.id.et_other_low_light, R.id.tv_other_low_light_send, "Missed Beta");
        waitFor(() -> dialogShows("Lowlight added successfully") && rows(hl, R.id.rv_other_low_light) == 1);
        assertEquals("Achivement: Missed Beta", row(hl, R.id.rv_other_low_light, 0).get(0));
    }

    @Test
    public void managerApprovesHighlightAndRejectsLowlight() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("3", "Kiran Das", "4");
        OtherHighLighLowLightActivity hl = start(OtherHighLighLowLightActivity.class, other());
        waitFor(() -> rows(hl, R.id.rv_other_high_light) == 1 && rows(hl, R.id.rv_other_low_light) == 1);

        child(hl, R.id.rv_other_high_light, 0).findViewById(R.id.fab_other_highlight_approve).performClick();
        // An approval needs only a remark; the empty plan is accepted.
        decide("Well done", "");
        waitFor(() -> dialogShows("HighLight Approve Successfully..")
                && row(hl, R.id.rv_other_high_light, 0).contains("Remark: Well done"));
        assertEquals(APPROVED, colour(hl, R.id.rv_other_high_light, 0, R.id.cv_other_highlight));

        child(hl, R.id.rv_other_low_light, 0).findViewById(R.id.fab_other_lowlight_reject).performClick();
        // A rejection checks the remark first and then the plan, one toast each, and leaves the
        // dialog open for decide to retry.
        decide("", "");
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        decide("Late", "");
        assertEquals("Please enter action Plan", ShadowToast.getTextOfLatestToast());
        decide("Late", "Call weekly");
        waitFor(() -> dialogShows("LowLight Rejected Successfully")
                && row(hl, R.id.rv_other_low_light, 0).contains("Rejected by: Kiran Das"));
        // Entries 5 and 6 come after the name, adder, rejecter, added time and rejected date
        // lines.
        assertEquals(Arrays.asList("Remark: Late", "Action plan: Call weekly"), row(hl, R.id.rv_other_low_light, 0).subList(5, 7));
        assertEquals(REJECTED, colour(hl, R.id.rv_other_low_light, 0, R.id.cv_other_lowlight));
    }

    /** Own rows: pending amber with delete; approved lime with remark and plan unless "NF"; rejected pink. */
    @Test
    public void ownRowsShowStatusColourAndControls() throws Exception {
        seedAll();
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        // seedAll gives four rows per list, A to D.
        waitFor(() -> rows(hl, R.id.rv_high_light) == 4 && rows(hl, R.id.rv_low_light) == 4);
        // By position: A pending, B and C approved, D rejected; only A offers delete.
        int[] colours = {PENDING, APPROVED, APPROVED, REJECTED};
        int[] delete = {View.VISIBLE, View.GONE, View.GONE, View.GONE};
        for (int i = 0; i < 4; i++) {
            assertEquals(colours[i], colour(hl, R.id.rv_high_light, i, R.id.cv_highlight));
            assertEquals(colours[i], colour(hl, R.id.rv_low_light, i, R.id.cv_lowlight));
            assertEquals(delete[i], child(hl, R.id.rv_high_light, i).findViewById(R.id.aciv_highlight_delete).getVisibility());
            assertEquals(delete[i], child(hl, R.id.rv_low_light, i).findViewById(R.id.aciv_lowlight_delete).getVisibility());
        }
        // B was approved with a remark and a plan, so both lines show.
        assertEquals(Arrays.asList("HighLight: B", "Added By: Asha Rao", "Approved By:Kiran Das", "Added time: <date>",
                "Approved time<date>", "Remark: Good", "Action Plan: Repeat"), row(hl, R.id.rv_high_light, 1));
        // C was approved with an empty remark and plan, so its row ends after the approved time.
        assertEquals(Arrays.asList("LowLight: C", "Added By: Asha Rao", "Approved By:Kiran Das", "Added time: <date>",
                "Approved time<date>"), row(hl, R.id.rv_low_light, 2));
        assertEquals(Arrays.asList("HighLight: D", "Added By: Asha Rao", "Rejected By: Kiran Das", "Added time: <date>",
                "Rejected time<date>", "Remark: Late", "Action Plan: Call weekly"), row(hl, R.id.rv_high_light, 3));
        assertEquals(Arrays.asList("Remark: Late", "Action plan: Call weekly"), row(hl, R.id.rv_low_light, 3).subList(5, 7));
    }

    /** A holder reused for another row (as RecyclerView recycles) shows what a fresh holder shows. */
    @Test
    @SuppressWarnings("unchecked")
    public void ownRowsLookTheSameInReusedHolders() throws Exception {
        seedAll();
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        waitFor(() -> rows(hl, R.id.rv_high_light) == 4 && rows(hl, R.id.rv_low_light) == 4);
        for (int list : new int[]{R.id.rv_high_light, R.id.rv_low_light}) {
            RecyclerView rv = hl.findViewById(list);
            for (int before = 0; before < 4; before++) {
                for (int now = 0; now < 4; now++) {
                    // Binds a fresh holder first to row before and then to row now, so anything
                    // the first bind set must be reset by the second; 16 pairs are checked per
                    // list.
                    RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
                    rv.getAdapter().bindViewHolder(holder, before);
                    rv.getAdapter().bindViewHolder(holder, now);
                    // Compared unmasked, because both sides were bound from the same data.
                    assertEquals(shown(child(hl, list, now)), shown(holder.itemView));
                }
            }
        }
    }

    /** An add the server refuses (a user it doesn't know) or that fails closes the dialog, says so and keeps the text. */
    @Test
    public void employeeAddThatFailsKeepsText() throws Exception {
        // User 9 makes the 200 pass a refusal; the second pass forces a 500 answer.
        signIn("9", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        for (int status : new int[]{200, 500}) {
            if (status != 200) answerWithStatus(status);
            // Each pass tries both inputs, every one with its own send button.
            for (int[] ids : new int[][]{{R.id.et_high_light, R.id.tv_send}, {R.id.et_low_light, R.id.tv_low_light_send}}) {
                ShadowToast.reset();
                send(hl, ids[0], ids[1], "Closed Acme");
                // A failed add puts the typed text back into the field, which is what the wait
                // looks for.
                waitFor(() -> "Closed Acme".equals(((EditText) hl.findViewById(ids[0])).getText().toString()));
                assertEquals("Something Went Wrong. <br> Please try again later.", ShadowToast.getTextOfLatestToast());
            }
            // Waits for both progress dialogs to close, so that a late answer cannot spill into
            // the next pass.
            waitFor(() -> !dialogShows("Adding, please wait\u2026") && !dialogShows("Fetching data, please wait\u2026"));
        }
    }

    /** Deleting a row the manager decided meanwhile: the dialog closes, the user is told, the row comes back. */
    @Test
    public void employeeDeleteOfDecidedRowSaysSo() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("4", "Asha Rao", "5");
        HighLightLowLightActivity hl = start(HighLightLowLightActivity.class, own());
        waitFor(() -> rows(hl, R.id.rv_high_light) == 1 && rows(hl, R.id.rv_low_light) == 1);
        MainService api = ApiClient.getMainService();
        // Approves both entries on the server while the screen still shows them pending with
        // delete.
        api.approveRejectHighLightLowLight(api.getHighlight("4", "1").execute().body().getData().get(0).getFkpiId(), "3", "1", "", "").execute();
        api.approveRejectHighLightLowLight(api.getLowlight("4", "1").execute().body().getData().get(0).getFkpiId(), "3", "1", "", "").execute();
        for (int[] ids : new int[][]{{R.id.rv_high_light, R.id.aciv_highlight_delete}, {R.id.rv_low_light, R.id.aciv_lowlight_delete}}) {
            ShadowToast.reset();
            child(hl, ids[0], 0).findViewById(ids[1]).performClick();
            // After the refused delete the row stays and the progress dialog closes.
            waitFor(() -> rows(hl, ids[0]) == 1 && !dialogShows("please wait.."));
            assertEquals("Something Went Wrong. <br> Please try again later.", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Rebuilt by the system (rotation), the tabs still list the KPI's own entries. */
    @Test
    public void ownListsLoadAgainWhenRecreated() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("4", "Asha Rao", "5");
        ActivityController<HighLightLowLightActivity> controller = Robolectric.buildActivity(HighLightLowLightActivity.class, own()).setup();
        waitFor(() -> rows(controller.get(), R.id.rv_high_light) == 1 && rows(controller.get(), R.id.rv_low_light) == 1);
        // recreate rebuilds the activity from the same intent, and the new instance must load both
        // lists again.
        HighLightLowLightActivity hl = controller.recreate().get();
        waitFor(() -> rows(hl, R.id.rv_high_light) == 1 && rows(hl, R.id.rv_low_light) == 1);
        assertEquals("HighLight: Won Acme", row(hl, R.id.rv_high_light, 0).get(0));
        assertEquals("LowLight: Lost Beta", row(hl, R.id.rv_low_light, 0).get(0));
    }

    /** Rows of another employee: only pending ones offer approve and reject, none offers delete. */
    @Test
    public void otherRowsShowStatusColourAndControls() throws Exception {
        seedAll();
        signIn("3", "Kiran Das", "4");
        OtherHighLighLowLightActivity hl = start(OtherHighLighLowLightActivity.class, other());
        waitFor(() -> rows(hl, R.id.rv_other_high_light) == 4 && rows(hl, R.id.rv_other_low_light) == 4);
        int[] colours = {PENDING, APPROVED, APPROVED, REJECTED};
        // Only the pending row at position 0 offers approve/reject; delete is hidden on every row
        // of this screen.
        int[] approval = {View.VISIBLE, View.GONE, View.GONE, View.GONE};
        for (int i = 0; i < 4; i++) {
            View high = child(hl, R.id.rv_other_high_light, i), low = child(hl, R.id.rv_other_low_light, i);
            assertEquals(colours[i], colour(hl, R.id.rv_other_high_light, i, R.id.cv_other_highlight));
            assertEquals(colours[i], colour(hl, R.id.rv_other_low_light, i, R.id.cv_other_lowlight));
            assertEquals(approval[i], high.findViewById(R.id.ll_other_highlight_approval).getVisibility());
            assertEquals(approval[i], low.findViewById(R.id.ll_other_lowlight_approval).getVisibility());
            assertEquals(View.GONE, high.findViewById(R.id.aciv_other_highlight_delete).getVisibility());
            assertEquals(View.GONE, low.findViewById(R.id.aciv_other_lowlight_delete).getVisibility());
        }
        // The manager's view of B's lowlight uses its own labels, Approved by and Approved date.
        assertEquals(Arrays.asList("Achivement: B", "Added By: Asha Rao", "Approved by: Kiran Das", "Added time:<date>",
                "Approved date: <date>", "Remark: Good", "Action Plan: Repeat"), row(hl, R.id.rv_other_low_light, 1));
        assertEquals(Arrays.asList("HighLight: C", "Added By: Asha Rao", "Approved By:Kiran Das", "Added time: <date>",
                "Approved time<date>"), row(hl, R.id.rv_other_high_light, 2));
        assertEquals(Arrays.asList("HighLight: D", "Added By: Asha Rao", "Rejected By: Kiran Das", "Added time: <date>",
                "Rejected time<date>", "Remark: Late", "Action Plan: Call weekly"), row(hl, R.id.rv_other_high_light, 3));
        // A holder of a pending row, reused for an approved and then for a rejected row, shows their details.
        for (int list : new int[]{R.id.rv_other_high_light, R.id.rv_other_low_light}) {
            RecyclerView rv = hl.findViewById(list);
            // Takes the holder of row 0, the pending row, and rebinds it in place.
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(0));
            List<String> approved = row(hl, list, 1), rejected = row(hl, list, 3);
            rv.getAdapter().bindViewHolder(holder, 1);
            // Row 0 now reads exactly like row 1, approved with its details.
            assertEquals(approved, row(hl, list, 0));
            rv.getAdapter().bindViewHolder(holder, 0);
            // Binding to 0 first makes the rejected bind start from a pending holder rather than
            // an approved one.
            rv.getAdapter().bindViewHolder(holder, 3);
            assertEquals(rejected, row(hl, list, 0));
        }
    }

    /** A refused or failed decision, addition or fetch closes the progress dialog and says so; typed text stays. */
    @Test
    public void managerIsToldWhenDecidingAddingOrFetchingFails() throws Exception {
        seed("1", "Won Acme", "0", null, null);
        seed("2", "Lost Beta", "0", null, null);
        signIn("3", "Kiran Das", "4");
        OtherHighLighLowLightActivity hl = start(OtherHighLighLowLightActivity.class, other());
        waitFor(() -> rows(hl, R.id.rv_other_high_light) == 1 && rows(hl, R.id.rv_other_low_light) == 1);
        MainService api = ApiClient.getMainService();
        // Deletes both entries on the server while the screen still lists them, so the manager's
        // decisions fail.
        post("deleteHighlightLowlight", "fkpi_id", api.getHighlight("4", "1").execute().body().getData().get(0).getFkpiId(), "user_id", "4");
        post("deleteHighlightLowlight", "fkpi_id", api.getLowlight("4", "1").execute().body().getData().get(0).getFkpiId(), "user_id", "4");
        child(hl, R.id.rv_other_high_light, 0).findViewById(R.id.fab_other_highlight_approve).performClick();
        decide("Well done", "");
        told("Something went wrong.");
        child(hl, R.id.rv_other_low_light, 0).findViewById(R.id.fab_other_lowlight_reject).performClick();
        decide("Late", "Call weekly");
        told("Something went wrong.");

        // Adding for an employee the server doesn't know is refused; then the server answers with an error.
        OtherHighLighLowLightActivity unknown = start(OtherHighLighLowLightActivity.class, other().putExtra("user_emp_id", "99"));
        for (int i = 0; i < 2; i++) {
            // On the second pass the server answers 500 instead of refusing.
            if (i == 1) answerWithStatus(500);
            send(unknown, R.id.et_high_light, R.id.tv_send, "Closed Acme");
            told("Something went wrong.");
            send(unknown, R.id.et_other_low_light, R.id.tv_other_low_light_send, "Missed Beta");
            told("Something went wrong.");
            // Both fields keep their text after every failure.
            assertEquals("Closed Acme", ((EditText) unknown.findViewById(R.id.et_high_light)).getText().toString());
            assertEquals("Missed Beta", ((EditText) unknown.findViewById(R.id.et_other_low_light)).getText().toString());
        }
        // Opening the screen again must report a failed fetch and close its progress dialog.
        start(OtherHighLighLowLightActivity.class, other());
        told("Something went wrong.");
    }

    /** Waits for the toast; the dialog shown last is closed. */
    private void told(String toast) {
        // Needs the exact toast text; the reset below makes the next call wait for a new toast.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
    }

    /** The intent EmployeeKpiActivity builds for KPI 1. */
    private static Intent own() {
        return new Intent().putExtra("kp_id", "1").putExtra("kp_name", "New accounts");
    }

    /** The intent OtherKpiActivity builds for KPI 1 of employee 4. */
    private static Intent other() {
        return own().putExtra("user_emp_id", "4").putExtra("user_emp_name", "Asha Rao");
    }

    /** Per flag: A pending, B approved with remark and plan, C approved without, D rejected. */
    private static void seedAll() throws IOException {
        for (String flag : new String[]{"1", "2"}) {
            seed(flag, "A", "0", null, null);
            seed(flag, "B", "1", "Good", "Repeat");
            seed(flag, "C", "1", "", "");
            seed(flag, "D", "2", "Late", "Call weekly");
        }
    }

    /** Employee 4 adds an entry for KPI 1; manager 3 then approves or rejects it unless status is "0". */
    private static void seed(String flag, String name, String status, String remark, String plan) throws IOException {
        MainService api = ApiClient.getMainService();
        // Adds the entry as employee 4 with status 0 in the list chosen by flag, so it stays
        // pending until decided below.
        api.addHighLight("4", "1", name, "0", "4", flag).execute();
        if (status.equals("0")) return;
        // The new id is taken as the last entry of its flag's list, so entries must be added one
        // at a time.
        String id = flag.equals("1") ? last(api.getHighlight("4", "1").execute().body().getData()).getFkpiId()
                : last(api.getLowlight("4", "1").execute().body().getData()).getFkpiId();
        // Null remark and plan come only with status 0, which returned above, so this call always
        // gets strings.
        api.approveRejectHighLightLowLight(id, "3", status, remark, plan).execute();
    }

    private static <T> T last(List<T> list) {
        // Throws on an empty list; seed calls it only after an add.
        return list.get(list.size() - 1);
    }

    private static void tapTwice(View button) {
        button.performClick();
        button.performClick();
    }

    /**
     * Does not wait, so callers check a toast or wait for rows afterwards.
     */
    private static void send(Activity activity, int input, int button, String text) {
        ((EditText) activity.findViewById(input)).setText(text);
        activity.findViewById(button).performClick();
    }

    /** Types remark and action plan into the open approve/reject dialog and taps Ok. */
    private static void decide(String remark, String plan) {
        // Acts on the latest dialog, so it must be called right after the approve or reject tap.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_high_light_remark)).setText(remark);
        ((EditText) dialog.findViewById(R.id.et_high_light_action_plan)).setText(plan);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static View child(Activity activity, int list, int position) {
        // getChildAt counts laid-out children, which match adapter positions here because the tall
        // screen lays out every row from the top.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    /** The row's visible texts, dates written as "<date>". */
    private static List<String> row(Activity activity, int list, int position) {
        List<String> out = new ArrayList<>();
        // The date mask ends with any non-space token after the time, such as the AM or PM mark.
        for (String t : shown(child(activity, list, position))) out.add(t.replaceAll("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d \\S+", "<date>"));
        return out;
    }

    private static int colour(Activity activity, int list, int position, int card) {
        // Default colour of the card's background, in full ARGB, compared with the constants
        // above.
        return ((CardView) child(activity, list, position).findViewById(card)).getCardBackgroundColor().getDefaultColor();
    }
}
