/*
 * Turns KGPlatform events into app broadcasts. On event 1, a successful login, it logs the user's
 * open id and sends ACTION_LOGIN_SDK_SUCCESS, which FitfunDragon's receiver answers by requesting
 * ad info. All other events are ignored.
 */
package com.sdk.fitfun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

public class SDKEventListener implements OnPlatformEventListener

{
    private Context mContext;

    public SDKEventListener(Context context)
    {
        mContext = context;
    }

    public void onEventOccur(int eventId, Bundle extra)
    {
        switch (eventId)
        {
            // 登录成功
            case 1:
                // Takes the logged-in User from the bundle's extra_user key.
                User user = (User)extra.getSerializable("extra_user");

                Log.d("demo", "登录成功：" + user.getOpenId());
                mContext.sendBroadcast(new Intent(FitfunDragon.ACTION_LOGIN_SDK_SUCCESS));
                break;
            default:
                break;
        }
    }

}
