// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.entity.scene.background;

import android.graphics.Color;

/** A plain colour, each channel from 0 to 1. */
public class ColorBackground {
	private final float red, green, blue;

	public ColorBackground(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getColor() {
		return Color.rgb(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
	}
}
