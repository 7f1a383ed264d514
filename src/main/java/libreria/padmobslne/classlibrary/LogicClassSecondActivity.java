/*
 * Shared logic behind the second-level screens: it sets the content view through a Banner, finds
 * and skins the footer buttons, and wires them to the interstitial, an about dialog and the back
 * action. The static flags m_bCreateFooter and m_bIsGame choose the footer layout and whether the
 * online button is looked up, so they must be set before onCreate. onCreate must run before any
 * other method. It creates the banner that content, resume and destroy use, plus the process-wide
 * RateApp and ShareSocialNetworks in MemoryObject that serve the options menu.
 */
package libreria.padmobslne.classlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import libreria.padmobslne.classlibrarybase.R;
import libreria.padmobslne.publicidad.ads.Banner;
import libreria.padmobslne.rate.RateApp;
import libreria.padmobslne.resources.Memoria;
import libreria.padmobslne.share.ShareSocialNetworks;
import libreria.padmobslne.share.constantes.Constantes;

public class LogicClassSecondActivity
{
	public Button btnMoreApps, btnOnline;	
	public Button btnBack;
	public LinearLayout lLayoutFooter;
	
	public static boolean m_bIsGame = false;
	public static boolean m_bCreateFooter = false;
	public static boolean m_start_dual = false;
	
	public Banner banner;
	
	protected Activity context;
	protected Resources res;
	private int iLayoutId;

	public LogicClassSecondActivity(Activity pContext, int pLayoutId)
	{
		context = pContext;
		iLayoutId = pLayoutId;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
        // Maps the share store to MENU_PRINCIPAL: Google 1, Amazon 2, Samsung 3, SHARE_NOTHING and
        // any other value 4.
        switch (Constantes.SHARE_REPOSITORY)
        {
        case Constantes.SHARE_GOOGLE:
            libreria.padmobslne.rate.constantes.Constantes.MENU_PRINCIPAL = 1;
            break;
        case Constantes.SHARE_AMAZON:
            libreria.padmobslne.rate.constantes.Constantes.MENU_PRINCIPAL = 2;
            break;
        case Constantes.SHARE_SAMSUNG:
            libreria.padmobslne.rate.constantes.Constantes.MENU_PRINCIPAL = 3;
            break;
        case Constantes.SHARE_NOTHING:
            libreria.padmobslne.rate.constantes.Constantes.MENU_PRINCIPAL = 4;
            break;
        default:
            libreria.padmobslne.rate.constantes.Constantes.MENU_PRINCIPAL = 4;
            break;
        }
        
	    res = context.getResources();
	    
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
	    // Created once per process and reused by every later activity.
	    if(MemoryObject.rateApp == null)
	        MemoryObject.rateApp = new RateApp();


	    if(MemoryObject.shareSocialNetworks == null)
	        MemoryObject.shareSocialNetworks = new ShareSocialNetworks();

	    banner = new Banner();

	    setContentView(m_bCreateFooter, m_bIsGame);
	}
	
	protected void setContentView(boolean bCreateFooter,boolean bIsGame)
	{
	    // Footer and game gives the layout with the online button, footer alone gives the plain
	    // footer layout, and no footer gives the page layout with banner only.
	    if (bCreateFooter)
	    {
	        if (bIsGame)
	        {
	            context.setContentView(banner.BannerShow(context, iLayoutId, Memoria.cResources.getIdentifierLayoutId("footer_activity_with_online_layout_publi")));
	        }
	        else
	        {
	            context.setContentView(banner.BannerShow(context, iLayoutId, Memoria.cResources.getIdentifierLayoutId("footer_activity_layout_publi")));
	        }
	    }
	    else
	    {
	        context.setContentView(banner.BannerShow(context, iLayoutId));
	    }
	}
	
	protected void ReLoadContentView()
	{
	    // Always uses the form without footer, whatever the static flags say.
	    context.setContentView(banner.BannerShow(context, iLayoutId));
	}
	
	protected void ReLoadContentViewControls()
	{
	    context.setContentView(banner.BannerShow(context, iLayoutId));		
	    
	    loadControls();
	    loadListener();		
	}
	
	@SuppressLint("NewApi")
    protected void loadControls()
	{
	    btnMoreApps = (Button) context.findViewById(R.id.btnMoreApps);
	    btnBack = (Button) context.findViewById(R.id.btnBack);
	    lLayoutFooter = (LinearLayout) context.findViewById(R.id.LinearLayout3);

	    // btnOnline is only looked up when both flags are set; otherwise it keeps its earlier
	    // value, null by default.
	    if(LogicClassSecondActivity.m_bCreateFooter && LogicClassSecondActivity.m_bIsGame)  
	        btnOnline = (Button) context.findViewById(R.id.btnOnLine);
	    
	    // setBackground exists from API 16 (Jelly Bean); older systems use setBackgroundDrawable.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
	    {
	        lLayoutFooter.setBackground(Memoria.cResources.getDrawableId("fondo_footer"));
	        btnMoreApps.setBackground(Memoria.cResources.getDrawableId("moreapps"));
	        btnBack.setBackground(Memoria.cResources.getDrawableId("back"));
	    }
	    else
	    {
	        lLayoutFooter.setBackgroundDrawable(Memoria.cResources.getDrawableId("fondo_footer"));
	        btnMoreApps.setBackgroundDrawable(Memoria.cResources.getDrawableId("moreapps"));
	        btnBack.setBackgroundDrawable(Memoria.cResources.getDrawableId("back"));
	    }
	}

	protected void loadListener()
	{
        btnMoreApps.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                banner.showInterstital(context);
                // A null logic object means the about dialog reports no result.
                new DialogClass().show(context, null,Memoria.cResources.getString("txt_alert_title"), Memoria.cResources.getString("txt_about"),true,false, "", "");
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Goes through the activity so any onBackPressed override there, such as an exit
                // confirmation, still runs.
                context.onBackPressed();
            }
        });	        
	}
	
	
	public void onDestroy()
	{
		// banner exists only after onCreate.
		banner.destroy();
	}
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    // getParent is null unless the activity is embedded, for example as tab content.
	    return MemoryObject.rateApp.onOptionsItemSelected(context,context.getParent(),item);
	}
	
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    return MemoryObject.rateApp.onCreateOptionsMenu(context,menu);
	}
	
	public void functionExecuteReturn(String codigo,Object obj)
	{
		if (codigo != null && codigo != "" && codigo.length() < 1)
		{
		}
	}

	public Activity getActivity()
	{
		return context;
	}
	
	public void onResume()
	{
		// Forwards the resume to the banner with the current activity.
		banner.onResume(context);
	}
	
}
