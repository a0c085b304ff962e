/*
 * Bridges a Unity game to the Zeus platform, ad, payment, privacy-policy and analytics singletons.
 * The public U3D_ methods, none of which are called inside this class, forward each request into
 * those singletons. They return ints, with 1 or 0 standing for booleans, or strings. Results that
 * arrive later go to listener fields, which build JSON and push it to the Unity object "SDKRoot"
 * through UnityPlayer.UnitySendMessage. onCreate initializes the platform and ads and attaches the
 * reward and full-screen listeners, so later ad events flow through SendAdMessageCallBack; the
 * other lifecycle overrides hand each event to ZeusPlatform.Lifecycle.
 */
package com.elveza.bubble;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.banner.BannerGravity;
import com.zeus.ads.api.banner.ZeusBannerAd;
import com.zeus.ads.api.fullscreenvideo.IFullScreenVideoAdListener;
import com.zeus.ads.api.fullscreenvideo.ZeusFullScreenVideoAd;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.policy.api.OnPrivacyPolicyListener;
import com.zeus.policy.api.ZeusPrivacyPolicy;
import com.zeus.user.api.OnLoginListener;
import com.zeus.user.api.entity.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the Unity player activity so the game runs inside it while these methods add the
 * platform hooks; the only per-instance state is the listener fields created with the activity.
 */
public class MainActivity extends UnityPlayerActivity {

    /**
     * Packs one ad event as adType, adCallbackType and eventType and sends it to
     * SDKRoot.AdCallBackListener. adType is 3 from the full-screen listener and 5 from the reward
     * listener. adCallbackType is 2 error, 3 loaded, 4 shown or play start, 5 close, 6 click, 7
     * play finished, 8 reward and 9 reward failed. For example, a reward video close sends adType
     * 5, adCallbackType 5 and the SDK's event type.
     */
    private void SendAdMessageCallBack(int adType, int adCallbackType, String eventType) {
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("adType", adType);
            json.put("adCallbackType", adCallbackType);
            json.put("eventType", eventType);
        } catch (JSONException e) {
            // A failed put is only printed; the message below is still sent with whatever fields
            // were already set.
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage("SDKRoot", "AdCallBackListener", json.toString());
    }

    /**
     * Login results only produce a log line in Unity through U3DLog; userInfo and the failure code
     * and message are not passed on.
     */
    private OnLoginListener mOnLoginListener = new OnLoginListener() {
        @Override
        public void onLoginSuccess(UserInfo userInfo) {
            UnityPlayer.UnitySendMessage("SDKRoot", "U3DLog", "Login:Sucess");
        }

        @Override
        public void onLoginFailed(int code, String msg) {
            UnityPlayer.UnitySendMessage("SDKRoot", "U3DLog", "Login:fail");
        }
    };

