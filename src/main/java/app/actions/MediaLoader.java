/*
 * Loads a media file in one of two ways, chosen by kind. Kind 0 treats the argument of g as
 * BitmapFactory.Options and decodes the file into a bitmap. Any other kind treats the argument as
 * a Context and returns a VideoView that is ready to play the file.
 */
package app.actions;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import app.safety.VideoPreparedListener;
import java.io.File;

/**
 * Decodes a bitmap from the file or builds a video view that plays it.
 */
public final class MediaLoader implements n3.c_2 {

    /**
     * Fixed at construction and selects the branch in g, so the argument passed to g must have the
     * matching type or the cast fails.
     */
    public final int kind;
    public final File file;

	public MediaLoader(File file, int fieldCount) {
		kind = fieldCount;
		this.file = file;
	}

	@Override public final Object g(final Object objParam) {
		switch (kind) {
			case 0: {
				BitmapFactory.Options options = (BitmapFactory.Options) objParam;
				o3.k_2.e(options, "o");
				return BitmapFactory.decodeFile(file.getPath(), options);
			}
			default: {
				Context ctx = (Context) objParam;
				o3.k_2.e(ctx, "ctx");
				VideoView videoView = new VideoView(ctx);
				MediaController mc = new MediaController(ctx);
				// The controller is anchored to the view it drives, and the prepared listener is
				// given the same view.
				mc.setAnchorView(videoView);
				videoView.setMediaController(mc);
				videoView.setVideoURI(Uri.fromFile(file));
				videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
				return videoView;
			}
		}
	}
}
