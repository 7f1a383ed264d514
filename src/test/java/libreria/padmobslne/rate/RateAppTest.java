/*
 * Builds GameActivity and checks the options menu that RateApp adds. With the default repository
 * the menu has a rate item, which opens the app's store page through ACTION_VIEW, and a share
 * item, which opens a chooser. With SHARE_NOTHING, only share is offered. SHARE_REPOSITORY is
 * static, so google() resets it after each test.
 */
package libreria.padmobslne.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixrevik.solitarie.GameActivity;

import libreria.padmobslne.share.constantes.Constantes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

	@After
	public void google() {
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_GOOGLE;
	}

	@Test
	public void menuRatesInTheStoreAndSharesTheApp() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		RoboMenu menu = new RoboMenu();
		assertTrue(game.onCreateOptionsMenu(menu));
		// Rate and share are the two items under the default repository.
		assertEquals(2, menu.size());

		assertTrue(game.onOptionsItemSelected(menu.findItem(RateApp.MENU_RATE)));
		// getNextStartedActivity takes each intent off the queue in turn, so the share intent read
		// below is not the rate one.
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.ixrevik.solitarie", rate.getDataString());

		assertTrue(game.onOptionsItemSelected(menu.findItem(RateApp.MENU_SHARE)));
		Intent share = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
	}

	@Test
	public void withNoStoreOnlyShareIsOffered() {
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_NOTHING;
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		RoboMenu menu = new RoboMenu();
		game.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		// findItem gives null for an id the menu does not hold, which shows the rate item was
		// never added.
		assertNull(menu.findItem(RateApp.MENU_RATE));
	}
}
