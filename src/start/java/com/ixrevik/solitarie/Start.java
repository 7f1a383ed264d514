/*
 * Both service base URLs are pointed at a local HTTP server before any activity runs, because the
 * app reads those static fields when it makes its requests; the server is stopped in finally
 * whether or not the run fails. Each screen is built through launch, and the main looper is
 * advanced by hand, first past the splash time and then until idle, so the second screen's startup
 * work has finished before it is drawn.
 */
package com.ixrevik.solitarie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import libreria.padmobslne.classlibrary.ClassSplash;
import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.score.constantes.ConstantesScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start (README): runs the app as a phone would, under Robolectric. Starts the stand-in
 * server on this machine, launches the manifest's launcher activity, lets its splash time pass,
 * follows it into the screen it opens, prints that screen's class and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		HttpServer server = StandInServer.start(0, 1, 1);
		// The port is read back from the server's bound address rather than assumed.
		String local = "http://localhost:" + server.getAddress().getPort();
		ConstantesScore.URL_PATH_WEBSERVICE = local + "/webservice/score/";
		Constantes.URL_WEBSERVICE_PUBLICIDAD = local + "/webservice/publicidad/getPublicidad.php";
		try {
			Context app = RuntimeEnvironment.getApplication();
			Activity launcher = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
			// SPLASH_DURATION is in seconds and is turned into milliseconds here; 2.5 would give
			// 2500. Idling that long runs the main-looper tasks posted within that time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (ClassSplash.SPLASH_DURATION * 1000)));
			// Robolectric records started intents without launching them, so the intent the
			// launcher started is built here as the next screen.
			Activity screen = launch(shadowOf(launcher).getNextStartedActivity());
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(screen.getClass().getName());

			View decor = screen.getWindow().getDecorView();
			// The decor view has its size from the layout pass that setup ran.
			Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(picture));
			// The path is relative to the working directory, whose target folder must exist or
			// FileNotFoundException is thrown.
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		} finally {
			server.stop(0);
		}
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException when the intent's component is not an Activity;
		// setup then runs the activity through create, start, resume and becoming visible.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
