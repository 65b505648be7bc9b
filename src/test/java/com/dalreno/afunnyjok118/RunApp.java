package com.dalreno.afunnyjok118;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would, starts each activity that it asks for and prints the text
 * of each screen. Run it with: mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	
	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(afunnyjok118.class).setup().get();
		// The walk stops when a screen starts nothing within the wait, for example the agreement
		// waiting for a click.
		while (activity != null) {
			System.out.println("== " + activity.getClass().getSimpleName());
			print(activity.getWindow().getDecorView());
			// Same wait as LaunchTest, long enough for the loading screen's timer.
			Thread.sleep(1500);
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			// The started intent is passed on so that extras such as pageNumber reach the next
			// screen.
			activity = intent == null ? null : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
	}
	
	/**
	 * Depth-first, so text prints in layout order.
	 */
	private void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
	
}
