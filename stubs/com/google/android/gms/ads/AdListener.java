// Google Mobile Ads stand-in (not served here): MainActivity overrides onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
