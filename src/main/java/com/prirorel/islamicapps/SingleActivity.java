/*
 * Detail screen for one app, looked up by the "id_aplikacije" intent extra. onCreate loads the
 * record, finds every view and hides them all. It then starts a thread that only posts
 * MSG_DOWNLOADED to a handler. The handler, running on the main thread, fills the views and makes
 * them visible. It also wires the install button to open the app's store page, shows up to five
 * screenshots, and renders the description as HTML with tappable links.
 */
package com.prirorel.islamicapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SingleActivity extends Activity {

	private DatabaseAplikacija bazaAplikacija;

	Aplikacija aplikacija;
	ArrayList<Aplikacija> app;
	ArrayList<String> paketi;

	TextView title, rating, votes, description;
	Button install;
	public static final int MSG_DOWNLOADED = 0;
	WebView thumb, scr1, scr2, scr3, scr4, scr5;
	String paket;
	Typeface font;
	int trenutniPocetniIndex = 0;
	RatingBar ratingBar;
	RelativeLayout rLayoutRating;

	/**
	 * Closes the database helper opened in onCreate.
	 */
	protected void onDestroy()
	{
		bazaAplikacija.close();
		super.onDestroy();
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs there and may change
	 * views; it relies on aplikacija and all view fields having been set in onCreate first.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_DOWNLOADED:
	
				title.setVisibility(View.VISIBLE);
				rating.setVisibility(View.VISIBLE);
				votes.setVisibility(View.VISIBLE);
				thumb.setVisibility(View.VISIBLE);
				scr1.setVisibility(View.VISIBLE);
				scr2.setVisibility(View.VISIBLE);
				scr3.setVisibility(View.VISIBLE);
				scr4.setVisibility(View.VISIBLE);
				scr5.setVisibility(View.VISIBLE);
				description.setVisibility(View.VISIBLE);
				install.setVisibility(View.VISIBLE);
				ratingBar.setVisibility(View.VISIBLE);
				rLayoutRating.setVisibility(View.VISIBLE);

				install.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// open the Play Store app, falling back to the web page
						try {
							// Both URIs put the app's package name after "id="; the web address is
							// used when opening the market URI throws.
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("market://details?id="
											+ aplikacija.paket));
							startActivity(intent);
						} catch (Exception e) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("https://play.google.com/store/apps/details?id="
											+ aplikacija.paket));
							startActivity(intent);
						}

					}
				});
				
				thumb.setBackgroundColor(Color.TRANSPARENT);
				// Images are shown as HTML img tags loaded into WebViews; the thumbnail is 100 by
				// 100 and each screenshot 120 by 200.
				String x = "<img src='"
						+ aplikacija.linkNaSliku
						+ "' width='100' height='100' style='margin:-8px'/>";
				thumb.loadData(x, "text/html", "utf-8");
				// Each screenshot view is shown only if that index exists; with three links, scr1
				// to scr3 load images and scr4 and scr5 go back to GONE after being made visible
				// above.
				if (aplikacija.scr.size() > 0) {
					x = "<img src='" + aplikacija.scr.get(0)
							+ "' width='120' height='200' style='margin:-8px'/>";
					scr1.loadData(x, "text/html", "utf-8");
				} else
					scr1.setVisibility(View.GONE);

				if (aplikacija.scr.size() > 1) {
					x = "<img src='" + aplikacija.scr.get(1)
							+ "' width='120' height='200' style='margin:-8px'/>";
					scr2.loadData(x, "text/html", "utf-8");
				} else
					scr2.setVisibility(View.GONE);

				if (aplikacija.scr.size() > 2) {
					x = "<img src='" + aplikacija.scr.get(2)
							+ "' width='120' height='200' style='margin:-8px'/>";
					scr3.loadData(x, "text/html", "utf-8");
				} else
					scr3.setVisibility(View.GONE);

				if (aplikacija.scr.size() > 3) {
					x = "<img src='" + aplikacija.scr.get(3)
							+ "' width='120' height='200' style='margin:-8px'/>";
					scr4.loadData(x, "text/html", "utf-8");
				} else
					scr4.setVisibility(View.GONE);

				if (aplikacija.scr.size() > 4) {
					x = "<img src='" + aplikacija.scr.get(4)
							+ "' width='120' height='200' style='margin:-8px'/>";
					scr5.loadData(x, "text/html", "utf-8");
				} else
					scr5.setVisibility(View.GONE);
				
				title.setText(aplikacija.title);
				rating.setText(aplikacija.ocena);
				// The same ocena value drives the star bar as a number and the rating text as
				// shown.
				ratingBar.setRating(Float.valueOf(aplikacija.ocena));
				votes.setText("(" + aplikacija.brojVote_ova + ")");
				// The description is stored as HTML; the movement method below is what makes its
				// links respond to taps.
				Spanned text = Html.fromHtml(aplikacija.description);
				Log.i("izbazeopis", aplikacija.description);
				description.setText(text);
				description.setMovementMethod(LinkMovementMethod.getInstance());
				
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single);

		Intent i = getIntent();
		// getting attached intent data
		int idAplikacije = i.getIntExtra("id_aplikacije", 0);
		Log.i("iz_intenta", Integer.toString(idAplikacije));
		bazaAplikacija = new DatabaseAplikacija(this);
		aplikacija = bazaAplikacija.vratiaplikacijuSaId_jem(idAplikacije);

		title = (TextView) findViewById(R.id.title);
		rating = (TextView) findViewById(R.id.rating);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		votes = (TextView) findViewById(R.id.votes);
		thumb = (WebView) findViewById(R.id.thumb);
		scr1 = (WebView) findViewById(R.id.scr1);
		scr2 = (WebView) findViewById(R.id.scr2);
		scr3 = (WebView) findViewById(R.id.scr3);
		scr4 = (WebView) findViewById(R.id.scr4);
		scr5 = (WebView) findViewById(R.id.scr5);
		description = (TextView) findViewById(R.id.description);
		install = (Button) findViewById(R.id.install);
		rLayoutRating = (RelativeLayout) findViewById(R.id.rLayoutRating);

		// Everything starts hidden so the screen stays empty until the handler has filled the
		// views.
		title.setVisibility(View.GONE);
		rating.setVisibility(View.GONE);
		votes.setVisibility(View.GONE);
		thumb.setVisibility(View.GONE);
		scr1.setVisibility(View.GONE);
		scr2.setVisibility(View.GONE);
		scr3.setVisibility(View.GONE);
		scr4.setVisibility(View.GONE);
		scr5.setVisibility(View.GONE);
		description.setVisibility(View.GONE);
		install.setVisibility(View.GONE);
		ratingBar.setVisibility(View.GONE);
		rLayoutRating.setVisibility(View.GONE);

		// The thread does no work of its own; the fill-in still happens on the main thread once
		// the message is handled.
		new Thread() {
			public void run() {
				handler.sendEmptyMessage(MSG_DOWNLOADED);
			}
		}.start();
	}

	/**
	 * Closes this screen and returns to the one below it.
	 */
	public void Nazad(View v) {
		finish();
	}

}
