/*
 * Chooses the sign glyph NumberDisplay puts before a number; NON shows digits only.
 */
package com.kf.wmaxc.tile;

public enum Operator
{
	NON,
	ADD,
	SUB,
	MUL
}
