// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.scene.background.ColorBackground;

public class Scene {
	private ColorBackground background = new ColorBackground(0, 0, 0);

	public void setBackground(ColorBackground background) {
		this.background = background;
	}

	public ColorBackground getBackground() {
		return background;
	}
}
