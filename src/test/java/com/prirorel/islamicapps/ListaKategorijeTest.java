/*
 * Checks the two buttons on the category screen. With a MainActivity still alive, each button
 * switches that activity's list and its disabled button. With no MainActivity left, each button
 * only closes the category screen.
 */
package com.prirorel.islamicapps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListaKategorijeTest {

	/**
	 * Opens the category screen for the Prayer category and runs it through its start-up
	 * lifecycle.
	 */
	private static ListaKategorije otvori() {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), ListaKategorije.class).putExtra("kategorija", "Prayer");
		return Robolectric.buildActivity(ListaKategorije.class, in).setup().get();
	}

	@Test
	public void dugmadPrebacujuMainActivityIZatvarajuEkran() throws Exception {
		MainActivity ma = MainActivityTest.pokreni().get();

		ListaKategorije lk = otvori();
		lk.findViewById(R.id.categories).performClick();
		assertFalse(ma.findViewById(R.id.categories).isEnabled());
		// The category list now uses CategoryListViewAdapter, and the editor button, checked
		// below, switches back to ListViewAdapter.
		assertTrue(ma.lv.getAdapter() instanceof CategoryListViewAdapter);
		assertTrue(lk.isFinishing());

		lk = otvori();
		lk.findViewById(R.id.editor).performClick();
		assertFalse(ma.findViewById(R.id.editor).isEnabled());
		assertTrue(ma.lv.getAdapter() instanceof ListViewAdapter);
		assertTrue(lk.isFinishing());
	}

	@Test
	public void bezZiveMainActivityDugmadSamoZatvaraju() throws Exception {
		ActivityController<MainActivity> zatvorena = MainActivityTest.pokreni();
		// Destroying the launched activity leaves no live MainActivity for the buttons to update.
		zatvorena.pause().stop().destroy();

		ListaKategorije lk = otvori();
		lk.findViewById(R.id.categories).performClick();
		assertTrue(lk.isFinishing());
		lk = otvori();
		lk.findViewById(R.id.editor).performClick();
		assertTrue(lk.isFinishing());
	}
}
