/*
 * Renders a Klondike game onto a canvas and turns lifted touches into moves on it. The card
 * geometry in col, gap, cw, ch and top is recomputed from the view's width before every draw and
 * every tap, so drawing and hit-testing always agree. onDraw reads the piles through the game's
 * getters; onTouchEvent maps a tap to a column and a row, calls the matching tap method on the
 * game, redraws when it moved something, and tells the hosting GameActivity once every card is on
 * a foundation. Nothing is drawn and no tap is handled until setGame supplies a game.
 */
package com.ixrevik.solitarie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws a Klondike game in seven columns: stock, waste, score and the four foundations on top,
 * the tableau below. Taps become moves.
 */
public class TableView extends View {
	private static final int TABLE = 0xFF2E7D32;
	private static final int EMPTY = 0xFF1B5E20;
	private static final int BACK = 0xFF1565C0;
	private static final int FACE = 0xFFFFFFFF;
	/**
	 * Indexed by rank minus one, so ace is index 0 and king index 12.
	 */
	private static final String[] RANKS = { "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K" };
	/**
	 * Indexed by Klondike.suit, so the order must follow the suit numbering used there.
	 */
	private static final String[] SUITS = { "\u2663", "\u2666", "\u2665", "\u2660" };

	private Klondike game;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	/**
	 * Column width, margin, card width and height, and the y where the tableau starts; for a width
	 * of 700, col is 100, gap 6, cw 88, ch 123.2 and top 141.2.
	 */
	private float col, gap, cw, ch, top;

	public TableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGame(Klondike game) {
		this.game = game;
		invalidate();
	}

	// Card size from the width: seven columns, cards 1.4 times as high as wide.
	private void measureCards() {
		col = getWidth() / 7f;
		gap = col * 0.06f;
		cw = col - 2 * gap;
		ch = cw * 1.4f;
		top = ch + 3 * gap;
	}

	/**
	 * Face-down cards overlap by an eighth of a card and face-up cards by a quarter; with two
	 * face-down cards and ch 123.2, index 3 lands at 141.2 + 30.8 + 30.8 = 202.8.
	 */
	private float cardY(int pile, int index) {
		int down = Math.min(index, game.getFaceDown(pile));
		return top + down * ch / 8 + (index - down) * ch / 4;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (game == null) {
			return;
		}
		measureCards();
		canvas.drawColor(TABLE);
		drawTop(canvas, 0, game.getStock(), false);
		drawTop(canvas, 1, game.getWaste(), true);
		for (int f = 0; f < 4; f++) {
			// Foundations start at column 3 because column 2 holds the score text.
			drawTop(canvas, 3 + f, game.getFoundation(f), true);
		}
		paint.setColor(FACE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(ch / 5);
		canvas.drawText("Score", 2.5f * col, gap + ch / 3, paint);
		canvas.drawText(Integer.toString(game.getScore()), 2.5f * col, gap + ch * 2 / 3, paint);
		// The paint is shared with drawCard, whose labels are placed by their left edge, so the
		// alignment must be set back.
		paint.setTextAlign(Paint.Align.LEFT);
		for (int p = 0; p < 7; p++) {
			List<Integer> pile = game.getTableau(p);
			// An empty place is drawn under every pile first, so an emptied pile still shows where
			// a king can go.
			drawCard(canvas, p * col + gap, top, -1, false);
			for (int i = 0; i < pile.size(); i++) {
				drawCard(canvas, p * col + gap, cardY(p, i), pile.get(i), i >= game.getFaceDown(p));
			}
		}
	}

	// The top card of a pile in the top row, or its empty place.
	private void drawTop(Canvas canvas, int column, List<Integer> pile, boolean faceUp) {
		// -1 tells drawCard to paint an empty place.
		int card = pile.isEmpty() ? -1 : pile.get(pile.size() - 1);
		drawCard(canvas, column * col + gap, gap, card, faceUp);
	}

	// card -1 is an empty place.
	private void drawCard(Canvas canvas, float x, float y, int card, boolean faceUp) {
		rect.set(x, y, x + cw, y + ch);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(card < 0 ? EMPTY : faceUp ? FACE : BACK);
		canvas.drawRoundRect(rect, gap, gap, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xFF424242);
		canvas.drawRoundRect(rect, gap, gap, paint);
		// Style is set back to FILL so the label is drawn solid rather than as an outline.
		paint.setStyle(Paint.Style.FILL);
		if (card >= 0 && faceUp) {
			paint.setColor(Klondike.isRed(card) ? 0xFFD32F2F : 0xFF000000);
			paint.setTextSize(ch / 5);
			// Card 37, for example, has rank 37 % 13 + 1 = 12, giving RANKS[11] "Q", and suit 37 /
			// 13 = 2, giving SUITS[2].
			canvas.drawText(RANKS[Klondike.rank(card) - 1] + SUITS[Klondike.suit(card)], x + gap, y + ch / 5, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (game == null) {
			return false;
		}
		if (event.getAction() != MotionEvent.ACTION_UP) {
			// Consuming the down event keeps the gesture coming to this view, so the up event
			// arrives; only the up event acts.
			return true;
		}
		measureCards();
		// A tap at x 250 with col 100 falls in column 2; x at or past the width gives 7 and is
		// ignored below.
		int column = (int) (event.getX() / col);
		float y = event.getY();
		boolean moved = false;
		if (column < 0 || column > 6) {
			return true;
		}
		// In the top row only the stock and waste act; taps on the score or the foundations leave
		// moved false.
		if (y < top) {
			if (column == 0) {
				moved = game.tapStock();
			} else if (column == 1) {
				moved = game.tapWaste();
			}
		} else {
			// The highest card under the tap, since it covers those below it.
			for (int i = game.getTableau(column).size() - 1; i >= 0; i--) {
				float cy = cardY(column, i);
				if (y >= cy && y < cy + ch) {
					// tapTableau refuses face-down indexes, so tapping a face-down card does
					// nothing.
					moved = game.tapTableau(column, i);
					break;
				}
			}
		}
		if (moved) {
			invalidate();
			// Only a GameActivity host is told of the win; under any other context the view just
			// shows the finished table.
			if (game.isWon() && getContext() instanceof GameActivity) {
				((GameActivity) getContext()).showWin();
			}
		}
		return true;
	}
}
