/*
 * Receives each refreshed Firebase instance ID token and only writes it to the debug log under the
 * tag refreshedToken, storing or sending it nowhere.
 */
package com.dorrotia.perfecto.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("refreshedToken", "" + refreshedToken);
    }
}
