package com.zeus.core.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.policy.api.OnPrivacyPolicyListener;
import com.zeus.user.api.OnLoginListener;
import com.zeus.user.api.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the Zeus platform (sign-in, billing and policy services are not rebuilt). It keeps
 * the activity it is initialised with, signs in a guest, answers pay unpaid unless a test sets
 * another answer, shows plain policy dialogs and logs what it is asked. Switches and the policy
 * agreement are read from the app's settings "zeus".
 */
public class ZeusPlatform {
    public static final String AGREE_POLICY = "agree_policy";
    private static final String TAG = "ZeusPlatform";
    private static final int SDK_VERSION_CODE = 1;
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();

    /** What pay answers. */
    public enum PayAnswer { UNPAID, PAID, CANCELLED }

    private final List<String> permissions = new ArrayList<>();
    private final List<PayOrderInfo> paidOrders = new ArrayList<>();
    private PayAnswer payAnswer = PayAnswer.UNPAID;
    private Activity activity;
    private long userId;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    /** Starts a run of the app: permissions asked for are requested, and billing starts unpaid. */
    public void init(Activity activity) {
        this.activity = activity;
        payAnswer = PayAnswer.UNPAID;
        paidOrders.clear();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        permissions.clear();
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), 1);
        }
        Log.i(TAG, "init, requested " + missing);
    }

    /**
     * Sign-in here always succeeds locally as a guest, with a random id kept for the process,
     * where the platform would ask its account service.
     */
    public void login(Activity activity, OnLoginListener listener) {
        if (userId == 0) {
            userId = 1 + new Random().nextInt(Integer.MAX_VALUE);
        }
        Log.i(TAG, "guest " + userId + " signed in");
        listener.onLoginSuccess(new UserInfo());
    }

    public long getUserId() {
        return userId;
    }

    public void exitGame() {
        Log.i(TAG, "exitGame");
        activity.finish();
    }

    public SharedPreferences settings() {
        return activity.getSharedPreferences("zeus", Context.MODE_PRIVATE);
    }

    public boolean getSwitchState(String name) {
        return settings().getBoolean(name, false);
    }

    public int getZeusSdkVersionCode() {
        return SDK_VERSION_CODE;
    }

    public String getChannelName() {
        try {
            return activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("ZEUS_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void leisureGameSubject() {
        Log.i(TAG, "leisure game jump");
    }

    public void showUserProtocolDetail(Activity activity) {
        showDocument(activity, "User Protocol");
    }

    public void showPrivacyPolicyDetail(Activity activity) {
        showDocument(activity, "Privacy Policy");
    }

    private void showDocument(Activity activity, String title) {
        Log.i(TAG, "shown " + title);
        new AlertDialog.Builder(activity).setTitle(title).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showPrivacyPolicy(Activity activity, OnPrivacyPolicyListener listener) {
        Log.i(TAG, "shown privacy consent");
        new AlertDialog.Builder(activity).setTitle("Privacy Policy").setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> listener.onAccept())
                .setNegativeButton("Refuse", (dialog, which) -> listener.onRefuse()).show();
    }

    public boolean isAgreePolicy() {
        return settings().getBoolean(AGREE_POLICY, false);
    }

    /** For tests only: what the following pay calls answer. */
    public void setPayAnswer(PayAnswer answer) {
        payAnswer = answer;
    }

    /**
     * The outcome comes from setPayAnswer rather than from a payment by the user, and paid orders
     * are kept only in memory, so queryPayOrderInfo lists just those made since the last init.
     */
    public void pay(Activity activity, PayParams params, OnPayListener listener) {
        Log.i(TAG, "pay " + params + ": " + payAnswer);
        if (payAnswer == PayAnswer.PAID) {
            PayOrderInfo order = new PayOrderInfo(params.getProductId());
            paidOrders.add(order);
            listener.onPaySuccess(order);
        } else if (payAnswer == PayAnswer.CANCELLED) {
            listener.onPayCancel();
        } else {
            listener.onPayFailed(1, "not paid");
        }
    }

    public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
        listener.onQuerySuccess(new ArrayList<>(paidOrders));
    }

    public void gameReceivePaySuccess(PayOrderInfo payOrderInfo) {
        Log.i(TAG, "delivered " + payOrderInfo.getProductId());
    }

    /** The activity's events, each logged. */
    public static class Lifecycle {
        private static void report(String event) {
            Log.i(TAG, "Lifecycle." + event);
        }

        public static void onActivityResult(int requestCode, int resultCode, Intent data) {
            report("onActivityResult " + requestCode + " " + resultCode);
        }

        public static void onConfigurationChanged(Configuration newConfig) {
            report("onConfigurationChanged");
        }

        public static void onDestroy() {
            report("onDestroy");
        }

        public static void onNewIntent(Intent intent) {
            report("onNewIntent");
        }

        public static void onPause() {
            report("onPause");
        }

        public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            report("onRequestPermissionsResult " + requestCode);
        }

        public static void onRestart() {
            report("onRestart");
        }

        public static void onResume() {
            report("onResume");
        }

        public static void onStart() {
            report("onStart");
        }

        public static void onStop() {
            report("onStop");
        }
    }
}
