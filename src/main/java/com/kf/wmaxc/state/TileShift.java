/*
 * Pairs a tile with a Point offset. Both fields stay null until their setters run, and the getters
 * return the stored references.
 */
package com.kf.wmaxc.state;

import com.kf.wmaxc.Point;
import com.kf.wmaxc.tile.Tile;

/**
 * Plain holder; both setters store the given reference unchanged, null included.
 */
public final class TileShift
{
	private Tile tile;
	private Point shift;
	
	public final Tile getTile()
	{
		return tile;
	}
	
	public final void setTile(Tile tile)
	{
		this.tile = tile;
	}
	public final void setShift(Point point)
	{
		shift = point;
	}
	
	public final Point getShift()
	{
		return shift;
	}
}
