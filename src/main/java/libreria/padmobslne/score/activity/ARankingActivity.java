/*
 * Base ranking screen. On creation it caches the resources and itself as context, refreshes the
 * profile name through MAC, sets the layout chosen by getLayout and then hands resources and
 * activity to LogicRankingOnLine. Subclasses can override getLayout to show a different layout.
 */
package libreria.padmobslne.score.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import libreria.padmobslne.score.R;
import libreria.padmobslne.score.logic.LogicRankingOnLine;
import libreria.padmobslne.score.utils.MAC;

public abstract class ARankingActivity extends Activity {
	
	//###############################################################
	//	Atributos
	//###############################################################
	protected Resources res;
	protected Activity context;
	
	//###############################################################
	//	Constructor
	//###############################################################
	public ARankingActivity(){
		
	}
	
	//###############################################################
	//	Main
	//###############################################################
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		res = getResources();
        context = this;
        
        MAC mac = new MAC();
    	// Runs before the layout is set and before LogicRankingOnLine is created, so that object
    	// receives an activity whose profile check and content view are already done.
    	mac.verifyNamePerfil(context);
		
		setContentView();
		new LogicRankingOnLine(res, context);
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	protected int getLayout() {
		return R.layout.lactivity_rainking;
	}
	
	/**
	 * Calls getLayout rather than naming the layout, so an override of getLayout is used here.
	 */
	protected void setContentView() {
		setContentView(getLayout());
	    
	}
	
	@Override
 	protected void onDestroy() {
 		super.onDestroy();
 	}
	
}
