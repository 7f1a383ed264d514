package libreria.padmobslne.publicidad.constantes;

/**
 * The pro version shows no ads at all.
 */
public class TypeVersion {
	
	public static boolean bVerdsionPro = false;
	
}
