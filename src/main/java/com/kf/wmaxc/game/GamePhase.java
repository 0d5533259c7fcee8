/*
 * Four game phases, from START through PLAYING and GOING_TO_FINISH to GAMEOVER.
 */
package com.kf.wmaxc.game;

public enum GamePhase
{
    START,
    PLAYING,
    GOING_TO_FINISH,
    GAMEOVER;
}
