// Stand-in for the NiceVideoPlayer library's player view: keeps the url and the play state and
// shows its controller; no video is decoded.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private int mPlayerType = TYPE_IJK;
    private String mUrl;
    private Map<String, String> mHeaders;
    private TxVideoPlayerController mController;
    private int mCurrentState = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The type is only stored and no decoder is built from it, unlike the library, which picks
     * IjkPlayer or the system MediaPlayer by it.
     */
    public void setPlayerType(int playerType) {
        this.mPlayerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.mUrl = url;
        this.mHeaders = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Becomes the manager's current player (releasing any other) and plays.
     */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mCurrentState = STATE_PLAYING;
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        }
    }

    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            mCurrentState = STATE_PLAYING;
        }
    }

    public void release() {
        // Only the state is reset here, unlike the library, which also frees its media player.
        mCurrentState = STATE_IDLE;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }
}
