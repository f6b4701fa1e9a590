/*
 * Shows an HTML page bundled in the app's assets in a zoomable WebView, with two kinds of ads. A
 * banner AdView from the layout loads once in onCreate. The interstitial is requested through
 * requestNewInterstitial at startup and again each time it is closed. The WebViewClient counts
 * finished page loads and shows the interstitial on every second one, but only if an ad is loaded.
 * The back key walks the WebView's history before closing the activity.
 */
package com.vallario.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

	private WebView web_view;
	private InterstitialAd mInterstitialAd;
	/**
	 * Only the parity of this count matters, so wrapping past Integer.MAX_VALUE still alternates:
	 * a negative odd value gives -1 and a negative even one gives 0.
	 */
	private int counter_ads = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		web_view = findViewById(R.id.webView);
		web_view.getSettings().setBuiltInZoomControls(true);
		web_view.getSettings().setSupportZoom(true);
		web_view.loadUrl("file:///android_asset/index.html");
		// Transparent, so the layout behind the page shows through.
		web_view.setBackgroundColor(Color.TRANSPARENT);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.ads_interstitial));
		// Reloading on close keeps a fresh interstitial pending, because a loaded interstitial can
		// be shown only once.
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				// Load the next interstitial.
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();

		// The ad is shown here only if it has already loaded at this point; otherwise startup goes
		// on without it.
		if (mInterstitialAd.isLoaded())
			mInterstitialAd.show();

		web_view.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// For example, the first finished page makes the count 1 and shows nothing, and
				// the second makes it 2 and shows the ad if it is loaded. A page that finishes
				// while no ad is ready still advances the count, so that turn is skipped.
				counter_ads++;
				if (mInterstitialAd.isLoaded()) {
					if ((counter_ads % 2) == 0)
						mInterstitialAd.show();
				}
			}
		});

		final AdView adView = findViewById(R.id.adView);
		// The same keyword list is built in requestNewInterstitial, so a change here needs the
		// same change there to keep both requests alike.
		final AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("bugatti veyron")
				.addKeyword("buick grand national").addKeyword("el camino")
				.addKeyword("de tomaso pantera").addKeyword("yellow camaro ")
				.addKeyword("1970 dodge charger")
				.addKeyword("2015 cadillac ats coupe ")
				.addKeyword("2016 shelby mustang")
				.addKeyword("2014 dodge challenger").addKeyword("lamborghini")
				.addKeyword("how to draw car")
				.addKeyword("how to draw sport car")
				.addKeyword("how to draw car step by step ")
				.addKeyword("how to draw sport car step by step ")
				.addKeyword("how to creative your car ")
				.addKeyword("how to draw lamborghini")
				.addKeyword("how to draw mustang")
				.addKeyword("how to draw camaro")
				.addKeyword("how to draw dodge charger")
				.addKeyword("how to draw de tomaso pantera").build();
		adView.loadAd(adRequest);
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("bugatti veyron")
				.addKeyword("buick grand national").addKeyword("el camino")
				.addKeyword("de tomaso pantera").addKeyword("yellow camaro ")
				.addKeyword("1970 dodge charger")
				.addKeyword("2015 cadillac ats coupe ")
				.addKeyword("2016 shelby mustang")
				.addKeyword("2014 dodge challenger").addKeyword("lamborghini")
				.addKeyword("how to draw car")
				.addKeyword("how to draw sport car")
				.addKeyword("how to draw car step by step ")
				.addKeyword("how to draw sport car step by step ")
				.addKeyword("how to creative your car ")
				.addKeyword("how to draw lamborghini")
				.addKeyword("how to draw mustang")
				.addKeyword("how to draw camaro")
				.addKeyword("how to draw dodge charger")
				.addKeyword("how to draw de tomaso pantera").build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Other actions go to the default handling.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return super.onKeyDown(keyCode, event);
		switch (keyCode) {
		// Back steps through WebView history and only closes the
		// activity when there is none.
		case KeyEvent.KEYCODE_BACK:
			if (web_view.canGoBack()) {
				web_view.goBack();
			} else {
				finish();
			}
			// Returning true marks the back press as handled, so the default handling never
			// finishes the activity as well.
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}

	}
}
