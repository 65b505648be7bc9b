package com.dalreno.afunnyjok118;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

public class Eula extends BaseActivity {
	
	/** The app-private file whose first line is "true" once the agreement is accepted. */
	public static final String acceptFileName = "accepteula";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eula);
		
		TextView text = (TextView) findViewById(R.id.eula_text);
		text.setText(readRaw(R.raw.eula));
		
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
					FileOutputStream outstream = openFileOutput(acceptFileName, MODE_PRIVATE);
					// Launch accepts only an exact first line of "true".
					outstream.write("true\n".getBytes());
					// A failed write is ignored, so Front opens anyway.
					outstream.close();
				} catch (Exception e) { }
				
				startActivity(new Intent(Eula.this, Front.class));
				// Finishing keeps Back from returning to the agreement.
				finish();
			}
			
		});
	}
	
}
