/*
 * Background thread that asks AppConnect for the "yes" config value and posts message 21 to the
 * StartActivity handler only when that value is "true".
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.StartActivity;
import com.kfwl.AppConnect;

final class ConfigCheckThread extends Thread {

    final GameScreen owner;

    ConfigCheckThread(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String config = AppConnect.getInstance(owner.context).getConfig("yes");
        // Calling equals on the literal means a null config yields false instead of throwing.
        if ("true".equals(config)) {
            ((StartActivity) owner.context).handler.sendEmptyMessage(21);
        }
    }
}
