/*
 * Robolectric tests of the book screens: they build Front or Pages with a pageNumber extra, read
 * the TextViews and click the prev and next buttons, checking titles, descriptions, page labels
 * and which buttons are hidden at each end. They also check that a recreated Pages keeps its page,
 * that the banner slot holds an AdView and that the background follows orientation. Expected texts
 * come from res/raw/appcontents.
 */
package com.dalreno.afunnyjok118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BookTest {
	
	/**
	 * Builds Pages as an intent with this extra would start it; setup() takes it through create,
	 * start and resume so its views are filled before the checks.
	 */
	private ActivityController<Pages> open(int pageNumber) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pages.class).putExtra("pageNumber", pageNumber);
		return Robolectric.buildActivity(Pages.class, intent).setup();
	}
	
	private String text(BaseActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	@Test
	public void bookHoldsEveryEntryWithItsWholeDescription() {
		Front front = Robolectric.buildActivity(Front.class).setup().get();
		// Four entries, the book's own plus three pages, so page 3 is the last.
		assertEquals(4, front.pages.size());
		// The blank-line split keeps a description's inner line break, so a two-line joke stays
		// whole.
		assertEquals("My umbrella asked me for a raise.\nI told it to save up for a rainy day.", front.pages.get(1).Description);
		assertEquals("The toaster quit its job. It was tired of getting burned.", front.pages.get(3).Description);
	}
	
	@Test
	public void frontShowsTheBookAndStartOpensPageOne() {
		Front front = Robolectric.buildActivity(Front.class).setup().get();
		assertEquals("A Funny Joke", text(front, R.id.title));
		
		front.findViewById(R.id.start).performClick();
		Intent intent = shadowOf(front).getNextStartedActivity();
		assertEquals(Pages.class.getName(), intent.getComponent().getClassName());
		// Defaults to 0 so a missing extra fails the check rather than passing.
		assertEquals(1, intent.getIntExtra("pageNumber", 0));
	}
	
	@Test
	public void prevAndNextMoveOnePageAndHideAtTheEnds() {
		Pages pages = open(1).get();
		assertEquals("The Umbrella", text(pages, R.id.title));
		assertEquals(pages.pages.get(1).Description, text(pages, R.id.description));
		assertEquals("pg 1", text(pages, R.id.page_number));
		// On page 1 there is no earlier page, so prev is hidden.
		assertEquals(View.INVISIBLE, pages.findViewById(R.id.prev).getVisibility());
		
		pages.findViewById(R.id.next).performClick();
		assertEquals("The Calendar", text(pages, R.id.title));
		assertEquals("pg 2", text(pages, R.id.page_number));
		assertEquals(View.VISIBLE, pages.findViewById(R.id.prev).getVisibility());
		
		pages.findViewById(R.id.prev).performClick();
		assertEquals("pg 1", text(pages, R.id.page_number));
	}
	
	@Test
	public void extraOpensThatPageAndTheLastHidesNext() {
		Pages pages = open(3).get();
		assertEquals("The Toaster", text(pages, R.id.title));
		// Page 3 is the last of the four entries, so next is hidden.
		assertEquals(View.INVISIBLE, pages.findViewById(R.id.next).getVisibility());
	}
	
	@Test
	public void recreatedActivityKeepsItsPage() {
		ActivityController<Pages> controller = open(1);
		controller.get().findViewById(R.id.next).performClick();
		// recreate() goes through save and restore; the label must show pg 2, the page reached by
		// clicking, not pg 1 from the intent.
		controller.recreate();
		assertEquals("pg 2", text(controller.get(), R.id.page_number));
	}
	
	@Test
	public void bannerSlotHoldsTheAd() {
		ViewGroup banner = (ViewGroup) open(1).get().findViewById(R.id.advertising_banner_view);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}
	
	@Test
	public void portraitBackgroundIsHomesc() {
		View container = open(1).get().findViewById(R.id.mainContainer);
		assertEquals(R.drawable.homesc, shadowOf(container.getBackground()).getCreatedFromResId());
	}
	
	/**
	 * The land qualifier makes the configuration landscape, so setBackgroundPosition picks the
	 * rotated drawable.
	 */
	@Test
	@Config(qualifiers = "land")
	public void landscapeBackgroundIsRotated() {
		View container = open(1).get().findViewById(R.id.mainContainer);
		assertEquals(R.drawable.homesc_rotated, shadowOf(container.getBackground()).getCreatedFromResId());
	}
	
}
