package com.velvevex.wnwfzqq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * The start: launches MainActivity under Robolectric, the app's host here, on a Wi-Fi connection
 * of 72%, prints what the screen shows, then taps image_speed and prints the screen it opens.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
		WifiManager wifi = (WifiManager) main.get().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setScanResults(Collections.singletonList(new ScanResult()));
		ShadowWifiManager.setSignalLevelInPercent(0.73f);
		show(main.setup().get());

		main.get().findViewById(R.id.image_speed).performClick();
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		show(Robolectric.buildActivity(Demo2Activity.class, next).setup().get());
	}

	private static void show(Activity activity) {
		ShadowLooper.idleMainLooper();
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
