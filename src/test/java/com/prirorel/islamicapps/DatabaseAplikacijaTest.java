/*
 * Checks that a category name containing an apostrophe returns only the apps of that category, ids
 * 5 and 6 in id order, from the asset-filled catalogue.
 */
package com.prirorel.islamicapps;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAplikacijaTest {

	@Test
	public void kategorijaSNavodnikomVracaSamoSvojeAplikacije() {
		DatabaseAplikacija baza = new DatabaseAplikacija(RuntimeEnvironment.getApplication());
		List<Integer> id_jevi = new ArrayList<Integer>();
		for (Aplikacija a : baza.vratisveAplikacijeIzKategorije("Children's"))
			id_jevi.add(a.id);
		baza.close();
		assertEquals(Arrays.asList(5, 6), id_jevi);
	}
}
