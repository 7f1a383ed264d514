/*
 * Creates AdMob ad views for Banner: a smart banner wrapped in a sized LinearLayout, a bare smart
 * banner AdView, and an interstitial that shows itself. Both banner builders store their AdView in
 * adView, so destroy and newAdRequest act on the most recent banner and need one of the builders
 * called first. The first requests register the emulator and a fixed list of device ids as test
 * devices, while newAdRequest reloads without them.
 */
package libreria.padmobslne.publicidad.ads;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import libreria.padmobslne.publicidad.constantes.Constantes;

public class BannerAdmob {

	private AdView adView;				
	private LinearLayout lLayoutPublicidad;

	/**
	 * Defaults to a centred banner that is full width and as tall as its content.
	 */
	public LinearLayout cargarBanner(Activity activity){
		return cargarBanner(activity,Gravity.CENTER,LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	}
	
	/**
	 * Wraps a new AdView in a LinearLayout and starts loading it; any exception during setup makes
	 * the method return null instead of the layout.
	 */
	public LinearLayout cargarBanner(Activity activity,int iPosition,int iWidth,int iHeigth){
		
		try{
		
			//Instanciamos el Banner Admob
			adView = new AdView(activity);
			
	        //Le ponemos la clave
			adView.setAdUnitId(Constantes.MY_AD_ADMOB_ID.trim());
            adView.setAdSize(AdSize.SMART_BANNER);
    
            //Instanciamos un LinearLayout para la integración del anuncio
			lLayoutPublicidad = new LinearLayout(activity);    
	        // Only on API level 8 and above are the requested size, gravity and non-focusable
	        // state applied; older versions get the bare wrapper with default parameters.
	        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.FROYO){
				//Instanciamos el tamaño del LinearLayout
				lLayoutPublicidad.setLayoutParams(new LayoutParams(iWidth,iHeigth));
				//Le añadimos al LinearLayout el adView
				lLayoutPublicidad.addView(adView);
				//Le damos la posición del banner
		        lLayoutPublicidad.setGravity(iPosition);
		        lLayoutPublicidad.setFocusable(false);        
	        }else{
	        	lLayoutPublicidad.addView(adView);
	        }
	        
	        //Cargamos el adView
	        String strIdDispositivoAEmular = "64214EEFF82B43AA1E195E7B229DAB59";
		    String strIdDispositivoBEmular = "D7FE4F6E41D33FDFE1B24E4807C871C1";
		    String strIdDispositivoCEmular = "2FE4A452D4FD8011774EEADECA185650";
		    String strIdDispositivoDEmular = "75646CFD58363F6922C96318667418F0";
		    String strIdDispositivoEEmular = "480AC49B31157E0076231CB4D912BC6B";
		    String strIdDispositivoFEmular = "7E1F41461688B58E4EE60A58BE984EF7";
		    String strIdDispositivoGEmular = "4CDBF66387ECFB63A1C5B7E0100E5D2B";
		
		    // Requests coming from an emulator or from a device with one of these ids are served
		    // as test ads by the AdMob SDK.
		    AdRequest adRequest = new AdRequest.Builder()
		    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    		.addTestDevice(strIdDispositivoAEmular)
		    		.addTestDevice(strIdDispositivoBEmular)
		    		.addTestDevice(strIdDispositivoCEmular)
		    		.addTestDevice(strIdDispositivoDEmular)
		    		.addTestDevice(strIdDispositivoEEmular)
		    		.addTestDevice(strIdDispositivoFEmular)
		    		.addTestDevice(strIdDispositivoGEmular)
		    		.build();
		    
		    adView.loadAd(adRequest);
	
		}catch(Exception e){
			lLayoutPublicidad = null;
		}
        
		return lLayoutPublicidad;
	}
	
	/**
	 * Returns the AdView itself with no wrapper, for layouts that place it directly; unlike
	 * cargarBanner it has no try block, so setup errors reach the caller.
	 */
	public AdView cargarBannerGame(Activity activity){
		//Instanciamos el Banner Admob
		adView = new AdView(activity);
		
        //Le ponemos la clave
		adView.setAdUnitId(Constantes.MY_AD_ADMOB_ID.trim());
        adView.setAdSize(AdSize.SMART_BANNER);
        
        // Refrescar el interfaz de usuario
        adView.refreshDrawableState();
        // Mostrar el banner
        adView.setVisibility(View.VISIBLE);
        //cojemos el AdRequest y le ponemos el id de nuestro dispositivo en modo pruebas
        String strIdDispositivoAEmular = "64214EEFF82B43AA1E195E7B229DAB59";
	    String strIdDispositivoBEmular = "D7FE4F6E41D33FDFE1B24E4807C871C1";
	    String strIdDispositivoCEmular = "2FE4A452D4FD8011774EEADECA185650";
	    String strIdDispositivoDEmular = "75646CFD58363F6922C96318667418F0";
	    String strIdDispositivoEEmular = "480AC49B31157E0076231CB4D912BC6B";
	    String strIdDispositivoFEmular = "7E1F41461688B58E4EE60A58BE984EF7";
	    String strIdDispositivoGEmular = "4CDBF66387ECFB63A1C5B7E0100E5D2B";
		
	    AdRequest adRequest = new AdRequest.Builder()
	    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    		.addTestDevice(strIdDispositivoAEmular)
	    		.addTestDevice(strIdDispositivoBEmular)
	    		.addTestDevice(strIdDispositivoCEmular)
	    		.addTestDevice(strIdDispositivoDEmular)
	    		.addTestDevice(strIdDispositivoEEmular)
	    		.addTestDevice(strIdDispositivoFEmular)
	    		.addTestDevice(strIdDispositivoGEmular)
	    		.build();
	    
	    adView.loadAd(adRequest);
		return adView;
	}
	
	/**
	 * Requires adView to have been set by cargarBanner or cargarBannerGame.
	 */
	public void destroy(){
		adView.destroy();
	}
	
	/**
	 * Builds a request with no test devices, so reloads are not marked as test requests.
	 */
	public void newAdRequest(){
		AdRequest adRequestAdView = new AdRequest.Builder().build();
		adView.loadAd(adRequestAdView);
		
	}
    
    public void onResume(final Activity activity){
    }
    
    /**
     * Creates a new interstitial on each call and shows it from onAdLoaded, so it appears
     * asynchronously once loading completes; the isLoaded check guards the show call.
     */
    public void showFullscreen(final Activity activity){
    	
	    final InterstitialAd interstitial = new InterstitialAd(activity);
	    // Establecer la ID de unidad de interstitial para el objeto interstitial  
	    interstitial.setAdUnitId(Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.trim());
	    interstitial.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	           if(interstitial.isLoaded()){
	        	   interstitial.show();
	           }
	        }
	    });
	
	    AdRequest.Builder bldr = new AdRequest.Builder();
	
	    bldr.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("64214EEFF82B43AA1E195E7B229DAB59").addTestDevice("D7FE4F6E41D33FDFE1B24E4807C871C1").addTestDevice("2FE4A452D4FD8011774EEADECA185650").addTestDevice("75646CFD58363F6922C96318667418F0").addTestDevice("7E1F41461688B58E4EE60A58BE984EF7").addTestDevice("480AC49B31157E0076231CB4D912BC6B").addTestDevice("4CDBF66387ECFB63A1C5B7E0100E5D2B");
	
	    AdRequest adRequest = bldr.build();
	
	    interstitial.loadAd(adRequest);
	       
	}
}
