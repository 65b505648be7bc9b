package com.dalreno.afunnyjok118;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ads.AdView;

import java.util.ArrayList;
import java.util.Scanner;

public class BaseActivity extends Activity {
	
	/**
	 * The book read from res/raw/appcontents: index 0 is the book's own entry, the rest its pages.
	 */
	protected ArrayList<Page> pages = new ArrayList<Page>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Entries are apart by a blank line; the first line is the title, the rest the description.
		for (String entry : readRaw(R.raw.appcontents).trim().split("\\r?\\n\\s*\\n")) {
			// The limit of 2 splits only at the first line break, so the description keeps its
			// inner line breaks.
			String[] lines = entry.split("\\r?\\n", 2);
			Page page = new Page();
			page.Title = lines[0];
			page.Description = lines.length > 1 ? lines[1] : "";
			pages.add(page);
		}
	}
	
	protected String readRaw(int id) {
		// The "\A" delimiter makes the whole stream one token, and an empty stream gives "".
		Scanner scanner = new Scanner(getResources().openRawResource(id), "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		return text;
	}
	
	protected void setBackgroundPosition() {
		View container = findViewById(R.id.mainContainer);
		// Any orientation other than landscape gets the portrait background.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			container.setBackgroundResource(R.drawable.homesc_rotated);
		} else {
			container.setBackgroundResource(R.drawable.homesc);
		}
	}
	
	protected void setBanner(int id) {
		// The id must name a ViewGroup in the layout already set.
		ViewGroup banner = (ViewGroup) findViewById(id);
		banner.addView(new AdView(this));
	}
	
}
