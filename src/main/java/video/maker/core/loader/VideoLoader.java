/*
 * Lists the .mp4 files directly inside one folder as VideoItems, ordered by modification time with
 * the file name breaking ties, and replaces the static cache with that list each time the folder
 * can be read.
 */
package video.maker.core.loader;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import video.maker.core.VideoItem;

/**
 * Finds the made videos. cache holds those of the last load.
 */
public class VideoLoader {
    public static ArrayList<VideoItem> cache = new ArrayList<>();

    // The .mp4 files of baseDir/folderName, oldest first.
    public static ArrayList<VideoItem> loadVideos(File baseDir, String folderName, Context context) {
        File[] files = new File(baseDir, folderName).listFiles();
        ArrayList<VideoItem> videos = new ArrayList<>();
        // A missing or unreadable folder gives an empty list and leaves cache holding the previous
        // load's videos.
        if (files == null) {
            return videos;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File left, File right) {
                int byTime = Long.compare(left.lastModified(), right.lastModified());
                // Files with the same modification time fall back to their names, so their order
                // stays fixed between loads.
                return byTime != 0 ? byTime : left.getName().compareTo(right.getName());
            }
        });
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".mp4")) {
                videos.add(new VideoItem(file.getAbsolutePath()));
            }
        }
        cache.clear();
        cache.addAll(videos);
        return videos;
    }
}
