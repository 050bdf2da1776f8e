/*
 * Holds the live MainActivity while it exists, otherwise null.
 */
package com.prirorel.islamicapps;

import android.app.Application;

public class MyApplication extends Application
{
	public MainActivity ma=null;
}
