/*
 * Network helpers for the score and ad code: a connectivity check, and a blocking HTTP call that
 * returns the whole response body as one string.
 */
package libreria.padmobslne.score.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Conection {

	//###############################################################
	//	Constructor
	//###############################################################
	public Conection() {
		
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	/**
	 * True when the device has a connected network.
	 */
	public boolean verificaConexion(Activity contexto) {
		ConnectivityManager connectivity = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active, which reads as not connected.
		NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
	/**
	 * GET strUrl, or POST strFormulario (form-encoded) to it when not null, and returns the body of
	 * the answer. Blocks on the network: call it off the UI thread.
	 */
	public static String leerUrl(String strUrl, String strFormulario) throws IOException {
		HttpURLConnection conexion = (HttpURLConnection) new URL(strUrl).openConnection();
		// Connecting and each read are limited to ten seconds; running out throws
		// SocketTimeoutException, an IOException, to the caller.
		conexion.setConnectTimeout(10000);
		conexion.setReadTimeout(10000);
		StringBuilder respuesta = new StringBuilder();
		try {
			if (strFormulario != null) {
				// Enabling output turns HttpURLConnection's default GET into a POST.
				conexion.setDoOutput(true);
				conexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream salida = conexion.getOutputStream();
				try {
					salida.write(strFormulario.getBytes("UTF-8"));
				} finally {
					salida.close();
				}
			}
			// For an HTTP error status getInputStream throws an IOException, so an error body is
			// never returned.
			BufferedReader lector = new BufferedReader(new InputStreamReader(conexion.getInputStream(), "UTF-8"));
			try {
				String linea;
				while ((linea = lector.readLine()) != null) {
					// readLine drops line breaks, so a body of several lines comes back joined
					// without them.
					respuesta.append(linea);
				}
			} finally {
				lector.close();
			}
		} finally {
			// Disconnecting in finally releases the connection whether the call succeeds or
			// throws.
			conexion.disconnect();
		}
		return respuesta.toString();
	}

}
