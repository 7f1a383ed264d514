package com.ixrevik.solitarie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Klondike rules, turning one card at a time. A card is 0..51: suit = card / 13 (0 clubs,
 * 1 diamonds, 2 hearts, 3 spades), rank = card % 13 + 1. The last card of a list is its top.
 */
public class Klondike {
	final List<Integer> stock = new ArrayList<Integer>();
	final List<Integer> waste = new ArrayList<Integer>();
	final List<List<Integer>> foundations = new ArrayList<List<Integer>>();
	final List<List<Integer>> tableau = new ArrayList<List<Integer>>();
	// Number of face-down cards at the bottom of each tableau pile.
	final int[] faceDown = new int[7];
	private int score;

	public Klondike(Random random) {
		for (int c = 0; c < 52; c++) {
			stock.add(c);
		}
		Collections.shuffle(stock, random);
		for (int f = 0; f < 4; f++) {
			foundations.add(new ArrayList<Integer>());
		}
		for (int p = 0; p < 7; p++) {
			List<Integer> pile = new ArrayList<Integer>();
			for (int i = 0; i <= p; i++) {
				pile.add(stock.remove(stock.size() - 1));
			}
			tableau.add(pile);
			faceDown[p] = p;
		}
	}

	public static int rank(int card) {
		return card % 13 + 1;
	}

	public static int suit(int card) {
		return card / 13;
	}

	public static boolean isRed(int card) {
		return suit(card) == 1 || suit(card) == 2;
	}

	public List<Integer> getStock() {
		return stock;
	}

	public List<Integer> getWaste() {
		return waste;
	}

	public List<Integer> getFoundation(int i) {
		return foundations.get(i);
	}

	public List<Integer> getTableau(int pile) {
		return tableau.get(pile);
	}

	public int getFaceDown(int pile) {
		return faceDown[pile];
	}

	public int getScore() {
		return score;
	}

	public boolean isWon() {
		int n = 0;
		for (List<Integer> f : foundations) {
			n += f.size();
		}
		return n == 52;
	}

	/** Turns one card onto the waste, or the waste back over when the stock is empty. */
	public boolean tapStock() {
		if (!stock.isEmpty()) {
			waste.add(stock.remove(stock.size() - 1));
			return true;
		}
		if (waste.isEmpty()) {
			return false;
		}
		while (!waste.isEmpty()) {
			stock.add(waste.remove(waste.size() - 1));
		}
		return true;
	}

	/** Moves the waste's top to a foundation, else to a tableau pile. */
	public boolean tapWaste() {
		if (waste.isEmpty()) {
			return false;
		}
		int card = waste.get(waste.size() - 1);
		if (!toFoundation(card)) {
			int p = tableauFor(card, -1);
			if (p < 0) {
				return false;
			}
			tableau.get(p).add(card);
			score += 5;
		}
		waste.remove(waste.size() - 1);
		return true;
	}

	/** Moves the face-up card at index, with those above it, to a foundation or another pile. */
	public boolean tapTableau(int pile, int index) {
		List<Integer> from = tableau.get(pile);
		if (index < faceDown[pile] || index >= from.size()) {
			return false;
		}
		int card = from.get(index);
		if (index == from.size() - 1 && toFoundation(card)) {
			from.remove(index);
		} else {
			int p = tableauFor(card, pile);
			if (p < 0) {
				return false;
			}
			List<Integer> run = from.subList(index, from.size());
			tableau.get(p).addAll(run);
			run.clear();
		}
		// Turn up a face-down top.
		if (!from.isEmpty() && faceDown[pile] == from.size()) {
			faceDown[pile]--;
			score += 5;
		}
		return true;
	}

	// Puts the card on the first foundation that takes it.
	private boolean toFoundation(int card) {
		for (List<Integer> f : foundations) {
			boolean fits;
			if (f.isEmpty()) {
				fits = rank(card) == 1;
			} else {
				int top = f.get(f.size() - 1);
				fits = suit(top) == suit(card) && rank(top) == rank(card) - 1;
			}
			if (fits) {
				f.add(card);
				score += 10;
				return true;
			}
		}
		return false;
	}

	// The first tableau pile, other than skip, that takes the card; -1 if none.
	private int tableauFor(int card, int skip) {
		for (int p = 0; p < 7; p++) {
			if (p == skip) {
				continue;
			}
			List<Integer> pile = tableau.get(p);
			if (pile.isEmpty()) {
				if (rank(card) == 13) {
					return p;
				}
			} else {
				int top = pile.get(pile.size() - 1);
				if (rank(top) == rank(card) + 1 && isRed(top) != isRed(card)) {
					return p;
				}
			}
		}
		return -1;
	}
}