    /**
     * Every payment outcome sends one PayBack message with the string fields productId, state,
     * code and msg. Unity tells the outcomes apart by state, spelled here as "Cancel", "Failed"
     * and "Sucess".
     */
    private OnPayListener mOnPayListener = new OnPayListener() {
        @Override
        public void onPayCancel() {
            JSONObject json = new JSONObject();//创建json对象
            try {
                // A cancel carries no order, so productId is "-1" and code and msg are "0".
                json.put("productId", "-1");
                json.put("state", "Cancel");
                json.put("code", "0");
                json.put("msg", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UnityPlayer.UnitySendMessage("SDKRoot", "PayBack", json.toString());


        }

        @Override
        public void onPayFailed(int code, String msg) {
            JSONObject json = new JSONObject();//创建json对象
            try {
                json.put("productId", "-1");
                json.put("state", "Failed");
                // code + "" turns the int into text so code is a string in every PayBack message;
                // for example, 1001 becomes "1001".
                json.put("code", code + "");
                json.put("msg", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UnityPlayer.UnitySendMessage("SDKRoot", "PayBack", json.toString());
        }

        @Override
        public void onPaySuccess(PayOrderInfo payOrderInfo) {

            JSONObject json = new JSONObject();//创建json对象
            try {
                json.put("productId", payOrderInfo.getProductId());
                json.put("state", "Sucess");
                json.put("code", "0");
                json.put("msg", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unity is notified first, then the order is reported back to the platform as
            // received.
            UnityPlayer.UnitySendMessage("SDKRoot", "PayBack", json.toString());
            //使用payOrderInfo中的参数为游戏的道具发货
            ZeusPlatform.getInstance().gameReceivePaySuccess(payOrderInfo);
        }
    };


    /**
     * Forwards each full-screen video event to Unity with adType 3; onVideoPlayStart and onAdShow
     * both send callback type 4, so Unity sees the same code for either.
     */
    private IFullScreenVideoAdListener mInterstitialCallbackListener = new IFullScreenVideoAdListener() {

        @Override
        public void onVideoPlayStart() {
            SendAdMessageCallBack(3, 4, "");
        }

        @Override
        public void onVideoPlayFinish() {
            SendAdMessageCallBack(3, 7, "");
        }

        @Override
        public void onAdClose(AdPlatform adPlatform, String eventType) {
            // The SDK's eventType is passed through only for close and click; error passes its
            // message in the same field, and the other events send an empty string.
            SendAdMessageCallBack(3, 5, eventType);
        }

        @Override
        public void onAdLoaded() {
            SendAdMessageCallBack(3, 3, "");
        }

        @Override
        public void onAdError(int errorCode, String errorMessage) {
            // The numeric errorCode is dropped; only errorMessage reaches Unity, in the eventType
            // field.
            SendAdMessageCallBack(3, 2, errorMessage);
        }

        @Override
        public void onAdShow(AdPlatform adPlatform, String eventType) {
            SendAdMessageCallBack(3, 4, "");
        }

        @Override
        public void onAdClick(AdPlatform adPlatform, String eventType) {
            SendAdMessageCallBack(3, 6, eventType);
        }

    };

    /**
     * Uses the same code mapping as the full-screen listener but with adType 5, plus codes 8 and
     * 9, which only this listener sends, for reward granted and reward failed.
     */
    private IRewardVideoAdListener mRewardCallbackListener = new IRewardVideoAdListener() {

        @Override
        public void onVideoPlayStart() {
            SendAdMessageCallBack(5, 4, "");
        }

        @Override
        public void onVideoPlayFinish() {
            SendAdMessageCallBack(5, 7, "");
        }

        @Override
        public void onAdReward() {
            SendAdMessageCallBack(5, 8, "");
        }

        @Override
        public void onAdRewardFailed() {
            SendAdMessageCallBack(5, 9, "");
        }

        @Override
        public void onAdLoaded() {
            // 广告加载成功，可以显示
            SendAdMessageCallBack(5, 3, "");
        }

        @Override
        public void onAdError(int code, String message) {
            // As with full-screen ads, the code is dropped and the message travels in eventType.
            SendAdMessageCallBack(5, 2, message);
        }

        @Override
        public void onAdClose(AdPlatform adPlatform, String eventType) {
            SendAdMessageCallBack(5, 5, eventType);
        }

        @Override
        public void onAdShow(AdPlatform adPlatform, String eventType) {
            SendAdMessageCallBack(5, 4, "");
        }

        @Override
        public void onAdClick(AdPlatform adPlatform, String eventType) {
            SendAdMessageCallBack(5, 6, eventType);
        }

    };

    public void U3D_Init() {
        // Starts platform login; the outcome is reported to mOnLoginListener rather than returned.
        ZeusPlatform.getInstance().login(this, mOnLoginListener);
    }

    public void U3D_ExitGame() {
        ZeusPlatform.getInstance().exitGame();
    }

    public int U3D_Other_getSwitchState(String state) {
        // Converts the switch's boolean into 1 for on and 0 for off, matching the int convention
        // of the other query methods.
        return  ZeusPlatform.getInstance().getSwitchState(state)?1:0;
    }
    public int U3D_Other_getSDKVersion() {
        return  ZeusPlatform.getInstance().getZeusSdkVersionCode();
    }

    public String U3D_getChannelName() {
        return ZeusPlatform.getInstance().getChannelName();
    }

    public String U3D_Other_getUserId() {
        // String.valueOf turns the platform user id into text whatever type it has.
        return String.valueOf( ZeusPlatform.getInstance().getUserId());
    }

    public void U3D_JumpleisureGame() {
//休闲小游戏跳转
        ZeusPlatform.getInstance().leisureGameSubject();
    }

    public void U3D_showUserProtocolDetail() {
        ZeusPlatform.getInstance().showUserProtocolDetail(this);
    }

    public void U3D_showPrivacyPolicyDetail() {
        ZeusPlatform.getInstance().showPrivacyPolicyDetail(this);
    }


    public void U3D_queryPayOrderInfo() {
        //支付
        ZeusPlatform.getInstance().queryPayOrderInfo(new OnQueryPayOrderListener() {
            @Override
            public void onQuerySuccess(List<PayOrderInfo> list) {
                JSONObject json = new JSONObject();//创建对象
                try {
                    // The array is sized to the list, so an empty list gives an empty productIds
                    // array; for example, two orders for products A and B give ["A","B"].
                    String[] productIds = new String[list.size()];

                    for (int i = 0; i < list.size(); i++) {
                        productIds[i] = list.get(i).getProductId();

                    }
                    json.put("productIds", productIds);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UnityPlayer.UnitySendMessage("SDKRoot", "QueryPayOrderInfoSucess", json.toString());

            }

            @Override
            public void onQueryFailed(int code, String msg) {
            }
        });

    }

    public void U3D_Pay(int price, String packageId, String packageName, String serialNumber) {
        // Maps the arguments onto PayParams: packageId becomes the product id, packageName the
        // product name and serialNumber the product description. The outcome arrives at
        // mOnPayListener.
        PayParams payParams = new PayParams();
        payParams.setPrice(price);
        payParams.setProductId(packageId);
        payParams.setProductName(packageName);
        payParams.setProductDesc(serialNumber);
        ZeusPlatform.getInstance().pay(MainActivity.this, payParams, mOnPayListener);
    }


    public void U3D_ShowPrivacy() {
        // Shows the policy dialog only while the platform reports the policy as not agreed; if it
        // is already agreed, the call does nothing.
        if (!ZeusPlatform.getInstance().isAgreePolicy()) {
            ZeusPlatform.getInstance().showPrivacyPolicy(MainActivity.this, new OnPrivacyPolicyListener() {
                @Override
                public void onAccept() {
                    // The user's choice is stored through ZeusPrivacyPolicy, not through
                    // ZeusPlatform.
                    ZeusPrivacyPolicy.getInstance().setAgreePolicy(true);
                }

                @Override
                public void onRefuse() {
                    ZeusPrivacyPolicy.getInstance().setAgreePolicy(false);
                }
            });
        }
    }

    public void U3D_AD_Banner(String location) {
        // Shows the banner docked at the bottom of the screen, tagged with the given location.
        ZeusBannerAd.getInstance().show(MainActivity.this, BannerGravity.BOTTOM,location);
    }

    public void U3D_AD_CloseBANNERAD() {

        ZeusBannerAd.getInstance().hide();
    }

    public int U3D_AD_HasRewardAd(String location) {
        // Readiness comes from the shared reward video singleton and is returned as 1 or 0.
        return ZeusRewardVideoAd.getInstance().isReady() ? 1 : 0;
    }

    public int U3D_AD_HasInterstitialAd(String location) {
        return ZeusFullScreenVideoAd.getInstance().isReady() ? 1 : 0;
    }

    public void U3D_AD_InterstitialAd(String location) {
        // loadAndShow loads and displays in one call, while U3D_AD_LoadInterstitialAd only loads;
        // events from both go to the listener registered in onCreate.
        ZeusFullScreenVideoAd.getInstance().loadAndShow(MainActivity.this,location);
    }

    public void U3D_AD_LoadInterstitialAd() {
        ZeusFullScreenVideoAd.getInstance().load(MainActivity.this);
    }

    public void U3D_AD_LoadRewardAd() {
        // Loads only; a later U3D_AD_RewardAd or U3D_AD_HasRewardAd call is needed to show the ad
        // or check it.
        ZeusRewardVideoAd.getInstance().load(MainActivity.this);
    }

    public void U3D_AD_RewardAd(String location) {
        ZeusRewardVideoAd.getInstance().loadAndShow(MainActivity.this,location);
    }


    /*
     *
     * 埋点
     * */

    public void U3D_Analy_MaxLevel(String level) {
        // Reports the highest unlocked level, passing the string exactly as given.
        ZeusAnalytics.getInstance().onUnlockLevel(level);
    }

    public void U3D_Analy_onLevelStart(String id, String name) {
        ZeusAnalytics.getInstance().onLevelStart(id, name);
    }

    public void U3D_Analy_onLevelFinish(String id) {
        ZeusAnalytics.getInstance().onLevelFinish(id);
    }

    public void U3D_Analy_onLevelFailed(String id) {
        ZeusAnalytics.getInstance().onLevelFailed(id);
    }

    public void U3D_Analy_onLevelGiveUp(String id) {
        ZeusAnalytics.getInstance().onLevelGiveUp(id);
    }

    public void U3D_Analy_customEvent(String eventName) {
        ZeusAnalytics.getInstance().customEvent(eventName);
    }

    public void U3D_Analycustom_twoParmarmStr(String eventName, String key1, String Value1, String key2, String Value2) throws org.json.JSONException {
        // Sends a custom event with two string attributes; if key1 equals key2, the HashMap keeps
        // only Value2.
        Map<String, Object> map = new HashMap<>();
        map.put(key1, Value1);
        map.put(key2, Value2);
        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_OneParmarmStr(String eventName, String key1, String Value1) throws org.json.JSONException {
        Map<String, Object> map = new HashMap<>();
        map.put(key1, Value1);
        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_OneParmarmInt(String eventName, String key1, int Value1) throws org.json.JSONException {
        // Like the one-string variant, but the value goes into the map as a boxed Integer, not
        // text.
        Map<String, Object> map = new HashMap<>();
        map.put(key1, Value1);
        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }


    public void U3D_Analycustom_LevelStart(String eventName, String jsonstr) throws org.json.JSONException {
        // Parsing with org.json means a malformed string, a missing key or a wrong value type
        // throws JSONException out of this method before any event is sent.
        org.json.JSONObject body = new org.json.JSONObject(jsonstr);

        Map<String, Object> map = new HashMap<>();
        map.put("lvsign", body.getString("lvsign"));
        map.put("level", body.getInt("level"));
        // isSp is sent as the string "true" or "false", while level, day, win and fail stay ints.
        map.put("isSp", String.valueOf(body.getBoolean("isSp")));
        map.put("day", body.getInt("day"));
        map.put("win", body.getInt("win"));
        map.put("fail", body.getInt("fail"));
        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_PlayerFarLevelResStatistics(String eventName, String jsonstr) throws org.json.JSONException {
        org.json.JSONObject body = new org.json.JSONObject(jsonstr);


        Map<String, Object> map = new HashMap<>();

        map.put("lvsign", body.getString("lvsign"));
        map.put("level", body.getInt("level"));
        map.put("isSp", String.valueOf(body.getBoolean("isSp")));
        map.put("day", body.getInt("day"));
        map.put("gold", body.getInt("gold"));
        map.put("diamond", body.getInt("diamond"));
        // The leading m is dropped from each key, so mTool1 becomes Tool1 and mRateGold becomes
        // RateGold; counts are read as ints and rates as doubles.
        map.put("Tool1", body.getInt("mTool1"));
        map.put("Tool2", body.getInt("mTool2"));
        map.put("Tool3", body.getInt("mTool3"));
        map.put("Tool4", body.getInt("mTool4"));
        map.put("UpGold", body.getInt("mUpGold"));
        map.put("UpDiamond", body.getInt("mUpDiamond"));
        map.put("UpTool1", body.getInt("mUpTool1"));
        map.put("UpTool2", body.getInt("mUpTool2"));
        map.put("UpTool3", body.getInt("mUpTool3"));
        map.put("UpTool4", body.getInt("mUpTool4"));
        map.put("RateGold", body.getDouble("mRateGold"));
        map.put("RateDiamond", body.getDouble("mRateDiamond"));
        map.put("RateTool1", body.getDouble("mRateTool1"));
        map.put("RateTool2", body.getDouble("mRateTool2"));
        map.put("RateTool3", body.getDouble("mRateTool3"));
        map.put("RateTool4", body.getDouble("mRateTool4"));
        // All 24 keys read here are required; a single missing one aborts the whole event.
        map.put("RMBCost", body.getInt("mRMBCost"));
        map.put("RMBUp", body.getInt("mRMBUp"));
        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_PlayBackData(String eventName, String jsonstr) throws org.json.JSONException {
        org.json.JSONObject body = new org.json.JSONObject(jsonstr);


        Map<String, Object> map = new HashMap<>();
        map.put("lvsign", body.getString("lvsign"));
        map.put("level", body.getInt("level"));
        map.put("isSp", String.valueOf(body.getBoolean("isSp")));

        // isWin becomes 1 or 0 while isSp stays a "true"/"false" string, so the two flags reach
        // analytics in different forms.
        map.put("isWin", body.getBoolean("isWin") ? 1 : 0);
        map.put("version", body.getString("version"));
        map.put("win", body.getInt("win"));
        map.put("fail", body.getInt("fail"));

        // data1 to data10 are each read as strings and are all required.
        map.put("data1", body.getString("data1"));
        map.put("data2", body.getString("data2"));
        map.put("data3", body.getString("data3"));
        map.put("data4", body.getString("data4"));
        map.put("data5", body.getString("data5"));
        map.put("data6", body.getString("data6"));
        map.put("data7", body.getString("data7"));
        map.put("data8", body.getString("data8"));
        map.put("data9", body.getString("data9"));
        map.put("data10", body.getString("data10"));

        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_GoodsBuy(String eventName, String jsonstr) throws org.json.JSONException {
        org.json.JSONObject body = new org.json.JSONObject(jsonstr);

        Map<String, Object> map = new HashMap<>();
        // Currency and count are ints, type is a string, and Discount and Price are doubles; all
        // five keys are required.
        map.put("Currency", body.getInt("Currency"));
        map.put("count", body.getInt("count"));
        map.put("type", body.getString("type"));
        map.put("Discount", body.getDouble("Discount"));
        map.put("Price", body.getDouble("Price"));


        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analycustom_LevelEnd(String eventName, String jsonstr) throws org.json.JSONException {
        org.json.JSONObject body = new org.json.JSONObject(jsonstr);

        Map<String, Object> map = new HashMap<>();

        map.put("lvsign", body.getString("lvsign"));
        map.put("level", body.getInt("level"));
        map.put("isSp", String.valueOf(body.getBoolean("isSp")));
        map.put("day", body.getInt("day"));
        // Exactly one of gwin or gfail is set to 1 and the other key is absent. For example,
        // "win": false gives gfail 1, no gwin, and win 0 on the next line.
        if (body.getBoolean("win")) {
            map.put("gwin", 1);
        } else {
            map.put("gfail", 1);
        }
        map.put("win", body.getBoolean("win") ? 1 : 0);
        map.put("version", body.getString("version"));
        map.put("leftStep", body.getInt("leftStep"));
        map.put("useStep", body.getInt("useStep"));

        // Timing and spread values are read as doubles; getDouble also accepts a JSON integer such
        // as 12 and sends it as 12.0.
        map.put("alltime", body.getDouble("alltime"));
        map.put("thinktime", body.getDouble("thinktime"));
        map.put("avthinktime", body.getDouble("avthinktime"));
        map.put("avreaction", body.getDouble("avreaction"));


        map.put("avRow", body.getDouble("avRow"));
        map.put("variance", body.getDouble("variance"));
        map.put("skill", body.getInt("skill"));
        map.put("tool1", body.getInt("tool1"));
        map.put("tool2", body.getInt("tool2"));
        map.put("tool3", body.getInt("tool3"));
        map.put("tool4", body.getInt("tool4"));
        map.put("relive", body.getInt("relive"));
        // The pairs r0 to r4 and rt0 to rt4 are copied under the same names as doubles.
        map.put("r0", body.getDouble("r0"));
        map.put("rt0", body.getDouble("rt0"));
        map.put("r1", body.getDouble("r1"));
        map.put("rt1", body.getDouble("rt1"));
        map.put("r2", body.getDouble("r2"));
        map.put("rt2", body.getDouble("rt2"));
        map.put("r3", body.getDouble("r3"));
        map.put("rt3", body.getDouble("rt3"));
        map.put("r4", body.getDouble("r4"));
        map.put("rt4", body.getDouble("rt4"));

        ZeusAnalytics.getInstance().customEventObject(eventName, map);


    }

    public void U3D_Analy_propsGet(String propId, String location, String propName) throws org.json.JSONException {
        // Prop gains and prop uses share propsEvent and differ only in the event name passed.
        propsEvent("propsGet", propId, location, propName);
    }

    public void U3D_Analy_propsConsume(String propId, String location, String propName) throws org.json.JSONException {
        propsEvent("propsConsume", propId, location, propName);
    }

    private void propsEvent(String eventName, String propId, String location, String propName) {
        // Sends propId, location and propName as three string attributes under eventName.
        Map<String, Object> map = new HashMap<>();
        map.put("propId", propId);
        map.put("location", location);
        map.put("propName", propName);
        ZeusAnalytics.getInstance().customEventObject(eventName, map);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unity's own result handling runs first, then the same request code, result code and data
        // go to the platform.
        super.onActivityResult(requestCode, resultCode, data);
        ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 存储权限未授予时交给SDK申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ZeusPlatform.getInstance().addPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // The platform is initialized before ads, and both ad listeners are attached once here;
        // later loads and shows of these ad singletons report through them.
        ZeusPlatform.getInstance().init(this);
        ZeusAds.getInstance().init(this);
        ZeusRewardVideoAd.getInstance().setAdListener(mRewardCallbackListener);
        ZeusFullScreenVideoAd.getInstance().setAdListener(mInterstitialCallbackListener);
    }

    @Override
    public void onDestroy() {
        // After Unity's teardown, the platform is told of the destroy and each of the three ad
        // singletons is destroyed.
        super.onDestroy();
        ZeusPlatform.Lifecycle.onDestroy();
        ZeusBannerAd.getInstance().destroy();
        ZeusRewardVideoAd.getInstance().destroy();
        ZeusFullScreenVideoAd.getInstance().destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Each lifecycle override from here on runs the superclass handling first, then the
        // matching ZeusPlatform.Lifecycle call.
        super.onNewIntent(intent);
        ZeusPlatform.Lifecycle.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        ZeusPlatform.Lifecycle.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Unlike the other overrides, this one calls no superclass method and hands the permission
        // results only to the platform.
        ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ZeusPlatform.Lifecycle.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        ZeusPlatform.Lifecycle.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        ZeusPlatform.Lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        ZeusPlatform.Lifecycle.onStop();
    }

}
