/*
 * Shows one page of the inherited pages list with its number, title, description and previous/next
 * arrows. The starting page comes from saved state, else the intent's pageNumber extra, else 1.
 * Arrow taps re-render in place through setContent, which records currentPage for saving.
 */
package com.dalreno.afunnyjok118;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Pages extends BaseActivity {
	
	private int currentPage = 1;

	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pages);
        initialize(savedInstanceState);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {	
		super.onSaveInstanceState(outState);
		outState.putInt("pageNumber", currentPage);
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		setBackgroundPosition();
		setBanner(R.id.advertising_banner_view);
		
		int pageNumber = 1;
		
		// Saved state wins over the intent, so recreation keeps the page the user navigated to.
		if (savedInstanceState != null) {	
			pageNumber = savedInstanceState.getInt("pageNumber");	
        } else {
        	Bundle extras = super.getIntent().getExtras();	   
        	if (extras != null) pageNumber = extras.getInt("pageNumber");
        }
		
		setContent(pageNumber);
		
	}
	
	private void setContent(int pageNumber) {
		
		currentPage = pageNumber;
		
		TextView pageNumberText = (TextView) findViewById(R.id.page_number);
		pageNumberText.setText("pg " + currentPage);
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(pages.get(pageNumber).Title);
		
		TextView description = (TextView) findViewById(R.id.description);
		description.setText(pages.get(pageNumber).Description);
		
		ImageView prev = (ImageView) findViewById(R.id.prev);
		ImageView next = (ImageView) findViewById(R.id.next);
		
		// Page 1 is the lowest page offered, so list index 0 is never shown through the arrows.
		if (pageNumber > 1) {			
			prev.setOnClickListener(new PageListener(pageNumber-1));			
			prev.setVisibility(View.VISIBLE);
		} else {
			prev.setVisibility(View.INVISIBLE);
		}
		
		// With five entries, pages run 1 to 4, and on page 4 the next arrow is hidden.
		if (pageNumber < pages.size()-1) {
			next.setOnClickListener(new PageListener(pageNumber+1));			
			next.setVisibility(View.VISIBLE);
		} else {			
			next.setVisibility(View.INVISIBLE);
		}
		
	}
	
	/**
	 * Each listener holds a fixed target page and is replaced on every render.
	 */
	private class PageListener implements View.OnClickListener {
		
		private int pageNumber;
		
		PageListener(int page) {
			pageNumber = page;
		}

		@Override
		public void onClick(View view) {
			setContent(pageNumber);
		}
		
	}
	
}
