// Stand-in for Firebase Analytics: logs nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    public static class Event {
        public static final String APP_OPEN = "app_open";
    }

    /**
     * Returns a new object on every call, unlike Firebase's shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
    }
}
