// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.opengl.texture.source;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A texture read from a drawable resource of the app. */
public class ResourceTextureSource implements ITextureSource {
	private final Context context;
	private final int drawableResourceId;

	public ResourceTextureSource(Context context, int drawableResourceId) {
		this.context = context;
		this.drawableResourceId = drawableResourceId;
	}

	public Drawable getDrawable() {
		return context.getResources().getDrawable(drawableResourceId);
	}
}
