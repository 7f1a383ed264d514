// Stand-in for Google's mobile ads SDK, which no registry here serves: what BannerAdmob calls, no network.
package com.google.android.gms.ads;

public final class AdSize {
	/** Full width, 50 dp high. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
