// Stand-in for Firebase's FirebaseInstanceIdService. The real one is told of new tokens by Google's
// push servers, which need the project's credentials; here the token never changes, so nothing
// calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
