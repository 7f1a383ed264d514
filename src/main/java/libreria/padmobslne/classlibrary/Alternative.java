/*
 * Screen on the "alternative" layout that hides the shared back button, more-apps button and
 * footer, and starts a new line after each sentence of its text.
 */
package libreria.padmobslne.classlibrary;

import android.view.View;
import android.widget.TextView;

public class Alternative extends ClassPrimaryActivity implements
		InterfaceActivity {

	private TextView txt_alternative;

	@Override
	public int getLayoutId() {
		return getLayoutIdByName("alternative");
	}

	@Override
	protected void loadControls() {
		super.loadControls();

		// habilitar o deshabilitar ciertas cosas
		lClassSecondActivity.btnBack.setVisibility(View.GONE);
		lClassSecondActivity.btnMoreApps.setVisibility(View.GONE);

		lClassSecondActivity.lLayoutFooter.setVisibility(View.GONE);

		txt_alternative = (TextView) context
				.findViewById(libreria.padmobslne.classlibrarybase.R.id.txt_alternative);

		// Each period gets a newline after it. For example, "No data. Retry." becomes "No data.\n
		// Retry.\n".
		txt_alternative.setText(txt_alternative.getText().toString().replace(".", ".\n"));
	}

}
