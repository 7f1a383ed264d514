package libreria.padmobslne.share.constantes;

public class Constantes {
	// repositorio cuya URI se añade al compartir la aplicacion
	public static final int SHARE_GOOGLE = 1;
	public static final int SHARE_AMAZON = 2;
	public static final int SHARE_SAMSUNG = 3;
	public static final int SHARE_NOTHING = 4;

	/**
	 * Not final: read on each call, so changes apply to all later shares.
	 */
	public static int SHARE_REPOSITORY = SHARE_GOOGLE;
}
