/*
 * Contract for screens that report the layout resource id they display.
 */
package libreria.padmobslne.classlibrary;

public interface InterfaceActivity {
	
	public int getLayoutId();
}
