/*
 * Touch listener for an image WebView inside a list row. On finger-up it calls performItemClick on
 * the parent list for the row's position, so the list's item click listener fires as if the row
 * was tapped. Up and cancel events are consumed; every other event is left to the WebView.
 */
package com.prirorel.islamicapps;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

public class WebViewClickListener implements View.OnTouchListener  {

	 private ViewGroup vg;
	 private int position;
	 private WebView wv;
	
	public WebViewClickListener(WebView wv, ViewGroup vg, int position)
	{
		this.vg = vg;
		this.position =	position;
		this.wv = wv;
	}
		
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean processed = true;
	    int action = event.getAction();
	    
	    switch (action) {
	    case MotionEvent.ACTION_UP:
	      sendClick();
	      break;
	    case MotionEvent.ACTION_CANCEL:
	      break;
	    default:
	      // Down and move events return false, so the WebView still receives them.
	      processed = false;
	     break;
	    }
	    return processed;
	  }
		 
		public void sendClick() {
		    // The parent passed in must be a ListView or this cast fails; the item id passed is 0
		    // rather than the adapter's id.
		    ListView lv = (ListView)vg;
		    lv.performItemClick(wv, position, 0);
		}

}
