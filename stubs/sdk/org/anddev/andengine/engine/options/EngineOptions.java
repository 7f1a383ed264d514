// Stand-in for AndEngine, which no registry here serves: only what ClassSplash calls and overrides.
package org.anddev.andengine.engine.options;

public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}
}
