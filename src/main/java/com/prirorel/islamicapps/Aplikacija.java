package com.prirorel.islamicapps;

import java.util.ArrayList;

/**
 * One app of the catalogue, as DatabaseAplikacija reads it.
 */
public class Aplikacija {

	int id;
	String title, paket, linkNaSliku;
	// ocena is kept as text that parses as a float; the screens show it and feed it to the stars.
	String ocena;
	/**
	 * Vote count; the screens show it in parentheses, as "(1520)".
	 */
	int brojVote_ova;
	// HTML, shown with clickable links.
	String description;
	// Screenshot links; empty when the app has none.
	ArrayList<String> scr = new ArrayList<String>();
}
