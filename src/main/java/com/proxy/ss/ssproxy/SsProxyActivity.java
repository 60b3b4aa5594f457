/*
 * On launch, checks whether the strongSwan app is installed and logs that as a flag on an app-open
 * analytics event. It then either hands off to strongSwan and closes itself, or shows the
 * not-found title and body text.
 */
package com.proxy.ss.ssproxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

public class SsProxyActivity extends Activity {
    private static final String STRONGSWAN_PACKAGE_NAME = "org.strongswan.android";
    private static final String EVENT_STRONGSWAN_INSTALLED = "EVENT_STRONGSWAN_INSTALLED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ss_proxy);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        PackageManager pm = this.getPackageManager();
        boolean isStrongswanAppInstalled = isPackageInstalled(STRONGSWAN_PACKAGE_NAME, pm);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EVENT_STRONGSWAN_INSTALLED, isStrongswanAppInstalled);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
        if (isStrongswanAppInstalled) {
            try {
                // Any exception from getting or starting the launch intent is sent to crash
                // reporting instead of ending the app.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(STRONGSWAN_PACKAGE_NAME);
                startActivity(launchIntent);
                // The finally block below still runs before this return takes effect.
                finish();
                return;
            }
            catch (Exception e) {
                FirebaseCrash.report(e);
            }
            finally {
                // Runs after success, failure and the early return alike, so the not-found text is
                // hidden whenever the package was found.
                showStrongswanNotFoundError(false);
            }
        }
        else {
            showStrongswanNotFoundError(true);
        }
    }

    /**
     * The lookup throwing NameNotFoundException means the package is absent, and a lookup that
     * returns means it is installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void showStrongswanNotFoundError(boolean show) {
        // INVISIBLE hides the views but keeps their layout space, unlike GONE.
        findViewById(R.id.tv_title).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.tv_body).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
