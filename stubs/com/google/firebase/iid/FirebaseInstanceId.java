// Stand-in for Firebase's FirebaseInstanceId. The real one gets its token from Google's push
// servers with the project's credentials, which are not available; this one makes a random token
// once and keeps it for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
