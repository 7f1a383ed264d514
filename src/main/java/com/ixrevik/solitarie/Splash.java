/*
 * Sets this app's static settings in the ad, share and score library, and tells the library's
 * splash base class which activity comes next. onCreate writes every value before it calls
 * super.onCreate, so the base class starts with all of them already in place.
 */
package com.ixrevik.solitarie;

import android.app.Activity;
import android.os.Bundle;

import libreria.padmobslne.classlibrary.ClassSplash;
import libreria.padmobslne.classlibrary.InterfaceSplash;
import libreria.padmobslne.classlibrary.LogicClassSecondActivity;
import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.constantes.TypeVersion;

public class Splash extends ClassSplash implements InterfaceSplash {

    private void loadConstants() {
        LogicClassSecondActivity.m_start_dual = false;
		
        TypeVersion.bVerdsionPro = false;

        // Nombre del paquete
        Constantes.packageNameSuper = this.getPackageName();
		
		Constantes.MY_AD_ADMOB_ID = "ca-app-pub-0000000000000000/0000000000"; // Banner
        Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111"; // Intersticial
        Constantes.MODE_ADS_ENTRADA = 1;
		Constantes.MODE_ADS_SALIDA = 1;
		
		libreria.padmobslne.share.constantes.Constantes.SHARE_REPOSITORY = libreria.padmobslne.share.constantes.Constantes.SHARE_GOOGLE;
		libreria.padmobslne.score.constantes.ConstantesScore.PREFIX_TABLE = "solitarie";
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must run before super.onCreate, so the static values exist before any of the base
		// splash code executes.
		loadConstants();
		super.onCreate(savedInstanceState);		
	}

	@Override
	public Class<? extends Activity> getFollowUpActivityOverride(){
		// GameActivity is the class handed back to the splash base class as the activity that
		// follows it.
		return  GameActivity.class;
	}
}
