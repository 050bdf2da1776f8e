/*
 * Keeps the app catalogue in SQLite. The first time the database is opened, onCreate builds an app
 * table and a screenshot table and fills both from a JSON asset. vratiAplikacije turns app rows
 * into Aplikacija objects for the editor's-choice, per-category and by-id lookups, and only the
 * by-id lookup also attaches screenshots. onCreate runs inside the first getReadableDatabase call,
 * so it relies on the context the constructor stores.
 */
package com.prirorel.islamicapps;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The catalogue of apps. On its first opening the database is filled from assets/aplikacije.json.
 */
public class DatabaseAplikacija extends SQLiteOpenHelper {

	private static final String IME_BAZE = "aplikacije.db";
	private static final int VERZIJA = 1;
	private static final String PODACI = "aplikacije.json";

	private Context context;

	public DatabaseAplikacija(Context context) {
		super(context, IME_BAZE, null, VERZIJA);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// kategorija and editor are only used as filters and are never copied into Aplikacija.
		db.execSQL("CREATE TABLE aplikacija (id INTEGER PRIMARY KEY, title TEXT, paket TEXT, ocena TEXT,"
				+ " brojVote_ova INTEGER, linkNaSliku TEXT, description TEXT, kategorija TEXT, editor INTEGER)");
		// The screenshot table has no key. redosled keeps each link's position in the JSON array
		// so reads can restore that order.
		db.execSQL("CREATE TABLE screenshot (id_aplikacije INTEGER, redosled INTEGER, link TEXT)");
		try {
			// Every object must carry every key read below. A missing key throws JSONException,
			// rethrown at the catch. SQLiteOpenHelper runs onCreate in a transaction, so a failure
			// leaves no half-filled catalogue and the next open tries again.
			JSONArray aplikacije = new JSONArray(procitajPodatke());
			for (int i = 0; i < aplikacije.length(); i++) {
				JSONObject a = aplikacije.getJSONObject(i);
				ContentValues red = new ContentValues();
				red.put("id", a.getInt("id"));
				red.put("title", a.getString("title"));
				red.put("paket", a.getString("paket"));
				red.put("ocena", a.getString("ocena"));
				red.put("brojVote_ova", a.getInt("brojVote_ova"));
				red.put("linkNaSliku", a.getString("linkNaSliku"));
				red.put("description", a.getString("description"));
				red.put("kategorija", a.getString("kategorija"));
				// Stored as 1 or 0. The string "1" bound by vratiEditorAplikacije still matches
				// because the column has INTEGER affinity.
				red.put("editor", a.getBoolean("editor") ? 1 : 0);
				db.insert("aplikacija", null, red);
				JSONArray scr = a.getJSONArray("scr");
				for (int j = 0; j < scr.length(); j++) {
					ContentValues slika = new ContentValues();
					slika.put("id_aplikacije", a.getInt("id"));
					// Zero-based, so the first screenshot has redosled 0.
					slika.put("redosled", j);
					slika.put("link", scr.getString(j));
					db.insert("screenshot", null, slika);
				}
			}
		} catch (JSONException e) {
			throw new IllegalStateException(PODACI, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// only version 1 exists
	}

	private String procitajPodatke() {
		try {
			InputStream in = context.getAssets().open(PODACI);
			ByteArrayOutputStream podaci = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;)
				podaci.write(buffer, 0, n);
			in.close();
			// Decoding only once all bytes are collected keeps a multi-byte character that is
			// split across two 4096-byte reads intact.
			return podaci.toString("UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(PODACI, e);
		}
	}

	public ArrayList<Aplikacija> vratiEditorAplikacije() {
		// Editor's-choice apps, ordered by id.
		return vratiAplikacije("editor=?", "1");
	}

	public ArrayList<Aplikacija> vratisveAplikacijeIzKategorije(String kategorija) {
		return vratiAplikacije("kategorija=?", kategorija);
	}

	// The app with its screenshots, or null when no app has that id.
	public Aplikacija vratiaplikacijuSaId_jem(int id) {
		// id is the primary key, so the list holds at most one app.
		ArrayList<Aplikacija> aplikacije = vratiAplikacije("id=?", Integer.toString(id));
		if (aplikacije.isEmpty())
			return null;
		Aplikacija aplikacija = aplikacije.get(0);
		// Screenshots are added only here, ordered by redosled; apps from the other lookups keep
		// an empty scr.
		Cursor c = getReadableDatabase().query("screenshot", new String[] { "link" },
				"id_aplikacije=?", new String[] { Integer.toString(id) }, null, null, "redosled");
		while (c.moveToNext())
			aplikacija.scr.add(c.getString(0));
		c.close();
		return aplikacija;
	}

	public ArrayList<String> getAllCategories() {
		ArrayList<String> kategorije = new ArrayList<String>();
		// distinct is true and the rows are ordered by kategorija, so each category appears once,
		// sorted, for example Children's, Prayer, Quran.
		Cursor c = getReadableDatabase().query(true, "aplikacija", new String[] { "kategorija" },
				null, null, null, null, "kategorija", null);
		while (c.moveToNext())
			kategorije.add(c.getString(0));
		c.close();
		return kategorije;
	}

	/**
	 * uslov must contain exactly one ?, which vrednost fills as a bound argument, so a quote in a
	 * category name is not read as SQL. The column indexes used below follow the order of the
	 * projection.
	 */
	private ArrayList<Aplikacija> vratiAplikacije(String uslov, String vrednost) {
		ArrayList<Aplikacija> aplikacije = new ArrayList<Aplikacija>();
		Cursor c = getReadableDatabase().query("aplikacija", new String[] { "id", "title", "paket", "ocena",
				"brojVote_ova", "linkNaSliku", "description" }, uslov, new String[] { vrednost }, null, null, "id");
		while (c.moveToNext()) {
			Aplikacija a = new Aplikacija();
			a.id = c.getInt(0);
			a.title = c.getString(1);
			a.paket = c.getString(2);
			a.ocena = c.getString(3);
			a.brojVote_ova = c.getInt(4);
			a.linkNaSliku = c.getString(5);
			a.description = c.getString(6);
			aplikacije.add(a);
		}
		c.close();
		return aplikacije;
	}
}
