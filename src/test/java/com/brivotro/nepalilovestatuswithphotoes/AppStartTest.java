package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.util.AppModule;

/**
 * Starts the app as Android does and reaches the home screen. README's start command runs this
 * with -Dimage.api.base.url pointing at a running image server; without it, it serves stubs/images
 * itself. It prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void launcherOpensHomeWithCategoriesAndImages() throws Exception {
        if (System.getProperty(AppModule.BASE_URL_PROPERTY) == null) {
            app.withImageServer();
        }
        app.start();
        ChaFragment home = (ChaFragment) app.screen();
        AppDriver.waitUntil(() -> home.getImageAdapter().getItemCount() > 0);

        List<String> texts = app.texts();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        texts.forEach(text -> System.out.println("  " + text));
        app.screenshot(new File("target/screen.png"));

        assertTrue(texts.containsAll(Arrays.asList("Love", "Breakup", "Relationship", "Valentine",
                "English", "Repeat Text", "Random", "Favourite")));
        assertEquals(3, home.getImageAdapter().getItemCount());
    }
}
