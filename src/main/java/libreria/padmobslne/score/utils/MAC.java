package libreria.padmobslne.score.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import libreria.padmobslne.score.constantes.ConstantesScore;

/**
 * The profile name is made once from the device's MAC address and saved, so later runs keep it
 * even if the address reads differently.
 */
public class MAC {

	//###############################################################
	//	Atributos
	//###############################################################
	private static final String PREFERENCIAS = "score";
	private static final String CLAVE_NOMBRE_PERFIL = "nombre_perfil";
	
	//###############################################################
	//	Constructor
	//###############################################################
	public MAC() {
		
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	/**
	 * Sets NOMBRE_PERFIL to the saved name, else to one made from the MAC address and saves it.
	 * Without a saved name or a readable address, NOMBRE_PERFIL is left as it was.
	 */
	public void verifyNamePerfil(Activity contexto) {
		SharedPreferences preferencias = contexto.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
		String strNombre = preferencias.getString(CLAVE_NOMBRE_PERFIL, "");
		if (strNombre.length() == 0) {
			WifiManager wifi = (WifiManager) contexto.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
			String strMac = info == null ? null : info.getMacAddress();
			if (strMac == null || strMac.length() == 0) {
				return;
			}
			strNombre = "Player" + strMac.replace(":", "").toUpperCase();
			preferencias.edit().putString(CLAVE_NOMBRE_PERFIL, strNombre).apply();
		}
		ConstantesScore.NOMBRE_PERFIL = strNombre;
	}

}
