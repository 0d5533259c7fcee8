/*
 * Mutable pair of integer coordinates; the no-argument constructor leaves both at zero.
 */
package com.kf.wmaxc;

public final class Point
{
	public int x,y;
    
	public Point() {}
	
	public Point(final int x,final int y)
	{
		this.x = x;
		this.y = y;
	}
}
