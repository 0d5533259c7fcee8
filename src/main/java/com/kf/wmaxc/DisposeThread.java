package com.kf.wmaxc;

/**
 * Reads the static Assets fields, so assignRegions must have run first. Otherwise these calls hit
 * null fields.
 */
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
		Assets.fireworkEffect.d();
	    Assets.fireworkPool.d();
	       
	    Assets.dispear1Effect.d();
	    Assets.dispear1Pool.d();
	    Assets.dispear2Effect.d();
	    Assets.dispear2Pool.d();
	    Assets.dispear3Effect.d();
	    Assets.dispear3Pool.d();
	    Assets.dispear4Effect.d();
	    Assets.dispear4Pool.d();
	    Assets.dispear5Effect.d();
	    Assets.dispear5Pool.d();
	    
	    Assets.blinkEffect.d();
	    Assets.blinkPool.d();
	    
	    Assets.meteorEffect.d();
	    Assets.meteorPool.d();
	    
	    Assets.cheersEffect.d();
	    Assets.cheersPool.d();
	    Assets.decorateEffect.d();
	    Assets.decoratePool.d();
	    
		//关闭资源管理器
	    Assets.manager.e();
	}
}
