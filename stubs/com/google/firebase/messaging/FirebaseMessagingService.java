// Stand-in for Firebase's FirebaseMessagingService. The real one receives messages from Google's
// push servers, which need the project's credentials; here a test builds a
// RemoteMessage and hands it to onMessageReceived, as the push service would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
