/*
 * Home screen that switches one ListView between the editor's choice apps and the category names.
 * Both lists are read from the database once in onCreate. It registers itself in MyApplication so
 * ListaKategorije can switch its list later, and it clears that reference on destroy. Each switch
 * sets a new adapter and item click listener together, and disables the button of the list now
 * shown. Tapping an app opens SingleActivity; tapping a category opens ListaKategorije.
 */
package com.prirorel.islamicapps;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends Activity{
	
	Button rate,exit,kategorije,categories,editor;
	private DatabaseAplikacija bazaAplikacija;
	private Dialog exitDialog;
	private RotateAnimation rotate=null;
	private Context context=null;
	private ListView list=null;
	public static final int MSG_DOWNLOADED = 0;
	ArrayList<String> paketi;
	public ArrayList<Aplikacija> listaAplikacija;
	ArrayList<Aplikacija> app;
	ArrayList<String> listakategorija;
	Aplikacija aplikacija;
	ProgressDialog pDialog;
	ListView lv;
	ListViewAdapter adapter;
	CategoryListViewAdapter AdapterZaKategorije;
	int trenutniPocetniIndex=0;
	Button echoise;
	boolean prviProlaz=true,zadnjiProlaz=false,pomocna=true;
	
	protected void onDestroy() 
	{
		bazaAplikacija.close();
	    ((MyApplication)this.getApplication()).ma=null;
	    super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
	    ((MyApplication)this.getApplication()).ma=this;
	    
	    categories=(Button)findViewById(R.id.categories);
	    categories.setEnabled(true);
	    
	   
	    echoise=(Button)findViewById(R.id.editor);
	    echoise.setEnabled(false);
	    
	    Log.i("usao u aktivnost", "zasto bodes gluposti");
	    
		lv=(ListView) findViewById(R.id.list);
		
		bazaAplikacija=new DatabaseAplikacija(this);
		
		// Both lists are fetched up front, so switching between them later does not query the
		// database again.
		listaAplikacija=bazaAplikacija.vratiEditorAplikacije();
		Log.i("proveri_broj_editora", Integer.toString(listaAplikacija.size()));
		listakategorija=bazaAplikacija.getAllCategories();
		
		// Editor's choice is the starting list; this call also sets its click listener and
		// disables echoise.
		postaviListuEditorsChoise(null);
		
	    
		
		
		echoise.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				postaviListuEditorsChoise(null);
				
			}
		});
		
		categories.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				postaviListuKategorija(null);
				
			}
		});
		
		
	}
	
	/**
	 * The click listener is replaced together with the adapter, so a position always indexes the
	 * list that is currently shown.
	 */
	public void postaviListuEditorsChoise(View v)
	{	
		adapter=new ListViewAdapter(this,listaAplikacija,getBaseContext());
		echoise.setEnabled(false);
		categories.setEnabled(true);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id) {
		    	Intent in = new Intent(getApplicationContext(),
						SingleActivity.class);
				// sending app id to next activity
				in.putExtra("id_aplikacije",listaAplikacija.get(position).id);
				startActivity(in);
		    }
		});
	}
	
	/**
	 * For example, tapping position 2 sends listakategorija.get(2) as the "kategorija" extra,
	 * which ListaKategorije reads as its category.
	 */
	public void postaviListuKategorija(View v)
	{
		AdapterZaKategorije=new CategoryListViewAdapter(this,listakategorija,getBaseContext());
		lv.setAdapter(AdapterZaKategorije);
		echoise.setEnabled(true);
		categories.setEnabled(false);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id) {
		    	Intent in = new Intent(getApplicationContext(),
						ListaKategorije.class);
				// sending category name to next activity
				in.putExtra("kategorija",listakategorija.get(position));
				startActivity(in);
		    }
		});
	}
	
}
