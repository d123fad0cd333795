// Stand-in for Firebase's RemoteMessage. The real one arrives from Google's push servers, which
// need the project's credentials; this one is built from its data map by whoever delivers it.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
