/*
 * Robolectric tests that start MainActivity fully and check its WebView setup, back-key handling
 * and ad behaviour. Ad checks read the "Ads" log tag that the stub ad classes write. Interstitial
 * pacing is driven by calling the installed WebViewClient's onPageFinished directly.
 */
package com.vallario.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final WebView webView = activity.findViewById(R.id.webView);

	@Test
	public void opensBundledPage() {
		assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getBuiltInZoomControls() && webView.getSettings().supportZoom());
		assertEquals(0, shadowOf(webView).getBackgroundColor());
	}

	@Test
	public void backStepsThroughHistoryThenFinishes() {
		shadowOf(webView).pushEntryToHistory("index.html");
		shadowOf(webView).pushEntryToHistory("next.html");
		KeyEvent backDown = new KeyEvent(KeyEvent.ACTION_DOWN, 4);
		// Keycode 4 is KEYCODE_BACK; this up event must not step back, or the goBack count of one
		// below fails.
		activity.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_UP, 4));
		assertTrue(activity.onKeyDown(4, backDown));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// History now sits at its first entry, so this press must finish the activity.
		activity.onKeyDown(4, backDown);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerRequestHoldsKeywords() {
		// Twenty keywords in order, formatted by the stub's list toString.
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.matches("banner loaded: \\[bugatti veyron, ([^,]*, ){18}how to draw de tomaso pantera]"));
	}

	@Test
	public void interstitialShowsOnEverySecondLoadWhenLoaded() {
		// Counts are cumulative: only the second load shows, because the stub's close waits for
		// the main looper to run.
		for (int shown : new int[] {0, 1, 1, 1}) {
			assertEquals(shown, countShownAfterPageLoad());
		}
		ShadowLooper.idleMainLooper();
		assertEquals(1, countShownAfterPageLoad());
		assertEquals(2, countShownAfterPageLoad());
	}

	private long countShownAfterPageLoad() {
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "");
		String shown = "interstitial shown: " + activity.getString(R.string.ads_interstitial);
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(shown)).count();
	}
}
