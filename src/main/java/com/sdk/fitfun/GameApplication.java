/*
 * Configures KGPlatform once per process, before any activity starts. It initializes PluginConfig
 * and reads the merchant, app and game ids, the key and the code from it. It then passes a
 * SingleConfig and an SDKEventListener to KGPlatform.init. Every missing setting falls back to
 * "3000".
 */
package com.sdk.fitfun;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.single.KGPlatform;
import com.kugou.game.sdk.api.single.SingleConfig;
import com.plugin.config.PluginConfig;

public class GameApplication extends Application
{
	public final String MerchantId = "MerchantId";
    public final String AppId = "AppId";
    public final String AppKey = "AppKey";
    public final String GameId = "GameId";
    public final String Code = "Code";
	/**
	 * This is the fallback for every setting and is turned into a string before lookup, so a
	 * missing numeric id parses to 3000.
	 */
	private final long DEFAULT_CONFIG_VALUE = 3000;
    
	@Override
	public void onCreate()  {
		super.onCreate();
		// PluginConfig has to be initialized before the getConfig reads below.
		PluginConfig.init(this);
		System.loadLibrary("megjb");
	    // parseInt throws NumberFormatException if a stored id is not a plain integer within int
	    // range, which ends onCreate there.
	    int appmerchantId = Integer.parseInt(PluginConfig.getConfig(MerchantId, Long.toString(DEFAULT_CONFIG_VALUE)));
	    int appidvalue = Integer.parseInt(PluginConfig.getConfig(AppId, Long.toString(DEFAULT_CONFIG_VALUE)));
	    String appKeyvalue = PluginConfig.getConfig(AppKey, Long.toString(DEFAULT_CONFIG_VALUE));
	    int appgameid = Integer.parseInt(PluginConfig.getConfig(GameId, Long.toString(DEFAULT_CONFIG_VALUE)));
	    String appCode = PluginConfig.getConfig(Code, Long.toString(DEFAULT_CONFIG_VALUE));
	    // The key is masked in the log, while the other values are printed as parsed.
	    Log.i("酷狗初始化","MerchantId: "+appmerchantId+"    AppId: "+appidvalue+"  AppKey: ***"+"  GameId: "+appgameid+"  Code:"+appCode);
		// 配置log是否输出
	    KGPlatform.setDebugMode(true);
	    SingleConfig singleConfig = new SingleConfig();
	    singleConfig.setMerchantId(appmerchantId);
	    singleConfig.setAppId(appidvalue);
	    singleConfig.setAppKey(appKeyvalue);
	    singleConfig.setGameId(appgameid);
	    singleConfig.setSupportForceUpdate(false);
	    singleConfig.setCode(appCode);
	    // FitfunDragon.initialize reads this landscape setting back through getSDKConfig.
	    singleConfig.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    singleConfig.setNeedHideGameCenter(true);
	    singleConfig.setPushMessage(true);
	    // The listener receives the application context, which it later uses to send the login
	    // broadcast.
	    OnPlatformEventListener eventListener = new SDKEventListener(this);
	    KGPlatform.init(this, singleConfig, eventListener);
	}
}
