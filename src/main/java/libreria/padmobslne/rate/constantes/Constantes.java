package libreria.padmobslne.rate.constantes;

public class Constantes {
	// tienda en la que se valora la aplicación, numerada como SHARE_REPOSITORY
	// (1 Google, 2 Amazon, 3 Samsung, 4 ninguna)
	public static int MENU_PRINCIPAL = 4;
}
