/*
 * Holds one stone on the shared grid GameScreen.stones and carries the board logic of a
 * tap-to-clear game. A tap outside the current selection flood-fills the orthogonally connected
 * tiles of the same type into GameScreen.matchedPoints and highlights them. A tap inside the
 * selection animates those tiles away, and TileRemover calls dropTiles once the last one is gone.
 * dropTiles makes tiles fall into the gaps, slides columns left over emptied ones, updates the
 * array and checks whether any move is left. Board state lives in static GameScreen fields, and
 * the visited marks must be cleared before each new fill.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.game.GamePhase;
import com.kf.wmaxc.game.GameScreen;
import com.kf.wmaxc.logic.ScoreSettler;
import com.kf.wmaxc.state.TileShift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class Tile extends Actor {
	
	/**
	 * Global gate checked at the start of touchDown. When it is false, taps are still reported as
	 * handled but leave the selection unchanged.
	 */
	public static boolean inputEnabled = true;
	
	/**
	 * Texture drawn for this tile. It is swapped between the normal and the highlighted variant
	 * for its type while the tile is selected.
	 */
	TextureRegion region;
	/**
	 * Stone kind compared by the flood fill and the deadlock check. The texture switches handle
	 * the values 1 to 5.
	 */
	private int type;
	/**
	 * Flood-fill mark, so a tile is entered at most once per fill. clearVisited must reset it
	 * before the next fill, or earlier marks would block tiles.
	 */
	private boolean visited;	

	public Tile(TextureRegion texture, String name, int type) {
		super(name);
		this.region = texture;
		this.type = type;		
		// The scale equals stoneSize, so a tile is drawn at region size times stoneSize. This is
		// the same cell size that the row and column math divides by.
		this.scaleX = this.scaleY = GameScreen.stoneSize;
		visited = false;
	}

	/**
	 *  4-Direction flood fill
	 */
	private void floodFill(int row, int col, List list) {
		// Visits the four neighbours of the start cell but never adds the start cell itself, so a
		// non-empty result means a group of at least two.
		this.floodPosRow(row, col, list);
		this.floodNegCol(row, col, list);
		this.floodPosCol(row, col, list);
		this.floodNegRow(row, col, list);
	}
	/**
	 * Linear scan of the selection for cell (row, col), costing one pass over matchedPoints per
	 * visited neighbour.
	 */
	private static boolean isSelected(int row,int col){
		boolean result;
		for (Point p : GameScreen.matchedPoints) {
			if(p.x == row && p.y == col) {
				result = true;
				return result;
			}
		}
		result = false;
		return result;
	}
	/**
	 * Each directional helper steps one cell. If the neighbour is on the board, non-null, of this
	 * tile's type and unvisited, the helper marks it, records it and recurses in all four
	 * directions. Recursion depth grows with the group size, and every comparison uses this.type,
	 * the starting tile's type.
	 */
	private void floodPosRow(int row, int col, List list) {
		int nrow = row + 1;
		// check borders
		if (nrow>=0 && nrow<GameScreen.gridRows && col >= 0 && col<GameScreen.gridCols) {
			Tile next = GameScreen.stones[nrow][col];
			if (next != null && next.type == this.type && !next.visited) {
        		// The mark is set before the isSelected test, so a cell already in the list is
        		// also blocked from later visits.
        		next.visited = true;
				if(!isSelected(nrow,col)){
        			list.add(new Point(nrow, col));
        			floodPosRow(nrow, col, list);
        			floodPosCol(nrow, col, list);
        			floodNegRow(nrow, col, list);
        			floodNegCol(nrow, col, list);		
				}
			}
		}
	}
	private void floodNegRow(int row, int col, List list) {
		int nrow = row - 1;
		// check borders
		if (nrow>= 0 && nrow<GameScreen.gridRows && col >= 0 && col<GameScreen.gridCols) {
			Tile next = GameScreen.stones[nrow][col];
			if (next != null && next.type == this.type && !next.visited) {
        		next.visited = true;
				if(!isSelected(nrow,col)){
        			list.add(new Point(nrow, col));
        			floodNegRow(nrow, col, list);
        			floodPosRow(nrow, col, list);
        			floodPosCol(nrow, col, list);
        			floodNegCol(nrow, col, list);
				}
			}
		}
	}
	private void floodNegCol(int row, int col, List list) {
		int ncol = col - 1;
		// check borders
		if (row >= 0 && row<GameScreen.gridRows && ncol >= 0 && ncol<GameScreen.gridCols) {
			Tile next = GameScreen.stones[row][ncol];
			if (next != null && next.type == this.type && !next.visited) {
        		next.visited = true;
				if(!isSelected(row,ncol)){
                    list.add(new Point(row, ncol));
                    floodNegCol(row, ncol, list);
                    floodPosRow(row, ncol, list);
                    floodPosCol(row, ncol, list);
                    floodNegRow(row, ncol, list);
                }

			}
		}
	}
	private void floodPosCol(int row, int col, List list) {
		int ncol = col + 1;
		// check borders
		if (row >= 0 && row<GameScreen.gridRows && ncol >= 0 && ncol<GameScreen.gridCols) {
			Tile next = GameScreen.stones[row][ncol];
			if (next != null && next.type == this.type && !next.visited) {
        		next.visited = true;
				if(!isSelected(row,ncol)){
        			list.add(new Point(row, ncol));
        			floodPosCol(row, ncol, list);
        			floodPosRow(row, ncol, list);
        			floodNegRow(row, ncol, list);
        			floodNegCol(row, ncol, list);
				}
			}
		}
	}
	/**
	 * Stops the timer and queues every remaining tile. Rows from the highest down to row 1 are
	 * walked in snake order into pendingStones, even rows left to right and odd rows right to
	 * left, while row 0 goes to dropStones. pendingPoints is the total queued, for example 3
	 * pending plus 2 in row 0 gives 5.
	 */
	public static void prepareGameOver() {
		GameScreen.state = GamePhase.GAMEOVER;
		GameScreen.timerEnabled = false;
		for (int row = GameScreen.gridRows-1; row > 0; row--) {
            if(row % 2 == 0){
                for (int col = 0; col < GameScreen.gridCols; col++) {
                    Tile stone = GameScreen.stones[row][col];
                    if(stone != null) {
                        GameScreen.pendingStones.add(stone);
                    }
                }
            }else{
                for (int col = GameScreen.gridCols - 1; col >= 0; col--) {
                    Tile stone = GameScreen.stones[row][col];
                    if(stone != null) {
                        GameScreen.pendingStones.add(stone);
                    }
                }
            }
		}
		for (int i = 0; i < GameScreen.gridCols; i++) {
			if(GameScreen.stones[0][i] != null) {
				GameScreen.dropStones.add(GameScreen.stones[0][i]);
			}
		}
		GameScreen.pendingPoints = GameScreen.pendingStones.size() + GameScreen.dropStones.size();
	}
	/**
	 * Scans every tile's action list and treats the board as idle only if no action is unfinished.
	 * Input and the timer come back only when the processor is null, as touchDown leaves it before
	 * a removal, and the game is not ending.
	 */
	public static void checkBoardIdle() {
        boolean idle = true;
        for(int i=0;i<GameScreen.gridRows;i++){
            for(int j=0;j<GameScreen.gridCols;j++){
                Tile tile = GameScreen.stones[i][j];
                if(tile!=null){
                    // iter() resets the action list's cursor, and next() returns null after the
                    // last entry, which ends the loop.
                    tile.actions.iter();
                    while(true){
                        Object o = tile.actions.next();
                        if(o == null) break;
                        Action action = (Action) o;
                        if(!action.isDone())
                            idle = false;
                    }
                }
            }
        }
        if(idle == true && Gdx.input.getInputProcessor()==null)
        {
            // hand input back once all animations are done
            if(GameScreen.state != GamePhase.GAMEOVER && GameScreen.state != GamePhase.GOING_TO_FINISH){
                Gdx.input.setInputProcessor(GameScreen.inputMultiplexer);
                GameScreen.timerEnabled = true;
            } 
        }        
    }
	/**
	 * Resets the marks of the selected cells only, skipping cells whose tile is already gone.
	 */
	private static void clearVisited(){
	    for(int i=0;i<GameScreen.matchedPoints.size();i++){
	        int x = GameScreen.matchedPoints.get(i).x;
	        int y = GameScreen.matchedPoints.get(i).y;
	        if(GameScreen.stones[x][y] != null)
	        	GameScreen.stones[x][y].visited = false;
	    }
	}
	/**
	 * Only groups of two or more are highlighted. Each tile takes its highlighted texture and
	 * bounces 5 units up and back in 0.08 s. A label named "willGetScoreActor", showing the count
	 * and the result of ScoreSettler.calculateScore(), is centred just above the score badge, and
	 * resetSelectionTextures removes it by that name.
	 */
	private static void highlightSelection(){
	    if(GameScreen.matchedPoints.size()>1){
	            for(int i=0;i<GameScreen.matchedPoints.size();i++){
	                        int x = GameScreen.matchedPoints.get(i).x;
	                        int y = GameScreen.matchedPoints.get(i).y;
	                        if(GameScreen.stones[x][y] != null){
	                        	int id = GameScreen.stones[x][y].type;
	                        	if(id == 1){
	                        		GameScreen.stones[x][y].region = Assets.stone11Region;
	                        	}
	                        	else if(id == 2){
	                        		GameScreen.stones[x][y].region = Assets.stone22Region;
	                        	}
	                        	else if(id == 3){
	                        		GameScreen.stones[x][y].region = Assets.stone33Region;
	                        	}
	                        	else if(id == 4){
	                        		GameScreen.stones[x][y].region = Assets.stone44Region;
	                        	}
	                        	else if(id == 5){
	                        		GameScreen.stones[x][y].region = Assets.stone55Region;
	                        	}
	                        	GameScreen.stones[x][y].action(
	    		                       		 Sequence.$(
	    		                       				MoveBy.$(0, 5, 0.04f),
	    		                       				MoveBy.$(0, -5, 0.04f)
	    		                       		));
	                        } 
	                    }
	                    //temp scoreboard
	                    TextLabel scoreLabel = new TextLabel((GameScreen.matchedPoints.size()+"个星星得"+ScoreSettler.calculateScore()+"分"),"willGetScoreActor");
	                    scoreLabel.x = (GameScreen.stage.getCamera().viewportWidth - scoreLabel.width)/2;
	                    scoreLabel.y = GameScreen.scoreBoard.getCurrentBadge().getY() + scoreLabel.height + 10;
	                    GameScreen.stage.addActor(scoreLabel);	                
	    }

	}
	/**
	 * Restores the normal texture of each selected tile and removes the preview score label.
	 * Callers run it before changing or removing a selection.
	 */
	private static void resetSelectionTextures(){
	    for(int i=0;i<GameScreen.matchedPoints.size();i++){
	        int x = GameScreen.matchedPoints.get(i).x;
	        int y = GameScreen.matchedPoints.get(i).y;
	        if( GameScreen.stones[x][y]!=null ){
	        	int id = GameScreen.stones[x][y].type;
	        	if(id == 1){
	        		GameScreen.stones[x][y].region = Assets.stone1Region;
	        	}
	        	else if(id == 2){
	        		GameScreen.stones[x][y].region = Assets.stone2Region;
	        	}
	        	else if(id == 3){
	        		GameScreen.stones[x][y].region = Assets.stone3Region;
	        	}
	        	else if(id == 4){
	        		GameScreen.stones[x][y].region = Assets.stone4Region;
	        	}
	        	else if(id == 5){
	        		GameScreen.stones[x][y].region = Assets.stone5Region;
	        	}    
	        }  
	    }
	    
	    GameScreen.stage.removeActor(GameScreen.stage.findActor("willGetScoreActor"));
	}
	/**
	 * The board is deadlocked when no non-null tile has an orthogonal neighbour of the same type.
	 * The labelled break stops at the first such pair, since one pair means a move is still
	 * possible.
	 */
	private static void checkDeadlock(){
	    boolean dc = true;
	    A: for(int i=0;i<GameScreen.gridRows;i++){
	        for(int j=0;j<GameScreen.gridCols;j++){
	            Tile stone = GameScreen.stones[i][j];
	            if(stone != null){
	                if(i<GameScreen.gridRows-1){
	                     Tile next = GameScreen.stones[i+1][j];
	                     if(next != null && next.type == stone.type)
	                     {
	                         dc = false;
	                         break A;
	                     }
	                }
	                if(i>0){
	                     Tile next = GameScreen.stones[i-1][j];
	                     if(next != null && next.type == stone.type)
	                     {
	                         dc = false;
	                         break A;
	                     }
	                }
	                if(j>0){
	                     Tile next = GameScreen.stones[i][j-1];
	                     if(next != null && next.type == stone.type)
	                     {
	                         dc = false;
	                         break A;
	                     }
	                }
	                if(j<GameScreen.gridCols-1){
	                     Tile next = GameScreen.stones[i][j+1];
	                     if(next != null && next.type == stone.type)
	                     {
	                         dc = false;
	                         break A;
	                     }
	                }               
	            }
	        }
	    }
	    // no two neighbouring tiles of the same type are left
	    if(dc){
	    	Tile.prepareGameOver();
	    	GameScreen.running = false;
	    }

	}	
	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		// The tint is white with the parent's alpha, so only transparency inherited from parent
		// actors affects the tile.
		batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
        // Draws the unscaled region size together with scaleX and scaleY, giving an on-screen cell
        // of region size times stoneSize.
        batch.draw(this.region, x, y, originX, originY, 
                this.region.getRegionWidth(), this.region.getRegionHeight(), scaleX, scaleY, rotation);
	}
	@Override
    public final boolean touchDown(float px, float py, int button) {
	    if(inputEnabled==true){
        	// The cell comes from the tile's own position, and the +5 absorbs positions slightly
        	// under a cell boundary before truncation. Example: with 48 px cells, y 95.9 gives
        	// 100.9/48, which is row 2 rather than row 1.
        	int column = (int) ((x+5) / (this.region.getRegionWidth() * GameScreen.stoneSize));
        	int row = (int) ((y+5) / (this.region.getRegionHeight() * GameScreen.stoneSize));
        	if(GameScreen.selectionActive) {
        	    //remove stones here!
        	    GameScreen.stage.getCamera().unproject(GameScreen.tmpVector.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	    int col = (int) (GameScreen.tmpVector.x / (this.region.getRegionWidth() * GameScreen.stoneSize));
        	    int ro = (int) (GameScreen.tmpVector.y / (this.region.getRegionHeight() * GameScreen.stoneSize));
        	    boolean contains = false;
        	    for(int i=0;i<GameScreen.matchedPoints.size();i++)
        	    {
        	        if(GameScreen.matchedPoints.get(i).x == ro
        	        && GameScreen.matchedPoints.get(i).y == col)
        	        {
        	            contains = true;
        	            break;
        	        }
        	    }
        	    if(contains){
        	        // remove the selected tiles; the last removal drops the remaining ones
        	        Gdx.input.setInputProcessor(null);
        	        resetSelectionTextures();
        	        GameScreen.selectionActive = false;
        	        for (int i = 0; i < GameScreen.matchedPoints.size(); i++) {
        	            int x = GameScreen.matchedPoints.get(i).x;
        	            int y = GameScreen.matchedPoints.get(i).y;
        	            // Each tile shrinks to 0.1 scale over 0.2 s, starting i * 0.1 s later, so
        	            // the tiles vanish one after another. The TileRemover on each shrink
        	            // counts completions and starts the drop after the last one.
        	            GameScreen.stones[x][y].action(
        	            		Delay.$(ScaleTo.$(0.1f, 0.1f, 0.2f)
        	            				.setCompletionListener(new TileRemover(this, GameScreen.matchedPoints.get(i))), i * 0.1f)
        	            				.setCompletionListener(new StoneFlashTask(this, GameScreen.matchedPoints.get(i)))
	                        );
        	        }
        	        //make popups
        	        for(int i=0;i<GameScreen.matchedPoints.size();i++) {
        	            int x = GameScreen.matchedPoints.get(i).x;
        	            int y = GameScreen.matchedPoints.get(i).y;
        	            // The popup centre is the column (y) times the cell width plus half a
        	            // cell, and the row (x) times the cell height plus half a cell. Each
        	            // removed tile gets one pooled particle effect, chosen by its type.
        	            float posx = y * region.getRegionWidth() * GameScreen.stoneSize 
        	            		+ (region.getRegionWidth()*GameScreen.stoneSize/2);
        	            float posy = x * region.getRegionHeight() * GameScreen.stoneSize 
        	            		+ (region.getRegionHeight()*GameScreen.stoneSize/2);
        	            ParticleEffect fx = Assets.getDispearPool(GameScreen.stones[x][y].type).obtain();
        	            fx.setPosition(posx, posy);
        	            GameScreen.popups.add(fx);
        	        }
        	        // The score is settled now, before any of the removal animations finish.
        	        ScoreSettler.settleRound();
        	        return true;
        	    }
        	    
        	    // A tap outside the selection starts a new one from this tile, so the old marks
        	    // and textures are reset before the fill.
        	    clearVisited();
        	    resetSelectionTextures();
        	    GameScreen.matchedPoints.clear();
        	    GameScreen.stones[row][column].visited = true;
        	    floodFill(row, column, GameScreen.matchedPoints);
        	    // A non-empty list means the start has at least one same-type neighbour. The start
        	    // cell is appended last so the group is complete.
        	    if (GameScreen.matchedPoints.size() > 0) {
        	        GameScreen.matchedPoints.add(new Point(row, column));
        	        GameScreen.selectionActive = true;
        	        highlightSelection();
        	        Assets.selectSound.play(0.6f);
        	    } else {
        	        // A lone tile is not a group, so its mark is undone and the selection stays
        	        // empty.
        	        GameScreen.selectionActive = false;
        	        GameScreen.stones[row][column].visited = false;
        	        resetSelectionTextures();
        	        GameScreen.matchedPoints.clear();
        	    }
        	}else{
        	    // No selection is active. This is the same fill as above, but with a null check on
        	    // the tapped cell.
        	    clearVisited();
        	    GameScreen.matchedPoints.clear();
        	    if(GameScreen.stones[row][column] != null) 
        	    	GameScreen.stones[row][column].visited = true;
        	    floodFill(row, column, GameScreen.matchedPoints);
        	    if (GameScreen.matchedPoints.size() > 0) {            	    
        	        GameScreen.matchedPoints.add(new Point(row, column));
        	        GameScreen.selectionActive = true;
        	        highlightSelection();
        	        Assets.selectSound.play(0.6f);
        	    } else {
        	        GameScreen.selectionActive = false;
        	        GameScreen.stones[row][column].visited = false;
        	        resetSelectionTextures();
        	        GameScreen.matchedPoints.clear();
        	    }   
        	}
	    }	    
        // The touch is always reported as handled, even when input is disabled.
        return true;
    }
	
	@Override
    public final Actor hit(float x, float y) {
        // Hit test in local coordinates against the unscaled region size.
        return (x >= 0 && x <= this.region.getRegionWidth() && y >= 0 && y <= this.region.getRegionHeight()) ? this : null;
    }
	
	 public final TextureRegion getRegion() {
	    return region;
	 }	
	 public final int getType() {
	    return type;
	 }
	 
	 /**
	  * Runs after the last removed tile is gone. It computes vertical falls, then left slides over
	  * emptied columns, then swaps array cells and starts the move animations, and finally checks
	  * for a deadlock.
	  */
	 protected final void dropTiles() {
	        GameScreen.cacheMap.clear();
	        GameScreen.cacheList.clear();
	        Collections.sort(GameScreen.matchedPoints, new RowOrderComparator(this));
	        Map<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();
	        // The TreeSet keeps the affected columns in ascending order, so the first column
	        // iterated below is the leftmost.
	        Set<Integer> columns = new TreeSet<Integer>();
	        for (int i = 0; i < GameScreen.matchedPoints.size(); i++) {
	            columns.add(GameScreen.matchedPoints.get(i).y);
	        }
	        for (Integer col : columns) {
	            map.put(col, new ArrayList<Integer>());
	        }
	        // Maps each affected column to the rows removed from it.
	        for (int i = 0; i < GameScreen.matchedPoints.size(); i++) {
	            map.get(GameScreen.matchedPoints.get(i).y).add(GameScreen.matchedPoints.get(i).x);
	        }
	        for (int col : map.keySet()) {
	            List<Integer> posList = map.get(col);
	            for (int row = 0; row < GameScreen.gridRows; row++) {                
	                Tile current = GameScreen.stones[row][col];
	                // ypos counts the removed rows below this tile's row, which is how many rows
	                // it falls. Example: rows 1 and 3 are removed in a column, so a tile in row 4
	                // gets ypos 2 and lands in row 2.
	                int ypos = 0;
	                for (int i = 0; i < posList.size(); i++) {
	                    if(current!=null) {
	                        int currentPos = (int) ((current.y+5) / (GameScreen.stoneSize * region.getRegionHeight()));
	                        if(currentPos > posList.get(i))
	                            ypos++;
	                    }
	                }                   
	                if (ypos > 0) {
	                    // Falls are stored as Point(rows down, 0) keyed by tile, and the same map
	                    // later receives the column shift in y.
	                    if(current != null) 
	                    	GameScreen.cacheMap.put(current, new Point(ypos, 0));
	                }
	            }
	            
	        }
	        List<Integer> zeroColumns = new ArrayList<Integer>();
	        boolean firstFound = false;
	        int firstColumn = 0;
	        for (int column : columns) {
	            if(firstFound == false){
	                firstFound = true;
	                firstColumn = column;
	            }
	            boolean isZero = true;
	            // An affected column with no tile left after the removal is empty and must be
	            // closed up.
	            for (int row = 0; row < GameScreen.gridRows; row++) {
	                if (GameScreen.stones[row][column] != null)
	                    isZero = false;
	            }
	            if (isZero == true) {
	                zeroColumns.add(column);
	            }
	        }
	        if (zeroColumns.size() > 0) {
	            // Columns right of the leftmost affected column move left by the number of empty
	            // columns to their left. Example: with columns 3 and 5 empty, column 4 moves 1 and
	            // column 6 moves 2.
	            for (int col = firstColumn; col < GameScreen.gridCols; col++) {
	                if (!zeroColumns.contains(col)) {
	                    int shiftBy = 0;
	                        for (int i = 0; i < zeroColumns.size(); i++) {
	                            if(col > zeroColumns.get(i)) {
	                                shiftBy++;
	                            }
	                        }
	                        if (shiftBy > 0) {
	                            for (int y = 0; y < GameScreen.gridRows; y++) {
	                                Tile stone = GameScreen.stones[y][col];
	                                if (stone != null) {
	                                    // A tile that also falls keeps its row shift and gets the
	                                    // column shift in the same Point.
	                                    if (GameScreen.cacheMap.keySet().contains(stone)) {
	                                        GameScreen.cacheMap.get(stone).y = shiftBy;
	                                    } else {
	                                        GameScreen.cacheMap.put(stone, new Point(0,shiftBy));
	                                    }
	                                }
	                            }
	                        }
	                }
	            }
	        }
	        for(Map.Entry<Tile, Point> entry : GameScreen.cacheMap.entrySet()){
	            Tile tile = entry.getKey();
	            Point shift = entry.getValue();
	            TileShift data = new TileShift();
	            data.setTile(tile);
	            data.setShift(shift);
	            GameScreen.cacheList.add(data);
	        }
	        // Collections.sort is stable, so after the second sort the entries are grouped by
	        // column and keep rowOrder order within each column. That order decides which swap
	        // runs first.
	        Collections.sort(GameScreen.cacheList, GameScreen.rowOrder);
	        Collections.sort(GameScreen.cacheList, GameScreen.columnOrder);
	        GameScreen.dropSoundPlayed = false;
	        for (int i = 0; i < GameScreen.cacheList.size(); i++) {
	            TileShift data = GameScreen.cacheList.get(i);
	            Tile tile = data.getTile();
	            Point shift = data.getShift();
	            // The current cell comes from the tile's position before animation. The swap moves
	            // the tile to (row - fall, col - slide) and puts the target's former content back
	            // at the source.
	            int row = (int) ((tile.y+5) / (region.getRegionHeight() * GameScreen.stoneSize));
	            int col = (int) ((tile.x+5) / (region.getRegionWidth() * GameScreen.stoneSize));
	            //move by shift array;
	            Tile tmp = GameScreen.stones[row][col];
	            GameScreen.stones[row][col] = GameScreen.stones[row 
	               - shift.x][col - shift.y];
	            GameScreen.stones[row - shift.x][col - shift.y] = tmp;
	            // The animation mirrors the array move, going left by the slide and down by the
	            // fall over 0.22 s with overshoot. Each tile starts 0.01 s after the previous one.
	            Action ml = MoveBy.$(-shift.y * (region.getRegionWidth() * GameScreen.stoneSize),
	               -shift.x * (region.getRegionHeight() * GameScreen.stoneSize),
	               0.22f
	            ).setInterpolator(OvershootInterpolator.$(1.5f));
	            // Every move gets a PlaySoundOnceTask listener, and dropSoundPlayed is cleared
	            // once before the loop.
	            ml.setCompletionListener(new PlaySoundOnceTask(this));
	            tile.action(Delay.$(ml, 0.01f * i));
	        }
	        // After the slide, the rightmost k columns are cleared, where k is the number of
	        // emptied columns.
	        for (int i = 0; i < zeroColumns.size(); i++) {
	            int col = GameScreen.gridCols - i - 1;
	            for (int row = 0; row < GameScreen.gridRows; row++) {
	                GameScreen.stones[row][col] = null;
	            }
	        }
	        // Runs on the updated array immediately, before the move animations finish.
	        checkDeadlock();
	    }
}
