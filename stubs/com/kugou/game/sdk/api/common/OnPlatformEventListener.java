// Stand-in for the game platform's event callback.
package com.kugou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {
	void onEventOccur(int eventId, Bundle extra);
}
