package libreria.padmobslne.rate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import libreria.padmobslne.classlibrary.MemoryObject;
import libreria.padmobslne.rate.constantes.Constantes;

/**
 * Options menu shared by every screen: rate the app in the store that MENU_PRINCIPAL names, and
 * share the app.
 */
public class RateApp {

	public static final int MENU_RATE = 1;
	public static final int MENU_SHARE = 2;

	public boolean onCreateOptionsMenu(Activity context, Menu menu) {
		// Only the three stores (1 to 3) have a page to rate in.
		if (Constantes.MENU_PRINCIPAL >= 1 && Constantes.MENU_PRINCIPAL <= 3) {
			menu.add(Menu.NONE, MENU_RATE, Menu.NONE, "Rate");
		}
		menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, "Share");
		return true;
	}

	/**
	 * Starts from the parent when the screen is embedded in one, such as a tab.
	 */
	public boolean onOptionsItemSelected(Activity context, Activity parent, MenuItem item) {
		Activity starter = (parent != null) ? parent : context;
		switch (item.getItemId()) {
		case MENU_RATE:
			starter.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(MemoryObject.shareSocialNetworks.getURLApp(context))));
			return true;
		case MENU_SHARE:
			MemoryObject.shareSocialNetworks.shareApp(starter);
			return true;
		default:
			return false;
		}
	}
}
