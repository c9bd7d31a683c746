package com.daldara.game.sdk.platform.aiyimo2;

import android.app.Activity;
import android.view.KeyEvent;

import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.SDKCallBackListener;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.PayData;
import com.daldara.game.sdk.platform.PlatformCallBackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game SDK's core, which loads the adapter and calls it from the game's activity.
 * mvn -q test -Dtest=HostExample -Dbstsdk.user_id=ACCOUNT
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiYiMoSdkImpl sdk = new AiYiMoSdkImpl();
        DaldaRaSdkSetting setting = new DaldaRaSdkSetting();
        PlatformCallBackListener listener = (code, message, flag) -> System.out.println("callBack " + code + " " + message);
        SDKCallBackListener sdkListener = (code, message) -> System.out.println("callBack " + code + " " + message);

        sdk.initPlatformSdk(activity, setting, listener);
        sdk.setOnLogoutListener(sdkListener);
        // Reads bstsdk.user_id at this point, so the property has to be set before the run starts.
        sdk.loginPlatformSdk(activity, setting, listener);

        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("1");
        role.setServerName("server 1");
        role.setRoleId("1001");
        role.setRoleName("hero");
        role.setRoleLevel("1");
        role.setUploadType(2);
        sdk.commitGameRole(activity, role);

        PayData payData = new PayData();
        payData.setServerId("1");
        payData.setServerName("server 1");
        payData.setRoleId("1001");
        payData.setRoleName("hero");
        payData.setRoleLevel("1");
        payData.setRoleVip("0");
        // Time-based, so each run signs a different order number.
        payData.setBoRanOrderNum("order-" + System.currentTimeMillis());
        payData.setMoney(6);
        payData.setProductId("gems60");
        payData.setProductName("60 gems");
        payData.setProductDec("60 gems for 6 yuan");
        payData.setExtInfo("");
        sdk.payPlatformSdk(activity, payData, setting, listener);

        sdk.checkAge(activity, setting, listener);
        sdk.getLifecycle().onPause(activity);
        sdk.getLifecycle().onResume(activity);
        sdk.logoutPlatformSDK(activity, listener);
        // Prints what exitGame returns. The dialog it opens is never answered, so exit_app and
        // sdkListener are not reached.
        System.out.println("exitGame returns " + sdk.exitGame(activity, KeyEvent.KEYCODE_BACK, null, sdkListener));
        System.out.println("platform " + sdk.getPlatformName(activity) + ", pay way " + sdk.getPayWayCode(activity));
    }
}
