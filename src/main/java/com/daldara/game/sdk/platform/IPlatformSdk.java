/*
 * The contract a channel adapter implements so the game's core can drive init, sign-in, payment,
 * role reports, age checks and exit through one set of calls. Steps the core starts answer through
 * PlatformCallBackListener. Events it registers for, logout and authentication, answer through
 * SDKCallBackListener, and so does exit. In the adapter's test, init runs first and login, pay and
 * logout follow. getLifecycle returns the object to which the host's activity forwards its own
 * lifecycle calls.
 */
package com.daldara.game.sdk.platform;

import android.app.Activity;
import android.view.KeyEvent;

import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.SDKCallBackListener;
import com.daldara.game.sdk.data.bean.GameRoleInfo;

public interface IPlatformSdk {

    void initPlatformSdk(Activity activity, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener);

    void loginPlatformSdk(Activity activity, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener);

    void logoutPlatformSDK(Activity activity, PlatformCallBackListener platformLogoutCallBackListener);

    void payPlatformSdk(Activity activity, PayData payData, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener);

    void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo);

    void checkAge(Activity activity, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener);

    boolean exitGame(Activity activity, int keyCode, KeyEvent event, SDKCallBackListener onExitGameListener);

    void onLiuLianInitComplete(Activity activity, DaldaRaSdkSetting setting);

    void setOnAuthenticationListener(SDKCallBackListener onAuthenticationListener);

    void setOnLogoutListener(SDKCallBackListener onLogoutListener);

    void showFloatView(Activity activity);

    void closeFloatView(Activity activity);

    IPlatformSdkLifecycle getLifecycle();

    String getPlatformName(Activity activity);

    String getPayWayCode(Activity activity);

    boolean hasSplashPage();
}
