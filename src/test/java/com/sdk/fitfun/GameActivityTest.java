/*
 * Robolectric tests that drive GameActivity through its lifecycle. They check what the backend
 * does through log output, toasts, dialogs and FitfunPay results. Static switches on GameInterface
 * and EgamePay pick each billing outcome and are reset after every test, so outcomes don't leak
 * between tests. The carrier is chosen by a SIM serial set after startup, so the path is picked
 * when pay runs, not during onCreate.
 */
package com.sdk.fitfun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * Gathers every result the listener receives. pay clears it first, so each call sees only its
	 * own outcome.
	 */
	private final List<String> results = new ArrayList<>();

	/**
	 * Restores the default unpaid answers that the carrier tests change.
	 */
	@After
	public void unpaid() {
		GameInterface.code = 2;
		GameInterface.extra = "";
		EgamePay.answer = 0;
	}

	private GameActivity start(String simSerial) {
		GameActivity activity = Robolectric.setupActivity(GameActivity.class);
		// The serial is set after setup, so it only affects later pay calls. A null serial means
		// no SIM, which takes the no-carrier path.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber(simSerial);
		return activity;
	}

	private boolean logged(String tag, String msg) {
		// Matches on a prefix because logged messages can carry extra text, such as the context
		// EgameAgent appends.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(msg));
	}

	/**
	 * A full down/up pair is sent because Activity fires onBackPressed on key-up. The looper is
	 * idled so the button's callback runs before isFinishing is read.
	 */
	private boolean backThenClick(GameActivity activity, int button) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Takes the newest dialog, so a second call in one test clicks the dialog that the second
		// Back press opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.isFinishing();
	}

	private String pay() {
		results.clear();
		FitfunPay.pay("item1", "P001", "道具", results::add);
		// Gives null when the listener was never called during pay, as in the no-SIM case.
		return results.isEmpty() ? null : results.get(0);
	}

	@Test
	public void startConfiguresPlatformFromManifest() {
		GameActivity activity = start(null);
		// The AppKey is masked in the log, while the other manifest values appear as read.
		assertTrue(logged("酷狗初始化", "MerchantId: 101    AppId: 202  AppKey: ***  GameId: 303  Code:code"));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void guestLoginRequestsAdInfo() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// Idling runs posted work, such as the sign-in result, before the ad-request log is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("KGPlatform", "requestAdInfo"));
		controller.destroy();
		// Destroying the activity must leave no broadcast receiver registered.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		GameActivity activity = start(null);
		// Cancel keeps the activity running; confirm finishes it.
		assertFalse(backThenClick(activity, AlertDialog.BUTTON_NEGATIVE));
		assertTrue(backThenClick(activity, AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void resumeAndPauseReachAnalytics() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		assertTrue(logged("EgameAgent", "onResume"));
		controller.pause();
		assertTrue(logged("EgameAgent", "onPause"));
	}

	@Test
	public void channelIdIsZero() {
		start(null);
		// The backend reports channel 0.
		assertEquals(0, FitfunPay.channelID());
	}

	@Test
	public void chinaMobilePaysThroughGameInterface() {
		// This serial and the one in the next test differ only at the sixth digit, and that digit
		// selects GameInterface or EgamePay.
		start("89860012345678901234");
		assertEquals("-1", pay());
		assertEquals("购买道具：[P001] 失败！", ShadowToast.getTextOfLatestToast());
		// With code 1 the result is the pay code P001, not the name id.
		GameInterface.code = 1;
		assertEquals("P001", pay());
		// A non-empty extra turns an otherwise successful code 1 back into the failure result
		// "-1".
		GameInterface.extra = "10";
		assertEquals("-1", pay());
	}

	@Test
	public void otherCarrierPaysThroughEgamePay() {
		start("89860112345678901234");
		assertEquals("-1", pay());
		EgamePay.answer = 1;
		// EgamePay success reports the name id item1 rather than the pay code.
		assertEquals("item1", pay());
	}

	@Test
	public void noSimShowsToastOnly() {
		start(null);
		assertNull(pay());
		assertEquals("没有检测到可以用的运营商", ShadowToast.getTextOfLatestToast());
	}
}
