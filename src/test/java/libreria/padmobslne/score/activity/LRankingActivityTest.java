/*
 * Checks the ranking screen against a local HTTP server. Scores are sent for three profiles, then
 * LRankingActivity loads the ranking, and each adapter row's position, name, amount, text colour
 * and background is checked. A second test points the service at a port nothing listens on and
 * expects an empty list. The ConstantesScore fields are static, so restaurar restores them after
 * each test.
 */
package libreria.padmobslne.score.activity;

import static libreria.padmobslne.score.constantes.ConstantesScore.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.View;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.net.ServerSocket;
import java.util.concurrent.*;
import libreria.padmobslne.score.R;
import libreria.padmobslne.score.logic.LogicInsertScore;
import libreria.padmobslne.score.ws.InsertarPuntuacion;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LRankingActivityTest {
	private static final String URL = URL_PATH_WEBSERVICE;

	@After
	public void restaurar() {
		URL_PATH_WEBSERVICE = URL;
		PREFIX_TABLE = NOMBRE_PERFIL = "";
		NUM_USUARIOS_VISIBLES_RANKING = 15;
		SHOW_SCORE_WITH_DECIMAL = false;
	}

	// AsyncTasks run in turn: once this one ran, the ranking load has posted its result.
	private ListView lista(Activity r) throws Exception {
		// The latch counts down only once this task runs; 20 s is the limit before the test fails.
		CountDownLatch fin = new CountDownLatch(1);
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... v) { fin.countDown(); return null; }
		}.execute();
		assertTrue(fin.await(20, TimeUnit.SECONDS));
		// Idling the main looper delivers the posted result, so the list has its adapter before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(r.isFinishing());
		return r.findViewById(R.id.lstLista);
	}

	private void fila(ListAdapter ad, int i, String texto, int color, int fondo) {
		View v = ad.getView(i, null, null);
		TextView t = v.findViewById(R.id.lblTitulo);
		// Joins the position, name and amount with "|" so one comparison covers all three.
		assertEquals(texto, v.<TextView>findViewById(R.id.lblPosicion).getText() + "|" + t.getText() + "|" + v.<TextView>findViewById(R.id.lblCantidad).getText());
		assertEquals(v.getResources().getColor(color), t.getCurrentTextColor());
		assertEquals(v.getResources().getColor(fondo), ((ColorDrawable) v.findViewById(R.id.layout).getBackground()).getColor());
	}

	@Test
	public void listaElRanking() throws Exception {
		HttpServer server = StandInServer.start(0, 0, 0);
		try {
			URL_PATH_WEBSERVICE = "http://localhost:" + server.getAddress().getPort() + "/webservice/score/";
			PREFIX_TABLE = "r";
			// With two visible users, only the top two of the three sent scores are listed, so the
			// score of 1 is left out.
			NUM_USUARIOS_VISIBLES_RANKING = 2;
			// With decimals shown, 12.346 appears as 12.35.
			SHOW_SCORE_WITH_DECIMAL = true;
			ORDER_ASC = false;
			Activity a = Robolectric.buildActivity(Activity.class).setup().get();
			NOMBRE_PERFIL = "Otro jugador con nombre largo";
			new InsertarPuntuacion(a, 40).execute();
			NOMBRE_PERFIL = "Tercero";
			new InsertarPuntuacion(a, 1).execute();
			new LogicInsertScore().setScore(a, 12.346);
			String yo = NOMBRE_PERFIL;
			// The profile name is cleared so that the activity must set it again itself; the next
			// assertion expects the same name back.
			NOMBRE_PERFIL = "";
			Activity r = Robolectric.buildActivity(LRankingActivity.class).setup().get();
			assertEquals(yo, NOMBRE_PERFIL);
			ListAdapter ad = lista(r).getAdapter();
			// Three rows: a first row with the user's own position as "You", then the two visible
			// ranking entries.
			assertEquals(3, ad.getCount());
			fila(ad, 0, "2|You|12.35", R.color.solid_white, R.color.bg_fondo_pregunta_cab);
			// The long name is cut to its first 20 characters, "Otro jugador con nom".
			fila(ad, 1, "1|Otro jugador con nom|40", R.color.solid_black, R.color.Green5);
			// The user's own entry in the list is drawn in red on its own background.
			fila(ad, 2, "2|" + yo + "|12.35", R.color.rojo, R.color.Green1);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void sinServicioSinFilas() throws Exception {
		// Binding to port 0 takes a free port, and closing the socket leaves nothing listening
		// there, so the ranking request fails.
		ServerSocket libre = new ServerSocket(0);
		URL_PATH_WEBSERVICE = "http://localhost:" + libre.getLocalPort() + "/webservice/score/";
		libre.close();
		PREFIX_TABLE = "r";
		// A failed load gives an empty list, and the screen stays open.
		assertEquals(0, lista(Robolectric.buildActivity(LRankingActivity.class).setup().get()).getCount());
	}
}
