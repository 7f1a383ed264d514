/*
 * Builds screen layouts that combine inflated app content with an AdMob banner, and gates
 * interstitial ads, handing every ad view to BannerAdmob. Each layout method first refreshes the
 * entry and exit ad modes in Constantes from the local database. It then adds a banner only when
 * the build is not pro, the entry mode is 1 and a banner unit id is set. The BannerAdmob it builds
 * is kept in bannerGoogle so that destroy and newAdRequest act on that same banner, which means a
 * BannerShow method must run first. The interstitial methods check the exit mode and interstitial
 * id instead, and make a fresh BannerAdmob on each call.
 */
package libreria.padmobslne.publicidad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import libreria.padmobslne.publicidad.constantes.Constantes;
import libreria.padmobslne.publicidad.constantes.TypeVersion;
import libreria.padmobslne.publicidad.sql.ActivitySql;
import libreria.padmobslne.publicidad.ws.WsPublicidad;

public class Banner {
	
	private LayoutInflater inflaterContenido;		
	private FrameLayout fLayoutPrincipal;
	private LinearLayout lLayoutPrincipal;
	/**
	 * Set only by the layout methods that actually build a banner; it stays null when ads are off,
	 * which the try blocks in destroy and newAdRequest absorb.
	 */
	private BannerAdmob bannerGoogle;
	
	private View childLayoutContenido;
	
