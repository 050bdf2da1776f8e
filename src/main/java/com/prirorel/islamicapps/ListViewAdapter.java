/*
 * Fills each row of an app list from a list of Aplikacija handed in by the activity. getView
 * builds a list_item row with the title, the vote count, the rating as text and as stars, and a
 * WebView showing the app's image link. Rows alternate between two shades. Taps on the image
 * WebView are routed back to the list as a normal item click.
 */
package com.prirorel.islamicapps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter{  
  
    private Activity activity;  
    private ArrayList<Aplikacija> data;  
    private static LayoutInflater inflater=null;  
      
    Context con;
    
    public ListViewAdapter(Activity a, ArrayList<Aplikacija> apl,Context con) {  
        activity = a;  
        data = apl;  
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.con=con;
    }  
  
    public int getCount() {              
        return  data.size();  
      
    }  
  
    public Object getItem(int position) {  
          
        return position;  
    }  
      
    public long getItemId(int position) {  
          
        return position;  
    }  
  
	public View getView(int position, View convertView, ViewGroup parent) {  
        View vi=convertView;  
        // A recycled row is reused; a new list_item is inflated only when there is none, and the
        // view lookups below run on every call either way.
        if ( convertView == null)  
            vi = inflater.inflate(R.layout.list_item, null);  
          
        TextView title=(TextView) vi.findViewById(R.id.title);   
        TextView rating=(TextView) vi.findViewById(R.id.rating);  
        TextView votes=(TextView) vi.findViewById(R.id.votes);   
        WebView thumb=(WebView) vi.findViewById(R.id.thumb);  
        RatingBar ratingBar = (RatingBar) vi.findViewById(R.id.ratingBar);
        
        thumb.setBackgroundColor(Color.TRANSPARENT);
        
        // The colour is set on every call because recycled rows keep their old one: positions 0, 2
        // and 4 get the darker green, and 1, 3 and 5 the lighter one.
        if(position % 2 == 0)vi.setBackgroundColor(Color.argb(200,65,99,54));
        else vi.setBackgroundColor(Color.argb(200,72,110,60));
        
        // The WebView would otherwise consume touches, so the listener turns a finger-up on the
        // image into an item click on the parent at this position; making it unfocusable keeps the
        // row itself clickable.
        thumb.setOnTouchListener(new WebViewClickListener(thumb, parent, position));
        thumb.setFocusable(false);
        
        Typeface font=Typeface.createFromAsset(con.getAssets(), "fonts/breeserifregular.ttf");
        
          
        Aplikacija aplikacija=data.get(position); 
        String x="<img  src='"+aplikacija.linkNaSliku+"' width='50' height='50' style='margin:-8px'/>";
		thumb.loadData(x, "text/html",  "utf-8");
                
        title.setText(aplikacija.title);
        
        votes.setText("("+aplikacija.brojVote_ova+")");  
        
        ratingBar.setRating(Float.valueOf(aplikacija.ocena));
        rating.setText(aplikacija.ocena); 
        return vi;  
    }  
}
