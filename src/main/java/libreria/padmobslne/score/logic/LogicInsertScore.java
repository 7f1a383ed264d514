/*
 * Sends a score to the web service. It returns quietly when there is no connection, refreshes the
 * profile name through MAC, and starts an InsertarPuntuacion task with the amount only when
 * NOMBRE_PERFIL and PREFIX_TABLE are both non-empty. Exceptions never reach the caller.
 */
package libreria.padmobslne.score.logic;

import android.app.Activity;

import libreria.padmobslne.score.constantes.ConstantesScore;
import libreria.padmobslne.score.utils.Conection;
import libreria.padmobslne.score.utils.MAC;
import libreria.padmobslne.score.ws.InsertarPuntuacion;

public class LogicInsertScore {

	//###############################################################
	//	Constructor
	//###############################################################
	public LogicInsertScore() {
		
	}

		

	//###############################################################
	//	Methods
	//###############################################################
	public void setScore(Activity contexto, double cantidad){
		try{
			Conection conection = new Conection();
			if(!conection.verificaConexion(contexto)){
				//si no hay conexion a internet
				return;
			}	
			MAC mac = new MAC();
	    	mac.verifyNamePerfil(contexto);
			// The length() > 0 checks are what reject empty strings.
			if (ConstantesScore.NOMBRE_PERFIL != null 
					&& ConstantesScore.NOMBRE_PERFIL != "" 
					&& ConstantesScore.NOMBRE_PERFIL.length() > 0
					&& ConstantesScore.PREFIX_TABLE != null 
					&& ConstantesScore.PREFIX_TABLE != "" 
					&& ConstantesScore.PREFIX_TABLE.length() > 0) {

				try {
					// Exceptions while starting the task are ignored. Any other exception in this
					// method is printed by the outer catch.
					new InsertarPuntuacion(contexto, cantidad).execute(new String[0]);
				} catch (Exception e) {
				}
			}
		
		}catch (Exception e) {
			 e.printStackTrace();
		}
	}


	
}
