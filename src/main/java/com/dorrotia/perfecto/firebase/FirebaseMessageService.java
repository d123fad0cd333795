/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived reads the
 * title and body from the data payload, picks the activity to open by matching the title against
 * fixed strings, and hands all three to sendNotification. sendNotification wraps that activity in
 * a PendingIntent, raises a launcher badge counter kept in the default shared preferences, and
 * posts the notification. On Android O and later it creates a high-importance channel first. Each
 * notification gets its own id from the clock, so new messages appear beside earlier ones instead
 * of replacing them.
 */
package com.dorrotia.perfecto.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.achivements.AchivementActivity;
import com.dorrotia.perfecto.approval.PendingApprovalActivity;
import com.dorrotia.perfecto.feedback.FeedBackActivity;
import com.dorrotia.perfecto.highlight_lowlight.HighLightLowLightActivity;
import com.dorrotia.perfecto.kra.kpi.EmployeeKpiActivity;
import com.dorrotia.perfecto.training_need.Training;
import com.dorrotia.perfecto.training_need.TrainingActivity;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FirebaseMessageService extends FirebaseMessagingService {

    /**
     * The notification code this method reaches uses Notification.InboxStyle and
     * Notification.Builder.build, both added in API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Only the data payload is read; a message with no data map, or an empty one, posts
        // nothing.
        Map<String, String> data = message.getData();
        if (data != null && data.size() > 0) {
            // The title doubles as the routing key below and must be present, since a switch on a
            // null String throws NullPointerException.
            String title = data.get("title");
            String body = data.get("body");
            String color = data.get("color");
            String soundUrl = data.get("sound");
            // Starts as an Intent with no target; a title matching none of the cases keeps it, and
            // the notification is still posted with that empty intent.
            Intent intent = new Intent();
            // Matching is exact and case-sensitive, e.g. "New Feedback" opens FeedBackActivity
            // while "new feedback" falls through. Several titles share one activity, so all the
            // highlight and lowlight cases open the same screen.
            switch (title) {
                case "New Achievement":
                    intent = new Intent(this, AchivementActivity.class);
                    break;

                case "New Feedback":
                    intent = new Intent(this, FeedBackActivity.class);
                    break;

                case "New Training":
                    intent = new Intent(this, TrainingActivity.class);
                    break;

                case "New Approval/Rejection":
                    intent = new Intent(getApplicationContext(), PendingApprovalActivity.class);
                    break;

                case "Feedback Rejected":
                    intent = new Intent(getApplicationContext(), FeedBackActivity.class);
                    break;

                case "Achievement Approved":
                    intent = new Intent(getApplicationContext(), AchivementActivity.class);
                    break;

                case "Feedback Approved":
                    intent = new Intent(getApplicationContext(), FeedBackActivity.class);
                    break;

                case "New Highlight":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;

                case "New Lowlight":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;

                case "Highlight Rejected":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;

                case "Lowlight Rejected":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;

                case "Highlight Approved":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;

                case "Lowlight Approved":
                    intent = new Intent(getApplicationContext(), HighLightLowLightActivity.class);
                    break;
                case "Training Approved":
                    intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    break;
                case "Achieved Target Approved": {
                    intent = new Intent(getApplicationContext(), EmployeeKpiActivity.class);
                    break;
                }
            }

            sendNotification(intent, title, body);
        }
    }

    /**
     * Posts one notification that opens pendingActivity when tapped, and raises the launcher badge
     * count by one.
     */
    private void sendNotification(Intent pendingActivity, String title, String body) {

        // CLEAR_TOP closes the activities above an existing instance of the target activity; with
        // the standard launch mode that instance is started anew too.
        pendingActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the current time in milliseconds cut to an int, so each call gets
        // its own PendingIntent instead of matching and updating one made for an earlier
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, pendingActivity,

                PendingIntent.FLAG_UPDATE_CURRENT);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored count is the value to show now. It defaults to 1 and is saved one higher
        // afterwards, e.g. the first message shows 1 and stores 2, and the next shows 2 and stores
        // 3. Nothing in this class lowers it.
        int countOfBadge = preferences.getInt("count", 1);
        ShortcutBadger.applyCount(getApplicationContext(), countOfBadge);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("count", countOfBadge + 1);
        editor.apply();
        // Android O and later need a channel for every notification, so this branch sets one up.
        // Older versions take the else branch and set the sound on the notification itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel is created on every call; creating one whose id already exists is
            // allowed and keeps the settings the user chose for it.
            NotificationChannel notificationChannel = new NotificationChannel("Perfecto", "kspl", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notifications regarding Perfecto");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // This channel id must match the one created above, or the notification is not shown
            // on Android O and later.
            Notification.Builder builder = new Notification.Builder(this, "Perfecto");
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSmallIcon(R.mipmap.ic_launcher);

            builder.setAutoCancel(true);
            builder.setChannelId("Perfecto");
            // Sets a title for the Inbox in expanded layout
            inboxStyle.setBigContentTitle(title);
            // Moves events into the expanded layout
            inboxStyle.addLine(body);

            // Moves the expanded layout object into the notification object.
            builder.setStyle(inboxStyle);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify("Perfecto", (int) System.currentTimeMillis(), builder.build());
        }
        else
        {
            // Before Android O there is no channel, so the default notification sound is set on
            // the builder directly.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The single-argument Builder constructor is used because the channel-aware one exists
            // only from Android O.
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSmallIcon(R.mipmap.ic_launcher);

            builder.setAutoCancel(true);
            builder.setSound(defaultSoundUri);
            // Sets a title for the Inbox in expanded layout
            inboxStyle.setBigContentTitle(title);
            // Moves events into the expanded layout
            inboxStyle.addLine(body);

            // Moves the expanded layout object into the notification object.
            builder.setStyle(inboxStyle);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify("Perfecto", (int) System.currentTimeMillis(), builder.build());
        }

    }
}
