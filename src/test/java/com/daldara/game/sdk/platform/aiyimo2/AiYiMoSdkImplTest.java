package com.daldara.game.sdk.platform.aiyimo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.bstsdk.usrcck.units.BaseTools;
import com.bstsdk.usrcck.units.BstConfig;
import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.IPlatformSdkLifecycle;
import com.daldara.game.sdk.platform.PayData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AiYiMoSdkImplTest {

    private final List<String> calls = new ArrayList<>();
    private final AiYiMoSdkImpl sdk = new AiYiMoSdkImpl();
    private final DaldaRaSdkSetting setting = new DaldaRaSdkSetting();
    private Activity activity;

    @Before
    public void init() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.initPlatformSdk(activity, setting, this::record);
        sdk.setOnLogoutListener(this::record);
    }

    /**
     * Drops the flag so PlatformCallBackListener answers read like SDKCallBackListener ones; code
     * 3 with message player7 becomes "3 player7".
     */
    private void record(int code, String message, boolean flag) {
        record(code, message);
    }

    private void record(int code, String message) {
        calls.add(code + " " + message);
    }

    private String last() {
        return calls.get(calls.size() - 1);
    }

    /** What the channel stand-in logged, a line each. */
    private List<String> channelLog() {
        List<String> lines = new ArrayList<>();
        ShadowLog.getLogsForTag("BstSDK").forEach(item -> lines.add(item.msg));
        return lines;
    }

    private void login(String uid) {
        if (uid == null) {
            System.clearProperty("bstsdk.user_id");
        } else {
            System.setProperty("bstsdk.user_id", uid);
        }
        sdk.loginPlatformSdk(activity, setting, this::record);
    }

    @Test
    public void initReadsPayKeySkipsSplashAndAnswersSuccess() {
        // Only init has answered so far, with code 1.
        assertEquals(List.of("1 SDK初始化成功"), calls);
        // the shipped ini has a ';' line that names pay_key after the key's own line
        assertEquals("PLACEHOLDER_PAY_KEY", AiYiMoData.pay_key);
        assertTrue(setting.isSkipSplash());
        assertTrue(sdk.getLifecycle() instanceof AoYiMoLifecycleImpl);
        assertEquals("aiyimo2", sdk.getPlatformName(activity));
        assertEquals("aiyimo2_sdk", sdk.getPayWayCode(activity));
        assertTrue(sdk.hasSplashPage());
    }

    @Test
    public void loginAnswersUidAndRefusesNoAccount() {
        login("player7");
        login("null");
        login(null);
        // an empty uid, and a login that the channel refuses
        assertEquals(List.of("1 SDK初始化成功", "3 player7", "5 登录失败", "5 登录失败"), calls);
    }

    @Test
    public void logoutReachesLogoutListener() {
        sdk.logoutPlatformSDK(activity, this::record);
        assertEquals("215 注销成功", last());
    }

    @Test
    public void paySignsAmountInFenAndUnpaidGivesFailure() {
        login("player7");
        PayData payData = new PayData();
        payData.setBoRanOrderNum("order-1");
        payData.setMoney(0.29);
        sdk.payPlatformSdk(activity, payData, setting, this::record);

        assertEquals("8 支付失败", last());
        String recharge = channelLog().get(0);
        assertTrue(recharge.contains("eventName=4") && recharge.contains("cpOrderID=order-1"));
        // Takes the timestamp the adapter chose, which the test can't predict, and the sign it
        // sent.
        Matcher m = Pattern.compile("timestamp=(\\d+), sign=(\\w+)").matcher(recharge);
        assertTrue(m.find());
        // Rebuilds the signed text: parameters in alphabetical key order joined by &, with pay_key
        // added straight after the uid value with no separator. It is then hashed with MD5 as
        // lower-case hex through BaseTools.
        String signed = "amount=29&app_id=" + BstConfig.APP_ID + "&cporder=order-1&timestamp=" + m.group(1)
                + "&uid=player7PLACEHOLDER_PAY_KEY";
        assertEquals(BaseTools.md5(signed), m.group(2));
    }

    @Test
    public void roleUploadNamesEventByUploadType() {
        GameRoleInfo role = new GameRoleInfo();
        for (int type : new int[]{2, 3, 4, 1}) {
            role.setUploadType(type);
            sdk.commitGameRole(activity, role);
        }
        List<String> log = channelLog();
        assertEquals(4, log.size());
        // The expected event name is uploadType minus one for these four types; for example, type
        // 1 gives 0.
        String[] events = {"1", "2", "3", "0"};
        for (int i = 0; i < events.length; i++) {
            // The closing brace requires eventName to be the last field set, because GameRoleData
            // prints its fields in insertion order. It also stops "1" from matching a longer
            // value.
            assertTrue(log.get(i), log.get(i).contains("eventName=" + events[i] + "}"));
        }
    }

    @Test
    public void checkAgeAnswersAtOnce() {
        sdk.checkAge(activity, setting, this::record);
        // checkAge is expected to answer with code 10 before it returns, without waiting on the
        // channel.
        assertEquals("10 4", last());
    }

    @Test
    public void exitGameHandsBackKeyToChannel() {
        assertTrue(sdk.exitGame(activity, KeyEvent.KEYCODE_BACK, null, this::record));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void lifecycleReachesChannel() {
        IPlatformSdkLifecycle lifecycle = sdk.getLifecycle();
        lifecycle.onNewIntent(activity, new Intent());
        lifecycle.onActivityResult(activity, 1, 2, null);
        lifecycle.onStart(activity);
        lifecycle.onPause(activity);
        lifecycle.onResume(activity);
        lifecycle.onRestart(activity);
        lifecycle.onStop(activity);
        lifecycle.onDestroy(activity);
        lifecycle.onRequestPermissionsResult(activity, 3, new String[0], new int[0]);
        String[] names = {"onNewIntent", "onActivityResult", "onStart", "onPause", "onResume", "onRestart",
                "onStop", "onDestroy", "onRequestPermissionsResult"};
        List<String> log = channelLog();
        // One log line for each forwarded call, in call order, so a dropped, doubled or reordered
        // call fails.
        assertEquals(names.length, log.size());
        for (int i = 0; i < names.length; i++) {
            assertTrue(log.get(i), log.get(i).startsWith(names[i]));
        }
    }
}
