// Stand-in for the game platform's settings.
package com.kugou.game.sdk.api.single;

public class SingleConfig {
	private int merchantId, appId, gameId, activityOrientation;
	private String appKey, code;
	private boolean supportForceUpdate, needHideGameCenter, pushMessage;

	public void setMerchantId(int merchantId) { this.merchantId = merchantId; }
	public void setAppId(int appId) { this.appId = appId; }
	public void setAppKey(String appKey) { this.appKey = appKey; }
	public void setGameId(int gameId) { this.gameId = gameId; }
	public void setSupportForceUpdate(boolean supportForceUpdate) { this.supportForceUpdate = supportForceUpdate; }
	public void setCode(String code) { this.code = code; }
	public void setActivityOrientation(int activityOrientation) { this.activityOrientation = activityOrientation; }
	public void setNeedHideGameCenter(boolean needHideGameCenter) { this.needHideGameCenter = needHideGameCenter; }
	public void setPushMessage(boolean pushMessage) { this.pushMessage = pushMessage; }

	public int getActivityOrientation() {
		return activityOrientation;
	}
}
