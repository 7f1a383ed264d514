/*
 * Checks the gate that decides whether Banner builds AdViews and shows interstitials. gateOpen
 * opens every condition before each test: not pro, both modes 1 and non-empty ids. Each test then
 * closes one condition at a time and expects the ads to stop. banners() builds all four banner
 * layouts from one Banner and counts the AdViews in each, so a single array string covers all
 * four.
 */
package libreria.padmobslne.publicidad.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.constantes.TypeVersion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	private Activity activity;
	private int content;

	@Before
	public void gateOpen() {
		TypeVersion.bVerdsionPro = false;
		Constantes.MODE_ADS_ENTRADA = 1;
		Constantes.MODE_ADS_SALIDA = 1;
		Constantes.MY_AD_ADMOB_ID = "banner";
		Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "interstitial";
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		content = com.ixrevik.solitarie.R.layout.win;
	}

	/**
	 * Counts AdViews in the view and all of its descendants, depth first.
	 */
	private static int ads(View view) {
		int n = view instanceof AdView ? 1 : 0;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += ads(((ViewGroup) view).getChildAt(i));
		}
		return n;
	}

	/** Banners in each of the four layouts: banner only, frame, content with footer, content. */
	private int[] banners() {
		Banner banner = new Banner();
		// The banner-only form returns null when the gate is shut, so that case is counted as 0
		// rather than walked.
		View alone = banner.BannerShow(activity);
		return new int[] { alone == null ? 0 : ads(alone), ads(banner.BannerShowFrame(activity, content)),
				ads(banner.BannerShow(activity, content, content)), ads(banner.BannerShow(activity, content)) };
	}

	@Test
	public void bannerShowsOnlyThroughItsGate() {
		assertEquals("[1, 1, 1, 1]", java.util.Arrays.toString(banners()));
		ViewGroup withFooter = new Banner().BannerShow(activity, content, content);
		// Passing content twice builds the layout with a footer; it has three children while the
		// banner shows.
		assertEquals(3, withFooter.getChildCount());

		TypeVersion.bVerdsionPro = true;
		assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(banners()));
		TypeVersion.bVerdsionPro = false;
		// An entry mode other than 1, here 2, closes the banner gate just as the pro flag does.
		Constantes.MODE_ADS_ENTRADA = 2;
		assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(banners()));
		Constantes.MODE_ADS_ENTRADA = 1;
		Constantes.MY_AD_ADMOB_ID = "";
		assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(banners()));
		assertNull(new Banner().BannerShow(activity));
		// With the gate shut, the banner-only form returns null and the footer layout drops to two
		// children, so the banner is the child that disappears.
		assertEquals(2, new Banner().BannerShow(activity, content, content).getChildCount());
	}

	@Test
	public void interstitialShowsOnlyThroughItsGate() {
		Banner banner = new Banner();
		assertTrue(banner.existeAdsSalida());
		int before = ShadowDialog.getShownDialogs().size();
		// With the exit gate open, one interstitial shows as one new dialog.
		banner.showInterstital(activity);
		assertEquals(before + 1, ShadowDialog.getShownDialogs().size());

		Constantes.MODE_ADS_SALIDA = 2;
		assertFalse(banner.existeAdsSalida());
		// The exit gate is shut here, so back-pressing shows no interstitial; the final count
		// checks that.
		banner.onBackPressed(activity);
		Constantes.MODE_ADS_SALIDA = 1;
		// An empty interstitial id also shuts the exit gate.
		Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "";
		assertFalse(banner.existeAdsSalida());
		// Pro shuts the gate even with the id restored, and the dialog count stays at one more
		// than the baseline.
		TypeVersion.bVerdsionPro = true;
		Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "interstitial";
		assertFalse(banner.existeAdsSalida());
		banner.showInterstital(activity);
		assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
	}
}
