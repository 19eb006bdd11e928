/*
 * Routes in-game purchases to one of two carrier billing SDKs, chosen from the SIM serial prefix,
 * and ties the activity lifecycle to those SDKs and to the KGPlatform guest login. initialize sets
 * up both billing SDKs, enters the game as a guest and registers a receiver. When SDKEventListener
 * sends ACTION_LOGIN_SDK_SUCCESS, that receiver requests ad info. ShowPay sends prefix 898600 to
 * GameInterface and other SIMs to EgamePay. Both result handlers report to OnPayResult with the
 * item code on success or "-1" otherwise. destroy unregisters the receiver, so initialize must
 * have run first.
 */
package com.sdk.fitfun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.kugou.game.sdk.api.single.KGPlatform;

import java.util.HashMap;
import java.util.Map;

public class FitfunDragon extends FitfunPay {
    private LoginResultReceiver mReceiver;
	/**
	 * SDKEventListener sends this action when login succeeds. The string must match on both sides,
	 * or the receiver never requests ad info.
	 */
	public static final String ACTION_LOGIN_SDK_SUCCESS = "ENTER_GAME_SUCCESS";

	/**
	 * Handles results from GameInterface.doBilling. resp 1 is success unless extra reads "10",
	 * which the message labels an SMS billing timeout and which is reported as "-1". resp 2 is a
	 * failure and any other value a cancel. The toast shows after OnPayResult has run.
	 */
	private GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resp, String paycode, Object extra) {
			String message = "";
			switch (resp) {
			case 1:
	            if("10".equals(extra.toString()))
	            {
	                message = "短信计费超时";
	                OnPayResult("-1");
	                break;
	            }
				message = "购买道具：[" + paycode + "] 成功！";
				OnPayResult(paycode);
				break;
			case 2:
				message = "购买道具：[" + paycode + "] 失败！";
				OnPayResult("-1");
				break;
			default:
				message = "购买道具：[" + paycode + "] 取消！";
				OnPayResult("-1");
				break;
			}
			Toast.makeText(s_gameActivity, message, Toast.LENGTH_SHORT).show();
		}
	};
    /**
     * Handles results from EgamePay.pay. Only paySuccess reports an item, namely the toolsAlias
     * entry that ShowPay put into params; cancel and failure report "-1".
     */
    private EgamePayListener listener =new EgamePayListener(){
        @Override
        public void payCancel(Map<String, String> params) {
        	Log.e("FitfunPay", "道具" + params.get("toolsAlias") +"支付取消");
        	OnPayResult("-1");
        }
        
        @Override
        public void payFailed(Map<String, String> params, int errorInt) {
        	Log.e("FitfunPay", "道具" + params.get("toolsAlias") +"支付失败 错误代码:" + errorInt);
            OnPayResult("-1");
        }
        
        @Override
        public void paySuccess(Map<String, String> params) {
        	Log.i("FitfunPay", "道具" + params.get("toolsAlias") +"支付成功");
            OnPayResult(params.get("toolsAlias"));
        }
    };
	@Override
	protected void initialize(Bundle savedInstanceState)  {
		// Both billing SDKs are set up here because ShowPay can pick either one for each purchase,
		// depending on the SIM.
		EgamePay.init(s_gameActivity);
		GameInterface.initializeApp(s_gameActivity);
        // Takes the orientation from the SingleConfig built in GameApplication, which sets
        // landscape.
        s_gameActivity.setRequestedOrientation(KGPlatform.getSDKConfig().getActivityOrientation());
        KGPlatform.enterGameByGuest();
		// Registers the receiver that asks for ad info once the login-success broadcast arrives.
		initLoginSDKSuccessReceiver();
	}
	private void initLoginSDKSuccessReceiver(){
        mReceiver = new LoginResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_LOGIN_SDK_SUCCESS);
        s_gameActivity.registerReceiver(mReceiver, intentFilter);
    }

	/**
	 * Receives the broadcast sent by SDKEventListener after login and then requests ad info for
	 * the game activity. Any other action is ignored.
	 */
	class LoginResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent){
            String action = intent.getAction();
            if(ACTION_LOGIN_SDK_SUCCESS.equals(action)){
            	KGPlatform.requestAdInfo(s_gameActivity);
            }
        }
    }
    
	@Override
	protected void saveInstanceState(Bundle bundle)  {
	}

	@Override
	protected void newIntent(Intent intent)   {
	}

	@Override
	protected void activityResult(int requestCode, int resultCode, Intent data)  {
	}

	@Override
	protected void restart()   {
	}

	@Override
	protected void start()   {
	}

	@Override
	protected void stop()  {
	}

	@Override
	protected void destroy()  {
		// Pairs with the registerReceiver call in initLoginSDKSuccessReceiver.
		s_gameActivity.unregisterReceiver(mReceiver);
	}

	@Override
	protected void resume()   {
	    // Keeps EgameAgent informed when the activity comes to the foreground; pause reports the
	    // opposite change.
	    EgameAgent.onResume(s_gameActivity);
	}

	@Override
	protected void pause()   {
		   EgameAgent.onPause(s_gameActivity);
	}

	@Override
	protected void callExit()
  {
		// CheckTool shows the exit prompt. The activity finishes only from the exit callback, and
		// cancel leaves the game running.
		CheckTool.exit(s_gameActivity, new ExitCallBack()
        {
            @Override
            public void exit()
            {
            	FitfunDragon.s_gameActivity.finish();
            }
            @Override
            public void cancel(){
            }
        });
	}
  @Override
	protected int getChannelID()
  {
		return 0;
	}

	// Carrier from the SIM serial prefix: 898600 -> 0, 898601 -> 1, other -> 2, no SIM -> 3
	public int getNumType()
  {
		TelephonyManager telephonyManager;
		telephonyManager=(TelephonyManager)s_gameActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String simSerial=telephonyManager.getSimSerialNumber();
		if(simSerial == null){
		    return 3;
		}
		// Reads the first six serial digits as a number. For example, "89860112…" gives 898601 and
		// type 1.
		int prefix=Integer.parseInt(simSerial.substring(0, 6));
		if(prefix == 898601 )
			return 1;
		if(prefix == 898600)
			return 0;
		else
        	return 2;
	}
	/**
	 * strPrice is used only on the GameInterface path and strNameId only as the EgamePay item
	 * alias. With no SIM (type 3), only a toast appears and OnPayResult is not called.
	 */
	protected void ShowPay(String strNameId, String strPrice, String Name)
  {

		if(getNumType()== 0)
		{
			// The result comes back asynchronously through payCallback.
			GameInterface.doBilling(s_gameActivity, true, true, strPrice, null, payCallback);
		}
		else if(getNumType()== 3) {
		    Toast.makeText(s_gameActivity, "没有检测到可以用的运营商", Toast.LENGTH_LONG).show();
		}
		else {
	        Map<String, String> params = new HashMap<String, String>();
	        // listener reads this alias back to report which item was paid for.
	        params.put("toolsAlias", strNameId);
	        params.put("priority", "sms");
	       EgamePay.pay(s_gameActivity, params,listener);
		}

	}
}
