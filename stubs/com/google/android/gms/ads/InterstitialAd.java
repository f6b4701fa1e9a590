// Google Mobile Ads stand-in (not served here): loads and closes complete later, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		handler.post(() -> {
			loaded = true;
			Log.i("Ads", "interstitial loaded: " + adRequest);
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
		loaded = false;
		// Closes itself on the next looper pass; a real ad closes only when the user dismisses it.
		handler.post(() -> adListener.onAdClosed());
	}
}
