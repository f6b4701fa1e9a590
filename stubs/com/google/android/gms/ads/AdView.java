// Google Mobile Ads stand-in (not served here): a plain banner that logs its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		Log.i("Ads", "banner loaded: " + adRequest);
	}
}
