package libreria.padmobslne.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import libreria.padmobslne.share.constantes.Constantes;

/**
 * Clase para compartir en redes sociales
 * 
 * Esta clase contiene los metodos para compartir textos e imagenes en redes
 * sociales
 * 
 */
public class ShareSocialNetworks {

	/**
	 * Metodo para compartir un texto en redes sociales
	 * 
	 * @param context
	 *            context
	 * @param message
	 *            mensaje para compartir
	 */
	public void shareText(final Activity context, final String message) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo()
				.loadLabel(context.getPackageManager()).toString());
		sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
		// The chooser is always shown, even when a default handler is set.
		context.startActivity(Intent.createChooser(sharingIntent,
				context.getString(R.string.txt_share_with)));
	}

	/**
	 * Metodo para compartir una imagen en redes sociales
	 * 
	 * @param context
	 *            context
	 * @param uriFile
	 *            imagen
	 */
	public void shareImage(final Activity context, final Uri uriFile) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		// The target activity is cleared from this task when the task is reset, so relaunching
		// from the launcher returns to the app instead of the share screen.
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.setType("image/*");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uriFile);
		context.startActivity(Intent.createChooser(sharingIntent,
				context.getString(R.string.txt_share_with)));
	}

	/**
	 * Metodo para compartir un sonido en redes sociales
	 * 
	 * @param context
	 *            context
	 * @param uriFile
	 *            sonido
	 */
	public void shareSound(final Activity context, final Uri uriFile) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.setType("audio/*");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uriFile);
		context.startActivity(Intent.createChooser(sharingIntent,
				context.getString(R.string.txt_share_with)));
	}

	/**
	 * Metodo para compartir en redes sociales la aplicación.
	 * 
	 * @param context
	 *            Context
	 */
	public void shareApp(final Activity context) {
		shareText(context, getMessageApp(context));
	}

	/**
	 * Obtiene el texto que se compartirá.
	 * 
	 * @param context
	 *            context
	 * @return texto a compartir
	 */
	public String getMessageApp(final Activity context) {
		// The app name is looked up by name in the host package, so the calling app's own
		// "app_name" is used; if that package has none, getIdentifier returns 0 and getString
		// throws.
		String message = context.getString(R.string.txt_share_app1)
				+ " "
				+ context
						.getString(context.getResources().getIdentifier(
								"app_name", "string",
								context.getPackageName()))
				+ " "
				+ context.getString(R.string.txt_share_app2);
		// The store prefix is joined to the package name with no separator; any SHARE_REPOSITORY
		// value other than the three stores, such as SHARE_NOTHING, leaves the message without a
		// link.
		if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE) {
			message += " " + context.getString(R.string.txt_share_uri_google)
					+ context.getPackageName();
		} else if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_SAMSUNG) {
			message += " " + context.getString(R.string.txt_share_uri_samsung)
					+ context.getPackageName();
		} else if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_AMAZON) {
			message += " " + context.getString(R.string.txt_share_uri_amazon)
					+ context.getPackageName();
		}
		return message;
	}

	/**
	 * Obtiene la URI de la aplicación en el repositorio configurado, o una
	 * cadena vacía si no hay ninguno.
	 * 
	 * @param context
	 *            context
	 * @return URI de la aplicación
	 */
	public String getURLApp(final Activity context) {
		// Stays empty unless SHARE_REPOSITORY names one of the three stores.
		String uri = "";
		if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE) {
			uri = context.getString(R.string.txt_share_uri_google)
					+ context.getPackageName();
		} else if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_SAMSUNG) {
			uri = context.getString(R.string.txt_share_uri_samsung)
					+ context.getPackageName();
		} else if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_AMAZON) {
			uri = context.getString(R.string.txt_share_uri_amazon)
					+ context.getPackageName();
		}
		return uri;
	}
}
