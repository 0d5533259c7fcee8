/*
 * Shows a centred loading image while Assets loads its queued resources, then hands the game over
 * to MenuScreen. The constructor builds a camera, stage and batch, fades the stage root in and
 * routes input to the stage before queuing the assets. Each render frame draws and acts the stage,
 * then polls Assets.updateLoading until it reports completion. The loaded flag makes the hand-off
 * happen once: when it turns true, assignRegions runs and a new MenuScreen with the same game and
 * context becomes the screen.
 */
package com.kf.wmaxc.game;

import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;

public final class LoadingScreen implements Screen
{

    private OrthographicCamera camera;
    private Stage stage;
    private SpriteBatch batch;
    private Game game;
    /**
     * Becomes true on the frame loading finishes, so later frames neither poll Assets again nor
     * build a second MenuScreen.
     */
    private boolean loaded;
    private Context context;

    private Image loadingImage;
    /**
    * 加载界面，用于加载资源
     */
    public LoadingScreen(Game game, Context context) {
        super();
        camera = new OrthographicCamera();

        stage = new Stage(camera.viewportWidth, camera.viewportHeight);
        stage.setCamera(camera);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        camera.position.set(160f, 240f, 0);
        this.game = game;
        this.context = context;
        Gdx.input.setInputProcessor(stage);
        {
            stage.getRoot().action(FadeIn.$(2));
            Gdx.input.setCatchBackKey(false);
        }

        loadingImage = new Image(Assets.loadSprite("img/loading.png"));

        // Scale that makes the image half the viewport width; e.g. a 320-wide viewport and a
        // 200-wide image give 160 / 200 = 0.8.
        float targetScale = (stage.getCamera().viewportWidth* 1/2f) / loadingImage.width;
        loadingImage.scaleX = targetScale;
        loadingImage.scaleY = targetScale;
        // x and y both use the scaled size, so the image sits centred in the viewport.
        loadingImage.x = (stage.getCamera().viewportWidth - loadingImage.width * loadingImage.scaleX) / 2;

        loadingImage.y = (stage.getCamera().viewportHeight - loadingImage.height * targetScale) / 2;
        stage.addActor(loadingImage);

        // Only queues; render(float) then calls Assets.updateLoading() each frame until it returns
        // true.
        Assets.queueAssets();
    }

    @Override
    public void dispose() {

        batch.dispose();

        stage.dispose();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        stage.draw();
        // Delta is capped at 1/30 s, so a long frame, such as one spent loading, advances the
        // fade-in by no more than that.
        stage.act(Math.min(delta, 1 / 30f));

        if (!loaded)
        {
            boolean finished = Assets.updateLoading();
            if (finished)
            {
                loaded = true;
                // Runs before MenuScreen is built, because MenuScreen's constructor reads Assets
                // regions such as Assets.menuBg.
                Assets.assignRegions();
                game.setScreen(new MenuScreen(game, context));
            }
            else {
                // Until loading finishes, the manager's progress is printed once per frame.
                float progressValue = Assets.manager.getProgress();
                System.out.println(progressValue);
            }
        }
    }

}
