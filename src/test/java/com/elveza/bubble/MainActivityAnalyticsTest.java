/*
 * Feeds each analytics entry point of MainActivity a known input and compares what the analytics
 * stub logged under ZeusAnalytics. Plain events are compared by their text and object events by
 * the JSON map after the event name, with value types compared too. The JSON inputs are built from
 * a shared level prefix plus keys set to 1 by with. The tests then check sizes and a few values,
 * which shows how the activity converts, renames or adds fields.
 */
package com.elveza.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAnalyticsTest {
    /**
     * Left open, so that each use appends its remaining pairs and the closing brace. The expected
     * events show level 3.7 arriving as the Integer 3 and isSp:true as the String 'true'.
     */
    private static final String LEVEL = "{lvsign:'a',isSp:true,level:3.7,day:2,";
    /**
     * The 24 keys appended for LevelEnd, each set to 1 by with.
     */
    private static final String LEVEL_END = "leftStep useStep alltime thinktime avthinktime avreaction avRow "
            + "variance skill tool1 tool2 tool3 tool4 relive r0 r1 r2 r3 r4 rt0 rt1 rt2 rt3 rt4";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** The JSON with each of the keys set to 1. */
    private static String with(String json, String keys) throws JSONException {
        JSONObject object = new JSONObject(json);
        for (String key : keys.split(" ")) {
            object.put(key, 1);
        }
        return object.toString();
    }

    private static Map<String, Object> event(String name) throws JSONException {
        // Reads only the last ZeusAnalytics message, so each check has to follow the call it
        // checks.
        return Logs.lastJson("ZeusAnalytics", "customEventObject " + name + " ");
    }

    @Test
    public void levelEventsReachAnalytics() {
        activity.U3D_Analy_MaxLevel("12");
        activity.U3D_Analy_onLevelStart("3", "Forest");
        activity.U3D_Analy_onLevelFinish("3");
        activity.U3D_Analy_onLevelFailed("4");
        activity.U3D_Analy_onLevelGiveUp("5");
        activity.U3D_Analy_customEvent("shop");

        // Each entry point reaches its own analytics method, and MaxLevel arrives as
        // onUnlockLevel.
        assertEquals(Arrays.asList("onUnlockLevel 12", "onLevelStart 3 Forest", "onLevelFinish 3",
                "onLevelFailed 4", "onLevelGiveUp 5", "customEvent shop"), Logs.of("ZeusAnalytics"));
    }

    @Test
    public void customEventsCarryTheirPairs() throws JSONException {
        activity.U3D_Analycustom_twoParmarmStr("two", "a", "1", "b", "2");
        // Both values stay Strings; of these three calls only OneParmarmInt gives a number.
        assertEquals(Logs.json("{a:'1',b:'2'}"), event("two"));
        activity.U3D_Analycustom_OneParmarmStr("str", "a", "1");
        assertEquals(Logs.json("{a:'1'}"), event("str"));
        activity.U3D_Analycustom_OneParmarmInt("int", "a", 1);
        assertEquals(Logs.json("{a:1}"), event("int"));
    }

    @Test
    public void jsonEventsAreMappedAsTheCodeMapsThem() throws JSONException {
        activity.U3D_Analycustom_LevelStart("start", LEVEL + "win:4,fail:5}");
        assertEquals(Logs.json("{lvsign:'a',isSp:'true',level:3,day:2,win:4,fail:5}"), event("start"));

        activity.U3D_Analycustom_GoodsBuy("buy", "{Currency:1,count:2,type:'gold',Discount:0.5,Price:6.5}");
        // Values and their types come through unchanged, 0.5 staying a fraction and 1 an integer.
        assertEquals(Logs.json("{Currency:1,count:2,type:'gold',Discount:0.5,Price:6.5}"), event("buy"));

        activity.U3D_Analycustom_PlayerFarLevelResStatistics("far", with(LEVEL + "gold:1,diamond:1}",
                "mTool1 mTool2 mTool3 mTool4 mUpGold mUpDiamond mUpTool1 mUpTool2 mUpTool3 mUpTool4 mRateGold "
                        + "mRateDiamond mRateTool1 mRateTool2 mRateTool3 mRateTool4 mRMBCost mRMBUp"));
        Map<String, Object> far = event("far");
        // 24 keys go in (four from LEVEL, gold, diamond and the 18 named ones) and 24 come out;
        // the three checked arrive without their leading m.
        assertEquals(24, far.size());
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(far.get("Tool1"), far.get("UpDiamond"), far.get("RMBUp")));

        activity.U3D_Analycustom_PlayBackData("back", with(LEVEL + "isWin:true,version:'v',win:1,fail:0}",
                "data1 data2 data3 data4 data5 data6 data7 data8 data9 data10"));
        Map<String, Object> back = event("back");
        // 18 keys go in and 17 come out. isWin true arrives as 1, while isSp stays the String
        // 'true' and data10 becomes '1'.
        assertEquals(17, back.size());
        assertEquals(Arrays.asList(1, "true", "1"), Arrays.asList(back.get("isWin"), back.get("isSp"), back.get("data10")));

        activity.U3D_Analycustom_LevelEnd("end", with(LEVEL + "win:true,version:'v'}", LEVEL_END));
        Map<String, Object> end = event("end");
        // 30 keys go in (four from LEVEL, win, version and the 24 of LEVEL_END) and 31 come out,
        // win true giving both gwin 1 and win 1.
        assertEquals(31, end.size());
        assertEquals(Arrays.asList(1, 1, 3), Arrays.asList(end.get("gwin"), end.get("win"), end.get("level")));
    }

    @Test
    public void lostLevelEndCountsAFail() throws JSONException {
        activity.U3D_Analycustom_LevelEnd("end", with(LEVEL + "win:false,version:'v'}", LEVEL_END));

        Map<String, Object> end = event("end");
        // A loss gives gfail 1 and win 0, and no gwin key at all.
        assertEquals(Arrays.asList(1, 0), Arrays.asList(end.get("gfail"), end.get("win")));
        assertFalse(end.containsKey("gwin"));
    }

    @Test
    public void missingKeyThrowsAndSendsNothing() {
        // win is present but the LEVEL_END keys are not, so the conversion throws before anything
        // reaches analytics, and the activity lets the JSONException through.
        assertThrows(JSONException.class, () -> activity.U3D_Analycustom_LevelEnd("end", LEVEL + "win:true}"));

        assertTrue(Logs.of("ZeusAnalytics").isEmpty());
    }

    @Test
    public void propEventsReachAnalytics() throws JSONException {
        activity.U3D_Analy_propsGet("7", "shop", "Bomb");
        // The three arguments become propId, location and propName under a fixed event name.
        assertEquals(Logs.json("{propId:'7',location:'shop',propName:'Bomb'}"), event("propsGet"));
        activity.U3D_Analy_propsConsume("7", "level", "Bomb");
        assertEquals(Logs.json("{propId:'7',location:'level',propName:'Bomb'}"), event("propsConsume"));
    }
}
