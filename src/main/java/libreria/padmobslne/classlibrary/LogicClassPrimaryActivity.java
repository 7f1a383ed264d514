package libreria.padmobslne.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.concurrent.Callable;

import libreria.padmobslne.resources.Memoria;
import libreria.padmobslne.share.constantes.Constantes;

/**
 * Shared logic for main screens: confirms before leaving the app and runs the exit callback.
 */
public class LogicClassPrimaryActivity
{
	protected Activity context;
	protected Resources res;
	
	private final String CODE_EXIT_APP_OK = "CODE_EXIT_APP_OK";
	private final String CODE_EXIT_APP_CANCEL = "CODE_EXIT_APP_CANCEL";
	
	private Callable<?> cOnBackPressed;
	
	private LogicClassSecondActivity lClassSecondActivity;

	public LogicClassPrimaryActivity(Activity pContext,Callable<Void> pOnBackPressed,LogicClassSecondActivity plClassSecondActivity)
	{
		context = pContext;
		lClassSecondActivity = plClassSecondActivity;
		cOnBackPressed = pOnBackPressed;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	
	protected void onStart() {
		
		
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	
	protected void onStop() {
		
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	
	public void onBackPressed() {
		
		// pide confirmación antes de salir de la aplicación
		new DialogClass().show(context, this,Memoria.cResources.getString("txt_alert_title"), Memoria.cResources.getString("txt_exit_app") + " " + Memoria.cResources.getString("app_name")+"?",true,true, CODE_EXIT_APP_OK, CODE_EXIT_APP_CANCEL);
	
	}
	
	/**
	 * Only CODE_EXIT_APP_OK acts; cancel, null and empty codes do nothing.
	 */
	public void functionExecuteReturn(String codigo,Object obj)
	{
		if (codigo != null && codigo != "" && codigo.length() >=1 )
		{			
			if(codigo.equals(CODE_EXIT_APP_OK))
			{
				// The banner is used only when SHARE_REPOSITORY is not SHARE_GOOGLE; this needs
				// lClassSecondActivity to have run onCreate so that banner exists.
				if(Constantes.SHARE_REPOSITORY != Constantes.SHARE_GOOGLE)
    				lClassSecondActivity.banner.onBackPressed(context);
				
				// Errors from the exit callback are printed and swallowed, so a failed callback
				// leaves the screen open.
				try
				{
					cOnBackPressed.call();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()*/
	
	protected void onPause() {
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()*/
	
	public void onResume() {	
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()*/
	
	public void onDestroy() {
	}
}
