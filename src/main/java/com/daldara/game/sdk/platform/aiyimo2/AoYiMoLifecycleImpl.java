/*
 * Relays the host activity's lifecycle events to the BstSDKManager singleton, logging each event
 * first. onCreate only logs, because the SDK's own onCreate is called during platform init. The
 * other events pass through unchanged with their intents, request codes, results and permission
 * arrays. The activity argument is used only in log text, so one instance serves whichever
 * activity the host reports.
 */
package com.daldara.game.sdk.platform.aiyimo2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.daldara.game.sdk.platform.IPlatformSdkLifecycle;

public class AoYiMoLifecycleImpl implements IPlatformSdkLifecycle {

    /**
     * The activity is only logged, not kept.
     */
    public AoYiMoLifecycleImpl(Activity activity) {
        Log.e("DaldaRaSdk", "AoYiMoLifecycleImpl: " + activity);
    }

    @Override
    public void onCreate(Activity activity, Intent intent) {
        Log.e("DaldaRaSdk", "onCreate: " + activity + ", " + intent);

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Log.e("DaldaRaSdk", "onNewIntent: " + activity + ", " + intent);
        // The intent is forwarded as given; the SDK is not told which activity received it.
        BstSDKManager.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.e("DaldaRaSdk", "onActivityResult: " + activity + ", " + requestCode + ", " + resultCode + ", " + intent);

        // Request and result codes are passed unchanged, so the SDK can match them against
        // requests it made itself.
        BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onStart(Activity activity) {
        Log.e("DaldaRaSdk", "onStart: " + activity);

        BstSDKManager.getInstance().onStart();
    }

    @Override
    public void onPause(Activity activity) {
        Log.e("DaldaRaSdk", "onPause: " + activity);

        BstSDKManager.getInstance().onPause();

    }

    @Override
    public void onResume(Activity activity) {
        Log.e("DaldaRaSdk", "onResume: " + activity);

        BstSDKManager.getInstance().onResume();
    }

    @Override
    public void onRestart(Activity activity) {
        Log.e("DaldaRaSdk", "onRestart: " + activity);

        BstSDKManager.getInstance().onRestart();

    }

    @Override
    public void onStop(Activity activity) {
        Log.e("DaldaRaSdk", "onStop: " + activity);

        BstSDKManager.getInstance().onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.e("DaldaRaSdk", "onDestroy: " + activity);

        BstSDKManager.getInstance().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.e("DaldaRaSdk", "onRequestPermissionsResult: " + activity);

        // The permission and grant arrays go to the SDK as received from the host.
        BstSDKManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