	/**
	 * Returns the bare AdView from cargarBannerGame, or null when the build is pro, the entry mode
	 * is not 1 or no banner id is set, so callers must handle null.
	 */
	public View BannerShow(Activity activity){
		View banner = null;
		cargarValoresEntradaBBDD(activity);
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle = new BannerAdmob();
				banner = bannerGoogle.cargarBannerGame(activity);
			}
		}
		return banner;
	}
	
	/**
	 * Stacks the inflated content and the banner in a FrameLayout. The banner is added second, so
	 * it is drawn over the content, and its full-size wrapper with bottom, horizontally centred
	 * gravity pins the ad to the bottom edge.
	 */
	public FrameLayout BannerShowFrame(Activity activity,int iParserChild){
		
		fLayoutPrincipal = new FrameLayout(activity);
		cargarValoresEntradaBBDD(activity);
		
		inflaterContenido = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
		childLayoutContenido = inflaterContenido.inflate(iParserChild,
                (ViewGroup) activity.findViewById(iParserChild));	
		
		childLayoutContenido.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		fLayoutPrincipal.addView(childLayoutContenido);

		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle = new BannerAdmob();
				fLayoutPrincipal.addView(bannerGoogle.cargarBanner(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			}
		}
		
		return fLayoutPrincipal;
	}
	
	/**
	 * Builds a vertical column with the optional banner on top, then content and footer.
	 */
	public LinearLayout BannerShow(Activity activity,int iParserChildContent,int iParserChildFooter){
		lLayoutPrincipal = new LinearLayout(activity);
		lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);
		
		cargarValoresEntradaBBDD(activity);
		
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle = new BannerAdmob();
				lLayoutPrincipal.addView(bannerGoogle.cargarBanner(activity));
			}
		}
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View childLayoutContenidoContent = inflater.inflate(iParserChildContent,
                (ViewGroup) activity.findViewById(iParserChildContent));
		View childLayoutContenidoFooter = inflater.inflate(iParserChildFooter,
                (ViewGroup) activity.findViewById(iParserChildFooter));
		
		// The banner has no weight and keeps its wrapped height, while these two zero-height
		// children split what is left by weight: with 1000 px remaining, the content gets 850 and
		// the footer 150.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
		params.weight = 0.85f;
		params2.weight = 0.15f;
		childLayoutContenidoContent.setLayoutParams(params);
		childLayoutContenidoFooter.setLayoutParams(params2);
		
		lLayoutPrincipal.addView(childLayoutContenidoContent);
		lLayoutPrincipal.addView(childLayoutContenidoFooter);
		
		return lLayoutPrincipal;
	}

	/**
	 * Same column with the optional banner on top, but with a single content view set to fill the
	 * remaining space.
	 */
	public LinearLayout BannerShow(Activity activity,int iParserChild){
		lLayoutPrincipal = new LinearLayout(activity);
		lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);
		
		cargarValoresEntradaBBDD(activity);
		
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle = new BannerAdmob();
				lLayoutPrincipal.addView(bannerGoogle.cargarBanner(activity));
			}
		}
		
		inflaterContenido = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
		childLayoutContenido = inflaterContenido.inflate(iParserChild,
                (ViewGroup) activity.findViewById(iParserChild));

		childLayoutContenido.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		lLayoutPrincipal.addView(childLayoutContenido);
		
		return lLayoutPrincipal;
	}
	
	/**
	 * Releases the banner held in bannerGoogle; any exception, including one from a banner that
	 * was never built, is swallowed.
	 */
	public void destroy(){
		if(!TypeVersion.bVerdsionPro){
			try{
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle.destroy();
			}
			}catch(Exception e){
				
			}
		}
	}
	
	/**
	 * Reloads the held banner with a plain request; it needs a prior BannerShow call, and failures
	 * are swallowed.
	 */
	public void newAdRequest(){
		if(!TypeVersion.bVerdsionPro){
			try{
			if(Constantes.MODE_ADS_ENTRADA==1 && !Constantes.MY_AD_ADMOB_ID.equals("")){
				bannerGoogle.newAdRequest();
			}
			}catch(Exception e){
				
			}
		}
	}
	
	public void onResume(Activity activity){
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_SALIDA==1 && !Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals("")){
				new BannerAdmob().onResume(activity);
			}
		}
	}
	
	/**
	 * Uses the same exit-mode gate as showInterstital and existeAdsSalida; the interstitial
	 * appears later, once its load finishes, not before this method returns.
	 */
	public void onBackPressed(Activity activity){
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_SALIDA==1 && !Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals("")){
				new BannerAdmob().showFullscreen(activity);
			}
		}
	}
	
	public void showInterstital(Activity activity){
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_SALIDA==1 && !Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals("")){
				new BannerAdmob().showFullscreen(activity);
			}
		}
	}
	
	/**
	 * Tests the same condition as onBackPressed and showInterstital without reading the database,
	 * so it reflects the modes loaded by the last layout call.
	 */
	public boolean existeAdsSalida(){
		boolean bExiste = false;
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS_SALIDA==1 && !Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals("")){
				bExiste = true;
			}
		}
		return bExiste;
	}
	
	/**
	 * Runs the web-service load on a new background thread and returns at once; the thread is not
	 * joined, and any exception in it is swallowed.
	 */
	public void cargarValoresPublicidadOnlineHilo(final Activity activity){
		Thread t = new Thread() {

	         public void run() {    
	        	try{
	                
	                new WsPublicidad().loadPublicidad(activity);
	                
	        	}catch(Exception e){
	        		
	        	}
	         }
		};
	    
	    t.start();
	}
	
	private void cargarValoresPublicidadOnline(final Activity activity){
    	try{

    		new WsPublicidad().loadPublicidad(activity);
    		
    	}catch(Exception e){
    		
    	}
	}
	
	/**
	 * Overrides the entry and exit modes in Constantes with the codes stored in the database. A
	 * code of 0 leaves the current value in place, and the two reads sit in separate try blocks so
	 * a failure in one does not skip the other.
	 */
	private void cargarValoresEntradaBBDD(Activity activity){
		try{
			int iCodigoEntrada = new ActivitySql(activity).SelectCodigoEntrada();
			if(iCodigoEntrada!=0){
				Constantes.MODE_ADS_ENTRADA = iCodigoEntrada;
			}
		}catch(Exception e){
			
		}
		try{
			int iCodigoSalida = new ActivitySql(activity).SelectCodigoSalida();
			if(iCodigoSalida!=0){
				Constantes.MODE_ADS_SALIDA = iCodigoSalida;
			}
		}catch(Exception e){
			
		}
	}

}
