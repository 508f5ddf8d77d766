package video.maker.core;

/**
 * Told how the making of a video goes. Progress runs from 0 to 100 in each stage.
 */
public interface VideoProgressListener {
    void onExtractProgress(float progress);

    void onProgress(float progress);

    void onFailed(String message);
}
