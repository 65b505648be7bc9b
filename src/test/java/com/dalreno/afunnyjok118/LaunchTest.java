/*
 * Robolectric tests of where the launch screen sends the user: it finishes and starts Eula unless
 * the file named by Eula.acceptFileName has "true" as its first line, in which case it starts
 * Front. The last test accepts the agreement in Eula and checks that a later launch goes straight
 * to Front.
 */
package com.dalreno.afunnyjok118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	
	/** Launches the loading screen, lets its timer fire and returns the name of what it opened. */
	private String launch() throws Exception {
		afunnyjok118 activity = Robolectric.buildActivity(afunnyjok118.class).setup().get();
		// The sleep and then the idle of the main looper give the timer time to fire and run what
		// it posted, before the checks below.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
	
	private void writeAcceptFile(String text) throws Exception {
		FileOutputStream outstream = RuntimeEnvironment.getApplication().openFileOutput(Eula.acceptFileName, Context.MODE_PRIVATE);
		outstream.write(text.getBytes());
		outstream.close();
	}
	
	@Test
	public void newInstallOpensEula() throws Exception {
		assertEquals(Eula.class.getName(), launch());
	}
	
	@Test
	public void acceptedFileOpensFront() throws Exception {
		// Only the first line counts, so text after the newline does not stop the agreement from
		// being taken as accepted.
		writeAcceptFile("true\nanything");
		assertEquals(Front.class.getName(), launch());
	}
	
	@Test
	public void otherFirstLineOpensEula() throws Exception {
		// A trailing space makes the first line differ from "true", so it counts as not accepted.
		writeAcceptFile("true \n");
		assertEquals(Eula.class.getName(), launch());
	}
	
	@Test
	public void acceptingTheAgreementOpensFrontNowAndOnLaunch() throws Exception {
		Eula eula = Robolectric.buildActivity(Eula.class).setup().get();
		String text = ((TextView) eula.findViewById(R.id.eula_text)).getText().toString();
		assertTrue(text.startsWith("This book of jokes"));
		
		eula.findViewById(R.id.start).performClick();
		assertEquals(Front.class.getName(), shadowOf(eula).getNextStartedActivity().getComponent().getClassName());
		assertTrue(eula.isFinishing());
		assertEquals(Front.class.getName(), launch());
	}
	
}
