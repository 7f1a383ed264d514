/*
 * Contract for splash screens that name the activity opened after them.
 */
package libreria.padmobslne.classlibrary;

import android.app.Activity;

public interface InterfaceSplash {

	public Class<? extends Activity> getFollowUpActivityOverride();
	
}
