/*
 * Adapts the Bst SDK to the game's IPlatformSdk contract: host calls for init, login, logout,
 * payment, role upload and exit go to the BstSDKManager singleton. The SDK's asynchronous
 * GCallback events go back to the host listeners as numeric result codes. Listeners and the
 * logged-in uid live in fields, so initPlatformSdk must run first, loginPlatformSdk before the SDK
 * reports a login, and setOnLogoutListener before any logout or relogin event. Payments are signed
 * locally with an MD5 over the order fields plus the key loaded by AiYiMoData.
 */
package com.daldara.game.sdk.platform.aiyimo2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.BaseTools;
import com.bstsdk.usrcck.units.BstConfig;
import com.bstsdk.usrcck.units.GCallback;
import com.daldara.game.sdk.SDKCallBackListener;
import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.IPlatformSdk;
import com.daldara.game.sdk.platform.IPlatformSdkLifecycle;
import com.daldara.game.sdk.platform.PayData;
import com.daldara.game.sdk.platform.PlatformCallBackListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AiYiMoSdkImpl implements IPlatformSdk {
    public static final String TAG = "DaldaRaSdk";

    private Activity mActivity;
    private PlatformCallBackListener mInitPlatformCallBackListener;
    private PlatformCallBackListener mLoginPlatformCallBackListener;
    private PlatformCallBackListener mPayPlatformCallBackListener;
    private SDKCallBackListener mLogOutPlatformCallBackListener;
    private SDKCallBackListener mOnExitGameListener;
    private PlatformCallBackListener mRealNamePlatformCallBackListener;

    /**
     * Created in initPlatformSdk, so getLifecycle returns null before init.
     */
    private AoYiMoLifecycleImpl mPlatformLifecycleImpl;

    private String token = "";
    /**
     * Set by sdk_login_success and read when signing payments; until the first login it is empty,
     * so a payment made earlier signs and sends an empty uid.
     */
    private String uid = "";


    @Override
    public void initPlatformSdk(Activity activity, final DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener) {
        Log.e(TAG, "initPlatformSdk...start..."); // SDK初始化开始
        mActivity = activity;
        mInitPlatformCallBackListener = platformCallBackListener;

        //初始化assets文件夹下 ailequ2.ini 配置文件
        AiYiMoData.initData(activity);

        //屏幕方向 根据参数区设置 横/竖
        if (setting.getOrientation() == 0) {

        }

        mPlatformLifecycleImpl = new AoYiMoLifecycleImpl(mActivity);

        setting.setSkipSplash(true);
        // The SDK's onCreate is called here, before init, rather than from the lifecycle class,
        // whose onCreate only logs.
        BstSDKManager.getInstance().onCreate(activity);

        // Results arrive later through this callback. Init reports code 1 or 2 to the init
        // listener and login reports 3 with the uid or 5. A failed recharge reports 8 and a closed
        // recharge window reports 7 to the pay listener.
        BstSDKManager.getInstance().init(mActivity, new GCallback() {
            @Override
            public void sdk_init_success() {
                Log.i("GCallback", "初始化成功");
                onInitSuccessT();
            }

            @Override
            public void sdk_init_fail() {
                Log.i("GCallback", "初始化失败");
                onInitFailureT();
            }

            @Override
            public void sdk_login_success(String user_id) {
                // Stored before forwarding so that a later payPlatformSdk signs with this uid.
                uid = user_id;
                onLoginSuccessT(user_id);
            }

            @Override
            public void sdk_login_fail(int code, String reason) {
                Log.i("GCallback", "sdk_login_fail");
                onLoginFailureT();
            }

            @Override
            public void sdk_recharge_success(String json) {

            }

            @Override
            public void sdk_logout() {
                onLogoutT();
            }

            @Override
            public void sdk_recharge_fail(int code, String reason) {
                onPayFailureT();
            }

            @Override
            public void show_sdk_webview() {

            }

            @Override
            public void show_sdk_webview_width(int radio) {

            }

            @Override
            public void js_create_order_success_callback(String json) {

            }

            @Override
            public void close_sdk_rechargewindow() {
                onPayCancelT();
            }

            @Override
            public void hide_sdk_loginwindow() {

            }

            @Override
            public void show_float_view(String isShow) {

            }

            @Override
            public void exit_app() {
                // Finishes the activity, then ends the process with status 0, so nothing after
                // this callback runs.
                mActivity.finish();
                System.exit(0);
            }

            @Override
            public void relogin() {
                // Switches account in the SDK, then sends the same logout code 215 as a plain
                // logout.
                BstSDKManager.getInstance().SdkChangeAccount();
                onLogoutT();
            }
        });
        Log.e(TAG, "initPlatformSdk...end...");// SDK初始化完成
    }

    @Override
    public void loginPlatformSdk(Activity activity, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener) {
        Log.e(TAG, "loginPlatformSdk...start..."); // 登录面板初始化开始
        mActivity = activity;
        mLoginPlatformCallBackListener = platformCallBackListener;

        // Only opens the SDK login window; the outcome comes back through sdk_login_success or
        // sdk_login_fail.
        BstSDKManager.getInstance().SdkShowLogin();//登陆
        Log.e(TAG, "loginPlatformSdk...end...");// 登录面板初始化结束
    }


    @Override
    public void logoutPlatformSDK(Activity activity, PlatformCallBackListener platformLogoutCallBackListener) {
        Log.e(TAG, "logoutPlatformSDK...start...");// 注销登录开始
        mActivity = activity;

        // The listener passed to this method is not stored; the result goes to the listener set by
        // setOnLogoutListener when the SDK fires sdk_logout.
        BstSDKManager.getInstance().SdkLogout();
        Log.e(TAG, "logoutPlatformSDK...end...");// 注销登录结束
    }

    @Override
    public void payPlatformSdk(Activity activity, PayData payData, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener) {
        Log.e(TAG, "payPlatformSdk...start..."); //  支付面板初始化开始
        mActivity = activity;
        mPayPlatformCallBackListener = platformCallBackListener;


        // Recharge role data uses event name 4. Fields the pay data does not carry are sent as
        // empty strings, and the friend list as an empty JSON array.
        GameRoleData gameRoleData = new GameRoleData();
        gameRoleData.setServerId(payData.getServerId());
        gameRoleData.setServerName(payData.getServerName());
        gameRoleData.setRoleId(payData.getRoleId());
        gameRoleData.setRoleName(payData.getRoleName());
        gameRoleData.setRoleLevel(payData.getRoleLevel());
        gameRoleData.setRoleBalance("");
        gameRoleData.setPartyRoleId("");
        gameRoleData.setRolePower("");
        gameRoleData.setVipLevel(payData.getRoleVip());
        gameRoleData.setRoleGender("");
        gameRoleData.setPartyName("");
        gameRoleData.setProfessionId("");
        gameRoleData.setProfession("");
        gameRoleData.setFriendList("[]");
        gameRoleData.setEventName("4");

        //充值OrderInfo
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(payData.getBoRanOrderNum());
        orderInfo.setAmount(payData.getMoney());
        orderInfo.setCount(100);
        orderInfo.setGoodsID(payData.getProductId());
        orderInfo.setGoodsName(payData.getProductName());
        orderInfo.setGoodsDesc(payData.getProductDec());
        orderInfo.setExtrasParams(payData.getExtInfo());

        // One millisecond timestamp is used both in the sign string and in SdkShowRecharge, so the
        // two values always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> params = new HashMap<>();
        params.put("amount", payData.getMoney() + "");
        params.put("appid", BstConfig.APP_ID);
        params.put("cporder", payData.getBoRanOrderNum());
        params.put("uid", uid);
        params.put("timestamp", timestamp);
        Log.e(TAG,"payPlatformSdk...pay amount: "+payData.getMoney());
        Log.e(TAG,"payPlatformSdk...pay appid: "+BstConfig.APP_ID);
        Log.e(TAG,"payPlatformSdk...pay cporder: "+payData.getBoRanOrderNum());
        Log.e(TAG,"payPlatformSdk...pay uid: "+uid);
        Log.e(TAG,"payPlatformSdk...pay timestamp: "+timestamp);


        // 金额换算为分
        int amount = (int) Math.round(payData.getMoney() * 100.0F);

        // Fields are joined in alphabetical key order, and the pay key follows with no separator,
        // e.g. amount=600&app_id=A&cporder=O&timestamp=T&uid=U followed by the key. Changing the
        // order, the names or the cent unit changes the MD5 result.
        String signStr = "amount=" + amount + "&app_id=" + BstConfig.APP_ID + "&cporder=" + payData.getBoRanOrderNum() + "&timestamp=" + timestamp
                + "&uid=" + uid + AiYiMoData.pay_key;
        String sign = BaseTools.md5(signStr);

        Log.e(TAG,"payPlatformSdk...pay sign: "+sign);
        //触发支付窗口
        BstSDKManager.getInstance().SdkShowRecharge(gameRoleData, orderInfo, timestamp, sign);

        Log.e(TAG, "payPlatformSdk...end..."); // 支付面板初始化结束
    }


    @Override
    public void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo) {
        Log.e(TAG, "commitGameRole...start..."); // 提交角色数据
        mActivity = activity;

        GameRoleData gameRoleData = new GameRoleData();
        gameRoleData.setServerId(gameRoleInfo.getServerId());
        gameRoleData.setServerName(gameRoleInfo.getServerName());
        gameRoleData.setRoleId(gameRoleInfo.getRoleId());
        gameRoleData.setRoleName(gameRoleInfo.getRoleName());
        gameRoleData.setRoleLevel(gameRoleInfo.getRoleLevel());
        gameRoleData.setRoleBalance("");
        gameRoleData.setPartyRoleId("");
        gameRoleData.setRolePower("");
        gameRoleData.setVipLevel("");
        gameRoleData.setRoleGender("");
        gameRoleData.setPartyName("");
        gameRoleData.setProfessionId("");
        gameRoleData.setProfession("");
        gameRoleData.setFriendList("[]");
        // Maps the host upload type to the SDK event name: 2 to 1, 3 to 2, 4 to 3, and any other
        // type to 0. VIP level is sent empty here, unlike in payments.
        if (gameRoleInfo.getUploadType() == 2) {
            gameRoleData.setEventName("1");
        } else if (gameRoleInfo.getUploadType() == 3) {
            gameRoleData.setEventName("2");
        } else if (gameRoleInfo.getUploadType() == 4) {
            gameRoleData.setEventName("3");
        } else {
            gameRoleData.setEventName("0");
        }


        BstSDKManager.getInstance().SdkUploadGameRoleInfo(gameRoleData);
        Log.e(TAG, "commitGameRole...end..."); // 提交角色数据结束
    }


    @Override
    public void checkAge(Activity activity, DaldaRaSdkSetting setting, PlatformCallBackListener platformCallBackListener) {
        Log.e(TAG, "checkAge...start..."); // 验证年龄
        mRealNamePlatformCallBackListener = platformCallBackListener;

        // Replies at once with code 10 and message 4 without consulting the SDK.
        platformCallBackListener.callBack(10, "4", false);
        Log.e(TAG, "checkAge...end..."); // 验证年龄结束
    }


    @Override
    public boolean exitGame(Activity activity, int keyCode, KeyEvent event, SDKCallBackListener onExitGameListener) {
        Log.e(TAG, "exitGame...start..." + keyCode + ", " + event); // 退出游戏
        mOnExitGameListener = onExitGameListener;

        // Always returns true, so the host treats the back key as handled; what happens next is up
        // to the SDK.
        BstSDKManager.getInstance().onBackPressed();
        return true;
    }

    @Override
    public void onLiuLianInitComplete(Activity activity, DaldaRaSdkSetting setting) {

    }

    @Override
    public void setOnAuthenticationListener(SDKCallBackListener onAuthenticationListener) {

    }

    @Override
    public void setOnLogoutListener(SDKCallBackListener onLogoutListener) {
        mLogOutPlatformCallBackListener = onLogoutListener;
    }

    @Override
    public void showFloatView(Activity activity) {
        //显示悬浮球
        Log.d(TAG, "显示悬浮球");
    }

    @Override
    public void closeFloatView(Activity activity) {
        //关闭悬浮球
        Log.d(TAG, "关闭悬浮球");
    }

    @Override
    public IPlatformSdkLifecycle getLifecycle() {
        return mPlatformLifecycleImpl;
    }

    @Override
    public String getPlatformName(Activity activity) {
        return "aiyimo2";
    }

    @Override
    public String getPayWayCode(Activity activity) {
        return "aiyimo2_sdk";
    }

    @Override
    public boolean hasSplashPage() {
        return true;
    }

    private void onInitSuccessT() {
        mInitPlatformCallBackListener.callBack(1, "SDK初始化成功", false);
    }

    private void onInitFailureT() {
        mInitPlatformCallBackListener.callBack(2, "SDK初始化失败", false);
    }


    /**
     * Sends code 3 only for a uid that is neither empty nor the text null. Otherwise isValidUid
     * has already sent failure code 5, so exactly one callback goes out.
     */
    private void onLoginSuccessT(String uid) {
        if (isValidUid(uid)) {
            mLoginPlatformCallBackListener.callBack(3,
                    uid, false);
        }
    }

    private void onLoginFailureT() {
        mLoginPlatformCallBackListener.callBack(5,
                "登录失败", false);
    }

    /**
     * A true result reports code 6, a false one code 9.
     */
    private void onPayCompleteT(boolean payResult) {
        if (payResult) {
            mPayPlatformCallBackListener.callBack(6,
                    "支付成功", false);
        } else {
            mPayPlatformCallBackListener.callBack(9,
                    "支付成功", false);
        }
    }

    private void onPayCancelT() {
        mPayPlatformCallBackListener.callBack(7,
                "支付取消", false);
    }

    private void onPayFailureT() {
        mPayPlatformCallBackListener.callBack(8,
                "支付失败", false);
    }

    private void onLogoutT() {
        // Requires a listener registered through setOnLogoutListener beforehand.
        mLogOutPlatformCallBackListener.callBack(215,
                "注销成功");
    }

    /**
     * Reports 243 when exiting and 241 otherwise, both with the same message.
     */
    private void onExitSuccessT(boolean exit) {
        int code;
        if (exit) {
            code = 243;
        } else {
            code = 241;
        }
        mOnExitGameListener.callBack(code, "退出游戏");
    }

    /**
     * Logs each field declared on obj's own class, not inherited ones, as a name-to-value map.
     * Each field is opened for reading and then given back its earlier accessibility. A field that
     * cannot be read is skipped after its error is printed.
     */
    private void showObject(Object obj) {
        try {
            Map<String, String> info = new HashMap<String, String>();
            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                boolean isAccessible = field.isAccessible();
                try {
                    field.setAccessible(true);
                    String value = String.valueOf(field.get(obj));
                    info.put(field.getName(), fmtNull(value));
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    field.setAccessible(isAccessible);
                }
            }
            Log.e(TAG, info.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * String.valueOf turns a null field into the text null, so both that text and an empty string
     * become 0; anything else is trimmed, e.g. " 12 " becomes "12".
     */
    private String fmtNull(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "null")) {
            str = "0";
        } else {
            str = str.trim();
        }
        return str;
    }

    private int fmtInt(String strInt) {
        String str = fmtNull(strInt);
        // Only plain digit strings parse, so -5 or 1.5 give 0 and 007 gives 7; a digit string
        // beyond int range makes parseInt throw.
        if (str.matches("\\d+")) {
            return Integer.parseInt(str);
        }
        return 0;
    }

    /**
     * On an invalid uid it also sends the login failure callback before returning false.
     */
    private boolean isValidUid(String uid) {
        if (TextUtils.isEmpty(uid) || TextUtils.equals(uid, "null")) {
            onLoginFailureT();
            return false;
        }
        return true;
    }

}
