package libreria.padmobslne.score.ws;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import libreria.padmobslne.score.constantes.ConstantesScore;
import libreria.padmobslne.score.utils.Conection;

/**
 * Sends one amount for NOMBRE_PERFIL. The settings are read when the task is built, so changing
 * them afterwards does not change what it sends. A failed send is dropped.
 */
public class InsertarPuntuacion extends AsyncTask<String, Void, Void> {

	//###############################################################
	//	Atributos
	//###############################################################
	private String strUrl;
	private String strFormulario;
	
	//###############################################################
	//	Constructor
	//###############################################################
	/**
	 * POST URL_PATH_WEBSERVICE + URL_INSERT_CANTIDAD with prefijo, usuario, cantidad, tipo and asc.
	 */
	public InsertarPuntuacion(Activity contexto, double cantidad) {
		strUrl = ConstantesScore.URL_PATH_WEBSERVICE + ConstantesScore.URL_INSERT_CANTIDAD;
		strFormulario = "prefijo=" + Uri.encode(ConstantesScore.PREFIX_TABLE)
				+ "&usuario=" + Uri.encode(ConstantesScore.NOMBRE_PERFIL)
				+ "&cantidad=" + cantidad
				+ "&tipo=" + Uri.encode(ConstantesScore.TIPO_SCORE)
				+ "&asc=" + (ConstantesScore.ORDER_ASC ? "1" : "0");
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	@Override
	protected Void doInBackground(String... params) {
		try {
			Conection.leerUrl(strUrl, strFormulario);
		} catch (Exception e) {
		}
		return null;
	}

}
