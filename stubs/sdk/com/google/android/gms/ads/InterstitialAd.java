// Stand-in for Google's mobile ads SDK, which no registry here serves: what BannerAdmob calls, no network.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Loads at once and shows a plain full-screen placeholder that a tap closes. */
public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View placeholder = new View(context);
		placeholder.setBackgroundColor(0xFF6A1B9A);
		placeholder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(placeholder);
		dialog.show();
		loaded = false;
	}
}
