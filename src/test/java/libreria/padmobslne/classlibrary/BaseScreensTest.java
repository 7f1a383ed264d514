/*
 * Builds each of the library's base screen classes as an activity and checks what they lay out:
 * the footer buttons, list, tab host, keep-screen-on flag and one AdView. It also checks how the
 * footer and back button drive the interstitial, about and exit dialogs, and checks DialogClass's
 * labels and returned codes. Before each test, ads() opens every ad condition that BannerTest
 * shows as a gate. After each test, noFooter resets the static footer flags so they do not carry
 * into the next screen. The count helpers walk the view tree, and shownSince isolates the dialogs
 * opened by one action.
 */
package libreria.padmobslne.classlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.android.gms.ads.AdView;

import libreria.padmobslne.classlibrarybase.R;
import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.constantes.TypeVersion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

	/**
	 * The empty nested subclasses give Robolectric a concrete activity class for each base class
	 * to build.
	 */
	public static class Primary extends ClassPrimaryActivity {}
	public static class PrimaryFragment extends ClassPrimaryFragmentActivity {}
	public static class PrimaryList extends ClassPrimaryListActivity {}
	public static class PrimaryPreference extends ClassPrimaryPreferenceActivity {}
	public static class PrimaryTab extends ClassPrimaryTabActivity {}

	@Before
	public void ads() {
		// These values open the ad gate: not the pro version, both modes 1 and non-empty ad ids;
		// changing any one of them removes the AdView that the tests count.
		TypeVersion.bVerdsionPro = false;
		Constantes.MODE_ADS_ENTRADA = 1;
		Constantes.MODE_ADS_SALIDA = 1;
		Constantes.MY_AD_ADMOB_ID = "banner";
		Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "interstitial";
		// SHARE_REPOSITORY is static and backPressed changes it, so it is reset here before each
		// test.
		libreria.padmobslne.share.constantes.Constantes.SHARE_REPOSITORY = libreria.padmobslne.share.constantes.Constantes.SHARE_GOOGLE;
	}

	@After
	public void noFooter() {
		// These statics are read when a screen is created, so a value left true would change the
		// layout of every later screen.
		LogicClassSecondActivity.m_bCreateFooter = false;
		LogicClassSecondActivity.m_bIsGame = false;
	}

	private static <T extends Activity> T open(Class<T> kind) {
		T activity = Robolectric.buildActivity(kind).setup().get();
		// Idling runs whatever the creation posted to the main looper, so views added after setup
		// are present before the tests search.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Counts the view itself and then recurses into every descendant; a group that does not match
	 * but holds two matching children gives 2.
	 */
	private static int count(View view, Predicate<View> which) {
		int n = which.test(view) ? 1 : 0;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) n += count(group.getChildAt(i), which);
		}
		return n;
	}

	private static int count(View view, int id) {
		return count(view, v -> v.getId() == id);
	}

	/**
	 * Returns the dialogs shown after the first before entries; with before 3 and five shown, it
	 * gives the last two in the order they were shown.
	 */
	private static List<Dialog> shownSince(int before) {
		List<Dialog> dialogs = new ArrayList<Dialog>(ShadowDialog.getShownDialogs());
		return dialogs.subList(before, dialogs.size());
	}

	@Test
	public void everyKindShowsItsLayoutInTheBannerFrame() {
		for (Class<? extends Activity> kind : List.of(Primary.class, PrimaryFragment.class, PrimaryList.class,
				PrimaryPreference.class, PrimaryTab.class)) {
			Activity screen = open(kind);
			View root = screen.findViewById(android.R.id.content);
			// With the footer flag off, each screen holds one More Apps button;
			// footerLayoutFollowsTheFlags expects two once the flag is on.
			assertEquals(kind.getName(), 1, count(root, R.id.btnMoreApps));
			assertNotNull(screen.findViewById(android.R.id.list));
			assertNotNull(screen.findViewById(android.R.id.tabhost));
			assertTrue(screen.findViewById(R.id.btnBack).getBackground() instanceof BitmapDrawable);
			// Reads only the keep-screen-on bit of the window flags.
			assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
			assertEquals(1, count(root, v -> v instanceof AdView));
		}
	}

	@Test
	public void footerLayoutFollowsTheFlags() {
		LogicClassSecondActivity.m_bCreateFooter = true;
		Primary plain = open(Primary.class);
		View root = plain.findViewById(android.R.id.content);
		// Turning the footer on adds a second button set, but that set has no online button until
		// m_bIsGame is also set.
		assertEquals(2, count(root, R.id.btnMoreApps));
		assertEquals(0, count(root, R.id.btnOnLine));

		LogicClassSecondActivity.m_bIsGame = true;
		Primary game = open(Primary.class);
		assertEquals(1, count(game.findViewById(android.R.id.content), R.id.btnOnLine));
		// The online button is kept in the screen's second-activity logic only when the game flag
		// is on.
		assertNotNull(game.lClassSecondActivity.btnOnline);
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void footerShowsTheInterstitialAndTheAboutDialogAndGoesBack() {
		Primary screen = open(Primary.class);
		int before = ShadowDialog.getShownDialogs().size();
		screen.findViewById(R.id.btnMoreApps).performClick();
		List<Dialog> shown = shownSince(before);
		// With MODE_ADS_SALIDA at 1, one click shows two dialogs: the interstitial and then the
		// about dialog, so the about text is read at index 1.
		assertEquals(2, shown.size());
		assertEquals(screen.getString(com.ixrevik.solitarie.R.string.txt_about), text(shown.get(1), R.id.contenido));

		// Mode 2 closes the exit-ad gate, so the same click now shows only the about dialog.
		Constantes.MODE_ADS_SALIDA = 2;
		before = ShadowDialog.getShownDialogs().size();
		screen.findViewById(R.id.btnMoreApps).performClick();
		assertEquals(1, shownSince(before).size());

		screen.findViewById(R.id.btnBack).performClick();
		// The back button opens the same exit question that backAsksBeforeLeaving gets from
		// onBackPressed.
		assertEquals("Exit Solitarie?", text(ShadowDialog.getLatestDialog(), R.id.contenido));
	}

	@Test
	public void backAsksBeforeLeaving() {
		Primary screen = open(Primary.class);
		screen.onBackPressed();
		Dialog question = ShadowDialog.getLatestDialog();
		assertEquals("Solitarie", text(question, R.id.titulo));
		assertEquals("Exit Solitarie?", text(question, R.id.contenido));
		// Cancel closes the question and leaves the screen running.
		question.findViewById(R.id.cancelar).performClick();
		assertFalse(question.isShowing());
		assertFalse(screen.isFinishing());

		// Outside Google's store the exit interstitial shows before the screen closes.
		libreria.padmobslne.share.constantes.Constantes.SHARE_REPOSITORY = libreria.padmobslne.share.constantes.Constantes.SHARE_AMAZON;
		screen.onBackPressed();
		question = ShadowDialog.getLatestDialog();
		// The baseline is taken after the question is shown, so the single new dialog after Accept
		// is the interstitial, and the screen then finishes.
		int before = ShadowDialog.getShownDialogs().size();
		question.findViewById(R.id.aceptar).performClick();
		assertEquals(1, shownSince(before).size());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void alternativeBreaksItsTextAfterEachPeriodAndHidesTheFooter() {
		Alternative screen = open(Alternative.class);
		String text = ((TextView) screen.findViewById(R.id.txt_alternative)).getText().toString();
		// The text must contain a ".\n", and removing every ".\n" must leave no period; "A.\nB.\n"
		// passes, while "A. B.\n" fails because "A. B" remains.
		assertTrue(text, text.contains(".\n") && !text.replace(".\n", "").contains("."));
		assertEquals(View.GONE, screen.findViewById(R.id.btnBack).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.btnMoreApps).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.LinearLayout3).getVisibility());
	}

	@Test
	public void dialogShowsWhatIsAskedAndHandsBackTheCodes() {
		Primary screen = open(Primary.class);
		final List<String> codes = new ArrayList<String>();
		// The handler records each code passed back, so the order of the clicks can be checked
		// afterwards.
		LogicClassPrimaryActivity handler = new LogicClassPrimaryActivity(screen, null, null) {
			@Override
			public void functionExecuteReturn(String codigo, Object obj) {
				codes.add(codigo);
			}
		};
		// The ten-argument form sets the button labels as well as the title, message and the codes
		// returned by each button.
		new DialogClass().show(screen, handler, "Title", "Message", true, true, "OK_CODE", "CANCEL_CODE", "Yes", "No");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Title", text(dialog, R.id.titulo));
		assertEquals("Message", text(dialog, R.id.contenido));
		assertEquals("Yes", text(dialog, R.id.aceptar));
		assertEquals("No", text(dialog, R.id.cancelar));
		dialog.findViewById(R.id.aceptar).performClick();
		// The eight-argument form drops the labels; Cancel here must return CANCEL_CODE after
		// OK_CODE from the first dialog.
		new DialogClass().show(screen, handler, "Title", "Message", true, true, "OK_CODE", "CANCEL_CODE");
		ShadowDialog.getLatestDialog().findViewById(R.id.cancelar).performClick();
		assertEquals(List.of("OK_CODE", "CANCEL_CODE"), codes);

		// With only a title and message, Accept stays visible and Cancel is made invisible rather
		// than gone.
		new DialogClass().show(screen, handler, "Title", "Message");
		dialog = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.aceptar).getVisibility());
		assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cancelar).getVisibility());
	}
}
