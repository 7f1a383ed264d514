// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.opengl.texture.source;

import android.graphics.drawable.Drawable;

public interface ITextureSource {
	Drawable getDrawable();
}
