/*
 * Releases every particle effect and pool that Assets built by hand, then disposes the shared
 * AssetManager, which frees the atlases, sounds, music and font it loaded. Although it is a Thread
 * subclass, MainGame.dispose calls run() directly, so the work happens on the calling thread. All
 * of these Assets fields must already be assigned, or the first dispose call throws.
 */
package com.kf.wmaxc;

final class DisposeThread extends Thread
{
	final MainGame game;
	
	DisposeThread(final MainGame game)
	{
		super();
		this.game = game;
	}
	
	@Override
	public final void run()
	{
		Assets.fireworkEffect.dispose();
	    Assets.fireworkPool.dispose();
	       
	    Assets.dispear1Effect.dispose();
	    Assets.dispear1Pool.dispose();
	    Assets.dispear2Effect.dispose();
	    Assets.dispear2Pool.dispose();
	    Assets.dispear3Effect.dispose();
	    Assets.dispear3Pool.dispose();
	    Assets.dispear4Effect.dispose();
	    Assets.dispear4Pool.dispose();
	    Assets.dispear5Effect.dispose();
	    Assets.dispear5Pool.dispose();
	    
	    Assets.blinkEffect.dispose();
	    Assets.blinkPool.dispose();
	    
	    Assets.meteorEffect.dispose();
	    Assets.meteorPool.dispose();
	    
	    Assets.cheersEffect.dispose();
	    Assets.cheersPool.dispose();
	    Assets.decorateEffect.dispose();
	    Assets.decoratePool.dispose();
	    
		//关闭资源管理器
	    Assets.manager.dispose();
	}
}
