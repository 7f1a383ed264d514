/*
 * Shows the splash layout, waits on a background thread, and then starts GameActivity and finishes
 * itself. The wait checks the active flag every 100 ms and ends early once the flag is false.
 */
package com.ixrevik.solitarie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashScreen extends Activity {
	/** Duration of wait **/
	protected boolean active = true;
	protected int splashTime = 2000;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					try {
						// With splashTime at 2000 and 100 ms steps, the loop sleeps at most 20
						// times.
						while (active && (waited < splashTime)) {
							sleep(100);
							if (active) {
								waited += 100;
							}
						}
					} catch (Exception e) {
						e.toString();
						return;
					}
				} finally {
					Intent intentMainActivity = new Intent(getApplicationContext(), GameActivity.class);
					intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intentMainActivity);
					SplashScreen.this.finish();					
				}

			}
		};
		splashThread.start();

	}

}
