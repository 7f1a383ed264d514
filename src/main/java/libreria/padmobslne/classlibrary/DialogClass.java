/*
 * Shows a modal, untitled custom dialog from the library layout, with a title, a message and up to
 * two buttons. Each button dismisses the dialog and, when a LogicClassPrimaryActivity is given,
 * passes its own code to that object's functionExecuteReturn. The caller therefore reacts to the
 * choice through codes rather than listeners. The short overload gives a single OK button.
 */
package libreria.padmobslne.classlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import libreria.padmobslne.classlibrarybase.R;

public class DialogClass 
{
	Dialog customDialog = null;
	
	/**
	 * txtbutton optionally relabels the buttons: element 0 for OK, element 1 for cancel, anything
	 * further is ignored, and a missing label keeps the layout's text.
	 */
	public void show(final Activity context,final LogicClassPrimaryActivity lClassPrimaryActivity,String title, String message,boolean bok,boolean bcancel,final String codeok,final String codecancel,String... txtbutton)
	{
		String txtbuttonok = null;
		
		if(txtbutton.length > 0)
			txtbuttonok = txtbutton[0];
		
		String txtbuttoncancel = null;
		
		if(txtbutton.length > 1)
			txtbuttoncancel = txtbutton[1];
		
		customDialog= new Dialog(context,
		         R.style.Theme_Dialog_Translucent);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so the dialog closes only through its buttons.
		customDialog.setCancelable(false);
		customDialog.setContentView(R.layout.dialog);
		 
		TextView titulo= (TextView) customDialog.findViewById(R.id.titulo);
		titulo.setText(title);
		TextView contenido = (TextView) customDialog.findViewById(R.id.contenido);
		contenido.setText(message);
		Button btnok= (Button) customDialog.findViewById(R.id.aceptar);
		Button btncancel= (Button) customDialog.findViewById(R.id.cancelar);
		
		if(txtbuttonok != null)
			btnok.setText(txtbuttonok); 
		
		if(txtbuttoncancel != null)
			btncancel.setText(txtbuttoncancel); 
		
		
		btnok.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				customDialog.dismiss();
				
				if(lClassPrimaryActivity != null)
					lClassPrimaryActivity.functionExecuteReturn(codeok,null);
			}
		});
		
		btncancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				customDialog.dismiss();
				
				if(lClassPrimaryActivity != null)
					lClassPrimaryActivity.functionExecuteReturn(codecancel,null);
			}
		});
		
		btnok.setVisibility((bok) ? View.VISIBLE : View.INVISIBLE);
		btncancel.setVisibility((bcancel) ? View.VISIBLE : View.INVISIBLE);
		
		// INVISIBLE still takes space, so with OK alone the cancel button is shrunk to zero size
		// and OK is centred; for example show(ctx, logic, t, m) takes this path.
		if (bok && !bcancel)
		{
			LinearLayout.LayoutParams pcancel = new LinearLayout.LayoutParams(0, 0);
			pcancel.weight = 0;
			btncancel.setLayoutParams(pcancel);
			
			LinearLayout.LayoutParams pok = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pok.weight = 1;
			pok.gravity = Gravity.CENTER;
			btnok.setLayoutParams(pok);
		}
		
		customDialog.show();
	}
	
	public void show(Activity context,LogicClassPrimaryActivity lClassPrimaryActivity,String title, String message)
	{
		show(context,lClassPrimaryActivity,title, message,true,false,null,null);
	}

}
