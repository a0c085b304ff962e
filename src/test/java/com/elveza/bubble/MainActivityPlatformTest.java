/*
 * Calls the sign-in, exit, settings, policy and pay entry points of MainActivity and checks the
 * platform stub's effects. Those effects are log lines, the activity's state, dialogs shown, the
 * 'zeus' shared preferences and the SDKRoot messages sent to Unity. Each test chooses the pay
 * outcome through setPayAnswer. The stub's init resets the outcome to unpaid and empties the paid
 * orders, so each newly set-up activity starts from that state.
 */
package com.elveza.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zeus.core.api.ZeusPlatform;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityPlatformTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The same preferences file that the platform stub reads switches and the policy agreement
     * from, so what is written here is what it sees.
     */
    private final SharedPreferences settings = activity.getSharedPreferences("zeus", 0);

    @Test
    public void loginTellsUnityAndGivesTheUserId() {
        activity.U3D_Init();

        assertEquals("SDKRoot.U3DLog Login:Sucess", Logs.last("Unity"));
        // The stub draws the id from 1 to Integer.MAX_VALUE and keeps it once drawn, so the text
        // has no sign and no leading zero.
        assertTrue(activity.U3D_Other_getUserId().matches("[1-9][0-9]*"));
    }

    @Test
    public void exitFinishesTheGame() {
        activity.U3D_ExitGame();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformInfoComesFromSettingsSdkAndManifest() {
        // commit writes synchronously, so the reads that follow see both values.
        settings.edit().putBoolean("on", true).putBoolean("off", false).commit();

        // The stub's boolean arrives as 1 or 0, and a name never stored reads as false, which
        // gives 0.
        assertEquals(1, activity.U3D_Other_getSwitchState("on"));
        assertEquals(0, activity.U3D_Other_getSwitchState("off"));
        assertEquals(0, activity.U3D_Other_getSwitchState("absent"));
        assertEquals(ZeusPlatform.getInstance().getZeusSdkVersionCode(), activity.U3D_Other_getSDKVersion());
        // The stub reads this from the manifest meta-data ZEUS_CHANNEL, so the test depends on the
        // value the manifest gives.
        assertEquals("official", activity.U3D_getChannelName());
    }

    @Test
    public void leisureGameJumpReachesTheSdk() {
        activity.U3D_JumpleisureGame();

        assertEquals("leisure game jump", Logs.last("ZeusPlatform"));
    }

    @Test
    public void policyDocumentsAreShown() {
        activity.U3D_showUserProtocolDetail();
        assertEquals("User Protocol", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        activity.U3D_showPrivacyPolicyDetail();
        assertEquals("Privacy Policy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /**
     * The button's listener call is posted to the main looper, and idle runs it before the caller
     * checks the settings.
     */
    private void answerPrivacy(int button) {
        activity.U3D_ShowPrivacy();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptedPrivacyIsStoredAndNotAskedAgain() {
        answerPrivacy(AlertDialog.BUTTON_POSITIVE);
        // The default false means only a stored true passes; with the agreement stored, asking
        // again shows no second dialog, so the count stays at one.
        assertTrue(settings.getBoolean(ZeusPlatform.AGREE_POLICY, false));

        activity.U3D_ShowPrivacy();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusedPrivacyIsStoredAndAskedAgain() {
        answerPrivacy(AlertDialog.BUTTON_NEGATIVE);
        // The default true means only a stored false passes; a refusal leads to a second dialog.
        assertFalse(settings.getBoolean(ZeusPlatform.AGREE_POLICY, true));

        activity.U3D_ShowPrivacy();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void unpaidPayReportsFailureInStrings() throws JSONException {
        // The unpaid answer reaches onPayFailed with code 1 and 'not paid', and the expected map
        // has every value as a String, with productId -1.
        activity.U3D_Pay(600, "gold", "Gold", "A-1");

        assertEquals(Logs.json("{productId:'-1',state:'Failed',code:'1',msg:'not paid'}"),
                Logs.lastJson("Unity", "SDKRoot.PayBack "));
    }

    @Test
    public void paidPayIsDeliveredAndCancelledPayIsReported() throws JSONException {
        ZeusPlatform.getInstance().setPayAnswer(ZeusPlatform.PayAnswer.PAID);
        activity.U3D_Pay(600, "gold", "Gold", "A-1");
        assertEquals(Logs.json("{productId:'gold',state:'Sucess',code:'0',msg:'0'}"),
                Logs.lastJson("Unity", "SDKRoot.PayBack "));
        // A paid order is also confirmed as delivered, and the stub logs that with the product id.
        assertEquals("delivered gold", Logs.last("ZeusPlatform"));

        ZeusPlatform.getInstance().setPayAnswer(ZeusPlatform.PayAnswer.CANCELLED);
        activity.U3D_Pay(600, "gold", "Gold", "A-2");
        assertEquals(Logs.json("{productId:'-1',state:'Cancel',code:'0',msg:'0'}"),
                Logs.lastJson("Unity", "SDKRoot.PayBack "));
    }

    @Test
    public void paidOrdersAreListed() throws JSONException {
        // Each paid pay adds its order to the stub's list in call order, so the query lists gold
        // before life.
        ZeusPlatform.getInstance().setPayAnswer(ZeusPlatform.PayAnswer.PAID);
        activity.U3D_Pay(600, "gold", "Gold", "A-1");
        activity.U3D_Pay(100, "life", "Life", "A-2");

        activity.U3D_queryPayOrderInfo();

        assertEquals("SDKRoot.QueryPayOrderInfoSucess {\"productIds\":[\"gold\",\"life\"]}", Logs.last("Unity"));
    }
}
