// Stand-in for androidx emoji2-bundled's BundledEmojiCompatConfig (not served): an EmojiCompat config that loads the emoji font from the app's assets with the served emoji2 runtime; without the font, loading fails and EmojiCompat stays off.
package androidx.emoji2.bundled;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    /** The emoji font this config reads from the assets. */
    static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new AssetLoader(context.getApplicationContext().getAssets()));
    }

    private static final class AssetLoader implements EmojiCompat.MetadataRepoLoader {
        private final AssetManager assets;

        AssetLoader(AssetManager assets) {
            this.assets = assets;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            Thread thread = new Thread(() -> {
                try {
                    callback.onLoaded(MetadataRepo.create(assets, FONT_NAME));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }, "EmojiCompatInitializer");
            thread.setDaemon(true);
            thread.start();
        }
    }
}
