// Stand-in for Google's mobile ads SDK, which no registry here serves: what BannerAdmob calls, no network.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private AdRequest() {
	}

	/** Test devices only matter to the real ad service, which this stand-in never asks. */
	public static final class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
