/*
 * Feeds data messages straight into FirebaseMessageService and reads back what the shadow
 * NotificationManager holds. A message with no data comes first and must post nothing. Each titled
 * message must then add exactly one notification with its body, the "Perfecto" channel, and a tap
 * intent aimed at the activity paired with its title in the table. A title with no pairing gets a
 * tap intent with no component. All messages, the empty one included, raise the launcher badge
 * count kept in default shared preferences.
 */
package com.dorrotia.perfecto;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.approval.PendingApprovalActivity;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.firebase.FirebaseMessageService;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.kra.kpi.EmployeeKpiActivity;
import com.dorrotia.perfecto.training_need.TrainingActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A data message becomes a notification whose tap opens the screen its title names. */
public class PushTest extends JobTest {

    @Test
    public void eachTitleNotifiesAndOpensItsScreen() {
        signIn("4", "Asha Rao", "5");
        // Each row pairs a title with the activity its tap must open; null marks a title with no
        // screen, whose tap intent then carries no component.
        Object[][] titles = {{"New Achievement", AchivementActivity.class}, {"Achievement Approved", AchivementActivity.class},
                {"New Feedback", FeedBackActivity.class}, {"Feedback Rejected", FeedBackActivity.class},
                {"Feedback Approved", FeedBackActivity.class}, {"New Training", TrainingActivity.class},
                {"Training Approved", TrainingActivity.class}, {"New Approval/Rejection", PendingApprovalActivity.class},
                {"New Highlight", HighLightLowLightActivity.class}, {"New Lowlight", HighLightLowLightActivity.class},
                {"Highlight Rejected", HighLightLowLightActivity.class}, {"Lowlight Rejected", HighLightLowLightActivity.class},
                {"Highlight Approved", HighLightLowLightActivity.class}, {"Lowlight Approved", HighLightLowLightActivity.class},
                {"Achieved Target Approved", EmployeeKpiActivity.class}, {"Meeting moved", null}};
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // An empty data map must post no notification, but the final badge check still counts it:
        // 16 titled messages plus this one give 17.
        service.onMessageReceived(new RemoteMessage(new HashMap<>()));
        assertEquals(0, shadowOf(nm).size());

        for (int i = 0; i < titles.length; i++) {
            Map<String, String> data = new HashMap<>();
            data.put("title", (String) titles[i][0]);
            data.put("body", "Body " + i);
            service.onMessageReceived(new RemoteMessage(data));
            List<Notification> all = shadowOf(nm).getAllNotifications();
            // Each message must add a new notification rather than replace an earlier one, so
            // after message i the total is i + 1.
            assertEquals(i + 1, all.size());
            Notification n = null;
            // Finds the notification by title instead of relying on list order; if no title
            // matches, n stays null and the next line fails.
            for (Notification each : all) if (titles[i][0].equals(shadowOf(each).getContentTitle())) n = each;
            assertEquals("Body " + i, shadowOf(n).getContentText());
            assertEquals("Perfecto", n.getChannelId());
            // getSavedIntent recovers the Intent wrapped inside the notification's PendingIntent.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            if (titles[i][1] == null) assertNull(tap.getComponent());
            else assertEquals(((Class<?>) titles[i][1]).getName(), tap.getComponent().getClassName());
            // Moves the Robolectric clock forward one second before the next message, so no two
            // messages are handled at the same clock time.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        // The launcher badge count rises with every message.
        assertEquals(titles.length + 1, PreferenceManager.getDefaultSharedPreferences(service).getInt("count", 0));
    }
}
