package libreria.padmobslne.publicidad.constantes;

/**
 * Ad settings shared by the whole process. The splash assigns them at startup, and the ad-settings
 * service may override the two modes through the database.
 */
public class Constantes {
	
	public static String packageNameSuper            = "";
	
	public static String MY_AD_ADMOB_ID              = "";
	public static String MY_AD_ADMOB_ID_INTERSTITIAL = "";
	
	/**
	 * 1 shows the banner (entrada) or the interstitial (salida).
	 */
	public static int    MODE_ADS_ENTRADA            = 0;
	public static int    MODE_ADS_SALIDA             = 0;
	
	public static String URL_WEBSERVICE_PUBLICIDAD   = "http://www.ads.example/webservice/publicidad/getPublicidad.php";
	
}
