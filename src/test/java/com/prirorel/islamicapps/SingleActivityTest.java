/*
 * Drives SingleActivity, the page of one app, which fills its views from a worker thread. The
 * tests check a fully filled page opened from a list row, hiding of screenshot slots that have no
 * image, the install button with and without a market handler, and closing the page.
 */
package com.prirorel.islamicapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SingleActivityTest {

	/** Opens the page and waits until the worker thread's message has been handled. */
	private static SingleActivity otvori(Intent in) throws InterruptedException {
		SingleActivity sa = Robolectric.buildActivity(SingleActivity.class, in).setup().get();
		// The title turns visible once the worker's message has been handled. The loop polls every
		// 10 ms and idles the main looper so the message runs, giving up after 500 tries, about
		// five seconds.
		for (int i = 0; i < 500 && sa.title.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return sa;
	}

	private static SingleActivity otvori(int id) throws InterruptedException {
		return otvori(new Intent(RuntimeEnvironment.getApplication(), SingleActivity.class).putExtra("id_aplikacije", id));
	}

	private static String slika(WebView wv) {
		// The HTML last loaded into the WebView, where the image source is looked up.
		return shadowOf(wv).getLastLoadData().data;
	}

	@Test
	public void dodirRedaOtvaraPopunjenuStranicu() throws Exception {
		MainActivity ma = MainActivityTest.pokreni().get();
		ListView lv = ma.findViewById(R.id.list);
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		SingleActivity sa = otvori(shadowOf(ma).getNextStartedActivity());

		assertEquals("Quran Reader", sa.title.getText().toString());
		assertEquals("4.6", sa.rating.getText().toString());
		assertEquals(4.6f, sa.ratingBar.getRating(), 0.01f);
		assertEquals("(1520)", sa.votes.getText().toString());
		assertEquals(View.VISIBLE, sa.rLayoutRating.getVisibility());
		assertTrue(slika(sa.thumb).contains("src='https://example.org/islamicapps/quranreader/icon.png'"));
		// The five screenshot slots take links 1.png to 5.png in redosled order.
		WebView[] slotovi = { sa.scr1, sa.scr2, sa.scr3, sa.scr4, sa.scr5 };
		for (int i = 0; i < 5; i++)
			assertTrue(slika(slotovi[i]).contains("src='https://example.org/islamicapps/quranreader/" + (i + 1) + ".png'"));
		assertTrue(sa.description.getText().toString().contains("The whole Quran with translations"));
		URLSpan[] linkovi = ((Spanned) sa.description.getText()).getSpans(0, sa.description.length(), URLSpan.class);
		// The HTML description becomes spans, with the link kept as a URLSpan, and
		// LinkMovementMethod makes it clickable.
		assertEquals("https://example.org/quranreader", linkovi[0].getURL());
		assertTrue(sa.description.getMovementMethod() instanceof LinkMovementMethod);
	}

	@Test
	public void slotoviBezSlikeOstajuSkriveni() throws Exception {
		// App 3 has three screenshots, so the first three slots show them and the last two are
		// GONE.
		SingleActivity sa = otvori(3);
		WebView[] slotovi = { sa.scr1, sa.scr2, sa.scr3, sa.scr4, sa.scr5 };
		for (int i = 0; i < 3; i++) {
			assertEquals(View.VISIBLE, slotovi[i].getVisibility());
			assertTrue(slika(slotovi[i]).contains("src='https://example.org/islamicapps/prayertimes/" + (i + 1) + ".png'"));
		}
		assertEquals(View.GONE, sa.scr4.getVisibility());
		assertEquals(View.GONE, sa.scr5.getVisibility());

		// App 4 has no screenshots, so every slot stays GONE.
		SingleActivity bezSlika = otvori(4);
		assertEquals("Qibla Compass", bezSlika.title.getText().toString());
		for (WebView slot : new WebView[] { bezSlika.scr1, bezSlika.scr2, bezSlika.scr3, bezSlika.scr4, bezSlika.scr5 })
			assertEquals(View.GONE, slot.getVisibility());
	}

	@Test
	public void installOtvaraMarket() throws Exception {
		SingleActivity sa = otvori(3);
		sa.install.performClick();
		Intent in = shadowOf(sa).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		// The market URI is built from the app's paket.
		assertEquals("market://details?id=org.example.prayertimes", in.getDataString());
	}

	@Test
	public void installBezMarketaOtvaraWebStranicu() throws Exception {
		// checkActivities(true) makes startActivity throw when no activity resolves the intent.
		// Only a browser for https is registered, so the market intent fails and the page falls
		// back to the web store address.
		Application app = RuntimeEnvironment.getApplication();
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName pregledac = new ComponentName("org.example.browser", "org.example.browser.Browser");
		pm.addActivityIfNotPresent(pregledac);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		pm.addIntentFilterForActivity(pregledac, filter);
		shadowOf(app).checkActivities(true);

		SingleActivity sa = otvori(3);
		sa.install.performClick();
		assertEquals("https://play.google.com/store/apps/details?id=org.example.prayertimes",
				shadowOf(sa).getNextStartedActivity().getDataString());
	}

	@Test
	public void nazadZatvaraStranicu() throws Exception {
		SingleActivity sa = otvori(3);
		// The first child of the layout's root is taken to be the back control.
		ViewGroup koren = (ViewGroup) ((ViewGroup) sa.findViewById(android.R.id.content)).getChildAt(0);
		koren.getChildAt(0).performClick();
		assertTrue(sa.isFinishing());
	}
}
