/*
 * One ranking row, held entirely as strings: position, title, description and amount. The list
 * adapter compares the description with the profile name. The constructor formats the amount
 * according to SHOW_SCORE_WITH_DECIMAL as it is at construction time, so later changes to the flag
 * do not reformat existing rows.
 */
package libreria.padmobslne.score.struct;

import java.text.DecimalFormat;

import libreria.padmobslne.score.constantes.ConstantesScore;

public class StructLinealRanking {

	//###############################################################
	//	Atributos
	//###############################################################
	private String posicion;
	private String titulo;
	private String descripcion;
	private String cantidad;
	
	//###############################################################
	//	Constructor
	//###############################################################
	/**
	 * Constructor por defecto
	 */
	public StructLinealRanking() {

	}
	public StructLinealRanking(String pposicion, String ptitulo,String pdescripcion,String pcantidad) {
		this.posicion = pposicion;
		this.titulo = ptitulo;
		this.descripcion = pdescripcion;
		// Chooses up to two decimals or a whole number.
		if (ConstantesScore.SHOW_SCORE_WITH_DECIMAL) {
			this.cantidad = format2decimals(pcantidad);
		}else{
			this.cantidad = convert0Decimal(pcantidad);
		}
		
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	private String format2decimals(String cadena) {
		// The pattern keeps at least one integer digit and up to two optional decimals. For
		// example, "5.00" formats to "5" and parses back as 5, while "3.456" becomes "3.46".
		// Unparsable input prints a trace and leaves "0".
		DecimalFormat formateador = new DecimalFormat("######0.##");
		String strAux = "0";
		try {
			strAux = formateador.parse(formateador.format(Double.parseDouble(cadena))).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strAux;
	}
	

	//###############################################################
	//	Setters/Getters
	//###############################################################
	
	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setCantidad(String cantidad) {
		// Always rounds to a whole number, whatever SHOW_SCORE_WITH_DECIMAL says.
		this.cantidad = convert0Decimal(cantidad);
	}

	/**
	 * @return the posicion
	 */
	public String getPosicion() {
		return posicion;
	}

	/**
	 * @param posicion the posicion to set
	 */
	public void setPosicion(String posicion) {
		this.posicion = posicion;
	}
	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	private String convert0Decimal(String numero){
		String resultado = "0";
		try {
			// "%.0f" rounds half up, so "2.5" becomes "3". Null or non-numeric input throws here,
			// and the method returns "0".
			resultado = String.format("%.0f",Double.valueOf(numero));
		} catch (Exception e) {}
		return resultado;
	}

}
