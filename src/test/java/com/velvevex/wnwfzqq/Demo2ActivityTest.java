/*
 * Drives Demo2Activity under Robolectric through its opening states, its Wi-Fi scan and its
 * acceleration run, checking texts, visibility and the static flags it shares with MainActivity.
 * Helpers open the screen and let the main looper settle, seed installed packages and a running
 * service so the run walks a known list of names, and answer the latest dialog. Other helpers
 * pause frames so a run can be held in progress, then release them so it can finish. Timing mixes
 * real sleeps for the worker thread with advances of the looper clock, and each test starts from
 * cleared flags.
 */
package com.velvevex.wnwfzqq;

import static com.velvevex.wnwfzqq.MainActivityTest.advance;
import static com.velvevex.wnwfzqq.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class Demo2ActivityTest {

	/**
	 * MainActivity's static fields outlive each activity and test, so a flag left set by one test
	 * would change the state the next screen opens in.
	 */
	@Before
	public void resetFlags() {
		MainActivity.isOpen = false;
		MainActivity.isStart = false;
		MainActivity.text_strength = 0;
	}

	private static Demo2Activity open() {
		// setup() takes the activity through create, start and resume; the 50 ms advance then runs
		// the messages posted meanwhile, such as the ad banner's failure callback, before any
		// assertion.
		Demo2Activity activity = Robolectric.buildActivity(Demo2Activity.class).setup().get();
		advance(50);
		return activity;
	}

	/** Two more installed packages and one running service, so the scan walks four names. */
	private static List<String> installAndRun() {
		Context context = RuntimeEnvironment.getApplication();
		for (String name : new String[] {"com.example.mail", "com.example.maps"}) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			shadowOf(context.getPackageManager()).installPackage(info);
		}
		ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
		service.process = "com.example.sync";
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setServices(Arrays.asList(service));
		// The expected list is read back from the package manager rather than built from the two
		// names, so it also holds whatever packages Robolectric already reports, in the manager's
		// order, with the service process last.
		List<String> names = new ArrayList<String>();
		for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
			names.add(info.packageName);
		}
		names.add(service.process);
		return names;
	}

	/**
	 * Lets the acceleration run end: first the worker thread, which sleeps in real time, then the
	 * timer and the shrinking bar, whose view animation moves only on frames that advance the
	 * clock themselves.
	 */
	private static void finishRun() throws InterruptedException {
		Thread.sleep(300);
		ShadowChoreographer.setPaused(false);
		advance(5000);
	}

	/** Frames then wait for the test's clock, so that a run started next stays in progress. */
	private static void holdFrames() {
		ShadowChoreographer.setPaused(true);
	}

	private static void confirm(String title, int button) {
		// Only the most recent AlertDialog is checked, so a title mismatch means the expected
		// dialog was not the last one shown; the advance after the click runs the work the button
		// posts.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		advance(50);
	}

	@Test
	public void opensWithMainStrengthAndProgressHidden() {
		// Set before opening, the value shows the screen copies MainActivity.text_strength at
		// start: 72 becomes "信号强度:72%".
		MainActivity.text_strength = 72;
		Demo2Activity activity = open();

		assertEquals("信号强度:72%", text(activity, R.id.text_scan));
		assertEquals(View.GONE, activity.findViewById(R.id.r_progress).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.text_descr).getVisibility());
		assertEquals("硬件加速", text(activity, R.id.btn_jiasu));
	}

	@Test
	public void opensFinishedAfterAcceleration() {
		// With isOpen set and no run going, the screen opens in its finished state rather than
		// idle.
		MainActivity.isOpen = true;
		Demo2Activity activity = open();

		assertEquals("硬件加速已开启√", text(activity, R.id.btn_jiasu));
		assertEquals("加速完成", text(activity, R.id.text_descr));
		assertEquals(View.GONE, activity.findViewById(R.id.r_progress).getVisibility());
	}

	@Test
	public void opensIdleWhileAnotherRunGoes() throws InterruptedException {
		// Frames are held so the run started by the positive answer is still in progress when the
		// second screen opens.
		holdFrames();
		MainActivity.isOpen = true;
		Demo2Activity running = open();
		running.findViewById(R.id.btn_jiasu).performClick();
		confirm("你已经开启硬件加速。是否重新开启？", DialogInterface.BUTTON_POSITIVE);

		// Although isOpen is true, a screen opened while another run goes shows the plain button
		// text, not the finished state.
		Demo2Activity second = open();
		assertEquals("硬件加速", text(second, R.id.btn_jiasu));

		finishRun();
		assertEquals("硬件加速已开启√", text(running, R.id.btn_jiasu));
	}

	@Test
	public void adBannerIsHiddenWhenNoAdLoads() {
		// The banner is the first child of the abc container; after open's advance it has been
		// hidden because no ad loaded.
		View banner = ((ViewGroup) open().findViewById(R.id.abc)).getChildAt(0);

		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void scanShowsStrengthAfterSixSeconds() {
		ActivityController<Demo2Activity> controller = Robolectric.buildActivity(Demo2Activity.class);
		// The Wi-Fi shadow is seeded through the not yet created activity, so the scan sees two
		// networks and a level of 0.5.
		WifiManager wifi = (WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE);
		ScanResult home = new ScanResult();
		home.SSID = "home";
		ScanResult cafe = new ScanResult();
		cafe.SSID = "cafe";
		shadowOf(wifi).setScanResults(Arrays.asList(home, cafe));
		ShadowWifiManager.setSignalLevelInPercent(0.5f);
		Demo2Activity activity = controller.setup().get();
		advance(50);
		View scan = activity.findViewById(R.id.btn_scan);

		scan.performClick();
		assertEquals("信号强度:扫描中", text(activity, R.id.text_scan));
		assertTrue(text(activity, R.id.btn_scan).startsWith("正在扫描"));
		assertFalse(scan.isEnabled());
		assertNotNull(activity.findViewById(R.id.scan_pointer).getAnimation());
		// Each scan result is logged once with an "SSID:" prefix, so two seeded networks give a
		// count of two.
		int logged = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			logged += item.msg.startsWith("SSID:") ? 1 : 0;
		}
		assertEquals(2, logged);

		// After 6000 ms the scan has ended: the label shows the strength for the seeded level, the
		// button is enabled again and the pointer's animation is cleared.
		advance(6000);
		assertEquals("信号强度:49%", text(activity, R.id.text_scan));
		assertEquals("信号扫描", text(activity, R.id.btn_scan));
		assertTrue(scan.isEnabled());
		assertNull(activity.findViewById(R.id.scan_pointer).getAnimation());
	}

	@Test
	public void accelerationWalksNamesBackwardsAndTellsMain() throws InterruptedException {
		List<String> names = installAndRun();
		// MainActivity is launched too so that the completion reaches it and its t2 text can be
		// checked.
		MainActivity main = MainActivityTest.launch(false);
		Demo2Activity activity = open();
		final ProgressBar bar = (ProgressBar) activity.findViewById(R.id.regularprogressbar);

		final List<String> shown = new ArrayList<String>();
		// A one-element array lets the anonymous watcher write a value that the test reads
		// afterwards.
		final int[] progressAtEnd = new int[1];
		((TextView) activity.findViewById(R.id.text_descr)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				shown.add(s.toString());
				// Recorded on every change of the description, so the last value is the bar's
				// progress when "加速完成" appears.
				progressAtEnd[0] = bar.getProgress();
			}
		});

		activity.findViewById(R.id.btn_jiasu).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.r_progress).getVisibility());
		assertTrue(text(activity, R.id.btn_jiasu).startsWith("正在加速"));

		finishRun();
		// The bar holds ten steps per name and stops one short of its end: four names give a
		// maximum of 40 and a final progress of 39.
		assertEquals(names.size() * 10, bar.getMax());
		assertEquals(names.size() * 10 - 1, progressAtEnd[0]);
		assertEquals("硬件加速已开启√", text(activity, R.id.btn_jiasu));
		assertEquals(View.GONE, activity.findViewById(R.id.r_progress).getVisibility());
		assertEquals("加速完成", text(activity, R.id.text_descr));
		assertEquals("• 硬件加速已启动", text(main, R.id.t2));
		// The first name is shown once at the start, then every name from last to first, so it
		// appears twice: names a, b, c, d give a, d, c, b, a, then "加速完成".
		List<String> walked = new ArrayList<String>();
		walked.add("正在扫描：" + names.get(0));
		for (int i = names.size() - 1; i >= 0; i--) {
			walked.add("正在扫描：" + names.get(i));
		}
		walked.add("加速完成");
		assertEquals(walked, shown);
		assertTrue(MainActivity.isOpen);
	}

	@Test
	public void accelerationAgainAsksFirst() throws InterruptedException {
		holdFrames();
		MainActivity.isOpen = true;
		Demo2Activity activity = open();
		View jiasu = activity.findViewById(R.id.btn_jiasu);

		jiasu.performClick();
		// The negative answer leaves the progress hidden; only the second click's positive answer
		// starts a run.
		confirm("你已经开启硬件加速。是否重新开启？", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(View.GONE, activity.findViewById(R.id.r_progress).getVisibility());

		jiasu.performClick();
		confirm("你已经开启硬件加速。是否重新开启？", DialogInterface.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.r_progress).getVisibility());
		assertTrue(text(activity, R.id.btn_jiasu).startsWith("正在加速"));
		finishRun();
		assertEquals("加速完成", text(activity, R.id.text_descr));
	}

	@Test
	public void backImageClosesScreen() {
		Demo2Activity activity = open();

		// Tapping the back image finishes the screen.
		activity.findViewById(R.id.image_back).performClick();

		assertTrue(activity.isFinishing());
	}
}
