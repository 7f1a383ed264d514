package libreria.padmobslne.publicidad.ws;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;

import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.sql.ActivitySql;
import libreria.padmobslne.score.utils.Conection;

/**
 * Asks the ad-settings service for this app's entry and exit modes and stores them, so the next
 * Banner call reads them. Blocks on the network: call it off the UI thread.
 */
public class WsPublicidad {

	//###############################################################
	//	Methods
	//###############################################################
	/**
	 * GET URL_WEBSERVICE_PUBLICIDAD?paquete=packageNameSuper answers {"entrada":n,"salida":n}.
	 */
	public void loadPublicidad(Activity activity) throws IOException, JSONException {
		String strUrl = Constantes.URL_WEBSERVICE_PUBLICIDAD + "?paquete=" + URLEncoder.encode(Constantes.packageNameSuper, "UTF-8");
		JSONObject json = new JSONObject(Conection.leerUrl(strUrl, null));
		new ActivitySql(activity).UpdateCodigos(json.getInt("entrada"), json.getInt("salida"));
	}

}
