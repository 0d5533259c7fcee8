package com.kf.wmaxc.state;

import com.kf.wmaxc.Point;
import com.kf.wmaxc.tile.Tile;

/**
 * Plain holder; both setters store the given reference unchanged, null included.
 */
public final class GameData
{
	private Tile settings;
	private Point progress;
	
	public final Tile getSettings()
	{
		return settings;
	}
	
	public final void setSettings(Tile tile)
	{
		settings = tile;
	}
	public final void setProgress(Point point)
	{
		progress = point;
	}
	
	public final Point getProgress()
	{
		return progress;
	}
}
