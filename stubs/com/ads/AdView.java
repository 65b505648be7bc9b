/*
 * Stand-in for the outside ad network's banner, which is not rebuilt here: a plain view that
 * says it is an advertisement.
 */
package com.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
	
	public AdView(Context context) {
		super(context);
		setText("Advertisement");
	}
	
}
