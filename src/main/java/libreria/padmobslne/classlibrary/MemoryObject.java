/*
 * Process-wide holders for the rating and sharing helpers, created lazily by
 * LogicClassSecondActivity.onCreate.
 */
package libreria.padmobslne.classlibrary;

import libreria.padmobslne.rate.RateApp;
import libreria.padmobslne.share.ShareSocialNetworks;

public class MemoryObject
{
    public static RateApp rateApp = null;
    public static ShareSocialNetworks shareSocialNetworks = null;
}
