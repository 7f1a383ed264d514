package com.ixrevik.solitarie;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class KlondikeTest {

	/** Empties every place of the game, to be filled by the test. */
	static Klondike clear(Klondike k) {
		k.stock.clear();
		for (int p = 0; p < 7; p++) {
			k.tableau.get(p).clear();
			k.faceDown[p] = 0;
		}
		return k;
	}

	static void set(List<Integer> pile, Integer... cards) {
		pile.clear();
		pile.addAll(Arrays.asList(cards));
	}

	@Test
	public void foundationFirstThenOppositeColourOneHigherMovingTheRunAndTurningUp() {
		Klondike k = clear(new Klondike(new Random(1)));
		set(k.foundations.get(0), 26); // A hearts
		set(k.tableau.get(0), 27); // 2 hearts
		set(k.tableau.get(1), 41); // 3 spades
		assertTrue(k.tapTableau(0, 0));
		assertEquals(Arrays.asList(26, 27), k.foundations.get(0));
		set(k.tableau.get(0), 30); // 5 hearts
		set(k.tableau.get(1), 18); // 6 diamonds: same colour
		set(k.tableau.get(2), 6); // 7 clubs: wrong rank
		set(k.tableau.get(3), 44); // 6 spades
		assertTrue(k.tapTableau(0, 0));
		assertEquals(Arrays.asList(44, 30), k.tableau.get(3));
		set(k.tableau.get(4), 50, 3, 28); // face-down, 4 clubs, 3 hearts
		k.faceDown[4] = 1;
		assertFalse(k.tapTableau(4, 0));
		assertTrue(k.tapTableau(4, 1));
		assertEquals(Arrays.asList(44, 30, 3, 28), k.tableau.get(3));
		assertEquals(0, k.getFaceDown(4));
		assertEquals(15, k.getScore());
	}

	@Test
	public void onlyKingToEmptyPileAndAceToEmptyFoundation() {
		Klondike k = clear(new Klondike(new Random(1)));
		set(k.tableau.get(0), 11); // Q clubs
		assertFalse(k.tapTableau(0, 0));
		set(k.waste, 38); // K hearts
		assertTrue(k.tapWaste());
		assertEquals(Arrays.asList(38), k.tableau.get(1));
		assertEquals(5, k.getScore());
		set(k.foundations.get(0), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
		set(k.waste, 14); // 2 diamonds: no ace under it
		assertFalse(k.tapWaste());
		set(k.waste, 13); // A diamonds goes to an empty foundation, not onto K clubs
		assertTrue(k.tapWaste());
		assertEquals(Arrays.asList(13), k.foundations.get(1));
	}

	@Test
	public void stockTurnsOneAndRecyclesWasteInOrder() {
		Klondike k = clear(new Klondike(new Random(1)));
		set(k.stock, 0, 1, 2);
		for (int i = 0; i < 3; i++) {
			assertTrue(k.tapStock());
		}
		assertEquals(Arrays.asList(2, 1, 0), k.waste);
		assertTrue(k.tapStock());
		assertEquals(Arrays.asList(0, 1, 2), k.stock);
		assertTrue(k.waste.isEmpty());
		k.stock.clear();
		assertFalse(k.tapStock());
		assertEquals(0, k.getScore());
	}
}
