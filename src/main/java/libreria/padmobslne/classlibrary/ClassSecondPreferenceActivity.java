/*
 * Base preference screen that hands lifecycle, options-menu and dialog-result callbacks to a
 * LogicClassSecondActivity. In onCreate it publishes a CResources in Memoria.cResources, builds
 * the logic object from getLayoutId and runs its onCreate to set the content view with banner. It
 * then loads footer controls and their listeners. The logic object holds the banner that onResume
 * and onDestroy reach.
 */
package libreria.padmobslne.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;

import libreria.padmobslne.resources.CResources;
import libreria.padmobslne.resources.Memoria;

public abstract class ClassSecondPreferenceActivity extends PreferenceActivity
{
	protected Resources res;
	protected Activity context;
	protected LogicClassSecondActivity lClassSecondActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		context = this;
		res = context.getResources();
		// Set before getLayoutId runs, since layout names are resolved through this shared
		// instance; each new activity replaces it.
		Memoria.cResources = new CResources(context,res);//inicializamos el valor estático
		
		lClassSecondActivity = new LogicClassSecondActivity(this, this.getLayoutId());
		lClassSecondActivity.onCreate(savedInstanceState);
		
		// Controls are found in the content view set by the logic onCreate, so this order is
		// required.
		loadControls();
		loadListener();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()*/
	@Override
	public void onResume()
	{
		super.onResume();
		lClassSecondActivity.onResume();
	}
	
	protected void ReLoadContentView()
	{
		lClassSecondActivity.ReLoadContentView();
	}
	
	protected void ReLoadContentViewControls()
	{
		lClassSecondActivity.ReLoadContentViewControls();
	}
	
	protected void loadControls()
	{
		lClassSecondActivity.loadControls();
	}
	
	protected void loadListener()
	{
		lClassSecondActivity.loadListener();		
	}

	protected int getLayoutId()//hay que determinar esto mediante herencia en cada activity el nombre del layout
	{
		return getLayoutIdByName("activity_class");
	}

	protected int getLayoutIdByName(String strName)
	{
		return Memoria.cResources.getIdentifierLayoutId(strName);
	}
	
	@Override
    public void onDestroy() {
		// Frees the banner held by the logic object before the base teardown.
		lClassSecondActivity.onDestroy();
	    super.onDestroy();
	  }
	
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    return lClassSecondActivity.onOptionsItemSelected(item);
	  }
	  
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu)
	  {
	    return lClassSecondActivity.onCreateOptionsMenu(menu);
	  }
	  
	  public void functionExecuteReturn(String codigo,Object obj)
	  {
		  lClassSecondActivity.functionExecuteReturn(codigo,obj);
	  }
}
