/*
 * Shows a loading screen for one second, then opens Front or Eula. A daemon Timer fires
 * LoadingTimer, whose run calls initialize on the timer's thread. initialize checks the saved file
 * through readAcceptEula, starts Front when its line is "true" and Eula otherwise, then finishes.
 */
package com.dalreno.afunnyjok118;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class afunnyjok118 extends BaseActivity {
    
    private Timer timer;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        setBackgroundPosition();
        
        //Show the loading screen for one second before moving on.
        timer = new Timer("loading", true);
        LoadingTimer task = new LoadingTimer();
        
        // This is an absolute fire time: current epoch milliseconds plus 1000, so at T ms the task
        // runs near T+1000.
        long milis = Calendar.getInstance().getTime().getTime() + 1000;
        Date when = new Date(milis);
        timer.schedule(task, when);
        
    }
    
    @Override
    protected void onDestroy() {
    	// Leaving the loading screen stops its timer, so it opens nothing after the user has gone.
    	timer.cancel();
    	super.onDestroy();
    }
    
    /**
     * Returns the file's first line, or an empty string when opening or reading throws, as when
     * the file does not exist yet.
     */
    private String readAcceptEula() {
    	
    	String result = "";
    	
    	try {
    		InputStream instream = openFileInput(Eula.acceptFileName);
    		if (instream != null) {  
    			InputStreamReader inputreader = new InputStreamReader(instream);
    			BufferedReader buffreader = new BufferedReader(inputreader);
    			result = buffreader.readLine();   			
    		}
    		instream.close();
    	} catch (Exception e) { result = ""; }
    	
    	return result;
    }
    
    private void initialize() {

    	Intent intent = null;
    	// An empty file gives a null line, which is not "true", so it also leads to Eula.
    	if ("true".equals(readAcceptEula())) {
    		intent = new Intent(this, Front.class);
    	} else {
    		intent = new Intent(this, Eula.class);
    	}

    	startActivity(intent);
        // Finishing drops the loading screen, so Back does not return to it.
        finish();
    	
    }
    
    private class LoadingTimer extends TimerTask {
    	
    	@Override
		public void run() {
			initialize();
		}
    	
    }
      
}
