// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

/**
 * Shows the splash texture over the scene's background colour, in the orientation asked, and after
 * getSplashDuration() seconds starts getFollowUpActivity() and finishes.
 */
public abstract class BaseSplashActivity extends Activity {

	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

	protected abstract float getSplashDuration();

	protected abstract float getSplashScaleFrom();

	protected abstract ITextureSource onGetSplashTextureSource();

	protected abstract Class<? extends Activity> getFollowUpActivity();

	public Scene onLoadScene() {
		return new Scene();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(getScreenOrientation() == EngineOptions.ScreenOrientation.LANDSCAPE
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		FrameLayout scene = new FrameLayout(this);
		scene.setBackgroundColor(onLoadScene().getBackground().getColor());
		ImageView splash = new ImageView(this);
		splash.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		splash.setImageDrawable(onGetSplashTextureSource().getDrawable());
		scene.addView(splash);
		setContentView(scene);

		long duration = (long) (getSplashDuration() * 1000);
		float from = getSplashScaleFrom();
		ScaleAnimation scale = new ScaleAnimation(from, 1, from, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(duration);
		splash.startAnimation(scale);

		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(BaseSplashActivity.this, getFollowUpActivity()));
				finish();
			}
		}, duration);
	}
}
