/*
 * Checks LogicInsertScore against a local HTTP server. Under TIPO_SCORE_SUM the amounts for a
 * prefix add up, and under TIPO_SCORE_NOT_SUM the best one is kept. With no active network nothing
 * is sent. MAC builds the profile name from the Wi-Fi address once and then keeps it. Before each
 * test a new server is started and the URL pointed at it; after each test the server stops and the
 * statics are restored.
 */
package libreria.padmobslne.score.logic;

import static libreria.padmobslne.score.constantes.ConstantesScore.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.*;
import android.net.wifi.WifiManager;
import com.sun.net.httpserver.HttpServer;
import libreria.padmobslne.score.utils.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LogicInsertScoreTest {
	private static final String URL = URL_PATH_WEBSERVICE;
	private HttpServer server;
	private Activity a;

	@Before
	public void arrancar() throws Exception {
		server = StandInServer.start(0, 0, 0);
		URL_PATH_WEBSERVICE = "http://localhost:" + server.getAddress().getPort() + "/webservice/score/";
		ORDER_ASC = false;
		a = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void parar() {
		server.stop(0);
		URL_PATH_WEBSERVICE = URL;
		PREFIX_TABLE = NOMBRE_PERFIL = "";
		TIPO_SCORE = TIPO_SCORE_SUM;
	}

	private void enviar(String prefijo, String tipo, double... cantidades) {
		PREFIX_TABLE = prefijo;
		TIPO_SCORE = tipo;
		// Each amount is sent by a new LogicInsertScore under the prefix and type just set.
		for (double c : cantidades) new LogicInsertScore().setScore(a, c);
	}

	private String cantidad(String prefijo) throws Exception {
		// Reads the stored amount for the current profile back from the user-ranking service in
		// descending order, with the profile name URI-encoded.
		return new JSONObject(Conection.leerUrl(URL_PATH_WEBSERVICE + "getRankingonlineusuario.php?asc=0&prefijo=" + prefijo
				+ "&usuario=" + Uri.encode(NOMBRE_PERFIL), null)).getString("cantidad");
	}

	// Sends run in turn: once the last one is in, so are the earlier ones.
	private void esperar(String prefijo, String valor) throws Exception {
		// Polls every 50 ms for up to 10 s and does not fail by itself; the assertion that follows
		// reports a value that never arrived.
		for (long fin = System.currentTimeMillis() + 10000; !cantidad(prefijo).equals(valor) && System.currentTimeMillis() < fin; ) Thread.sleep(50);
	}

	@Test
	public void sumaYMejor() throws Exception {
		// 9 then 5 without summing keeps 9.0, while 5 then 7 summed gives 12.0.
		enviar("n", TIPO_SCORE_NOT_SUM, 9, 5);
		enviar("s", TIPO_SCORE_SUM, 5, 7);
		esperar("s", "12.0");
		assertEquals("12.0", cantidad("s"));
		assertEquals("9.0", cantidad("n"));
	}

	@Test
	public void sinConexionNada() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo red = cm.getActiveNetworkInfo();
		// With the active network set to null, the send under prefix "x" is skipped.
		shadowOf(cm).setActiveNetworkInfo(null);
		enviar("x", TIPO_SCORE_SUM, 5);
		shadowOf(cm).setActiveNetworkInfo(red);
		// The later send under "s" is awaited so that the skipped one would have arrived by now,
		// yet "x" still reads "0.0".
		enviar("s", TIPO_SCORE_SUM, 1);
		esperar("s", "1.0");
		assertEquals("0.0", cantidad("x"));
	}

	@Test
	public void macGuardaElNombre() {
		WifiManager wifi = (WifiManager) a.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi.getConnectionInfo()).setMacAddress("aa:bb:cc:dd:ee:01");
		new MAC().verifyNamePerfil(a);
		String nombre = NOMBRE_PERFIL;
		// The name holds the MAC's hex digits in upper case with the colons removed.
		assertTrue(nombre, nombre.contains("AABBCCDDEE01"));
		// A new MAC and a cleared name still give the first name back, so it is kept and reused
		// rather than rebuilt from the current address.
		shadowOf(wifi.getConnectionInfo()).setMacAddress("aa:bb:cc:dd:ee:02");
		NOMBRE_PERFIL = "";
		new MAC().verifyNamePerfil(a);
		assertEquals(nombre, NOMBRE_PERFIL);
	}
}
