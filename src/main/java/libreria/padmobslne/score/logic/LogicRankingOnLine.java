/*
 * Building the object starts the load: the constructor composes both request URLs from
 * ConstantesScore and runs CargarRanking, which fetches and parses them on a background thread.
 * onPostExecute then sets the adapter on lstLista on the UI thread. Any failure in either request
 * or in the parsing yields null, so a half-read answer never reaches the list.
 */
package libreria.padmobslne.score.logic;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ListView;

import libreria.padmobslne.score.R;
import libreria.padmobslne.score.constantes.ConstantesScore;
import libreria.padmobslne.score.control.ListadoRanking;
import libreria.padmobslne.score.struct.StructLinealRanking;
import libreria.padmobslne.score.utils.Conection;

/**
 * Loads the player's own standing and the top of the ranking in the background and lists them in
 * lstLista: the player's row first, as the header, then the top rows. When the service cannot be
 * reached the list stays empty.
 */
public class LogicRankingOnLine {

	//###############################################################
	//	Atributos
	//###############################################################
	private Resources res;
	private Activity context;
	
	//###############################################################
	//	Constructor
	//###############################################################
	/**
	 * GET URL_GET_RANKING_ONLINE_BY_USER?prefijo&asc&usuario answers {"posicion","usuario","cantidad"}
	 * (posicion 0 when the player has no score) and URL_GET_RANKING_ONLINE?prefijo&asc&num answers
	 * {"ranking":[{"posicion","usuario","cantidad"},...]}.
	 */
	public LogicRankingOnLine(Resources pres, Activity pcontext) {
		res = pres;
		context = pcontext;
		// Query string shared by both requests; with PREFIX_TABLE "solitarie" and ORDER_ASC false
		// it is "?prefijo=solitarie&asc=0", and Uri.encode escapes reserved characters in the
		// prefix and the user name.
		String strParametros = "?prefijo=" + Uri.encode(ConstantesScore.PREFIX_TABLE)
				+ "&asc=" + (ConstantesScore.ORDER_ASC ? "1" : "0");
		// The order of the arguments matters: doInBackground reads urls[0] as the player's
		// standing and urls[1] as the top list.
		new CargarRanking().execute(
				ConstantesScore.URL_PATH_WEBSERVICE + ConstantesScore.URL_GET_RANKING_ONLINE_BY_USER + strParametros
						+ "&usuario=" + Uri.encode(ConstantesScore.NOMBRE_PERFIL),
				ConstantesScore.URL_PATH_WEBSERVICE + ConstantesScore.URL_GET_RANKING_ONLINE + strParametros
						+ "&num=" + ConstantesScore.NUM_USUARIOS_VISIBLES_RANKING);
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	private class CargarRanking extends AsyncTask<String, Void, StructLinealRanking[]> {
		
		@Override
		protected StructLinealRanking[] doInBackground(String... urls) {
			try {
				JSONObject usuario = new JSONObject(Conection.leerUrl(urls[0], null));
				JSONArray ranking = new JSONObject(Conection.leerUrl(urls[1], null)).getJSONArray("ranking");
				// One extra slot holds the player's row at index 0, so top row i goes to index i +
				// 1; five top rows give an array of six.
				StructLinealRanking[] lista = new StructLinealRanking[ranking.length() + 1];
				int iPosicion = usuario.getInt("posicion");
				// A player without a score, posicion 0, is shown as "-"; the second field is the
				// localized "you" text, while top rows repeat usuario there.
				lista[0] = new StructLinealRanking(iPosicion > 0 ? String.valueOf(iPosicion) : "-",
						res.getString(R.string.txt_ranking_you), usuario.getString("usuario"), usuario.getString("cantidad"));
				for (int i = 0; i < ranking.length(); i++) {
					JSONObject fila = ranking.getJSONObject(i);
					lista[i + 1] = new StructLinealRanking(fila.getString("posicion"), fila.getString("usuario"),
							fila.getString("usuario"), fila.getString("cantidad"));
				}
				return lista;
			} catch (Exception e) {
				return null;
			}
		}
		
		@Override
		protected void onPostExecute(StructLinealRanking[] lista) {
			// If the current layout has no lstLista, the result is dropped.
			ListView lstLista = (ListView) context.findViewById(R.id.lstLista);
			if (lista != null && lstLista != null) {
				lstLista.setAdapter(new ListadoRanking(context, lista, res));
			}
		}
	}

}
