/*
 * Shows the apps of one category, named by the "kategorija" intent extra, in the shared main
 * layout with its category header made visible. Tapping an app opens SingleActivity with that
 * app's id. The editor's choice and categories buttons do not switch lists here. Each one asks the
 * running MainActivity, found through MyApplication, to switch its own list, then finishes so the
 * user lands back on that screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ListaKategorije extends Activity{
	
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
	Aplikacija aplikacija;
	ProgressDialog pDialog;
	ListView lv;
	ListViewAdapter adapter;
	int trenutniPocetniIndex=0;
	Button echoise;
	boolean prviProlaz=true,zadnjiProlaz=false,pomocna=true;
	
	/**
	 * Closes the database helper opened in onCreate.
	 */
	protected void onDestroy() 
	{
		bazaAplikacija.close();
	    super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	         setContentView(R.layout.main);
	    
	    // The category name is used for the header and for the database query, so the intent that
	    // starts this screen must carry it.
	    String kategorija=getIntent().getStringExtra("kategorija"); 
	    TextView imekategorije=(TextView)findViewById(R.id.ime_kategorije);
	    imekategorije.setText(kategorija);
	    RelativeLayout lay=(RelativeLayout)findViewById(R.id.kategorija);
	    lay.setVisibility(View.VISIBLE);
	    Log.i("prihvacena_kategorija", kategorija);
	    
	    categories=(Button)findViewById(R.id.categories);
	    categories.setEnabled(true);
	    
	   
	    echoise=(Button)findViewById(R.id.editor);
	    echoise.setEnabled(true);
	    
		lv=(ListView) findViewById(R.id.list);
		
		bazaAplikacija=new DatabaseAplikacija(this);
		// The list is loaded once here; the adapter and the click handler both index this same
		// list, so a position tapped in the view maps to the same Aplikacija.
		listaAplikacija=bazaAplikacija.vratisveAplikacijeIzKategorije(kategorija);
		
		adapter=new ListViewAdapter(this,listaAplikacija,getBaseContext());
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
	
	public void postaviListuEditorsChoise(View v)
	{
		// MainActivity sets ma while it exists and clears it when destroyed; if it is null, this
		// screen just finishes without switching any list.
		if (((MyApplication)this.getApplication()).ma!=null)((MyApplication)this.getApplication()).ma.postaviListuEditorsChoise(null);
		this.finish();
	}
	
	/**
	 * Same as postaviListuEditorsChoise but asks MainActivity to show the category list before
	 * this screen closes.
	 */
	public void postaviListuKategorija(View v)
	{
		if (((MyApplication)this.getApplication()).ma!=null)((MyApplication)this.getApplication()).ma.postaviListuKategorija(null);
		this.finish();
		
	}
	
}
