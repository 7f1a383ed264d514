/*
 * Runs both launch screens under Robolectric and checks that each ends by opening GameActivity.
 * Splash is built first, and the test reads back the static package and share settings it sets,
 * its landscape orientation, its black background and its picture. The main looper is then
 * advanced by ClassSplash.SPLASH_DURATION, so the delayed start fires and the screen finishes.
 * SplashScreen is not driven through the looper; the tests poll it in real time through awaitStart
 * until it finishes or a deadline passes.
 */
package com.ixrevik.solitarie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import libreria.padmobslne.classlibrary.ClassSplash;
import libreria.padmobslne.publicidad.constantes.Constantes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashSetsTheConstantsShowsItsPictureAndOpensTheGame() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("com.ixrevik.solitarie", Constantes.packageNameSuper);
		assertEquals(libreria.padmobslne.share.constantes.Constantes.SHARE_GOOGLE, libreria.padmobslne.share.constantes.Constantes.SHARE_REPOSITORY);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
		// The first child of the content frame is the screen's own root view, so its background
		// and first child are the scene's colour and picture.
		ViewGroup scene = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFF000000, ((ColorDrawable) scene.getBackground()).getColor());
		assertNotNull(((ImageView) scene.getChildAt(0)).getDrawable());

		// SPLASH_DURATION is multiplied by 1000 for Duration.ofMillis, so it is taken as seconds;
		// a value of 1.5 idles the looper for 1500 ms, and the cast drops any fraction of a
		// millisecond.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (ClassSplash.SPLASH_DURATION * 1000)));
		// getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
		// once per start.
		assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/** Waits until the splash has closed, then gives what it started. */
	private static Intent awaitStart(SplashScreen splash, long millis) throws InterruptedException {
		// Polls every 20 ms until the screen is finishing or millis have passed; if the deadline
		// passes first, getNextStartedActivity yields null and the caller's assertion reports it.
		long end = System.currentTimeMillis() + millis;
		while (!splash.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashScreenOpensTheGameInANewTaskAfterTwoSeconds() throws Exception {
		long start = System.currentTimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
		Intent game = awaitStart(splash, 5000);
		// The start time is taken before the activity is built, so this is only a lower bound that
		// includes setup time.
		assertTrue(System.currentTimeMillis() - start >= 2000);
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		// The mask checks only that the new-task bit is set, so other flags on the intent do not
		// fail the test.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, game.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void interruptedSplashScreenStillOpensTheGame() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Interrupts every live thread whose class is nested in SplashScreen, matched by the "$"
		// in its name, so that the screen's waiting thread is cut short.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith(SplashScreen.class.getName() + "$")) {
				thread.interrupt();
			}
		}
		// One second is enough only if the interrupt ends the wait early; otherwise awaitStart
		// returns null.
		assertNotNull(awaitStart(splash, 1000));
	}
}
