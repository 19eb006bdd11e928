// Stand-in for the game platform's signed-in user.
package com.kugou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
	private final String openId;

	public User(String openId) {
		this.openId = openId;
	}

	public String getOpenId() {
		return openId;
	}
}
