/*
 * Exercises MainActivity under Robolectric: its opening strength label, the ad banner, the signal
 * boost and its confirm dialog, the back-twice exit, and the EventBus message that marks hardware
 * acceleration on. It also holds launch, advance and text, which Demo2ActivityTest imports for its
 * own tests. Frames stay paused so the test's clock decides what runs, and the boost is awaited by
 * polling, because its worker thread sleeps in real time.
 */
package com.velvevex.wnwfzqq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void resetFlags() {
		// Frames then wait for the clock that the test advances: otherwise, while the dots jump, each
		// idle would run the clock on until the boost's worker thread ends.
		ShadowChoreographer.setPaused(true);
		// These static flags survive between tests and decide whether clicks ask first, so each
		// test starts from all of them cleared.
		MainActivity.isOpen = false;
		MainActivity.isStart = false;
		MainActivity.text_strength = 0;
	}

	/** Starts MainActivity as Android does, on a connection of 72% when scan results are given. */
	static MainActivity launch(boolean withScanResults) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		if (withScanResults) {
			WifiManager wifi = (WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE);
			// Two empty scan results are enough to make the list non-empty; the 0.73 level is what
			// makes the label read 72%.
			shadowOf(wifi).setScanResults(Arrays.asList(new ScanResult(), new ScanResult()));
			ShadowWifiManager.setSignalLevelInPercent(0.73f);
		}
		MainActivity activity = controller.setup().get();
		advance(50);
		return activity;
	}

	/** Moves the main looper's clock on, running the frames and messages due by then. */
	static void advance(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(android.app.Activity activity, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits for the boost's worker thread, which sleeps in real time, to post its completion. */
	static void awaitBoost(MainActivity activity) throws InterruptedException {
		// The 40 s ceiling makes a boost that never finishes end the loop and fail the next
		// assertion rather than hang; each pass sleeps 200 ms of real time for the worker thread,
		// then advances the looper 50 ms to run what it posted.
		long end = System.nanoTime() + 40_000_000_000L;
		while (!text(activity, R.id.btn_increase).equals("增强成功√") && System.nanoTime() < end) {
			Thread.sleep(200);
			advance(50);
		}
	}

	@Test
	public void opensWithConnectionStrengthAndRegisters() {
		MainActivity activity = launch(true);

		assertEquals("当前信号强度\n72%", text(activity, R.id.pt_str));
		// The activity registers on the default EventBus at start, which
		// accelerationMessageMarksHardwareOn relies on.
		assertTrue(EventBus.getDefault().isRegistered(activity));
		assertEquals(View.GONE, activity.findViewById(R.id.btn_progress).getVisibility());
	}

	@Test
	public void withoutScanResultsStrengthTextStays() {
		MainActivity activity = launch(false);

		assertEquals("当前信号强度", text(activity, R.id.pt_str));
	}

	@Test
	public void adBannerIsHiddenWhenNoAdLoads() {
		View banner = ((android.view.ViewGroup) launch(false).findViewById(R.id.abc)).getChildAt(0);

		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void boostRunsToSuccess() throws InterruptedException {
		MainActivity activity = launch(true);
		View trigger = activity.findViewById(R.id.btn_increase);
		View image = activity.findViewById(R.id.image_increase);

		trigger.performClick();
		assertTrue(text(activity, R.id.btn_increase).startsWith("正在增强"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_progress).getVisibility());
		// While the boost runs, both the button and the image are disabled, so a second click
		// cannot start another.
		assertFalse(trigger.isEnabled());
		assertFalse(image.isEnabled());
		ImageView xinhao = (ImageView) activity.findViewById(R.id.image_xinhao);
		assertTrue(((AnimationDrawable) xinhao.getDrawable()).isRunning());

		awaitBoost(activity);
		assertEquals("增强成功√", text(activity, R.id.btn_increase));
		assertEquals("• 信号增强已启动", text(activity, R.id.t1));
		// The extra strength is a single digit, and any value from 2 to 9 passes.
		assertTrue(text(activity, R.id.inc_str).matches("额外增强\n[2-9]%"));
		assertEquals(R.drawable.xinhao3, shadowOf(xinhao.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, activity.findViewById(R.id.btn_progress).getVisibility());
		assertTrue(trigger.isEnabled());
		assertTrue(image.isEnabled());
		assertTrue(MainActivity.isStart);
	}

	@Test
	public void boostAgainAsksFirst() throws InterruptedException {
		// Set before launch, so the image click asks before boosting again.
		MainActivity.isStart = true;
		MainActivity activity = launch(true);
		View image = activity.findViewById(R.id.image_increase);

		image.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("信号增强已经开启。是否重新开启？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		advance(50);
		assertEquals("信号增强", text(activity, R.id.btn_increase));
		assertTrue(image.isEnabled());

		image.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(50);
		assertTrue(text(activity, R.id.btn_increase).startsWith("正在增强"));
		assertFalse(image.isEnabled());
		awaitBoost(activity);
		assertEquals("增强成功√", text(activity, R.id.btn_increase));
	}

	@Test
	public void speedImageOpensDemo2() {
		MainActivity activity = launch(false);

		activity.findViewById(R.id.image_speed).performClick();

		assertEquals(Demo2Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws InterruptedException {
		MainActivity activity = launch(false);
		// Set after launch so the test can check that exiting clears both flags.
		MainActivity.isOpen = true;
		MainActivity.isStart = true;

		back(activity);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// The activity reads the wall clock, which Robolectric leaves running in real time.
		Thread.sleep(2100);
		// Without the reset, the latest toast would still be the first one, and the assertion
		// could not show that a new toast was raised.
		ShadowToast.reset();
		back(activity);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// This back comes within two seconds of the previous one, so the activity finishes and
		// clears both flags.
		back(activity);
		assertTrue(activity.isFinishing());
		assertFalse(MainActivity.isOpen);
		assertFalse(MainActivity.isStart);
	}

	private static void back(MainActivity activity) {
		// onKeyDown is called directly, skipping key dispatch through the window.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void accelerationMessageMarksHardwareOn() {
		MainActivity activity = launch(false);

		// The checks right after post pass only because the activity has handled the message
		// before post returns.
		EventBus.getDefault().post(new Message());

		assertEquals("• 硬件加速已启动", text(activity, R.id.t2));
		assertTrue(MainActivity.isOpen);
	}
}
