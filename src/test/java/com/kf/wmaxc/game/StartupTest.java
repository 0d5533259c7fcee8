/*
 * Starts StartActivity without startApp's wait so the loading screen can be seen. It then confirms
 * that the menu takes over and that loading filled every static asset field.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.StartActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.Robolectric;

public class StartupTest extends GameTestBase {
	@Test
	public void startShowsLoadingThenMenu() {
		activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Zero time handles only what is already due, so the loading screen is still current.
		run(0);
		assertTrue(screen() instanceof LoadingScreen);
		run(1500);
		assertTrue(screen() instanceof MenuScreen);
		assertSame(MenuScreen.stage, Gdx.input.getInputProcessor());
		assertTrue(MenuScreen.stage.getRoot().children.contains(menu().startButton));
	}

	@Test
	public void loadingSetsEveryAsset() throws Exception {
		startApp();
		// Every public static field of Assets that is not primitive must be non-null after
		// startup.
		for (Field field : Assets.class.getFields())
			if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive())
				assertNotNull(field.getName(), field.get(null));
		assertEquals(13, Assets.numberRegions.length);
	}
}
