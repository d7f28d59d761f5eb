/*
 * Chooses one ad network implementation from the app's metadata and forwards the game's ad calls
 * and lifecycle events to it. Init must run first. It calls InitChannel, which reads the
 * "DodAdType" metadata string and builds the matching IDodAD, then passes the activity and the
 * Unity callback object name on to that implementation. Until then mDodAd is null and every
 * forwarding method does nothing. The helper itself is one shared instance reached through
 * getInstance.
 */
package com.galrodex.ad;

import android.app.Activity;

import com.galrodex.ad.impl.AppLovinAdImpl;
import com.galrodex.ad.impl.IronSourceAdImpl;
import com.galrodex.ad.impl.JinLiAdImp;
import com.galrodex.ad.impl.M4399AdImp;
import com.galrodex.ad.impl.MeiZuAdImp;
import com.galrodex.ad.impl.MuYouAdImp;
import com.galrodex.ad.impl.NuBiYaAdImpl;
import com.galrodex.ad.impl.OppoAdImp;
import com.galrodex.ad.impl.QiHuAdImp;
import com.galrodex.ad.impl.TTAdImpl;
import com.galrodex.ad.impl.TradplusAdImpl;
import com.galrodex.ad.impl.U8SDKAdImpl;
import com.galrodex.ad.impl.UcAdImp;
import com.galrodex.ad.impl.VivoAdImp;
import com.galrodex.ad.impl.XiaoMiAdImp;
import com.galrodex.platform.PlatformConfig;
import com.galrodex.platform.PlatformInterface;

public class DodADHelper {

    /**
     * Each value is the exact metadata text that InitChannel matches. The Oppo constant holds
     * "DodOppoType", so the metadata must use that spelling and not the constant's name.
     */
    public interface IConstants {
        String DodTTAdType = "DodTTAdType";
        String DodTradplusAdType = "DodTradplusAdType";
        String DodIronSourceType = "DodIronSourceType";
        String DodXiaoMiType = "DodXiaoMiType";
        String DodOppoAdType = "DodOppoType";
        String DodVivoAdType = "DodVivoAdType";
        String DodUcAdType = "DodUcAdType";
        String DodM4399AdType = "DodM4399AdType";
        String DodMeiZuAdType = "DodMeiZuAdType";
        String DodNuBiYaType = "DodNuBiYaType";
        String DodAppLovinMax = "DodAppLovinMax";
        String DodQiHuAdType = "DodQiHuAdType";
        String DodJinLiAdType = "DodJinLiAdType";
        String DodU8SDKAdType = "DodU8SDKAdType";
        String DodMuYouAdType = "DodMuYouAdType";
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DodADHelper _instance;
    /**
     * Null until InitChannel runs. After that it always holds an implementation, because unmatched
     * types fall back to TTAdImpl.
     */
    private IDodAD mDodAd;

    public static DodADHelper getInstance() {
        if (_instance == null) {
            _instance = new DodADHelper();
        }
        return _instance;
    }

    /**
     * Each call rebuilds the implementation through InitChannel, so calling Init twice replaces
     * the previous IDodAD with a fresh, newly initialised one.
     */
    public void Init(Activity activity, String callbackGoName) {
        InitChannel();
        if (mDodAd != null) {
            this.mDodAd.Init(activity, callbackGoName);
        }
    }

    /**
     * Does nothing if Init has not run yet, so a show request sent too early is dropped and the
     * game gets no reply.
     */
    public void ShowVideoAD(String param) {
        if (mDodAd != null) {
            mDodAd.ShowVideoAD(param);
        }
    }

    public void LoadAdReadyEvent(String param) {
        if (mDodAd != null) {
            mDodAd.LoadAdReadyEvent(param);
        }
    }

    public void onResume() {
        if (mDodAd != null) {
            mDodAd.onResume();
        }
    }

    public void onPause() {
        if (mDodAd != null) {
            mDodAd.onPause();
        }
    }

    public void onDestroy() {
        if (mDodAd != null) {
            mDodAd.onDestroy();
        }
    }

    /**
     * This is public, so it can pick the implementation without initialising it. Init is still
     * needed to hand the activity to that implementation.
     */
    public void InitChannel() {
        // A switch on a null String throws NullPointerException, so readMetaString must return a
        // non-null value for the "DodAdType" key.
        String mAdApiMode = PlatformInterface.readMetaString(PlatformConfig.GetMetaData(), "DodAdType");
        switch (mAdApiMode) {
            case IConstants.DodTTAdType:
                mDodAd = new TTAdImpl();
                break;
            case IConstants.DodTradplusAdType:
                mDodAd = new TradplusAdImpl();
                break;
            case IConstants.DodIronSourceType:
                mDodAd = new IronSourceAdImpl();
                break;
            case IConstants.DodXiaoMiType:
                mDodAd = new XiaoMiAdImp();
                break;
            case IConstants.DodOppoAdType:
                mDodAd = new OppoAdImp();
                break;
            case IConstants.DodVivoAdType:
                mDodAd = new VivoAdImp();
                break;
            case IConstants.DodUcAdType:
                mDodAd = new UcAdImp();
                break;
            case IConstants.DodM4399AdType:
                mDodAd = new M4399AdImp();
                break;
            case IConstants.DodMeiZuAdType:
                mDodAd = new MeiZuAdImp();
                break;
            case IConstants.DodNuBiYaType:
                mDodAd = new NuBiYaAdImpl();
                break;
            case IConstants.DodAppLovinMax:
                mDodAd=new AppLovinAdImpl();
                break;
            case IConstants.DodQiHuAdType:
                mDodAd=new QiHuAdImp();
                break;
            case IConstants.DodJinLiAdType:
                mDodAd=new JinLiAdImp();
                break;
            case IConstants.DodU8SDKAdType:
                mDodAd=new U8SDKAdImpl();
                break;
            case IConstants.DodMuYouAdType:
                mDodAd=new MuYouAdImp();
                break;
            // Any value not listed selects TTAdImpl. For example, metadata "DodOppoAdType" matches
            // no case, because the Oppo case is "DodOppoType", and so gives TTAdImpl.
            default:
                mDodAd = new TTAdImpl();
                break;
        }

    }


}
