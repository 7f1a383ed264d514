/*
 * Base activity that puts a second logic layer, LogicClassPrimaryActivity, on top of
 * ClassSecondActivity. Lifecycle calls, back presses and functionExecuteReturn calls are all
 * forwarded to it. The logic object is created only after super.onCreate, so it is still null
 * while the base onCreate runs loadControls and loadListener.
 */
package libreria.padmobslne.classlibrary;

import android.os.Bundle;

import java.util.concurrent.Callable;

public abstract class ClassPrimaryActivity extends ClassSecondActivity {

	protected LogicClassPrimaryActivity lClassPrimaryActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Given to the logic object so it can still reach the platform's back handling, which
		// onBackPressed below replaces.
		Callable<Void> callable = new Callable<Void>() { public Void call() {
			superOnBackPressed();
			return null;
		} };
		
		lClassPrimaryActivity = new LogicClassPrimaryActivity(context, callable, lClassSecondActivity);
		
		lClassPrimaryActivity.onCreate(savedInstanceState);
	}
	
	public void superOnBackPressed(){
		super.onBackPressed();
	}
	
	@Override
	public void onBackPressed() {		
		// A back press reaches the platform only if the logic object invokes the callable.
		lClassPrimaryActivity.onBackPressed();
	}

	@Override
	public void functionExecuteReturn(String codigo, Object obj) {
		super.functionExecuteReturn(codigo, obj);
		lClassPrimaryActivity.functionExecuteReturn(codigo, obj);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		lClassPrimaryActivity.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();

		lClassPrimaryActivity.onStop();
	}

	@Override
	public void onResume() {		
		// onResume and onDestroy run the logic layer before super, while onStart, onStop and
		// onPause run it after super.
		lClassPrimaryActivity.onResume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		lClassPrimaryActivity.onDestroy();

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		lClassPrimaryActivity.onPause();	
	}
}
