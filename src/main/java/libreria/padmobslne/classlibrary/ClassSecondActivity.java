/*
 * Activity base that hands almost all work to a LogicClassSecondActivity created in onCreate.
 * onCreate stores the activity and its resources, replaces the shared Memoria.cResources with one
 * bound to this activity, and builds the logic object with the id from getLayoutId. It then runs
 * the logic object's onCreate followed by the loadControls and loadListener hooks. Subclasses
 * choose their screen by overriding getLayoutId and extend the hooks by calling super first.
 */
package libreria.padmobslne.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import libreria.padmobslne.resources.CResources;
import libreria.padmobslne.resources.Memoria;

public abstract class ClassSecondActivity extends Activity {

	protected Activity context;
	protected Resources res;
	protected LogicClassSecondActivity lClassSecondActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		res = context.getResources();
		
		// Each new activity overwrites this shared field. It must be set before the next line,
		// because getLayoutId resolves the name through Memoria.cResources.
		Memoria.cResources = new CResources(context, res);
				
		lClassSecondActivity = new LogicClassSecondActivity(this, getLayoutId());
		
		lClassSecondActivity.onCreate(savedInstanceState);

		// The hooks run after the logic object's onCreate, so overrides can use what it has set
		// up.
		loadControls();

		loadListener();
		
	}

	@Override
	public void onResume() {	
	    super.onResume();
	    lClassSecondActivity.onResume();
	}
	
	protected void ReLoadContentView() {	
		lClassSecondActivity.ReLoadContentView();
	}
	
	protected void ReLoadContentViewControls() {	
		lClassSecondActivity.ReLoadContentViewControls();
	}
	
	protected void loadControls() {
		lClassSecondActivity.loadControls();
	}
	
	protected void loadListener() {
		lClassSecondActivity.loadListener();
	}
		
	/**
	 * The default layout is "activity_class"; Alternative overrides it with "alternative".
	 */
	protected int getLayoutId() {
		return getLayoutIdByName("activity_class");
	}
	
	protected int getLayoutIdByName(String strName) {
		return Memoria.cResources.getIdentifierLayoutId(strName);
	}
	
	@Override
	public void onDestroy() {
		lClassSecondActivity.onDestroy();

		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu handling is left entirely to the logic object, and the Activity default is not
		// called.
		return lClassSecondActivity.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return lClassSecondActivity.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Receives callbacks identified by a codigo string. The primary-layer subclasses call this
	 * first and then pass the same call to their own logic layer.
	 */
	public void functionExecuteReturn(String codigo, Object obj) {
		lClassSecondActivity.functionExecuteReturn(codigo, obj);
	}	
}
