/*
 * Uses Robolectric to check that the activity shows its body text while no strongSwan launcher
 * activity exists, and finishes right away once one is registered in the shadow package manager.
 */
package com.proxy.ss.ssproxy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SsProxyActivityTest {
    @Test
    public void showsMessageWithoutStrongswanAndOpensItOnceInstalled() {
        assertTrue(Robolectric.setupActivity(SsProxyActivity.class).findViewById(R.id.tv_body).isShown());
        ComponentName strongswan = new ComponentName("org.strongswan.android", "Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(strongswan);
        // With this MAIN/LAUNCHER filter, the shadow package manager matches launcher intents for
        // strongSwan to this component.
        pm.addIntentFilterForActivity(strongswan, filter);
        // A second activity is set up so that its startup sees the newly registered package.
        assertTrue(Robolectric.setupActivity(SsProxyActivity.class).isFinishing());
    }
}
