/*
 * Front page of the book: it fills the title and description from entry 0 of the pages that
 * BaseActivity parsed, and its start button opens Pages.
 */
package com.dalreno.afunnyjok118;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Front extends BaseActivity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.front);
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(pages.get(0).Title);
		
		TextView description = (TextView) findViewById(R.id.description);
		description.setText(pages.get(0).Description);
		
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Front.this, Pages.class);
				// Page numbers count the same as indexes into pages, so 1 is the first entry after
				// the book's own.
				intent.putExtra("pageNumber", 1);
				startActivity(intent);
			}
			
		});
	}
	
}
