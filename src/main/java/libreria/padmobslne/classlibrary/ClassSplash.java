/*
 * Splash screen built on the AndEngine base splash activity. It shows the drawable named splash on
 * a black scene in landscape, with duration and starting scale taken from SPLASH_DURATION and
 * SPLASH_SCALE_FROM, and keeps the screen on. The activity opened afterwards comes from
 * getFollowUpActivityOverride, which subclasses override; the default is ClassPrimaryActivity.
 */
package libreria.padmobslne.classlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import libreria.padmobslne.resources.CResources;
import libreria.padmobslne.resources.Memoria;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.opengl.texture.source.ITextureSource;
import org.anddev.andengine.opengl.texture.source.ResourceTextureSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

public abstract class ClassSplash extends BaseSplashActivity {
	/**
	 * Public and non-final, so the splash duration can be changed before this activity starts.
	 */
	public static float SPLASH_DURATION = 1f;
	protected static final float SPLASH_SCALE_FROM = 0.1f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Assigned before super.onCreate so the shared CResources exists before the base class can
		// ask for the splash texture, which onGetSplashTextureSource resolves through it.
		Memoria.cResources = new CResources(this,this.getResources());
		super.onCreate(savedInstanceState);

		// pantalla siempre encendida
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
	protected void onResume() {	
		super.onResume();		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
    public void onPause() {
	    super.onPause();
	  }
	
	@Override
	protected Class<? extends Activity> getFollowUpActivity()
	{
		// Delegates so subclasses choose the next activity without overriding the base hook.
		return getFollowUpActivityOverride();
	}
	 
	protected Class<? extends Activity> getFollowUpActivityOverride()
	{
		return ClassPrimaryActivity.class;
	}

	/* (non-Javadoc)
	 * @see org.anddev.andengine.ui.activity.BaseSplashActivity#getScreenOrientation()*/
	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation()
	{
		return EngineOptions.ScreenOrientation.LANDSCAPE;
	}
	
	@Override
	protected float getSplashDuration() {
		return SPLASH_DURATION;
	}

	@Override
	protected float getSplashScaleFrom() {
		return SPLASH_SCALE_FROM;
	}

	@Override
	protected ITextureSource onGetSplashTextureSource() {	
		return new ResourceTextureSource(this, Memoria.cResources.getIdentifierDrawableId("splash"));
	}

	@Override
	public Scene onLoadScene() {
		final Scene splashScene = super.onLoadScene();
		// fondo negro
		splashScene.setBackground(new ColorBackground(0,0,0));
		return splashScene;
	}
}
