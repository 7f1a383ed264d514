/*
 * Dialog that shows the final score. When its button is pressed, it closes and asks the hosting
 * GameActivity to check the high score. Call setScore before the dialog is first created, because
 * onCreate reads the score only once.
 */
package com.ixrevik.solitarie;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class WinDialog extends Dialog {
	private int score;
	private Context mContext;

	public WinDialog(Context context) {
		super(context);
		mContext = context;
	}

	public void setScore(int score) {
		this.score = score;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.win);
			setTitle(R.string.title_win);
			TextView text = (TextView) findViewById(R.id.Text_Win);
			// A score of 150 gives the text "Score :150".
			String str = "Score :" + Integer.toString(score);
			text.setText(str);
			Button but = (Button) findViewById(R.id.btnWin);
			// if button is clicked, close the custom dialog
			but.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
					((GameActivity) mContext).checkHighScore();
				}
			});
		} catch (Exception e) {
			// If building the view fails, the dialog still closes and the check still runs. Each
			// step has its own try, so one failing does not skip the other.
			try {
				dismiss();
			} catch (Exception e1) {

			}
			try {
				((GameActivity) mContext).checkHighScore();
			} catch (Exception e1) {

			}
		}
	}
}
