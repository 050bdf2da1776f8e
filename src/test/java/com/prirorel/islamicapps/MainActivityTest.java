/*
 * Drives MainActivity through Robolectric, started the way a launcher starts it. The tests check
 * the editor's-choice rows, switching to the category list and back, opening a category's apps,
 * and how a thumbnail touch is passed on as a row click. pokreni and tekstovi are also used by the
 * other test classes.
 */
package com.prirorel.islamicapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as a phone does: the activity that the manifest names as its launcher. */
	@SuppressWarnings("unchecked")
	static ActivityController<MainActivity> pokreni() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent resolves from the manifest's launcher entry, so this fails if
		// MainActivity is not the launcher.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> klasa = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast holds only while the launcher class is MainActivity; a different class would
		// fail when get() is assigned.
		ActivityController<MainActivity> c = (ActivityController<MainActivity>) Robolectric.buildActivity(klasa, launcher).setup();
		// Runs work posted to the main looper during start-up, so the list is populated before the
		// views are inspected.
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	/** The texts of view id in each shown row of the list. */
	static List<String> tekstovi(ListView lv, int id) {
		// Idling lets the ListView lay out its rows. getChildCount counts only the rows laid out,
		// not every adapter item.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> tekstovi = new ArrayList<String>();
		for (int i = 0; i < lv.getChildCount(); i++)
			tekstovi.add(((TextView) lv.getChildAt(i).findViewById(id)).getText().toString());
		return tekstovi;
	}

	@Test
	public void pokretanjePrikazujeEditorsChoice() throws Exception {
		MainActivity ma = pokreni().get();
		ListView lv = ma.findViewById(R.id.list);
		// Editor's-choice rows in id order, as vratiAplikacije sorts them.
		assertEquals(Arrays.asList("Quran Reader", "Prayer Times", "Arabic Alphabet"), tekstovi(lv, R.id.title));
		View red = lv.getChildAt(0);
		// The vote count is shown in parentheses, and the rating as both text and RatingBar stars.
		assertEquals("(1520)", ((TextView) red.findViewById(R.id.votes)).getText().toString());
		assertEquals("4.6", ((TextView) red.findViewById(R.id.rating)).getText().toString());
		assertEquals(4.6f, ((RatingBar) red.findViewById(R.id.ratingBar)).getRating(), 0.01f);
		// The thumbnail is HTML loaded into a WebView, so the test looks for the image source
		// inside the loaded data.
		assertTrue(shadowOf((WebView) red.findViewById(R.id.thumb)).getLastLoadData().data
				.contains("src='https://example.org/islamicapps/quranreader/icon.png'"));
		assertFalse(ma.findViewById(R.id.editor).isEnabled());
		assertTrue(ma.findViewById(R.id.categories).isEnabled());
	}

	@Test
	public void kategorijeIPovratakNaEditorsChoice() throws Exception {
		MainActivity ma = pokreni().get();
		ListView lv = ma.findViewById(R.id.list);
		ma.findViewById(R.id.categories).performClick();
		// Categories come back distinct and sorted.
		assertEquals(Arrays.asList("Children's", "Prayer", "Quran"), tekstovi(lv, R.id.category));
		assertTrue(ma.findViewById(R.id.editor).isEnabled());
		assertFalse(ma.findViewById(R.id.categories).isEnabled());

		ma.findViewById(R.id.editor).performClick();
		assertEquals(Arrays.asList("Quran Reader", "Prayer Times", "Arabic Alphabet"), tekstovi(lv, R.id.title));
		assertFalse(ma.findViewById(R.id.editor).isEnabled());
		assertTrue(ma.findViewById(R.id.categories).isEnabled());
	}

	@Test
	public void dodirKategorijeOtvaraNjeneAplikacije() throws Exception {
		MainActivity ma = pokreni().get();
		ListView lv = ma.findViewById(R.id.list);
		ma.findViewById(R.id.categories).performClick();
		// Called for its idle and layout, so that row 2 exists before it is clicked.
		tekstovi(lv, R.id.category);
		// Row 2 of the sorted category list is Quran, whose name is checked on the opened screen.
		lv.performItemClick(lv.getChildAt(2), 2, 2);
		Intent in = shadowOf(ma).getNextStartedActivity();
		assertEquals(ListaKategorije.class.getName(), in.getComponent().getClassName());

		ListaKategorije lk = Robolectric.buildActivity(ListaKategorije.class, in).setup().get();
		assertEquals(View.VISIBLE, lk.findViewById(R.id.kategorija).getVisibility());
		assertEquals("Quran", ((TextView) lk.findViewById(R.id.ime_kategorije)).getText().toString());
		ListView lista = lk.findViewById(R.id.list);
		assertEquals(Arrays.asList("Quran Reader", "Tajweed Lessons"), tekstovi(lista, R.id.title));
		// a tapped row of this list opens its own app
		lista.performItemClick(lista.getChildAt(1), 1, 1);
		// Tajweed Lessons, the second Quran app in id order, has id 2.
		assertEquals(2, shadowOf(lk).getNextStartedActivity().getIntExtra("id_aplikacije", 0));
	}

	@Test
	public void dodirSlicicePredajeKlikReduSamoNaPodizanjuPrsta() throws Exception {
		MainActivity ma = pokreni().get();
		ListView lv = ma.findViewById(R.id.list);
		tekstovi(lv, R.id.title);
		WebView thumb = lv.getChildAt(2).findViewById(R.id.thumb);
		View.OnTouchListener listener = shadowOf(thumb).getOnTouchListener();

		// DOWN returns false so the event goes on, CANCEL is consumed without opening a page, and
		// only UP opens SingleActivity.
		assertFalse(listener.onTouch(thumb, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
		assertTrue(listener.onTouch(thumb, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0)));
		assertNull(shadowOf(ma).getNextStartedActivity());
		assertTrue(listener.onTouch(thumb, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
		Intent in = shadowOf(ma).getNextStartedActivity();
		assertEquals(SingleActivity.class.getName(), in.getComponent().getClassName());
		// The third editor's-choice row, Arabic Alphabet, is app 5.
		assertEquals(5, in.getIntExtra("id_aplikacije", 0));
	}
}
