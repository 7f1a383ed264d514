// Stand-in for Google's mobile ads SDK, which no registry here serves: what BannerAdmob calls, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner shown as a plain amber strip of the ad size's height. */
public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdRequest lastRequest;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFFFFC107);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
		invalidate();
	}

	public void destroy() {
		lastRequest = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (adSize == null || lastRequest == null) ? 0
				: Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}
}
