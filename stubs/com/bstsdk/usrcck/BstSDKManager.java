// Stand-in for the channel SDK com.bstsdk.usrcck (sign-in and billing), which can't be had.
// No login window, no payment, no network: it answers every call at once, on the caller's thread.
package com.bstsdk.usrcck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import java.util.Arrays;

public class BstSDKManager {

    private static final String TAG = "BstSDK";
    private static final BstSDKManager INSTANCE = new BstSDKManager();

    private Activity activity;
    private GCallback callback;
    private String userId;

    public static BstSDKManager getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public void init(Activity activity, GCallback callback) {
        this.callback = callback;
        callback.sdk_init_success();
    }

    /** Signs in the account named by the system property bstsdk.user_id; refuses the login when none is named. */
    public void SdkShowLogin() {
        userId = System.getProperty("bstsdk.user_id");
        if (userId == null) {
            callback.sdk_login_fail(-1, "no account named");
        } else {
            callback.sdk_login_success(userId);
        }
    }

    public void SdkLogout() {
        userId = null;
        callback.sdk_logout();
    }

    public void SdkChangeAccount() {
        userId = null;
    }

    /** A billing stand-in: nothing is paid. */
    public void SdkShowRecharge(GameRoleData role, OrderInfo order, String timestamp, String sign) {
        Log.i(TAG, "SdkShowRecharge: user=" + userId + ", " + role + ", " + order + ", timestamp=" + timestamp + ", sign=" + sign);
        callback.sdk_recharge_fail(-1, "unpaid: billing stand-in");
    }

    public void SdkUploadGameRoleInfo(GameRoleData role) {
        Log.i(TAG, "SdkUploadGameRoleInfo: " + role);
    }

    /** Asks the player whether to leave the game. */
    public void onBackPressed() {
        String question = "Leave the game?";
        Log.i(TAG, "onBackPressed: " + question);
        new AlertDialog.Builder(activity)
                .setMessage(question)
                .setPositiveButton("Yes", (dialog, which) -> callback.exit_app())
                .setNegativeButton("No", null)
                .show();
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent: " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode + ", " + intent);
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult: " + requestCode + ", " + Arrays.toString(permissions) + ", " + Arrays.toString(grantResults));
    }
}
