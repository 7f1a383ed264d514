package com.ixrevik.solitarie;

import android.content.Intent;

import java.util.Random;

import libreria.padmobslne.classlibrary.ClassPrimaryActivity;
import libreria.padmobslne.classlibrary.InterfaceActivity;
import libreria.padmobslne.score.activity.LRankingActivity;
import libreria.padmobslne.score.logic.LogicInsertScore;

public class GameActivity extends ClassPrimaryActivity implements InterfaceActivity {

	Klondike game;
	private TableView table;

	@Override
	public int getLayoutId() {
		return getLayoutIdByName("game");
	}

	@Override
	protected void loadControls() {
		super.loadControls();

		table = (TableView) context.findViewById(R.id.table);
		newGame();
	}

	private void newGame() {
		game = new Klondike(new Random());
		table.setGame(game);
	}

	/** Called by the table when all cards are on the foundations. */
	public void showWin() {
		WinDialog dialog = new WinDialog(this);
		dialog.setScore(game.getScore());
		// Only its button leads on to the ranking and a new game.
		dialog.setCancelable(false);
		dialog.show();
	}

	/** Called by WinDialog: sends the score, opens the ranking and deals again. */
	public void checkHighScore() {
		new LogicInsertScore().setScore(this, game.getScore());
		startActivity(new Intent(this, LRankingActivity.class));
		newGame();
	}
}
