/*
 * Checks that ShareSocialNetworks sends each share through a chooser titled "Share with" and sets
 * the inner intent's MIME type and extras for text, image, sound and the app itself. It also
 * checks that the app's store link follows Constantes.SHARE_REPOSITORY. That field is static, so
 * google() resets it after each test.
 */
package libreria.padmobslne.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import libreria.padmobslne.share.constantes.Constantes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareSocialNetworksTest {
	/**
	 * JUnit creates a new test instance for each method, so each test gets its own activity and
	 * started-intent queue.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ShareSocialNetworks share = new ShareSocialNetworks();

	@After
	public void google() {
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_GOOGLE;
	}

	private Intent shared() {
		// Takes the next started intent, checks that it is the titled chooser, and returns the
		// intent it wraps.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void sharesThroughTheChooser() {
		share.shareText(activity, "hello");
		Intent text = shared();
		assertEquals("text/plain", text.getType());
		assertEquals("hello", text.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Solitarie", text.getStringExtra(Intent.EXTRA_SUBJECT));

		Uri file = Uri.parse("content://pictures/1");
		// Images and sounds carry the Uri as EXTRA_STREAM and differ only in MIME type.
		share.shareImage(activity, file);
		Intent image = shared();
		assertEquals("image/*", image.getType());
		assertEquals(file, image.getParcelableExtra(Intent.EXTRA_STREAM));
		share.shareSound(activity, file);
		assertEquals("audio/*", shared().getType());

		share.shareApp(activity);
		// The app message is the fixed sentence, a space, then the store link for the current
		// repository.
		assertEquals("I am playing Solitarie on Android. market://details?id=com.ixrevik.solitarie",
				shared().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeLinkFollowsTheRepository() {
		assertEquals("market://details?id=com.ixrevik.solitarie", share.getURLApp(activity));
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_AMAZON;
		assertEquals("amzn://apps/android?p=com.ixrevik.solitarie", share.getURLApp(activity));
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_SAMSUNG;
		assertEquals("samsungapps://ProductDetail/com.ixrevik.solitarie", share.getURLApp(activity));
		Constantes.SHARE_REPOSITORY = Constantes.SHARE_NOTHING;
		// With SHARE_NOTHING the link is empty, and the message is the sentence alone, with no
		// trailing space.
		assertEquals("", share.getURLApp(activity));
		assertEquals("I am playing Solitarie on Android.", share.getMessageApp(activity));
	}
}
