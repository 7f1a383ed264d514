package libreria.padmobslne.resources;

/**
 * Helper de recursos compartido, que cada pantalla reemplaza al crearse.
 */
public class Memoria
{
	public static CResources cResources = null;
}
