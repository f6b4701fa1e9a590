// Google Mobile Ads stand-in (not served here): a request lists its keywords.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

	private final List<String> keywords = new ArrayList<>();

	@Override
	public String toString() {
		return keywords.toString();
	}

	public static class Builder {

		private final AdRequest adRequest = new AdRequest();

		public Builder addKeyword(String keyword) {
			adRequest.keywords.add(keyword);
			return this;
		}

		public AdRequest build() {
			return adRequest;
		}
	}
}
