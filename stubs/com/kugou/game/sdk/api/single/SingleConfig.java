// Stand-in for the game platform's settings: keeps only the orientation, which the game reads back.
package com.kugou.game.sdk.api.single;

public class SingleConfig {
	private int activityOrientation;

	public void setMerchantId(int merchantId) {}
	public void setAppId(int appId) {}
	public void setAppKey(String appKey) {}
	public void setGameId(int gameId) {}
	public void setSupportForceUpdate(boolean supportForceUpdate) {}
	public void setCode(String code) {}
	public void setActivityOrientation(int activityOrientation) { this.activityOrientation = activityOrientation; }
	public void setNeedHideGameCenter(boolean needHideGameCenter) {}
	public void setPushMessage(boolean pushMessage) {}

	public int getActivityOrientation() {
		return activityOrientation;
	}
}
