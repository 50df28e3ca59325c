package app.ads;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short raw sound resources. A sound is loaded the first time it is asked for and plays
 * once loading completes; later requests play it at once.
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    private final Context context;
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(2).build();
    private final SparseIntArray soundIds = new SparseIntArray();

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        pool.setOnLoadCompleteListener(this);
    }

    public void play(int rawRes) {
        int soundId = soundIds.get(rawRes);
        if (soundId == 0) {
            soundIds.put(rawRes, pool.load(context, rawRes, 1));
        } else {
            pool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        if (status == 0) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
