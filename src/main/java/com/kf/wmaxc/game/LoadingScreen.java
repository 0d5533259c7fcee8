package com.kf.wmaxc.game;

import android.content.Context;

import com.badlogic.gdx.d.a.c.b;
import com.badlogic.gdx.d.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.h;
import com.badlogic.gdx.s;
import com.kf.wmaxc.Assets;

public final class LoadingScreen implements s
{

    private j camera;
    private i stage;
    private t batch;
    private g game;
    private boolean loaded;
    private Context context;

    private b loadingImage;
    /**
    * 加载界面，用于加载资源
     */
    public LoadingScreen(g game, Context context) {
        super();
        camera = new j((byte) 0);

        stage = new i(camera.j, camera.k);
        stage.a(camera);
        batch = new t();
        batch.a(camera.f);

        camera.a.a(160f, 240f, 0);
        this.game = game;
        this.context = context;
        h.d.a(stage);
        {
            stage.e().a(com.badlogic.gdx.d.a.a.d.c(2));
            h.d.a(false);
        }

        loadingImage = new b(Assets.loadSprite("img/loading.png"));

        // Scale that makes loadingImage's scaled g half of stage.f().j; e.g. 320 and g 200 give
        // 0.8, so 160.
        float targetScale = (stage.f().j* 1/2f) / loadingImage.g;
        loadingImage.k = targetScale;
        loadingImage.l_2 = targetScale;
        // Both offsets split the leftover space evenly, e.g. (320 - 160) / 2 = 80.
        loadingImage.e_3 = (stage.f().j - loadingImage.g * loadingImage.k) / 2;

        loadingImage.f = (stage.f().k - loadingImage.h_2 * targetScale) / 2;
        stage.a(loadingImage);

        // Only queues; a(float) then calls Assets.updateLoading() each frame until it returns
        // true.
        Assets.queueAssets();
    }

    @Override
    public void a() {

        batch.d();

        stage.d();
    }

    @Override
    public void a(float delta) {
        h.f.glClear(16384); // GL_COLOR_BUFFER_BIT

        stage.c();
        // The frame step is capped at 1/30 s, so a long frame advances the stage by at most about
        // 0.033.
        stage.a(Math.min(delta, 1 / 30f));

        // loaded keeps assignRegions and the switch to MenuScreen to a single run; without it each
        // later frame would build another MenuScreen.
        if (!loaded)
        {
            boolean finished = Assets.updateLoading();
            if (finished)
            {
                loaded = true;
                // Must come before MenuScreen is built, since its constructor reads regions from
                // Assets.
                Assets.assignRegions();
                game.a(new MenuScreen(game, context));
            }
            else {
                float progressValue = Assets.manager.c();
                System.out.println(progressValue);
            }
        }
    }

}
