/*
 * Looks up resource ids by name and type in the activity's own package, and builds the string and
 * drawable getters on that lookup.
 */
package libreria.padmobslne.resources;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's resources by name, in the app's own package.
 */
public class CResources
{
	private Activity context;
	private Resources res;

	public CResources(Activity pContext, Resources pRes)
	{
		context = pContext;
		res = pRes;
	}

	private int getIdentifier(String strName, String strType)
	{
		// getIdentifier returns 0 when no resource matches, and getString or getDrawable then
		// throw Resources.NotFoundException.
		return res.getIdentifier(strName, strType, context.getPackageName());
	}

	public int getIdentifierLayoutId(String strName)
	{
		return getIdentifier(strName, "layout");
	}

	public int getIdentifierDrawableId(String strName)
	{
		return getIdentifier(strName, "drawable");
	}

	public String getString(String strName)
	{
		return res.getString(getIdentifier(strName, "string"));
	}

	public Drawable getDrawableId(String strName)
	{
		return res.getDrawable(getIdentifierDrawableId(strName));
	}
}
