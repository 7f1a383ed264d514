/*
 * Drives GameActivity through its TableView with touch pairs at fixed coordinates, after laying
 * the view out at 700 by 1400 so the card geometry is known. The tests rearrange the dealt game
 * through Klondike's package-private fields, using the set and clear helpers from KlondikeTest,
 * then check piles, score, drawn text, the win dialog and the score upload. setUp builds a new
 * activity for each test.
 */
package com.ixrevik.solitarie;

import static com.ixrevik.solitarie.KlondikeTest.clear;
import static com.ixrevik.solitarie.KlondikeTest.set;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import libreria.padmobslne.score.activity.LRankingActivity;
import libreria.padmobslne.score.constantes.ConstantesScore;
import libreria.padmobslne.score.utils.Conection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private GameActivity activity;
	private TableView view;

	@Before
	public void setUp() {
		ConstantesScore.PREFIX_TABLE = ""; // no score is sent
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		view = (TableView) activity.findViewById(R.id.table);
		// Columns 100 wide: top row above y 141, tableau cards 123 high.
		view.layout(0, 0, 700, 1400);
	}

	private void tap(float x, float y) {
		// The down event comes first because TableView acts only on the up event of a gesture it
		// accepted.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void dealsDrawsAndPlaysByTaps() {
		Klondike g = activity.game;
		Set<Integer> cards = new HashSet<Integer>(g.stock);
		for (int p = 0; p < 7; p++) {
			assertEquals(p + 1, g.tableau.get(p).size());
			assertEquals(p, g.getFaceDown(p));
			cards.addAll(g.tableau.get(p));
		}
		// Seven piles of 1 to 7 cards hold 28, which leaves 24 of 52 in the stock; 52 distinct
		// values in the set show no card was lost or dealt twice.
		assertEquals(24, g.stock.size());
		assertEquals(52, cards.size());
		// Column 0 of the top row is the stock.
		tap(50, 60);
		assertEquals(1, g.waste.size());
		assertEquals(23, g.stock.size());

		set(g.foundations.get(0));
		set(g.tableau.get(0), 37); // Q hearts
		set(g.tableau.get(1), 51); // K spades
		// Turns the king face up so it can take the queen.
		g.faceDown[1] = 0;
		set(g.tableau.get(2), 5, 6, 13); // two face-down, A diamonds
		// Pile 0 holds one card from y 141.2 to 264.4; tapTableau skips pile 0 itself and moves
		// the red queen onto the black king, which adds no score.
		tap(50, 200);
		assertEquals(Arrays.asList(51, 37), g.tableau.get(1));
		// In pile 2 the top card starts at 141.2 + 2 × 30.8 = 202.8... no: two face-down cards put
		// index 2 at 141.2 + 30.8 = 172, so y 200 hits it; the ace goes to the emptied foundation
		// 0 for 10 points and turning up the new top adds 5, giving 15.
		tap(250, 200);
		assertEquals(Arrays.asList(13), g.foundations.get(0));
		assertEquals(1, g.getFaceDown(2));
		assertEquals(15, g.getScore());

		Canvas canvas = new Canvas(Bitmap.createBitmap(700, 1400, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		String drawn = "";
		for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
			drawn += shadowOf(canvas).getDrawnTextEvent(i).text + " ";
		}
		// The text drawn must include the score label, its value and the queen's label from pile
		// 1.
		assertTrue(drawn, drawn.contains("Score") && drawn.contains("15") && drawn.contains("Q\u2665"));
	}

	@Test
	public void lastCardToFoundationShowsWinDialogWhoseButtonGoesOn() {
		Klondike g = activity.game;
		clear(g);
		// Card c goes to foundation c / 13, so each suit lies in rank order and only card 51 is
		// missing from foundation 3.
		for (int c = 0; c < 51; c++) {
			g.foundations.get(c / 13).add(c);
		}
		set(g.waste, 51);
		// Column 1 is the waste; card 51 is the king on top of card 50 in the same suit, so it
		// goes up for 10 points and the game is won.
		tap(150, 60);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof WinDialog && dialog.isShowing());
		assertEquals("You win!", shadowOf(dialog).getTitle().toString());
		// 10 is the single foundation move made in this test.
		assertEquals("Score :10", ((TextView) dialog.findViewById(R.id.Text_Win)).getText().toString());
		dialog.findViewById(R.id.btnWin).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The button goes through checkHighScore, whose newGame replaces the game; PREFIX_TABLE is
		// empty here, as setUp left it.
		assertNotSame(g, activity.game);
	}

	@Test
	public void checkHighScoreSendsTheScoreOpensRankingAndDealsAgain() throws Exception {
		HttpServer server = StandInServer.start(0, 1, 1);
		// The URL is a static field shared with other tests, so it is saved and restored in
		// finally.
		String url = ConstantesScore.URL_PATH_WEBSERVICE;
		ConstantesScore.URL_PATH_WEBSERVICE = "http://localhost:" + server.getAddress().getPort() + "/webservice/score/";
		ConstantesScore.PREFIX_TABLE = "solitarie";
		try {
			Klondike g = clear(activity.game);
			set(g.waste, 0); // A clubs
			// One ace from the waste to a foundation makes the score 10.
			assertTrue(g.tapWaste());
			activity.checkHighScore();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(LRankingActivity.class.getName(), started.getComponent().getClassName());
			assertNotSame(g, activity.game);
			// The new deal leaves 24 cards in the stock again.
			assertEquals(24, activity.game.stock.size());

			String sent = ConstantesScore.URL_PATH_WEBSERVICE + "getRankingonlineusuario.php?asc=0&prefijo=solitarie&usuario="
					+ Uri.encode(ConstantesScore.NOMBRE_PERFIL);
			String answer = "";
			// The score may reach the server only after checkHighScore returns, so the player's
			// standing is polled every 50 ms for up to ten seconds.
			for (long end = System.currentTimeMillis() + 10000; !answer.contains("10.0") && System.currentTimeMillis() < end; Thread.sleep(50)) {
				answer = Conection.leerUrl(sent, null);
			}
			// The amount is sent as a double, so a score of 10 arrives as 10.0.
			assertTrue(answer, answer.contains("\"cantidad\":10.0"));
		} finally {
			server.stop(0);
			ConstantesScore.URL_PATH_WEBSERVICE = url;
		}
	}
}
