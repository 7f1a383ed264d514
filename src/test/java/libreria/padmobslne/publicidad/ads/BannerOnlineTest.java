/*
 * Checks that Banner fetches the entry and exit ad modes from the ad web service on another thread
 * and writes them into Constantes. It also checks that an empty local table gives 0 for both
 * codes. The static URL, id and modes are saved and restored in finally, because later tests read
 * them.
 */
package libreria.padmobslne.publicidad.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import com.sun.net.httpserver.HttpServer;
import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.sql.ActivitySql;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BannerOnlineTest {

	@Test
	public void modosOnlineLlegan() throws Exception {
		// StandInServer.start returns a running HttpServer, and its port is read back from the
		// address to build the service URL.
		HttpServer server = StandInServer.start(0, 1, 2);
		String url = Constantes.URL_WEBSERVICE_PUBLICIDAD, id = Constantes.MY_AD_ADMOB_ID;
		try {
			Activity a = Robolectric.buildActivity(Activity.class).setup().get();
			Constantes.URL_WEBSERVICE_PUBLICIDAD = "http://localhost:" + server.getAddress().getPort() + "/webservice/publicidad/getPublicidad.php";
			Constantes.packageNameSuper = a.getPackageName();
			// An empty banner id and modes of 0 keep the ad gate shut, so BannerShow must return
			// null on every poll while the fetch runs.
			Constantes.MY_AD_ADMOB_ID = "";
			Constantes.MODE_ADS_ENTRADA = Constantes.MODE_ADS_SALIDA = 0;
			Banner banner = new Banner();
			banner.cargarValoresPublicidadOnlineHilo(a);
			// Polls every 50 ms for up to 10 s until both modes are non-zero; if that time runs
			// out, the assertions below report the values still at 0.
			for (long fin = System.currentTimeMillis() + 10000; (Constantes.MODE_ADS_ENTRADA == 0 || Constantes.MODE_ADS_SALIDA == 0) && System.currentTimeMillis() < fin; Thread.sleep(50)) {
				assertNull(banner.BannerShow(a));
			}
			assertEquals(1, Constantes.MODE_ADS_ENTRADA);
			assertEquals(2, Constantes.MODE_ADS_SALIDA);
		} finally {
			server.stop(0);
			Constantes.URL_WEBSERVICE_PUBLICIDAD = url;
			Constantes.MY_AD_ADMOB_ID = id;
			Constantes.MODE_ADS_ENTRADA = Constantes.MODE_ADS_SALIDA = 0;
		}
	}

	@Test
	public void sinDatosCero() {
		ActivitySql sql = new ActivitySql(Robolectric.buildActivity(Activity.class).setup().get());
		// A freshly built ActivitySql with no stored codes answers 0 for both the entry and exit
		// selects.
		assertEquals(0, sql.SelectCodigoEntrada());
		assertEquals(0, sql.SelectCodigoSalida());
	}
}
