/*
 * Robolectric tests that launch AppActivity with a fixed SIM operator and call JniTestHelper's
 * private entry points by reflection, as the game would. Shadows stand in for the game callback
 * and the analytics agent, and they record every call into static lists. Each test then compares
 * those lists, the logs, dialogs and started intents with what the call should produce. Payment
 * results come from the stub EgamePay, which always fails, unless a test installs ShadowEgamePay
 * and sets paid first.
 */
package com.zentevik.fighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.umeng.analytics.game.UMGameAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { AppActivityTest.ShadowJniTestHelper.class, AppActivityTest.ShadowUMGameAgent.class })
public class AppActivityTest {
	/** What the game was told through exitApp, and what Umeng was given. */
	static final List<Integer> told = new ArrayList<Integer>();
	// These are static so the static shadow methods can reach them; launch() clears both before
	// each test, so one test's records never leak into the next.
	static final List<String> umeng = new ArrayList<String>();
	/** How the test-only EgamePay shadow answers a payment: true paid, false cancelled. */
	static boolean paid;

	// Installed for every test in the class, it records each code passed to exitApp instead of
	// running the real method.
	@Implements(JniTestHelper.class)
	public static class ShadowJniTestHelper {
		@Implementation
		protected static void exitApp(int item) {
			told.add(item);
		}
	}

	// Each method records its name and arguments, joined by single spaces, using Java's default
	// number formatting, so a double 20 prints as "20.0".
	@Implements(UMGameAgent.class)
	public static class ShadowUMGameAgent {
		@Implementation
		protected static void pay(double money, String item, int number, double price, int source) {
			umeng.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
		}

		@Implementation
		protected static void buy(String item, int number, double price) {
			umeng.add("buy " + item + " " + number + " " + price);
		}

		@Implementation
		protected static void use(String item, int number, double price) {
			umeng.add("use " + item + " " + number + " " + price);
		}

		@Implementation
		protected static void bonus(String item, int number, double price, int trigger) {
			umeng.add("bonus " + item + " " + number + " " + price + " " + trigger);
		}

		@Implementation
		protected static void startLevel(String level) {
			umeng.add("start " + level);
		}

		@Implementation
		protected static void failLevel(String level) {
			umeng.add("fail " + level);
		}

		@Implementation
		protected static void finishLevel(String level) {
			umeng.add("finish " + level);
		}
	}

	// Not in the class-level Config, so it replaces the stub's payFailed answer only in tests that
	// name it.
	@Implements(EgamePay.class)
	public static class ShadowEgamePay {
		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			if (paid) {
				listener.paySuccess(params);
			} else {
				listener.payCancel(params);
			}
		}
	}

	private Intent launch;
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	/** Starts the launcher activity that the manifest names, with a China Telecom SIM. */
	@Before
	public void launch() {
		told.clear();
		umeng.clear();
		// The SIM is set before the activity is built, so anything read at start-up sees "46003",
		// which NetUtility maps to 3.
		simOperator("46003");
		Context app = RuntimeEnvironment.getApplication();
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() drives the activity through create, start and resume, so the tests act on a
		// running activity.
		controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
		activity = controller.get();
	}

	/** Calls one of JniTestHelper's private entry points as the game does through JNI. */
	private static void game(String name, Object... args) throws Exception {
		// Matching is by name only, so every declared method with that name is invoked with the
		// same arguments.
		for (Method m : JniTestHelper.class.getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				m.invoke(null, args);
			}
		}
		// Runs anything the entry point posted to the main thread, so the assertions see its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void simOperator(String operator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
	}

	@Test
	public void startsUnderMyApplicationAndGoesThroughItsLifeCycle() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The stub Cocos2dxGLSurfaceView.getInstance() returns the last view it built, so this
		// checks that onCreateView's view became the content.
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		// Runs the rest of the life cycle, so the test fails if pause, stop or destroy throws.
		controller.pause().stop().destroy();
	}

	@Test
	@Config(shadows = ShadowEgamePay.class)
	public void paidItemIsGivenToTheGameAndRecorded() throws Exception {
		paid = true;
		// With paid set, the shadow answers paySuccess, so item 3 should reach exitApp once and
		// produce exactly one pay record.
		game("getID", 3);
		assertEquals(Arrays.asList(3), told);
		assertEquals(Arrays.asList("pay 20.0  1 0.0 7"), umeng);
	}

	@Test
	@Config(shadows = ShadowEgamePay.class)
	public void cancelledItemTellsTheGameItsCancelCode() throws Exception {
		paid = false;
		// Each pair is an item and the code the game should get when it is cancelled; items 10 and
		// 11 share 14, and item 3 has no cancel code.
		int[][] itemAndCode = { { 12, 13 }, { 10, 14 }, { 11, 14 }, { 7, 15 }, { 1, 16 } };
		for (int[] pair : itemAndCode) {
			told.clear();
			game("getID", pair[0]);
			assertEquals(Arrays.asList(pair[1]), told);
		}
		told.clear();
		game("getID", 3);
		assertEquals(Collections.emptyList(), told);
		assertEquals(Collections.emptyList(), umeng);
	}

	@Test
	public void failedPaymentTellsTheGameNothing() throws Exception {
		// No EgamePay shadow is installed here, so the stub calls payFailed with NOT_PAID, and the
		// newest "Telecom" log line should carry that code.
		game("getID", 1);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Telecom");
		assertEquals(String.valueOf(EgamePay.NOT_PAID), logs.get(logs.size() - 1).msg);
		assertEquals(Collections.emptyList(), told);
		assertEquals(Collections.emptyList(), umeng);
	}

	@Test
	public void itemAnalyticsReachUmeng() throws Exception {
		game("umengbuy", "sword", 2, 3.5);
		game("umenguse", "shield", 1, 2.0);
		game("umengbonus", "bomb", 3, 1.5);
		// The game passes no trigger, so the trailing 1 in the bonus record comes from the code
		// under test.
		assertEquals(Arrays.asList("buy sword 2 3.5", "use shield 1 2.0", "bonus bomb 3 1.5 1"), umeng);
	}

	@Test
	public void levelAnalyticsFollowTheFlag() throws Exception {
		// Flags 1, 2 and 3 give start, fail and finish; flag 4 should record nothing.
		game("umengagent", 5, 1);
		game("umengagent", 5, 2);
		game("umengagent", 5, 3);
		game("umengagent", 5, 4);
		assertEquals(Arrays.asList("start 5", "fail 5", "finish 5"), umeng);
	}

	@Test
	public void exitDialogCancelKeepsTheGameRunning() throws Exception {
		game("goOut");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// In the stub CheckTool, the negative button calls ExitCallBack.cancel; the idle that
		// follows lets its handler run before the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGamesOpensThePlayPage() throws Exception {
		game("goAbout");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://www.play.cn", started.getDataString());
	}

	@Test
	public void tipLogsItsId() throws Exception {
		game("showTipDialog", "hello", "42");
		assertEquals("42", ShadowLog.getLogsForTag("QQQQQ").get(0).msg);
	}

	@Test
	public void operatorComesFromTheSim() {
		Context app = RuntimeEnvironment.getApplication();
		// Each pair is a SIM code and the type expected for it; "31026" matches no case, so it
		// falls to the default 0.
		String[][] simAndType = { { "46003", "3" }, { "46000", "1" }, { "46001", "2" }, { "31026", "0" } };
		for (String[] pair : simAndType) {
			simOperator(pair[0]);
			assertEquals(Integer.parseInt(pair[1]), NetUtility.getOperatorType(app));
		}
	}
}
