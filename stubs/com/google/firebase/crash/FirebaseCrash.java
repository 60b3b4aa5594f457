// Stand-in for Firebase Crash Reporting: reports nothing.
package com.google.firebase.crash;

public class FirebaseCrash {
    /**
     * Drops the throwable, unlike Firebase, which uploads it.
     */
    public static void report(Throwable throwable) {
    }
}
