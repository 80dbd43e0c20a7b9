package com.velvevex.wnwfzqq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches MainActivity under Robolectric, the app's host here, on a Wi-Fi connection
 * of 72%, prints what the screen shows, then taps image_speed and prints the screen it opens.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity main = MainActivityTest.launch(true);
		show(main);

		main.findViewById(R.id.image_speed).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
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
